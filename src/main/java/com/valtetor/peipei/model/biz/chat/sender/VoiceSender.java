/*
 * Sends a voice clip to one user with the same steps as the image sender: fill a SENDING row,
 * store it and the audio bytes, and refresh the session preview. It then transmits through
 * sendChatMessage together with the clip duration. Each call overwrites the shared activity and
 * handler fields that the send result later reads.
 */
package com.valtetor.peipei.model.biz.chat.sender;

import android.app.Activity;
import android.text.TextUtils;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.biz.chat.core.ChatSingletonLock;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

public class VoiceSender extends BaseChatSender {

    private static VoiceSender instance = null;

    /**
     * Lazy double-checked singleton that locks on ChatSingletonLock.class, the same lock the image
     * and text senders use.
     */
    public static VoiceSender getInstance() {
        if (instance == null) {
            synchronized (ChatSingletonLock.class) {
                if (instance == null) {
                    instance = new VoiceSender();
                }
            }
        }
        return instance;
    }
    
	/**
	 * seconds flows both into the stored content and into the request. When rewardAndThenSendChat
	 * is true, the insert and 4633 announcement are skipped but the session update and send still
	 * run.
	 */
	public void sendVoice(Activity mActivity, byte[] code, int seconds, int type, final int uid, final String bounty,
			int photo, UiHandler handler, ChatMessage messageIn, boolean rewardAndThenSendChat, int sType) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(mActivity);
		if (local == null) {
			return;
		}

		if (code == null) {
			return;
		}

		ChatMessage message = messageIn;

		if (messageIn == null) {
			message = new ChatMessage();
		}

		this.activity = mActivity;
		this.handler = handler;

		String burnId = "";
		// Only the two burn-style voice types get a burnId, the current time in milliseconds as
		// text, which also becomes the msgId; ordinary voice keeps an empty msgId.
		if ((type == AppConfig.ContentType.BURN_VOICE.getValue())
				|| (type == AppConfig.ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_VOICE.getValue())) {
			burnId = String.valueOf(System.currentTimeMillis());
		}
		message.setStatus(AppConfig.MessageStatus.SENDING.getValue());
		message.setSessionType(0);
		message.setFromId(local.uid.intValue());
		message.setToId(uid);
		message.setMsgId(burnId);
		message.setExtraInfo("0");
		message.setType(type);
		message.setTime(System.currentTimeMillis());
		// Content is built from the byte count and the duration, so a 3-second clip of 4800 bytes
		// passes (4800, 3). An empty result aborts before anything is stored or sent.
		String content = ChatMessageParser.buildContent(code.length, seconds);
		if (TextUtils.isEmpty(content)) {
			return;
		}
		message.setContent(content);
		MessageSender.send(handler, 4632);

		ChatMessageDao dao = ChatMessageDao.getInstance(mActivity, uid, false);
		if (dao != null) {
			if (rewardAndThenSendChat == false) {
				long localId = dao.insert(message);
				// saveMedia gets false here, where images pass true. An empty string from it
				// deletes the just-inserted row, yet the message is still announced and sent.
				if (localId >= 0) {
					message.setLocalId(localId);
					if (TextUtils.isEmpty(ChatBurnNotifier.saveMedia(mActivity, uid, localId, code, false))) {
						dao.delete(localId);
					}
				}
				MessageSender.send(handler, 4633, message);
			}
			String content1 = mActivity.getString(R.string.session_voice);
			// Reward mode updates the session with type 3 and ordinary chats with 0, using the
			// session_voice string as the preview.
			if (sType == RewardListActivity.REWARD_MODE) {
				updateSession(mActivity, bounty, photo, uid, 3, content1,
						message.getTime());
			} else {
				updateSession(mActivity, bounty, photo, uid, 0, content1,
						message.getTime());
			}
		}
		// Unlike images, the real duration is passed as seconds, together with the burnId and the
		// local id set above.
		if (sType == RewardListActivity.REWARD_MODE) { // 悬赏聊天
			sendChatMessage(mActivity, code, type, seconds, uid, burnId, bounty, photo, message.getLocalId(), sType,
					message);
		} else {
			sendChatMessage(mActivity, code, type, seconds, uid, burnId, bounty, photo, message.getLocalId(), sType,
					message);
		}
	}
}
