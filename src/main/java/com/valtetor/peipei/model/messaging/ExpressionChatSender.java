/*
 * Shared sender for text and emoticon chat messages. Each send fills in a ChatMessage, stores it
 * in the peer's message store unless resending, updates the session summary, then passes the
 * content bytes to the inherited sendMessage. The database id from the insert becomes the local id
 * sent with the request, so the send result can update that stored row.
 */
package com.valtetor.peipei.model.messaging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.valtetor.peipei.activity.chat.emoji.SmileTable;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.chat.core.ChatSingletonLock;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

public class ExpressionChatSender extends ChatSender{

	private static ExpressionChatSender instance = null;
	public static ExpressionChatSender getInstance() {
		if (instance == null) {
			synchronized (ChatSingletonLock.class) {
				if (instance == null) {
					instance = new ExpressionChatSender();
				}
			}
		}
		return instance;
	}
	
	//发送文字消息
	public void sendText(Activity activity, String text, int toUid, String tToNick, int toSex, 
			UiHandler myHandler, ChatMessage chatMessage, boolean isResend) {
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) activity);
		// Without a stored user, nothing is saved or sent.
		if (userInfo == null) {
			return;
		}
		ChatMessage chatMsg = chatMessage;
		if (chatMsg == null) {
			chatMsg = new ChatMessage();
		}
		this.activity = activity;
		this.handler = myHandler;

		// The status is SENDING, and the last argument, 0, goes to setReadState.
		String words = saveTextMessage(activity, text, toUid, tToNick, toSex, myHandler, chatMsg, isResend, userInfo, AppConfig.MessageStatus.SENDING.getValue(),0);
		// Runs after saving so chatMsg carries the inserted local id; on resend it keeps the id it
		// already had.
		sendMessage(activity, words.getBytes(), AppConfig.ContentType.GOGIRL_DATA_TYPE_CALL_TEXT.getValue(), 0, toUid, "", tToNick, toSex, 
						chatMsg.getLocalId(), chatMsg, myHandler);
	}
	
	//和客户端聊天文本存到数据库
	public String saveTextMessage(Activity activity, String text, int toUid, String tToNick, int toSex, 
					UiHandler myHandler, ChatMessage chatMsg, boolean isResend, GoGirlUserInfo userInfo, int type, int localId) {
		chatMsg.setStatus(type);
		// The localId parameter is written as the read state, not as the message's local id.
		chatMsg.setReadState(localId);
		chatMsg.setFromId(userInfo.uid.intValue());
		chatMsg.setToId(toUid);
		chatMsg.setExtraInfo("0");
		chatMsg.setSubType(0);
		
		chatMsg.setType(AppConfig.ContentType.GOGIRL_DATA_TYPE_CALL_TEXT.getValue());
		chatMsg.setTime(System.currentTimeMillis());
		String words = "";
		
		// Empty or null text becomes an empty string, so getBytes never sees null.
		if (TextUtils.isEmpty(text)) {
			words = "";
		} else {
			words = text;
		}
		chatMsg.setContent(words);
		
		// A 4632 message is posted before storing; new messages are also posted with 4633 once
		// inserted.
		MessageSender.send(myHandler, 4632);
		MessageStore detailStore = MessageStore.getInstance(activity, toUid, false);
		// When the store is unavailable, the message is neither saved nor summarised, yet the
		// words are still returned and sent.
		if (detailStore != null) {
			if (!isResend) {
				long chatId = detailStore.insert(chatMsg);
				chatMsg.setLocalId(chatId);
				MessageSender.send(myHandler, 4633, chatMsg);
			}
			updateSession(activity, tToNick, toSex, toUid, 5, words, chatMsg.getTime());
		}
		return words;
	}
	
	//发送表情消息
	public void sendSmile (Activity activity, String text, int toUid, String tToNick, int toSex, UiHandler myHandler, ChatMessage chatMessage, boolean isResend){
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) activity);
		if (userInfo == null) {
			return;
		}
		ChatMessage chatMsg = chatMessage;
		if (chatMsg == null) {
			chatMsg = new ChatMessage();
		}
		this.activity = activity;
		this.handler = myHandler;
		
		chatMsg.setStatus(AppConfig.MessageStatus.SENDING.getValue());
		chatMsg.setReadState(0);
		chatMsg.setFromId(userInfo.uid.intValue());
		chatMsg.setToId(toUid);
		chatMsg.setExtraInfo("0");
		chatMsg.setSubType(0);
		
		chatMsg.setType(AppConfig.ContentType.GOGIRL_DATA_TYPE_CALL_SMILE.getValue());
		chatMsg.setTime(System.currentTimeMillis());
		String words = "";
		
		if (TextUtils.isEmpty(text)) {
			// An empty smile code falls back to "0", which is stored and sent.
			words = "0";
		} else {
			words = text;
		}
		chatMsg.setContent(words);
		
		MessageSender.send(myHandler, 4632);
		MessageStore detailStore = MessageStore.getInstance(activity, toUid, false);
		if (detailStore != null) {
			if (!isResend) {
				long chatId = detailStore.insert(chatMsg);
				chatMsg.setLocalId(chatId);
				MessageSender.send(myHandler, 4633, chatMsg);
			}
			// The session summary uses the smile's text from SmileTable and falls back to a fixed
			// label when there is none.
			String content = SmileTable.smileTexts.get(words);
			updateSession(activity, tToNick, toSex, toUid, 5, TextUtils.isEmpty(content) ? "[后宫表情]" : content, chatMsg.getTime());
		}
		
		// Unlike sendText, the row and session are written inline here before sending.
		sendMessage(activity, words.getBytes(), AppConfig.ContentType.GOGIRL_DATA_TYPE_CALL_SMILE.getValue(), 0, toUid, "", tToNick, toSex, 
				chatMsg.getLocalId(), chatMsg, myHandler);
	}
}
