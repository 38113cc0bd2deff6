/*
 * Sends an image to one user. It fills a ChatMessage with SENDING status, stores the row and the
 * image bytes locally, and refreshes the conversation summary. It then hands the bytes to
 * sendChatMessage. One shared instance serves all callers, and each call overwrites the inherited
 * activity and handler fields that the later send result reads, so results go to whichever handler
 * the latest call set.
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

public class ImageSender extends BaseChatSender {

    private static ImageSender instance = null;

    /**
     * Lazy double-checked singleton that locks on ChatSingletonLock.class, the same lock the text
     * and voice senders use.
     */
    public static ImageSender getInstance() {
        if (instance == null) {
            synchronized (ChatSingletonLock.class) {
                if (instance == null) {
                    instance = new ImageSender();
                }
            }
        }
        return instance;
    }
    
	/**
	 * When rewardAndThenSendChat is true the row is neither inserted nor announced with 4633, but
	 * the session update and the send still run, using messageIn's existing local id.
	 */
	public void sendImage(Activity mActivity, byte[] code, int type, final int uid, final String bounty, int photo,
			UiHandler handler, ChatMessage messageIn, boolean rewardAndThenSendChat, int sType){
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

		// Only the two burn-style image types get a burnId, which is the current time in
		// milliseconds as text. The same value becomes the msgId, so ordinary images carry an
		// empty msgId.
		if ((type == AppConfig.ContentType.BURN_IMAGE.getValue())
				|| (type == AppConfig.ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_PIC.getValue())) {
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
		// The stored content records only the byte length, and the image bytes themselves are kept
		// separately by saveMedia below. An empty result aborts before any handler message, insert
		// or send.
		String content = ChatMessageParser.buildContent(code.length, "");
		if (TextUtils.isEmpty(content)) {
			return;
		}
		message.setContent(content);
		
		MessageSender.send(handler, 4632);

		ChatMessageDao dao = ChatMessageDao.getInstance(mActivity, uid, false);
		if (dao != null) {
			if (rewardAndThenSendChat == false) {
				long localId = dao.insert(message);
				// A negative id means the insert failed, so no media is saved and the message
				// keeps its previous local id. If saveMedia returns an empty string the row is
				// deleted again, yet the message is still announced and sent.
				if (localId >= 0) {
					message.setLocalId(localId);
					if (TextUtils.isEmpty(ChatBurnNotifier.saveMedia(mActivity, uid, localId, code, true))) {
						dao.delete(localId);
					}
				}
				MessageSender.send(handler, 4633, message);
			}
			String bounty1 = mActivity.getString(R.string.session_image);
                // Reward mode updates the session with type 3 and ordinary chats with 0. The
                // preview text is the session_image string, not the message content.
                if (sType == RewardListActivity.REWARD_MODE) {
                    updateSession(mActivity, bounty, photo, uid, 3, bounty1,
                            message.getTime());
                } else {
                    updateSession(mActivity, bounty, photo, uid, 0, bounty1,
                            message.getTime());
                }
		}
		// Images pass 0 for seconds; the local id is the one just assigned, or the caller's when
		// the insert was skipped.
		if (sType == RewardListActivity.REWARD_MODE) {
			sendChatMessage(mActivity, code, type, 0, uid, burnId, bounty, photo, message.getLocalId(), sType, message);
		} else {
			sendChatMessage(mActivity, code, type, 0, uid, burnId, bounty, photo, message.getLocalId(), sType, message);
		}
	}
}
