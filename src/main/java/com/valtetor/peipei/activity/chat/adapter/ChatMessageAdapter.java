/*
 * Routes each chat message to one of 22 row renderers held in an array indexed by row type.
 * rowType turns a message's content type into that index, and getItemViewType applies it per
 * position. getView marks whether the row is last, then hands the message to the renderer at that
 * index. All renderers are built once in the constructor from the same user and callback
 * arguments, so the type constants, the array size and getViewTypeCount must stay in step. The two
 * updateStatus methods change message status in place in the shared list.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.call.adapter.CallImageAdapter;
import com.valtetor.peipei.activity.call.adapter.CallNoticeAdapter;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.UiHandler;

/**
 * The rows of a private chat: each message goes to the renderer of its kind (text, smile, image,
 * voice, video, burn image, burn voice, notice, dice, truth or dare, skills, reward, system notice, red
 * packets), anything else to the default row.
 */
public class ChatMessageAdapter extends BaseListAdapter<ChatMessage> {

	/**
	 * Row types double as indexes into delegates, so they must run from 0 without gaps up to
	 * delegates.length - 1; the list view only accepts view types below getViewTypeCount.
	 */
	private static final int TYPE_DEFAULT = 0;
	private static final int TYPE_TEXT = 1;
	private static final int TYPE_SMILE = 2;
	private static final int TYPE_IMAGE = 3;
	private static final int TYPE_VOICE = 4;
	private static final int TYPE_VIDEO = 5;
	private static final int TYPE_BURN_IMAGE = 6;
	private static final int TYPE_BURN_VOICE = 7;
	private static final int TYPE_NOTICE = 8;
	private static final int TYPE_DICE = 9;
	private static final int TYPE_TRUTH = 10;
	private static final int TYPE_DARE_RESULT = 11;
	private static final int TYPE_SKILL_INVITE = 12;
	private static final int TYPE_SKILL_DEAL = 13;
	private static final int TYPE_REWARD = 14;
	private static final int TYPE_SYSTEM_NOTIFY = 15;
	private static final int TYPE_RED_PACKET = 16;
	private static final int TYPE_PRIVATE_RED_PACKET = 17;
	private static final int TYPE_RED_PACKET_DESC = 18;
	private static final int TYPE_RED_PACKET_INFO = 19;
	private static final int TYPE_MINESWEEP = 20;
	private static final int TYPE_SOLITAIRE = 21;

	/**
	 * One renderer per row type, and the constructor fills every index. Its length is the view
	 * type count, so a new type needs a larger array and a constructor entry.
	 */
	private final ChatItemAdapter[] delegates = new ChatItemAdapter[22];

