/*
 * Builds, sends and reacts to red packets in chats. The three create methods share send, which
 * writes an outgoing row into the chat's message table, with the packet's JSON summary as content.
 * It then sends the ASN-encoded packet: group and minesweep packets go to the group through
 * GoGirlGroupChat, private ones go to one user through ChatBiz. toContent gives the same summary
 * JSON for packets pushed by others. handle takes the chat screen's Messages. Tap codes start a
 * request whose callback posts a result code back to the same handler, and result codes pick a
 * dialog, a detail screen or a toast.
 */
package com.valtetor.peipei.model.biz.chat.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.MinesweepBonusErrorDialog;
import com.valtetor.peipei.activity.dialog.MinesweepBonusSuccessDialog;
import com.valtetor.peipei.activity.dialog.MinesweepErrorDialog;
import com.valtetor.peipei.activity.dialog.MinesweepNoMoneyDialog;
import com.valtetor.peipei.activity.dialog.MinesweepSuccessDialog;
import com.valtetor.peipei.activity.dialog.MinesweepTimeoutDialog;
import com.valtetor.peipei.activity.dialog.RedPacketMinesweepSuccessDialog;
import com.valtetor.peipei.activity.dialog.SolitaireRecordDialog;
import com.valtetor.peipei.activity.dialog.SolitaireRedPacketSuccessDialog;
import com.valtetor.peipei.activity.redpacket.RedPacketDetailActivity;
import com.valtetor.peipei.model.ChatMessageMapper;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.model.gogirl.GoGirlGroupChat;
import com.valtetor.peipei.model.gogirl.RedPacketMineSweep;
import com.valtetor.peipei.model.gogirl.RfvListRequest;
import com.valtetor.peipei.model.gogirl.RfvUnpackModel;
import com.valtetor.peipei.model.solitaire.SolitaireRequest;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlChatData;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFV;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Red packets in a chat: after a packet is sent, its row goes into the sender's chat (the group's
 * or the receiver's) and the packet goes to the chat as a message, so the others get a row they
 * can tap; a tapped row opens the packet and its result is shown.
 */
public class ChatRedpacketBiz {

	/** 群红包 */
	public static ChatMessage createRedPacketMessage(Activity activity, RedPacketInfo info, int groupId, String groupName) {
		if (info == null) {
			return null;
		}
		// Group packets pass no silver or type, so String.valueOf turns those content values into
		// the string "null".
		return send(activity, ContentType.GOGIRL_DATA_TYPE_RED_PACKET.getValue(), groupId, groupName, encode(info),
				content(info.id, info.createuid, info.desc, info.totalgoldcoin, null, null));
	}

	/** 扫雷红包 */
	public static ChatMessage createRedPacketMessage(Activity activity, BroadcastRedPacketInfo info, int groupId, String groupName) {
		if (info == null) {
			return null;
		}
		return send(activity, ContentType.GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET.getValue(), groupId, groupName,
				encode(info), minesweepContent(info));
	}

	/** 定向红包 */
	public static ChatMessage createPrivateRedPacketMessage(Activity activity, PrivateRedPacketInfo info, int toUid, String privateName) {
		if (info == null) {
			return null;
		}
		// Private packets record silver too, while type stays the string "null".
		return send(activity, ContentType.GOGIRL_DATA_TYPE_PRIVATE_RED_PACKET.getValue(), toUid, privateName,
				encode(info), content(info.id, info.createuid, info.desc, info.totalgoldcoin, info.totalsilvercoin, null));
	}

	/**
	 * The row content of a pushed red packet message (group, private or minesweep packet), or null
	 * for any other message.
	 */
	public static String toContent(GoGirlDataInfo single) {
		// single.type is read without a null check, so a pushed item must carry a type.
		int type = single.type.intValue();
		if (type == ContentType.GOGIRL_DATA_TYPE_RED_PACKET.getValue()) {
			// A packet that can't be decoded gives null, the same as a type that isn't a red
			// packet.
			RedPacketInfo info = ChatMessageMapper.decodeRedPacket(single);
			return info == null ? null : content(info.id, info.createuid, info.desc, info.totalgoldcoin, null, null);
		} else if (type == ContentType.GOGIRL_DATA_TYPE_PRIVATE_RED_PACKET.getValue()) {
			PrivateRedPacketInfo info = ChatMessageMapper.decodePrivateRedPacket(single);
			return info == null ? null : content(info.id, info.createuid, info.desc, info.totalgoldcoin,
					info.totalsilvercoin, null);
		} else if (type == ContentType.GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET.getValue()) {
			return minesweepContent(ChatMessageMapper.decodeBroadcastRedPacket(single));
		}
		return null;
	}

