/*
 * Static helpers for chat media and burn receipts. isImage and isMedia classify content types.
 * saveMedia picks the chat's image or voice folder from PhoneValidator, and write stores the bytes
 * as a file named by the message's local id. saveImageMessage inserts a sending row into the call
 * chat store before writing its file, and deletes the row again if either step fails. The receipt
 * helpers insert a tip line or mark the burned message read through ChatBiz, and requestChat
 * forwards a private chat request's outcome to one listener.
 */
package com.valtetor.peipei.model.biz.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.ChatRequestProtocol;
import com.valtetor.peipei.model.gogirl.PrivateChatRequest;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The media files of the chats (images and voices, burn ones included) and the notices about
 * burn-after-reading receipts.
 */
public class ChatBurnNotifier {

	/**
	 * Call chat, burn and transitory anonymous pictures all count as images, so they share the
	 * image folder.
	 */
	static boolean isImage(int type) {
		return type == ContentType.IMAGE.getValue() || type == ContentType.BURN_IMAGE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_CALL_IMAGE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_CALL_BURN_IMAGE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_PIC.getValue();
	}

	/**
	 * Media types are stored as files, not in the row's content.
	 */
	static boolean isMedia(int type) {
		return isImage(type) || type == ContentType.VOICE.getValue() || type == ContentType.BURN_VOICE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_VOICE.getValue();
	}

	/**
	 * Writes the image or voice of message localId in the chat with uid; returns the file's
	 * path, or "" when it can't be written.
	 */
	public static String saveMedia(Context context, int uid, long localId, byte[] data, boolean image) {
		// Each chat has only two folders here: image true uses IMAGE's folder and false uses
		// VOICE's; ChatFileUtils also writes videos with false.
		String dir = PhoneValidator.getChatDir(context, uid,
				image ? ContentType.IMAGE.getValue() : ContentType.VOICE.getValue());
		return write(dir, String.valueOf(localId), data);
	}

	private static String write(String dir, String name, byte[] data) {
		// An empty folder path or null data writes nothing and returns "", the same value as a
		// failed write.
		if (TextUtils.isEmpty(dir) || data == null) {
			return "";
		}
		File file = new File(dir, name);
		// Creates the folder on first use, because FileOutputStream fails if it is missing.
		file.getParentFile().mkdirs();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(data);
			// The path is returned before finally closes the stream; a failure to close is only
			// logged.
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Stores an image sent in the call chat with uid (a resend replaces its row; imageName is the
	 * name it is uploaded under) and writes it in the chat's image folder under its local id, like
	 * every chat picture; false when nothing could be stored.
	 */
	public static boolean saveImageMessage(Context context, byte[] imageBytes, int type, int uid, String nick,
			int sex, ChatMessage message, boolean resend, String imageName) {
		MessageStore store = MessageStore.getInstance(context, uid, false);
		if (store == null || imageBytes == null) {
			return false;
		}
		// A resend drops the old row first, so the chat keeps one copy and the image gets a new
		// local id.
		if (resend && message != null) {
			store.delete(message.getLocalId());
		}
		ChatMessage sent = new ChatMessage();
		sent.setType(type);
		sent.setDirection(ChatDirection.TO_FRIEDN.getValue());
		sent.setStatus(MessageStatus.SENDING.getValue());
		// Requires a logged-in BAApplication.userInfo.
		sent.setFromId(BAApplication.userInfo.uid.intValue());
		sent.setToId(uid);
		// The upload name is kept as the row's msgId.
		sent.setMsgId(imageName);
		sent.setNick(nick);
		sent.setGender(String.valueOf(sex));
		sent.setTime(System.currentTimeMillis());
		sent.setContent(ChatMessageParser.buildContent(imageBytes.length, ""));
		long localId = store.insert(sent);
		// A failed insert or file write deletes the new row, so no row is left without its
		// picture.
		if (localId <= 0 || TextUtils.isEmpty(saveMedia(context, uid, localId, imageBytes, true))) {
			store.delete(localId);
			return false;
		}
		return true;
	}

	/**
	 * A burn receipt to uid could not be sent: the chat shows a notice about it.
	 */
	public static void notifyBurnFailed(Context context, int uid, String burnId, String nick, int sex) {
		// Only the tip text is stored, with the current time, in the unlocked store.
		ChatBiz.insertTipMessage(context, uid, context.getString(R.string.chat_burn_receipt_failed),
				System.currentTimeMillis(), false);
	}

	/**
	 * A burn receipt synced from the server: its payload is the burn id, "" when there is none.
	 */
	public static String parseBurnMessage(Context context, int uid, long noticeId, byte[] data, boolean locked) {
		if (data == null || data.length == 0) {
			return "";
		}
		String burnId = new String(data);
		// Marks the row whose msgId is the burn id as burned and read, in both stores.
		ChatBiz.getInstance(context).updateMessageStatus(context, uid, MessageStatus.READED_BURN.getValue(), burnId,
				locked);
		return burnId;
	}

	/**
	 * Deletes the whole call chat with uid; false without a logged-in user.
	 */
	public static boolean deleteChat(Context context, int uid, boolean locked) {
		ChatMessageDao store = MessageStore.getInstance(context, uid, locked);
		if (store == null) {
			return false;
		}
		store.deleteAll();
		return true;
	}

	/**
	 * The names of the files of the messages of one type in the chat with uid (a video message's
	 * content is its file name); empty without a logged-in user.
	 */
	public List<String> getFileNames(Activity activity, int uid, int type, boolean locked) {
		List<String> names = new ArrayList<String>();
		ChatMessageDao store = MessageStore.getInstance(activity, uid, locked);
		if (store != null) {
			// Reads the whole chat, from offset 0 with no limit, then keeps rows of the given type
			// that have non-empty content.
			for (ChatMessage message : store.query(0, Integer.MAX_VALUE)) {
				if (message.getType() == type && !TextUtils.isEmpty(message.getContent())) {
					names.add(message.getContent());
				}
			}
		}
		return names;
	}

	/**
	 * Asks the server for a private chat of uid with targetId; the listener gets the server's code,
	 * or the net error.
	 */
	public void requestChat(byte[] auth, int ver, int uid, int targetId, final ChatRequestProtocol.ChatRequestListener listener) {
		// Both the server's code and a net error reach onCallResult, so the listener can tell them
		// apart only by value.
		new PrivateChatRequest().sendPrivateChat(auth, ver, uid, 0, targetId, uid, 0, new PrivateChatRequest.PrivateChatCallback() {
			@Override
			public void onResult(int retcode) {
				listener.onCallResult(retcode);
			}

			@Override
			public void onError(int error) {
				listener.onCallResult(error);
			}
		});
	}
}
