/*
 * Stores the target user's id, name, chat type and source type given at construction, and when
 * startChat is called, opens the chat screen for that user with those values.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;

import com.valtetor.peipei.activity.chat.ChatActivity;

/**
 * 聊天入口对话框。
 */
public class ChatEntryDialog extends BaseRequestDialog {
	private String userName;
	private int userId;
	private int chatType;
	private int fromType;

	public ChatEntryDialog(Activity activity, int theme, int positionX, int positionY, int userId, int chatType,
			String userName, int fromType) {
		super(activity, theme, positionX, positionY);

		this.userName = userName;
		this.userId = userId;
		this.chatType = chatType;
		this.fromType = fromType;
	}

	@Override
	public void startChat() {
		ChatActivity.startChat(activity, userId, userName, chatType, false, false, fromType);
	}
}
