/*
 * Sends a chat message for the stored user and turns the send result into a local status update
 * plus messages to the UI handler. The activity and handler are kept in fields when sending, so a
 * result goes to the most recent caller's handler. Receipt-type results only report failure to the
 * burn notifier. Every result that passes the null checks ends with a 4632 message carrying the
 * return code.
 */
package com.valtetor.peipei.model.messaging;

import android.app.Activity;
import android.content.Context;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.ChatMessageListener;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.chat.BaseChatModel;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.model.gogirl.SendMessageRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

//send端
public class ChatSender extends BaseChatModel implements ChatMessageListener {

	public void sendMessage(Activity activity, byte[] data, int dataType, int length, int toUid,
			String content, String tToNick, int toSex, long localId, ChatMessage chatMessage, UiHandler mHandler) {
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) activity);
		if(userInfo != null) {
			// These fields are only stored when a user record exists; otherwise nothing is sent
			// and no result follows.
			this.activity = activity;
			this.handler = mHandler;
			SendMessageRequest request = new SendMessageRequest();
			request.send(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), data,
					dataType, length, toUid, content, new String(userInfo.nick), tToNick,
					userInfo.sex.intValue(), toSex, localId, chatMessage, this);
		}
	}

	@Override
	public void handleSendResult(byte[] reqData, int retCode, ChatMessageReceiptEntity entity, ChatMessage message) {
		// Results with no entity, activity or message are dropped without notifying the handler.
		if(entity == null || activity == null || entity == null || message == null) {
			return;
		}
		
		if(entity.getType() != AppConfig.ContentType.RECEIPT.getValue()) {
			if(retCode == 0) {
				// The in-memory message and the stored row, found by sender uid and local id, get
				// the same status.
				message.setStatus(AppConfig.MessageStatus.SUCCESS.getValue());
				ChatBiz.getInstance(activity).updateMessageStatus(activity, entity.getfUid(), AppConfig.MessageStatus.SUCCESS.getValue(), entity.getLocalId(), entity.getTime(), false);
			} else {
				message.setStatus(AppConfig.MessageStatus.FAILED.getValue());
				ChatBiz.getInstance(activity).updateMessageStatus(activity, entity.getfUid(), AppConfig.MessageStatus.FAILED.getValue(), entity.getLocalId(), entity.getTime(), false);
				// Specific failure codes add a follow-up: -28045 inserts a tip message and posts
				// it with 4633; -28013 and -28303 post 4649 and 4674.
				if(retCode == -28045) {
					ChatMessage cm = ChatBiz.insertTipMessage(activity, entity.getfUid(), activity.getString(R.string.add_black_content), entity.getTime(), false);
					MessageSender.send(handler, 4633, cm);
				} else if(retCode == -28013) {
					MessageSender.send(handler, 4649);
				} else if (retCode == -28303) {
					MessageSender.send(handler, 4674);
				}
			}
		} else {
			if(retCode != 0) {
				ChatBurnNotifier.notifyBurnFailed(activity, entity.getfUid(), entity.getBurnId(), entity.getfNick(), entity.getfSex());
			}
		}
		
		MessageSender.send(handler, 4632, retCode, 0);
	}
}