	// 扫雷红包: its type, sender and tail numbers (revstr1)
	private static String minesweepContent(BroadcastRedPacketInfo info) {
		// For minesweep packets, revstr1 fills the desc key. createuid is the sender's uid, or
		// "null" when userInfo is missing.
		return content(info.id, info.userInfo == null ? null : info.userInfo.uid, info.revstr1, info.totalgoldcoin,
				info.totalsilvercoin, info.type);
	}

	/**
	 * Every value is stored through String.valueOf, so a null Object becomes "null", while a null
	 * desc becomes an empty string. The keys id, createuid and type are what handle later reads
	 * back through the entity's getId, getCreateuid and getType.
	 */
	private static String content(Object id, Object createuid, byte[] desc, Object gold, Object silver, Object type) {
		JSONObject object = new JSONObject();
		try {
			object.put("id", String.valueOf(id));
			object.put("createuid", String.valueOf(createuid));
			object.put("desc", desc == null ? "" : new String(desc));
			object.put("totalgoldcoin", String.valueOf(gold));
			object.put("totalslivercoin", String.valueOf(silver));
			object.put("type", String.valueOf(type));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}

	/**
	 * Calls the packet's own encode(AsnEncoder) by reflection, so one method serves all three
	 * packet classes. Any failure, including a class without that method, yields an empty array,
	 * and send still goes ahead with it.
	 */
	private static byte[] encode(Object info) {
		try {
			AsnEncoder encoder = new AsnEncoder();
			info.getClass().getMethod("encode", AsnEncoder.class).invoke(info, encoder);
			return encoder.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return new byte[0];
		}
	}

	/**
	 * Stores the packet's row in the chat with chatId and sends the packet there.
	 */
	private static ChatMessage send(Activity activity, int type, int chatId, String chatName, byte[] data, String content) {
		GoGirlUserInfo self = BAApplication.userInfo;
		if (self == null) {
			return null;
		}
		// The row is built as outgoing and already successful before any network call. toId and
		// groupId are both chatId, for private packets too.
		ChatMessage message = new ChatMessage();
		message.setType(type);
		message.setDirection(ChatDirection.TO_FRIEDN.getValue());
		message.setStatus(MessageStatus.SUCCESS.getValue());
		message.setFromId(self.uid.intValue());
		message.setToId(chatId);
		message.setGroupId(chatId);
		// The same random UUID goes into the network data (dataid for groups, the msgId argument
		// for private sends), tying the sent packet to this row.
		message.setMsgId(UUID.randomUUID().toString());
		message.setNick(new String(self.nick));
		message.setContent(content);
		message.setTime(System.currentTimeMillis());
		// If the chat's table can't be opened, nothing is stored or sent, and the caller gets
		// null.
		ChatMessageDao dao = ChatMessageDao.getInstance(activity, chatId, false);
		if (dao == null) {
			return null;
		}
		// The row is stored before sending, whatever the send's outcome.
		dao.insert(message);
		if (type != ContentType.GOGIRL_DATA_TYPE_PRIVATE_RED_PACKET.getValue()) {
			// 群红包、扫雷红包: to the group's members as group chat data
			new GoGirlGroupChat().sendGroupChat(self.auth, BAApplication.appVersion, self.uid.intValue(), chatId,
					groupChatData(self, chatId, type, data, message.getMsgId()), message, null);
			return message;
		}
		// The private path sends the raw packet bytes with their length. chatName goes in as the
		// peer's nick (empty when null), and the peer's sex as 0.
		ChatBiz.getInstance(activity).sendMessage(self.auth, BAApplication.appVersion, self.uid, data, type, data.length,
				chatId, message.getMsgId(), new String(self.nick), chatName == null ? "" : chatName, self.sex, 0, null,
				(int) message.getLocalId());
		return message;
	}

	// One message from me to the group (totype 1: a group, to: the group id).
	public static GoGirlChatData groupChatData(GoGirlUserInfo self, int groupId, int type, byte[] data, String msgId) {
		// Every field of the data item is set, the unused ones to zero or an empty array, and
		// datainfo holds the payload length.
		GoGirlDataInfo info = new GoGirlDataInfo();
		info.type = BigInteger.valueOf(type);
		info.data = data;
		info.datainfo = BigInteger.valueOf(data.length);
		info.dataid = msgId.getBytes();
		info.revint0 = BigInteger.ZERO;
		info.revint1 = BigInteger.ZERO;
		info.revstr0 = new byte[0];
		info.revstr1 = new byte[0];
		long now = System.currentTimeMillis();
		GoGirlChatData chatData = new GoGirlChatData();
		chatData.from = self.uid;
		chatData.fromnick = self.nick;
		chatData.fromsex = self.sex;
		chatData.to = BigInteger.valueOf(groupId);
		chatData.totype = BigInteger.ONE;
		// The time is split into whole seconds and microseconds. For example, now = 12345 ms gives
		// createtimes 12 and createtimeus 345 × 1000 = 345000, so only millisecond precision is
		// carried.
		chatData.createtimes = BigInteger.valueOf(now / 1000);
		chatData.createtimeus = BigInteger.valueOf(now % 1000 * 1000);
		chatData.chatdatalist.addElement(info);
		return chatData;
	}

	/**
	 * The red packet messages of a chat screen: an opened packet (5123 group, 5153 private) shows
	 * its details, a refused one its reason; a tapped minesweep (13396) or solitaire (12372) row
	 * is opened and its result (13397, 12373) shown.
	 */
	public static void handle(final Activity activity, Message msg, final UiHandler handler) {
		// Codes not listed fall to default and are ignored, so every message the screen's handler
		// gets can be passed here.
		switch (msg.what) {
		case 5123:
			// A null obj still opens the detail screen, with id and uid 0.
			showDetail(activity, msg.obj == null ? 0 : ((RedPacketInfo) msg.obj).id.intValue(),
					msg.obj == null ? 0 : ((RedPacketInfo) msg.obj).createuid.intValue(), true);
			break;
		case 5153:
			showDetail(activity, msg.obj == null ? 0 : ((PrivateRedPacketInfo) msg.obj).id.intValue(),
					msg.obj == null ? 0 : ((PrivateRedPacketInfo) msg.obj).createuid.intValue(), false);
			break;
		case 5124:
			ToastUtil.showToast(activity, R.string.str_redpacket_no_money);
			break;
		case 5126:
			ToastUtil.showToast(activity, R.string.str_redpacket_time_out);
			break;
		case 5127:
			ToastUtil.showToast(activity, R.string.str_redpacket_already_opened);
			break;
		case 5125:
		case 5141:
			ToastUtil.showToast(activity, R.string.str_redpacket_open_failed);
			break;
		case 13396: {
			// 扫雷红包: open it
			ChatMessageEntity entity = (ChatMessageEntity) msg.obj;
			// Without a tapped entity or a logged-in user, nothing is requested.
			if (entity == null || BAApplication.userInfo == null) {
				break;
			}
			// The entity's type and id strings are parsed with 0 as the fallback. Both callbacks
			// post 13397 with the return code. An error posts the login-failure text as the data
			// text, which showMinesweepResult toasts.
			new RedPacketMineSweep().mineSweepRedPacket(BAApplication.userInfo.auth, BAApplication.appVersion,
					BAApplication.userInfo.uid.intValue(), IntParser.parseInt(entity.getType(), 0),
					IntParser.parseInt(entity.getId(), 0), new RedPacketMineSweep.MineSweepCallback() {
						@Override
						public void onMineSweepResult(int retCode, String retMsg, Object broadcastInfo) {
							MessageSender.sendWithData(handler, 13397, retCode, broadcastInfo, retMsg);
						}

						@Override
						public void onMineSweepError(int retCode) {
							MessageSender.sendWithData(handler, 13397, retCode, null,
									activity.getString(R.string.toast_login_failure));
						}
					});
			break;
		}
		case 13397:
			// Results of chat packets always use packetType 0.
			showMinesweepResult(activity, msg.arg1, (BroadcastRedPacketInfo) msg.obj, msg.getData(), handler, 0);
			break;
		case 13400:
			// 扫雷红包: who got how much
			new RedPacketMinesweepSuccessDialog(activity, android.R.style.Theme_Translucent_NoTitleBar,
					(BroadcastRedPacketInfo) msg.obj, handler, false).showDialog();
			break;
		case 12372: {
			// 接龙红包: one's own packet shows one's records, another's is joined
			ChatMessageEntity entity = (ChatMessageEntity) msg.obj;
			if (entity == null || BAApplication.userInfo == null) {
				break;
			}
			// createuid is parsed with 0 as the fallback, so an entity without a creator is
			// handled as someone else's packet.
			if (IntParser.parseInt(entity.getCreateuid(), 0) == BAApplication.userInfo.uid.intValue()) {
				// Records come back as 12374 and the summary as 12373, both handled below on the
				// same handler.
				new SolitaireRequest().loadRecords(BAApplication.userInfo.uid.intValue(), 0, 0, 20,
						new RfvListRequest.RfvListCallback() {
							@Override
							public void onRfvList(int retCode, String rftMsg, int isEnd, Object rfvList) {
								MessageSender.sendWithData(handler, 12374, retCode, rfvList, rftMsg);
							}

							@Override
							public void onError(int errorCode) {
								MessageSender.sendWithData(handler, 12374, errorCode, null,
										activity.getString(R.string.toast_login_failure));
							}
						});
			} else {
				new SolitaireRequest().loadSummary(new RfvUnpackModel.RfvUnpackCallback() {
					@Override
					public void onSuccess(int retCode, String retMsg, Object rfv) {
						MessageSender.sendWithData(handler, 12373, retCode, rfv, retMsg);
					}

					@Override
					public void onFailure(int errorCode) {
						MessageSender.sendWithData(handler, 12373, errorCode, null,
								activity.getString(R.string.toast_login_failure));
					}
				});
			}
			break;
		}
		case 12373:
			// Only return code 0 with a result opens the dialog. Anything else toasts the text
			// posted with the message, either the server's or the login-failure one.
			if (msg.arg1 == 0 && msg.obj != null) {
				new SolitaireRedPacketSuccessDialog(activity, android.R.style.Theme_Translucent_NoTitleBar,
						(GoGirlRFV) msg.obj, handler).showDialog();
			} else {
				ToastUtil.showToast(activity, msg.getData().getString("data"));
			}
			break;
		case 12374:
			if (msg.arg1 == 0 && msg.obj != null) {
				// msg.obj arrives as an untyped List, so each element is cast into a typed list
				// for the dialog.
				List<GoGirlRFV> records = new ArrayList<GoGirlRFV>();
				for (Object rfv : (List<?>) msg.obj) {
					records.add((GoGirlRFV) rfv);
				}
				new SolitaireRecordDialog(activity, android.R.style.Theme_Translucent_NoTitleBar, 0, records, handler)
						.showDialog();
			} else {
				ToastUtil.showToast(activity, msg.getData().getString("data"));
			}
			break;
		default:
			break;
		}
	}

	private static void showDetail(Activity activity, int id, int uid, boolean isGroup) {
		Bundle bundle = new Bundle();
		bundle.putInt("str_redpacketid", id);
		bundle.putInt("str_redpacketuid", uid);
		bundle.putBoolean("str_is_group", isGroup);
		// 1: a packet I received
		bundle.putInt("str_get_type", 1);
		ToastUtil.startActivity(activity, RedPacketDetailActivity.class, bundle);
	}

	/**
	 * 扫雷结果: my share (trap when the system took a deduction from it), no money left, timed out,
	 * or the server's message. packetType: 0 a chat's packet, 1 a hall packet (the dialogs' see-luck
	 * message).
	 */
	public static void showMinesweepResult(Activity activity, int retCode, BroadcastRedPacketInfo info, Bundle data,
			UiHandler handler, int packetType) {
		int theme = android.R.style.Theme_Translucent_NoTitleBar;
		if (retCode == 0 && info != null) {
			GoGirlUserInfo mine = null;
			// The scan keeps the last record whose uid equals the logged-in user's.
			for (int i = 0; info.records != null && i < info.records.size(); i++) {
				GoGirlUserInfo record = (GoGirlUserInfo) info.records.get(i);
				if (record.uid != null && record.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
					mine = record;
				}
			}
			// revint4: the share of the bonus pond (彩金) that came with mine
			boolean bonus = mine != null && mine.revint4 != null && mine.revint4.intValue() > 0;
			// Without a record for the user, the plain results dialog is shown. Otherwise, revint2
			// above 0 picks an error dialog and 0 or less a success dialog, each in its bonus form
			// when revint4 is above 0. For example, revint2 3 with revint4 0 shows
			// MinesweepErrorDialog.
			if (mine == null) {
				new RedPacketMinesweepSuccessDialog(activity, theme, info, handler, false).showDialog();
			} else if (mine.revint2 != null && mine.revint2.intValue() > 0) {
				if (bonus) {
					new MinesweepBonusErrorDialog(activity, theme, info, mine, packetType, handler).showDialog();
				} else {
					new MinesweepErrorDialog(activity, theme, info, mine, packetType, handler, false).showDialog();
				}
			} else if (bonus) {
				new MinesweepBonusSuccessDialog(activity, theme, info, mine, packetType, handler).showDialog();
			} else {
				new MinesweepSuccessDialog(activity, theme, info, mine, packetType, handler, false).showDialog();
			}
		} else if (retCode == -28059 && info != null) {
			// -28059 and -28060 pick their dialogs only when info came back. Every other case,
			// including code 0 without info, toasts the data text.
			new MinesweepNoMoneyDialog(activity, theme, info, packetType, handler).showDialog();
		} else if (retCode == -28060 && info != null) {
			new MinesweepTimeoutDialog(activity, theme, info).showDialog();
		} else {
			ToastUtil.showToast(activity, data.getString("data"));
		}
	}
}
