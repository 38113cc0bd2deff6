/*
 * Singleton chat hub that both sends and receives. sendMessage hands off to SendMessageRequest and
 * posts the result to the main thread. onConnectResult takes each pushed packet of the long
 * connection: niuniu game packets become EventBus events, hall broadcasts go to the broadcast
 * listener, and burn receipts mark my burn message read. Chat messages are decoded, stored in the
 * private or call chat store, written to the session list with an unread flag, counted for the tab
 * badge and passed to the open chat screen. setCurrentChat decides which chat counts as open.
 */
package com.valtetor.peipei.model.biz.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valtetor.peipei.model.ChatMessageListener;
import com.valtetor.peipei.model.ChatMessageMapper;
import com.valtetor.peipei.model.biz.chat.redpacket.ChatRedpacketBiz;
import com.valtetor.peipei.model.biz.chat.core.ChatSingletonLock;
import com.valtetor.peipei.model.callback.ChatReceiptCallback;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.SendMessageRequest;
import com.valtetor.peipei.model.listener.ConnectionListener;
import com.valtetor.peipei.model.messaging.ChatStorageHelper;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransOtherData;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuEndGame;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuStartGame;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillInteractiveInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TruthInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.util.List;

/**
 * The chat store and the chat part of the long connection: sends messages and receipts, keeps
 * the pushed messages and hands those of the open chat to its screen.
 */
public class ChatBiz extends BaseChatModel implements ConnectionListener {

	/**
	 * Broadcasts pushed to the hall; isAtMe when one names the logged-in user.
	 */
	public interface BroadcastListener {
		void onBroadcastReceived(BroadcastInfo info, boolean isAtMe);
	}

	/**
	 * The open chat screen: a message pushed by its peer arrives here with its session type (0
	 * private chat, 5 call chat).
	 */
	public interface ChatStateListener {
		void onBurnImageListenerRetry(ChatMessage message, int sessionType);
	}

	/**
	 * getInstance rebuilds this whenever a different application context asks for it.
	 */
	private static ChatBiz instance = null;

	private final Context context;
	/**
	 * Every screen callback is posted here, so screens are only touched on the main thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * The open chat screen and its peer, written by setCurrentChat and read on each push.
	 */
	private ChatStateListener currentChat;
	private int currentChatUid;
	private BroadcastListener broadcastListener;

	/** One per application (a new Application, as under tests, gets its own). */
	public static ChatBiz getInstance(Context context) {
		// Checked again inside the lock so that two threads racing past the first test create only
		// one instance.
		if (instance == null || instance.context != context.getApplicationContext()) {
			synchronized (ChatSingletonLock.class) {
				if (instance == null || instance.context != context.getApplicationContext()) {
					// The application context is kept rather than the caller's, so the singleton
					// holds no activity.
					instance = new ChatBiz(context.getApplicationContext());
				}
			}
		}
		return instance;
	}

	private ChatBiz(Context context) {
		this.context = context;
	}

	private static boolean isCallChat(int type) {
		// These five types are the call chat ones; onConnectResult files them under session type 5
		// and every other type under 0.
		return type == ContentType.GOGIRL_DATA_TYPE_CALL_TEXT.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_CALL_SMILE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_CALL_IMAGE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_CALL_BURN_IMAGE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_CALL_GIFT.getValue();
	}

