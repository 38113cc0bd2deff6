/*
 * Requests the data behind a received notice. From the reply, it either lets the burn notifier
 * handle it or removes the local chat message with that notice id.
 */
package com.valtetor.peipei.model.biz;

import android.text.TextUtils;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.gogirl.GoGirlVoice;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;

public class MessageSyncManager implements GoGirlVoice.VoiceCallback {

	public void sendReceipt(byte[] voiceKey, long noticeId, int noticeType) {
		GoGirlVoice goGirlVoice = new GoGirlVoice();
		// The session is set first so the reply carries the notice id back to onVoiceResult.
		goGirlVoice.setSession(noticeId, noticeType);
		goGirlVoice.requestVoice("".getBytes(), BAApplication.appVersion, voiceKey, this);
	}

	@Override
	public void onVoiceResult(int retcode, byte[] voiceData, long noticeId, int destGirl, String voiceKey) {
		String burnId = ChatBurnNotifier.parseBurnMessage(BAApplication.getInstance().getApplicationContext(), destGirl, noticeId, voiceData, false);
		// 结果为空时删除对应的本地消息
		if (TextUtils.isEmpty(burnId)) {
			ChatMessageDao chatDao = ChatMessageDao.getInstance(BAApplication.getInstance()
					.getApplicationContext(), destGirl, false);
			// The store for that peer may be unavailable, in which case nothing is removed.
			if (chatDao != null) {
				chatDao.removeMessage(noticeId);
			}
		}
	}

}
