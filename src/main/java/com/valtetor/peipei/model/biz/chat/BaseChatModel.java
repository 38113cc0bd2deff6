/*
 * Base of the chat senders. It holds the screen and handler they use, plus updateSession, which
 * writes one message-list entry for a chat into CompanyMessageStore.
 */
package com.valtetor.peipei.model.biz.chat;

import android.app.Activity;
import android.content.Context;

import com.valtetor.peipei.storage.db.entity.CompanyMessage;
import com.valtetor.peipei.storage.db.store.CompanyMessageStore;
import com.valtetor.peipei.util.config.UiHandler;

/**
 * Shared state of the chat senders (the screen and handler of the latest send) and the session
 * list entry that each message updates.
 */
public class BaseChatModel {

	/**
	 * Both fields are protected for subclasses and are never set in this class.
	 */
	protected Activity activity;
	protected UiHandler handler;

	/**
	 * Puts the chat with uid at the top of the message list with detail as its preview. Call
	 * chat sessions (type 5) are kept under uid + 100000000.
	 */
	public static void updateSession(Context context, String nick, int sex, int uid, int type, String detail,
			long time) {
		updateSession(context, nick, sex, uid, type, detail, time, 0);
	}

	static void updateSession(Context context, String nick, int sex, int uid, int type, String detail, long time,
			int unread) {
		CompanyMessageStore store = CompanyMessageStore.getInstance(context);
		if (store == null) {
			return;
		}
		CompanyMessage session = new CompanyMessage();
		// Example: type 5 with uid 1001 gives 100001001, while a uid already at or above 100000000
		// is kept, so it is never offset twice.
		session.setSenderId(type == 5 && uid < 100000000 ? uid + 100000000 : uid);
		session.setType(type);
		session.setNick(nick);
		session.setGender(sex);
		// A null preview is stored as an empty string.
		session.setContent(detail == null ? "" : detail);
		session.setTime(time);
		session.setUnread(unread);
		store.insert(session);
	}
}