	public ChatMessageAdapter(Activity context, int userId, int userSex, String userNick, boolean isGroup,
			UiHandler handler, BurnHeadImageAdapter.BurnHeadImageListener burnListener,
			ChatItemAdapter.ChatItemCallback itemCallback, VoiceChatAdapter.VoiceClickListener voiceListener,
			ChatItemAdapter.ChatCallback callback, GoddessSkillAdapter.SkillActionListener skillListener) {
		// Every renderer gets the same chat partner, group flag, item callback and chat callback.
		// The handler and the burn, voice and skill listeners go only to the renderers that take
		// them.
		super(context);
		delegates[TYPE_DEFAULT] = new ChatDefaultAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
		delegates[TYPE_TEXT] = new ChatTextItem(context, userId, userSex, userNick, isGroup, itemCallback, callback);
		delegates[TYPE_SMILE] = new ChatFileAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
		delegates[TYPE_IMAGE] = new CallImageAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
		delegates[TYPE_VOICE] = new VoiceChatAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				voiceListener, callback);
		delegates[TYPE_VIDEO] = new ChatVideoItem(context, userId, userSex, userNick, isGroup, itemCallback, handler,
				callback);
		delegates[TYPE_BURN_IMAGE] = new BurnHeadImageAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, handler, burnListener, callback);
		delegates[TYPE_BURN_VOICE] = new BurnVoiceChatAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, burnListener, callback);
		delegates[TYPE_NOTICE] = new CallNoticeAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
		delegates[TYPE_DICE] = new DiceItemRenderer(context, userId, userSex, userNick, isGroup, itemCallback, handler,
				callback);
		delegates[TYPE_TRUTH] = new ChatTruthItem(context, userId, userSex, userNick, isGroup, handler, itemCallback,
				callback);
		delegates[TYPE_DARE_RESULT] = new DareResultItemRenderer(context, userId, userSex, userNick, isGroup,
				itemCallback, callback);
		delegates[TYPE_SKILL_INVITE] = new GoddessSkillAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, skillListener, callback);
		delegates[TYPE_SKILL_DEAL] = new SkillOrderAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				handler, callback);
		delegates[TYPE_REWARD] = new RewardAdapter(context, userId, userSex, userNick, isGroup, itemCallback, callback);
		delegates[TYPE_SYSTEM_NOTIFY] = new SystemNotifyItem(context, userId, userSex, userNick, isGroup, itemCallback,
				handler, callback);
		delegates[TYPE_RED_PACKET] = new RedPacketChatAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, handler, callback);
		delegates[TYPE_PRIVATE_RED_PACKET] = new RedPacketOpenChatAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, handler, callback);
		delegates[TYPE_RED_PACKET_DESC] = new RedPacketDescAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, callback);
		delegates[TYPE_RED_PACKET_INFO] = new RedPacketInfoAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, callback);
		delegates[TYPE_MINESWEEP] = new RedPacketMinesweepAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, handler, callback);
		delegates[TYPE_SOLITAIRE] = new SolitaireRedPacketItem(context, userId, userSex, userNick, isGroup,
				itemCallback, handler, callback);
	}

	/**
	 * The row of local id localId takes the status status.
	 */
	public void updateStatus(int status, long localId) {
		// Every message with that local id is changed, not just the first. Only the model is
		// touched; nothing here redraws the list.
		for (ChatMessage message : list) {
			if (message.getLocalId() == localId) {
				message.setStatus(status);
			}
		}
	}

	/**
	 * The row known by msgId (a burn message) takes the status status.
	 */
	public void updateStatus(int status, String msgId) {
		for (ChatMessage message : list) {
			// A null msgId matches nothing. A message whose msgId is null never matches, because
			// equals is called on the given id.
			if (msgId != null && msgId.equals(message.getMsgId())) {
				message.setStatus(status);
			}
		}
	}

	/**
	 * Maps a content type value to a row type. The first chain compares against getValue of the
	 * listed types and pairs each plain kind with its anonymous or transitory variant; for example
	 * ANONYM_TEXT also gives TYPE_TEXT. Any value this chain covers never reaches the switch
	 * below.
	 */
	static int rowType(int type) {
		if (type == ContentType.TEXT.getValue() || type == ContentType.GOGIRL_DATA_TYPE_ANONYM_TEXT.getValue()) {
			return TYPE_TEXT;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_SMILE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_ANONYM_SMILE.getValue()) {
			return TYPE_SMILE;
		} else if (type == ContentType.IMAGE.getValue()) {
			return TYPE_IMAGE;
		} else if (type == ContentType.VOICE.getValue()) {
			return TYPE_VOICE;
		} else if (type == ContentType.VIDEO.getValue() || type == ContentType.GOGIRL_DATA_TYPE_ANONYM_VEDIO.getValue()) {
			return TYPE_VIDEO;
		} else if (type == ContentType.BURN_IMAGE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_PIC.getValue()) {
			return TYPE_BURN_IMAGE;
		} else if (type == ContentType.BURN_VOICE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_VOICE.getValue()) {
			return TYPE_BURN_VOICE;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_ZHAORENPEI_SYSTEMMSG.getValue()) {
			return TYPE_NOTICE;
		}
		// the special rows, each by its own type
		ContentType special = ContentType.fromValue(type);
		// A value that fromValue does not know gives null and falls through to the default row, as
		// does a known type that the switch does not list.
		if (special != null) {
			switch (special) {
			case GOGIRL_DATA_TYPE_DICE:
				return TYPE_DICE;
			case GOGIRL_DATA_TYPE_TRUTH:
				return TYPE_TRUTH;
			case GOGIRL_DATA_TYPE_DARE_RESULT:
				return TYPE_DARE_RESULT;
			case GOGIRL_DATA_TYPE_SKILL_INVITE:
				return TYPE_SKILL_INVITE;
			case GOGIRL_DATA_TYPE_SKILL_DEAL:
				return TYPE_SKILL_DEAL;
			case GOGIRL_DATA_TYPE_REWARD:
				return TYPE_REWARD;
			case GOGIRL_DATA_TYPE_SYSTEM_NOTIFY:
				return TYPE_SYSTEM_NOTIFY;
			case GOGIRL_DATA_TYPE_RED_PACKET:
				return TYPE_RED_PACKET;
			case GOGIRL_DATA_TYPE_PRIVATE_RED_PACKET:
				return TYPE_PRIVATE_RED_PACKET;
			case GOGIRL_DATA_TYPE_RED_PACKET_DESC:
				return TYPE_RED_PACKET_DESC;
			case GOGIRL_DATA_TYPE_RED_PACKET_INFO:
				return TYPE_RED_PACKET_INFO;
			case GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET:
				return TYPE_MINESWEEP;
			case GOGIRL_DATA_TYPE_SOLITAIRE_RED_PACKET:
				return TYPE_SOLITAIRE;
			default:
				break;
			}
		}
		return TYPE_DEFAULT;
	}

	@Override
	public int getItemViewType(int position) {
		ChatMessage message = list.get(position);
		// A null entry gets the default row instead of failing in rowType.
		return message == null ? TYPE_DEFAULT : rowType(message.getType());
	}

	@Override
	public int getViewTypeCount() {
		// This is 22, one per renderer. getItemViewType never returns more than 21, as the list
		// view requires.
		return delegates.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage message = list.get(position);
		// The last-row flag is recomputed on every bind, so a row that stops being last after an
		// append is corrected when it is next drawn.
		message.setLast(position == list.size() - 1);
		// The index comes from getItemViewType, so the list view only passes in a recycled
		// convertView that the same renderer made for that type.
		return delegates[getItemViewType(position)].getView(position, convertView, parent, message);
	}
}
