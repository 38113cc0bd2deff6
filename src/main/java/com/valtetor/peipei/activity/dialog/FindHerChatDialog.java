/*
 * Shows a two-button prompt that, when confirmed, opens a chat with a given user. The constructor
 * keeps the activity and the chat target's id, name and type. onCreate loads the shared dialog
 * layout and replaces the message and both button labels, and showSafely sizes the window before
 * showing it. Both buttons dismiss the dialog, and only the sure button goes on to start the chat
 * activity.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.ChatActivity;

/**
 * 是否立刻去找她聊天
 *
 */
public class FindHerChatDialog extends Dialog implements DialogInterface.OnDismissListener ,View.OnClickListener{

	private Activity activity;
	private int chatUserId = -1;
	private String chatName;
	private int chatType = 0;
	public FindHerChatDialog(Activity activity, int theme , int chatUserId, String chatName, int chatType) {
		super(activity, theme);
		this.activity = activity;
		this.chatUserId = chatUserId;
		this.chatName = chatName;
		this.chatType = chatType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view);
		TextView msgTextView = (TextView) findViewById(R.id.msg);
		msgTextView.setText(R.string.str_gift_success_find_her_chat);
		
		Button sureButton = (Button) findViewById(R.id.ok_sure);
		sureButton.setText(R.string.str_find_her_chat);
		sureButton.setOnClickListener(this);
		
		Button cancelButton = (Button) findViewById(R.id.ok_cancel);
		cancelButton.setText(R.string.str_say_later_again);
		cancelButton.setOnClickListener(this);
		
	}

	/**
	 * 显示对话框
	 */
	public void showSafely() {
		// Exceptions from sizing or show are printed and swallowed, not passed to the caller.
		try {
			applyWindowLayout();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void applyWindowLayout() {
		Window window = getWindow();
		LayoutParams lp = window.getAttributes();

		// Same sizing as the other confirmation dialogs: three quarters of the screen width and
		// content height, centered with a 0.6 dim behind.
		lp.width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
		lp.height = LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.6f;
		lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok_sure:
			// The dialog is dismissed before the chat is started, and the last three chat
			// arguments are always false, false and 0.
			this.dismiss();
			ChatActivity.startChat(activity, chatUserId, chatName, chatType, false, false, 0);
			break;
		case R.id.ok_cancel:
			this.dismiss();
			break;
		default:
			break;
		}
	}

}
