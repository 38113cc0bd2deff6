/*
 * Sends text and emoji messages to one user. sendText prepares and stores the row through
 * saveTextMessage, which returns the text to transmit, and then calls sendChatMessage. sendSmile
 * does the same steps inline for an emoji code. Both pick an anonymous content type for the
 * transmitted bytes in reward mode and the plain type otherwise. Like the other senders, they set
 * the shared activity and handler fields that the send result later reads.
 */
package com.valtetor.peipei.model.biz.chat.sender;

import android.app.Activity;
import android.text.TextUtils;

import com.valtetor.peipei.activity.chat.emoji.SmileTable;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.model.biz.chat.core.ChatSingletonLock;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

/**
 * 文字聊天消息发送
 */
public class TextSender extends BaseChatSender {

    private static TextSender instance = null;

    /**
     * Lazy double-checked singleton that locks on ChatSingletonLock.class, the same lock the image
     * and voice senders use.
     */
    public static TextSender getInstance() {
        if (instance == null) {
            synchronized (ChatSingletonLock.class) {
                if (instance == null) {
                    instance = new TextSender();
                }
            }
        }
        return instance;
    }

    /**
     * 发送文字消息
     * 
     * @param content
     *            文字内容
     * @param uid
     *            目标Uid
     * @param bounty
     *            目标昵称
     * @param photo
     *            目标头像
     * */
	public void sendText(Activity mActivity, String content, int uid, final String bounty, int photo, UiHandler handler,
			ChatMessage message, boolean rewardAndThenSendChat, int sType) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(mActivity);
		if (local == null) {
			return;
		}

		ChatMessage messageIn = message;

		if (message == null) {
			messageIn = new ChatMessage();
		}

		this.activity = mActivity;
		this.handler = handler;

		// Session type 0 is passed here. saveTextMessage always stores type TEXT on the row; the
		// anonymous type is chosen only for the bytes sent below.
		String text = saveTextMessage(mActivity, content, uid, bounty, photo, handler, messageIn, rewardAndThenSendChat,
				local, AppConfig.MessageStatus.SENDING.getValue(), 0, sType);

		// getBytes() with no charset uses the platform default, which is UTF-8 on Android. burnId
		// is empty because text is never sent burn-style, and the local id is the one
		// saveTextMessage assigned or the caller's own when the insert was skipped.
		if (sType == RewardListActivity.REWARD_MODE) {// 悬赏聊天
			sendChatMessage(mActivity, text.getBytes(), AppConfig.ContentType.GOGIRL_DATA_TYPE_ANONYM_TEXT.getValue(),
					0, uid, "", bounty, photo, messageIn.getLocalId(), sType, messageIn);
		} else {
			sendChatMessage(mActivity, text.getBytes(), AppConfig.ContentType.TEXT.getValue(), 0, uid, "", bounty, photo,
					messageIn.getLocalId(), sType, messageIn);
		}
	}
	
	/**
	 * Fills messageIn with the given status and session type, and inserts and announces it unless
	 * rewardAndThenSendChat is true. It then refreshes the session preview with the text and
	 * returns that text. Null or empty input becomes an empty string, so the returned value is
	 * never null. Unlike the image and voice senders, empty text is not rejected.
	 */
	public String saveTextMessage(Activity mActivity, String text,  int uid, final String bounty, int photo, UiHandler handler,
			ChatMessage messageIn, boolean rewardAndThenSendChat,GoGirlUserInfo local,int message_status ,int sessionType, int sType) {
			messageIn.setStatus(message_status);
			messageIn.setSessionType(sessionType);
			messageIn.setFromId(local.uid.intValue());
			messageIn.setToId(uid);
			messageIn.setMsgId("0");
			messageIn.setExtraInfo("0");
			messageIn.setType(AppConfig.ContentType.TEXT.getValue());
			messageIn.setTime(System.currentTimeMillis());
			String content = text;
			if (TextUtils.isEmpty(text)) {
				content = "";
			}
			messageIn.setContent(content);
			
			MessageSender.send(handler, 4632);

			ChatMessageDao dao = ChatMessageDao.getInstance(mActivity, uid, false);
			if (dao != null) {
				if (rewardAndThenSendChat == false) {
					messageIn.setLocalId(dao.insert(messageIn));
					MessageSender.send(handler, 4633, messageIn);
				}
				// Reward mode updates the session with type 3 and ordinary chats with 0; the
				// preview is the message text itself.
				if (sType == RewardListActivity.REWARD_MODE) {
					updateSession(mActivity, bounty, photo, uid, 3, content,
							messageIn.getTime());
				} else {
					updateSession(mActivity, bounty, photo, uid, 0, content,
							messageIn.getTime());
				}
			}
			return content;
	}
    /**
     * 发送聊天表情消息
     * 
     * @param code
     *            表情code
     * */
	public void sendSmile(Activity mActivity, String code, int uid, final String bounty, int photo,
			UiHandler handler, ChatMessage messageIn, boolean rewardAndThenSendChat, int sType) {
		// sendSmile follows the same steps as saveTextMessage and sendText, but stores type
		// GOGIRL_DATA_TYPE_SMILE and carries an emoji code as content. Without a local user
		// nothing is stored or sent.
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(mActivity);
		if (local == null) {
			return;
		}

		ChatMessage message = messageIn;
		if (message == null) {
			message = new ChatMessage();
		}

		this.activity = mActivity;
		this.handler = handler;

		message.setStatus(AppConfig.MessageStatus.SENDING.getValue());
		message.setSessionType(0);
		message.setFromId(local.uid.intValue());
		message.setToId(uid);
		message.setMsgId("0");
		message.setExtraInfo("0");
		message.setType(AppConfig.ContentType.GOGIRL_DATA_TYPE_SMILE.getValue());
		message.setTime(System.currentTimeMillis());
		// A null or empty code is replaced by "0", and that value is both stored and transmitted.
		String content = code;
		if (TextUtils.isEmpty(content)) {
			content = "0";
		}
		message.setContent(content);
		MessageSender.send(handler, 4632);

		ChatMessageDao dao = ChatMessageDao.getInstance(mActivity, uid, false);
		if (dao != null) {
			if (rewardAndThenSendChat == false) {
				message.setLocalId(dao.insert(message));
				MessageSender.send(handler, 4633, message);
			}
			// The session preview shows the emoji's text, looked up in SmileTable.smileTexts by
			// code; unknown codes fall back to a fixed placeholder label.
			String smile = SmileTable.smileTexts.get(content);
			if (TextUtils.isEmpty(smile)) {
				smile = "[后宫表情]";
			}
			if (sType == RewardListActivity.REWARD_MODE) {
				updateSession(mActivity, bounty, photo, uid, 3, smile,
						message.getTime());
			} else {
				updateSession(mActivity, bounty, photo, uid, 0, smile,
						message.getTime());
			}
		}
		// The row keeps GOGIRL_DATA_TYPE_SMILE, but in reward mode the bytes go out as
		// GOGIRL_DATA_TYPE_ANONYM_SMILE.
		if (sType == RewardListActivity.REWARD_MODE) { // 悬赏聊天
			sendChatMessage(mActivity, content.getBytes(), AppConfig.ContentType.GOGIRL_DATA_TYPE_ANONYM_SMILE.getValue(),
					0, uid, "", bounty, photo, message.getLocalId(), sType, message);
		} else {
			sendChatMessage(mActivity, content.getBytes(), AppConfig.ContentType.GOGIRL_DATA_TYPE_SMILE.getValue(), 0,
					uid, "", bounty, photo, message.getLocalId(), sType, message);
		}		

	}
}
