/*
 * Opens a chat video in whatever player the system offers. onClick builds the file path from the
 * message content and shows a toast if the file is absent; otherwise it fires an ACTION_VIEW
 * intent typed video/mp4.
 */
package com.valtetor.peipei.model.biz.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valtetor.peipei.R;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;

import java.io.File;

/**
 * A tap on a chat video: plays <video dir>/<content>.mp4 in the system player.
 */
public class ChatImageClickListener implements View.OnClickListener {

	private final Activity activity;
	private final ChatMessage message;

	public ChatImageClickListener(Activity activity, ChatMessage message, UiHandler handler) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		File file = new File(StorageHelper.getInstance().getVideoDir(), message.getContent() + ".mp4");
		if (!file.exists()) {
			ToastUtil.showToast(activity, R.string.chat_video_missing);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "video/mp4");
		// startActivity throws ActivityNotFoundException when no app handles video/mp4, and that
		// case gets the same missing-video toast as an absent file.
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtil.showToast(activity, R.string.chat_video_missing);
		}
	}
}
