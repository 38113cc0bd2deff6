package com.valtetor.peipei.model.biz.chat;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;
import com.valtetor.peipei.util.config.UiHandler;

import java.io.File;
import java.util.Locale;

/**
 * Chat files: video sending, names and sizes.
 */
public class ChatFileUtils {

	/**
	 * The name a chat file is kept and uploaded under: its own name.
	 */
	public static String getFileName(File file) {
		return file == null ? null : file.getName();
	}

	/**
	 * The Uri of a chat file, null when the file isn't there.
	 */
	public static Uri getFileUri(Activity activity, File file) {
		return file != null && file.exists() ? Uri.fromFile(file) : null;
	}

	/**
	 * A size as the chat shows it: "512B", "12.3K", "4.5M".
	 */
	public static String formatFileSize(long size) {
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return String.format(Locale.US, "%.1fK", size / 1024f);
		}
		return String.format(Locale.US, "%.1fM", size / (1024f * 1024f));
	}

	/**
	 * Copies the video into the call chat's folder, stores its message and hands it to handler
	 * (4615 to send it, 4616 when it can't be read). Runs off the main thread.
	 */
	public static void sendVideo(Activity activity, Uri uri, UiHandler handler) {
		int uid = activity.getIntent().getIntExtra("mainhallfragment_userid", -1);
		MessageStore store = MessageStore.getInstance(activity, uid, false);
		byte[] data = null;
		try {
			data = StreamUtil.readBytes(activity.getContentResolver().openInputStream(uri));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (store == null || data == null) {
			handler.obtainMessage(4616).sendToTarget();
			return;
		}
		ChatMessage message = new ChatMessage();
		message.setType(ContentType.VIDEO.getValue());
		message.setDirection(ChatDirection.TO_FRIEDN.getValue());
		message.setStatus(MessageStatus.SENDING.getValue());
		message.setFromId(BAApplication.userInfo.uid.intValue());
		message.setToId(uid);
		message.setTime(System.currentTimeMillis());
		store.insert(message);
		message.setMsgId(String.valueOf(message.getLocalId()));
		message.setContent(String.valueOf(message.getLocalId()));
		ContentValues values = new ContentValues();
		values.put("MsgId", message.getMsgId());
		values.put("Message", message.getContent());
		store.update(values, "MesLocalID=?", new String[] { String.valueOf(message.getLocalId()) });
		if (ChatBurnNotifier.saveMedia(activity, uid, message.getLocalId(), data, false).length() == 0) {
			handler.obtainMessage(4616, message).sendToTarget();
			return;
		}
		handler.obtainMessage(4633, message).sendToTarget();
		handler.obtainMessage(4615, message).sendToTarget();
	}
}
