package com.valtetor.peipei.model.biz.chat.redpacket;

import android.app.Activity;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

/**
 * After a red packet is sent, puts a line telling of it into the sender's chat (the group's or the
 * receiver's), so the chat screen can scroll to it. Null when the packet is missing.
 */
public class ChatRedpacketBiz {

	/** 群红包 */
	public static ChatMessage createRedPacketMessage(Activity activity, RedPacketInfo info, int groupId, String groupName) {
		if (info == null) {
			return null;
		}
		return insert(activity, groupId, info.desc);
	}

	/** 扫雷红包 */
	public static ChatMessage createRedPacketMessage(Activity activity, BroadcastRedPacketInfo info, int groupId, String groupName) {
		if (info == null) {
			return null;
		}
		return insert(activity, groupId, info.desc);
	}

	/** 定向红包 */
	public static ChatMessage createPrivateRedPacketMessage(Activity activity, PrivateRedPacketInfo info, int toUid, String privateName) {
		if (info == null) {
			return null;
		}
		return insert(activity, toUid, info.desc);
	}

	private static ChatMessage insert(Activity activity, int chatId, byte[] desc) {
		String text = activity.getString(R.string.str_redpacket_sent_tip, desc == null ? "" : new String(desc));
		return ChatBiz.insertTipMessage(activity, chatId, text, System.currentTimeMillis(), false);
	}
}
