/*
 * Thin entry points for the message tab. The unread total comes straight from ChatStorageHelper,
 * and each page of visitors is fetched by a new RelevantPeopleRequest whose result goes to the
 * caller's callback.
 */
package com.valtetor.peipei.model.biz.chat;

import android.content.Context;

import com.valtetor.peipei.model.gogirl.RelevantPeopleRequest;
import com.valtetor.peipei.model.messaging.ChatStorageHelper;

/**
 * The message list's counts and the "who saw me" list.
 */
public class ChatMessageHelper {

	/**
	 * The unread messages of all chats (the message tab's badge).
	 */
	public static int getUnreadCount(Context context) {
		return ChatStorageHelper.getUnreadCount(context);
	}

	/**
	 * One page of the users who visited uid; the result goes to callback.
	 */
	public void loadVisitors(byte[] auth, int version, int uid, int touid, int start, int count,
			RelevantPeopleRequest.PeopleCallback callback) {
		new RelevantPeopleRequest().send(auth, version, uid, touid, start, count, callback);
	}
}
