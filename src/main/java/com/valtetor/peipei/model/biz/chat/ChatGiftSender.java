/*
 * Records a gift in the session list and sends it to the peer as a chat message. The session is
 * updated first, so the chat moves to the top even when nobody is logged in and nothing is sent.
 */
package com.valtetor.peipei.model.biz.chat;

import android.app.Activity;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

/**
 * Tells the peer about a gift given in a chat, and puts the gift at the top of the chat's
 * session.
 */
public class ChatGiftSender {

	/**
	 * message is the gift message whose fromId is the peer; sessionType as the session list
	 * keeps it (0 chat, 3 anonymous, 5 call chat).
	 */
	public static void sendGiftMessage(Activity activity, int sessionType, ChatMessage message, String preview,
			String nick, int sex) {
		int peer = message.getFromId();
		BaseChatModel.updateSession(activity, nick, sex, peer, sessionType, preview, System.currentTimeMillis());
		// Without a logged-in user there is no auth or uid to send with, so only the session is
		// touched.
		if (BAApplication.userInfo != null) {
			ChatBiz.getInstance(activity).sendMessage(BAApplication.userInfo.auth, BAApplication.appVersion,
					BAApplication.userInfo.uid, message.getContent().getBytes(), message.getType(), 0, peer,
					"", new String(BAApplication.userInfo.nick), nick, BAApplication.userInfo.sex, sex, null,
					(int) message.getLocalId());
		}
	}
}