	/**
	 * Sends one message or burn receipt; the result comes back to callback on the main thread.
	 */
	public void sendMessage(byte[] auth, int version, BigInteger uid, byte[] data, int type, int length, int toUid,
			String msgId, String nick, String toNick, BigInteger sex, int toSex, final ChatReceiptCallback callback,
			int localId) {
		new SendMessageRequest().send(auth, version, uid.intValue(), data, type, length, toUid, msgId, nick, toNick,
				sex.intValue(), toSex,
				localId, null, new ChatMessageListener() {
					@Override
					public void handleSendResult(byte[] reqData, final int retCode,
							final ChatMessageReceiptEntity entity, ChatMessage message) {
						// Without a callback the result is dropped and nothing is posted.
						if (callback == null) {
							return;
						}
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								callback.sendReceipt(retCode, entity);
							}
						});
					}
				});
	}

	/**
	 * The private chat store of uid, or the call chat store when the screen is a call chat.
	 */
	private static ChatMessageDao storeOf(Context context, int uid, int sessionType) {
		// Session type 5 reads MessageStore and any other value reads ChatMessageDao; either may
		// be null, which callers treat as no store.
		if (sessionType == 5) {
			return MessageStore.getInstance(context, uid, false);
		}
		return ChatMessageDao.getInstance(context, uid, false);
	}

	/**
	 * count call chat messages with uid from offset (counted from the newest), oldest first.
	 */
	public List<ChatMessage> queryMessages(Context context, int uid, int offset, int count, boolean locked) {
		return queryMessages(context, uid, 5, offset, count);
	}

	public List<ChatMessage> queryMessages(Context context, int uid, int sessionType, int offset, int count) {
		ChatMessageDao dao = storeOf(context, uid, sessionType);
		// A missing store gives an empty list rather than null.
		return dao == null ? new java.util.ArrayList<ChatMessage>() : dao.query(offset, count);
	}

	public void deleteMessagesBefore(Context context, int uid, boolean locked, long localId) {
		ChatMessageDao dao = MessageStore.getInstance(context, uid, locked);
		if (dao != null) {
			dao.deleteBefore(localId);
		}
	}

	/**
	 * Marks the chat with uid as the open one (context is its screen); null context closes it.
	 */
	public void setCurrentChat(Context context, int uid, boolean locked) {
		// A context that isn't a ChatStateListener still sets the uid, but no screen is handed new
		// messages.
		currentChat = context instanceof ChatStateListener ? (ChatStateListener) context : null;
		currentChatUid = context == null ? 0 : uid;
	}

	/**
	 * The uid of the open chat, 0 when none is open.
	 */
	public int getCurrentChatUid() {
		return currentChatUid;
	}

	public static void markSessionRead(Context context, int uid, int sessionType) {
		ChatMessageDao dao = storeOf(context, uid, sessionType);
		if (dao != null) {
			// ChatStorageHelper.updateMessageState runs whether or not the store exists.
			dao.markAllRead();
		}
		ChatStorageHelper.updateMessageState(context, uid, sessionType);
	}

	public static void deleteMessage(Context context, int uid, String msgId, boolean locked) {
		ChatMessageDao dao = MessageStore.getInstance(context, uid, locked);
		if (dao != null) {
			dao.deleteByMsgId(msgId);
		}
	}

	/**
	 * Deletes the row localId of the chat with uid (session type 0 private, 5 call chat).
	 */
	public static void deleteMessage(Context context, int uid, long localId, int sessionType, boolean locked) {
		ChatMessageDao dao = storeOf(context, uid, sessionType);
		if (dao != null) {
			dao.delete(localId);
		}
	}

	public void updateMessageStatus(Context context, int uid, int status, long localId, long time, boolean locked) {
		// Both stores get the same status change; MessageStore is updated only when ChatMessageDao
		// exists.
		ChatMessageDao dao = ChatMessageDao.getInstance(context, uid, locked);
		if (dao != null) {
			dao.updateStatus(localId, status);
			MessageStore.getInstance(context, uid, locked).updateStatus(localId, status);
		}
	}

	/**
	 * The status of the message known by msgId (a burn message once read).
	 */
	public void updateMessageStatus(Context context, int uid, int status, String msgId, boolean locked) {
		ChatMessageDao dao = ChatMessageDao.getInstance(context, uid, locked);
		if (dao != null) {
			dao.updateStatus(msgId, status);
			MessageStore.getInstance(context, uid, locked).updateStatus(msgId, status);
		}
	}

	/**
	 * Stores a notice line (e.g. "you are on the black list") in the chat with uid.
	 */
	public static ChatMessage insertTipMessage(Context context, int uid, String text, long time, boolean locked) {
		// Built as an already successful system message addressed to me, so it shows as a received
		// line; it is returned even when no store could take it.
		ChatMessage message = new ChatMessage();
		message.setType(ContentType.GOGIRL_DATA_TYPE_ZHAORENPEI_SYSTEMMSG.getValue());
		message.setDirection(ChatDirection.TO_ME.getValue());
		message.setStatus(MessageStatus.SUCCESS.getValue());
		message.setFromId(uid);
		message.setContent(text);
		message.setTime(time);
		ChatMessageDao dao = ChatMessageDao.getInstance(context, uid, locked);
		if (dao != null) {
			dao.insert(message);
		}
		return message;
	}

	/**
	 * The screen that shows the hall's broadcast effects, or null.
	 */
	public void setBroadcastListener(BroadcastListener listener) {
		broadcastListener = listener;
	}

	/**
	 * Pushed packets of the long connection: a chat message is stored in its chat, counted
	 * unread in the message list unless its chat is open, and handed to the open chat.
	 */
	@Override
	public void onConnectResult(int code, Object data, int seq) {
		// the niuniu deal and result go to the table's screen
		if (code == 0 && (data instanceof ReqNiuNiuStartGame || data instanceof ReqNiuNiuEndGame)) {
			// The packet is converted to an EventMessage and the method returns; nothing is stored
			// for a game packet.
			EventBus.getDefault().post(toNiuNiuEvent(data));
			return;
		}
		// hall broadcasts come as other data
		if (code == 0 && data instanceof ReqGoGirlTransOtherData) {
			GoGirlDataInfoList others = ((ReqGoGirlTransOtherData) data).chatdata.chatdatalist;
			if (others != null && !others.isEmpty()) {
				// Only the first entry of the list is handled.
				ChatMessageMapper.handleBroadcast(context, (GoGirlDataInfo) others.get(0), broadcastListener);
			}
			return;
		}
		// A non-zero code or any other payload is ignored.
		if (code != 0 || !(data instanceof ReqGoGirlTransChatData)) {
			return;
		}
		ReqGoGirlTransChatData content = (ReqGoGirlTransChatData) data;
		GoGirlDataInfo single = ChatMessageMapper.getFirstChatData(content);
		// With no first data entry there is nothing to store.
		if (single == null) {
			return;
		}
		final ChatMessage record = ChatMessageMapper.toChatRecord(content, single);
		// Direction picks the peer: a message to me from 1001 gives peer 1001, one from me to 1002
		// gives 1002, and a group id above 0 overrides both.
		boolean toMe = record.getDirection() == ChatDirection.TO_ME.getValue();
		// a group's message (group chat data) is filed under the group
		int peer = record.getGroupId() > 0 ? record.getGroupId() : toMe ? record.getFromId() : record.getToId();
		// The payload is decoded with the platform charset; no data gives an empty text.
		String text = single.data == null ? "" : new String(single.data);
		// a receipt tells that the peer has read (burned) one of my burn messages; an open chat with
		// the peer takes it too, to burn its row (content: the burn id)
		if (record.getType() == ContentType.RECEIPT.getValue()) {
			// The receipt's text is the burn id, matched against msgId in both stores of the peer.
			updateMessageStatus(context, peer, MessageStatus.READED_BURN.getValue(), text, false);
			// Read once, so the posted task uses the screen that was open when the receipt came,
			// even if setCurrentChat changes it first.
			final ChatStateListener chat = currentChat;
			if (chat != null && currentChatUid == peer) {
				record.setContent(text);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Receipts go to the screen as session type 0 and are never stored as
						// rows.
						chat.onBurnImageListenerRetry(record, 0);
					}
				});
			}
			return;
		}
		final int sessionType = isCallChat(record.getType()) ? 5 : 0;
		ChatMessageDao dao = storeOf(context, peer, sessionType);
		// With no store for the peer, the message is dropped before anything else is updated.
		if (dao == null) {
			return;
		}
		// Set before the type-specific branches, so only the invitation overrides it.
		record.setStatus(MessageStatus.SUCCESS.getValue());
		record.setContent(text);
		// the special rows read their parsed form
		if (record.getType() == ContentType.GOGIRL_DATA_TYPE_SKILL_DEAL.getValue()) {
			SkillDealInfo deal = ChatMessageMapper.decodeSkillDeal(single);
			// A deal that can't be decoded keeps its raw text.
			record.setContent(deal == null ? text : ChatMessageParser.serialize(deal));
		} else if (record.getType() == ContentType.GOGIRL_DATA_TYPE_SKILL_INVITE.getValue()) {
			SkillInteractiveInfo invite = ChatMessageMapper.decodeSkillInteractive(single);
			record.setContent(ChatMessageParser.serialize(invite));
			// a new invitation waits for its answer
			record.setStatus(2);
			// extraInfo holds the expiry, createtime plus lefttime: created at 1000 with 300 left
			// gives "1300".
			record.setExtraInfo(String.valueOf(invite.createtime.longValue() + invite.lefttime.longValue()));
		} else if (record.getType() == ContentType.GOGIRL_DATA_TYPE_TRUTH.getValue()) {
			TruthInfo truth = ChatMessageMapper.decodeTruth(single);
			// The truth question is keyed by its truthid as msgId, and its answers are serialized
			// into extraInfo.
			record.setMsgId(new String(truth.truthid));
			record.setContent(new String(truth.strquestion));
			record.setExtraInfo(ChatMessageParser.serialize(truth.answerlist));
		} else if (ChatRedpacketBiz.toContent(single) != null) {
			record.setContent(ChatRedpacketBiz.toContent(single));
		}
		if (ChatBurnNotifier.isMedia(record.getType())) {
			// Media rows store the built length and info text instead of the payload; the bytes go
			// to a file.
			record.setContent(ChatMessageParser.buildContent(single.data.length, single.datainfo));
			dao.insert(record);
			// Written after the insert because the file is named by the record's local id.
			ChatBurnNotifier.saveMedia(context, peer, record.getLocalId(), single.data,
					ChatBurnNotifier.isImage(record.getType()));
		} else {
			dao.insert(record);
		}
		final ChatStateListener listener = currentChat;
		// The message belongs to the open chat only when its peer is that chat's uid.
		boolean open = listener != null && currentChatUid == peer;
		// Unread is 1 only for a message to me whose chat is closed: 1001 writing while chat 1002
		// is open gives 1, and my own sent message gives 0 with an empty preview.
		updateSession(context, record.getNick(), parseSex(record.getGender()), peer, sessionType,
				toMe ? text : "", record.getTime(), open || !toMe ? 0 : 1);
		// the unread total for the main screen's messages tab
		EventMessage unread = new EventMessage();
		// Event 68 carries the unread total of all chats, recounted after this insert.
		unread.setType(68);
		unread.setIntData(ChatMessageHelper.getUnreadCount(context));
		EventBus.getDefault().post(unread);
		if (open) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					// The stored record goes to the screen with the session type it was filed
					// under.
					listener.onBurnImageListenerRetry(record, sessionType);
				}
			});
		}
	}

	/**
	 * A pushed niuniu deal (event 143) or result (event 147) as NiuniuGameActivity reads it: the
	 * room, the game id in index, the time left in duration, the players (deal) or their cards
	 * (result) in list.
	 */
	static EventMessage toNiuNiuEvent(Object push) {
		EventMessage event = new EventMessage();
		if (push instanceof ReqNiuNiuStartGame) {
			ReqNiuNiuStartGame start = (ReqNiuNiuStartGame) push;
			event.setType(143);
			event.setUid(start.uid.intValue());
			event.setRoomId(start.roomid.intValue());
			event.setIndex(start.gameid.intValue());
			event.setDuration(start.lefttime.intValue());
			event.setList(start.players);
		} else {
			// Anything that isn't a start packet is cast to ReqNiuNiuEndGame, so callers must pass
			// only these two types.
			ReqNiuNiuEndGame end = (ReqNiuNiuEndGame) push;
			event.setType(147);
			event.setUid(end.uid.intValue());
			event.setRoomId(end.roomid.intValue());
			event.setIndex(end.gameid.intValue());
			event.setDuration(end.lefttime.intValue());
			event.setList(end.userpokers);
		}
		return event;
	}

	private static int parseSex(String gender) {
		try {
			// A null or non-numeric gender gives 0, since parseInt throws NumberFormatException
			// for both; "1" gives 1.
			return Integer.parseInt(gender);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
