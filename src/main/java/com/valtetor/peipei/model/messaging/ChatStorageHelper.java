/*
 * Static helpers over the company message store for insert, query, count and record saving. They
 * also provide a state update that marks a peer's chat as read.
 */
package com.valtetor.peipei.model.messaging;

import android.content.Context;

import com.valtetor.peipei.storage.db.entity.CompanyMessage;
import com.valtetor.peipei.storage.db.store.CompanyMessageStore;
import com.valtetor.peipei.storage.db.dao.MessageStore;

import java.util.ArrayList;

public class ChatStorageHelper {

	public static void saveMessage(Context context, CompanyMessage message) {
		CompanyMessageStore.getInstance(context).insert(message);
	}

	public static void updateMessageState(Context context, int return_code,
			int messageType) {
		// For type 5, codes below 100000000 are shifted up by that amount before the store update.
		// For example, 42 is stored as 100000042, and the uid below is recovered as 100000042 -
		// 100000000 = 42.
		if (messageType == 5 && return_code < 100000000) {
			return_code = 100000000 + return_code;
		}
		
		CompanyMessageStore companyMessageStore = CompanyMessageStore
				.getInstance(context);
		if (companyMessageStore != null) {
			companyMessageStore.updateState(return_code, messageType);
		}
		
		MessageStore messageStore = null;
		// Only type 5 touches a per-user message store, so other types only update the company
		// store.
		if(messageType == 5){
			int uid = return_code > 100000000 ? return_code-100000000 : return_code;
			messageStore = MessageStore.getInstance(context, uid, false);
		}
		if(messageStore != null){
			messageStore.markAllRead();
		}
	}

	public static ArrayList<CompanyMessage> getMessages(Context context) {
		return CompanyMessageStore.getInstance(context).queryAll();
	}

	public static int getUnreadCount(Context context) {
		return CompanyMessageStore.getInstance(context).getUnreadCount();
	}

	public static boolean hasMessage(Context context, int type,
			int system_notices_id) {
		return CompanyMessageStore.getInstance(context).exists(type, system_notices_id);
	}

	public static void saveMessageRecord(Context context, String content, String readUrl,
			int uNoticeId, long chatId, int rcvEcho) {
		CompanyMessageStore store = CompanyMessageStore.getInstance(context);
		// The store takes the notice id before the read url, the reverse of this method's
		// parameter order.
		store.insertRecord(content, uNoticeId, readUrl, chatId, rcvEcho);
	}
	
	public static void saveMessageRecordWithExtra(Context context, String objectData, String content, int noticeId, long time, int type
			, String object_id, int object_type){
		CompanyMessageStore store = CompanyMessageStore.getInstance(context);
		store.insertRecordWithExtra(objectData, noticeId, content, time, type, object_id, object_type);
	}
	
	
}
