/*
 * Reads and writes the messages of one conversation through ChatMessageDao, bound to the logged-in
 * user, one peer and session type 5. Every message it inserts or reads is tagged with a view row
 * kind derived from its content type. The row kind is computed on each pass, so a change to
 * itemTypeOf also applies to messages already stored when they are read back.
 */
package com.valtetor.peipei.storage.db.dao;

import android.content.Context;
import android.database.Cursor;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

/**
 * The messages of the call chat ("company" chat, session type 5) with one peer.
 */
public class MessageStore extends ChatMessageDao {

	/**
	 * Null when no user is logged in.
	 */
	public static MessageStore getInstance(Context context, int peerUid, boolean locked) {
		if (BAApplication.userInfo == null) {
			return null;
		}
		return new MessageStore(context, BAApplication.userInfo.uid.intValue(), peerUid);
	}

	private MessageStore(Context context, int ownerUid, int peerUid) {
		super(context, ownerUid, peerUid, 5);
	}

	@Override
	public long insert(ChatMessage message) {
		long localId = super.insert(message);
		// The row kind is set on the caller's own object after the base insert, so the message can
		// be shown right away. The returned local id is the base class's, unchanged.
		message.setItemType(itemTypeOf(message.getType()));
		return localId;
	}

	@Override
	protected ChatMessage read(Cursor c) {
		ChatMessage message = super.read(c);
		// Whatever row kind the base read left on the message is overwritten here.
		message.setItemType(itemTypeOf(message.getType()));
		return message;
	}

	/**
	 * The row kind of CallChatAdapter: 126 text, 127 image, 128 voice, 129 burn image, 130 smile
	 * and gift, 132 notices, 131 anything else.
	 */
	private static int itemTypeOf(int type) {
		// The checks run in order and the first match wins; a type matching none falls through to
		// 131. For example, type 86 fails the text and image checks and returns 128.
		if (type == ContentType.GOGIRL_DATA_TYPE_CALL_TEXT.getValue()) {
			return 126;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_CALL_IMAGE.getValue()) {
			return 127;
		} else if (type == 36 || type == 86) {
			return 128;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_CALL_BURN_IMAGE.getValue()) {
			return 129;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_CALL_SMILE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_CALL_GIFT.getValue()) {
			return 130;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_ZHAORENPEI_TIME_MSG.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_ZHAORENPEI_SYSTEMMSG.getValue()
				|| type == 57) {
			return 132;
		}
		return 131;
	}
}
