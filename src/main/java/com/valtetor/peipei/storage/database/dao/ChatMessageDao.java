/*
 * Reads and writes rows of the ChatMessage table for one private chat, identified by owner uid,
 * peer uid and session type 0. Every statement goes through where and args, which add those three
 * keys ahead of any extra condition. That keeps every call confined to this one conversation.
 * insert maps a ChatMessage to columns, and read maps a row back. query pages through the
 * conversation by local id.
 */
package com.valtetor.peipei.storage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.db.DBHelper;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the logged-in user's private chat with one peer (session type 0).
 */
public class ChatMessageDao {

	protected static final String TABLE = "ChatMessage";

	protected final DBHelper helper;
	protected final int ownerUid;
	protected final int peerUid;
	/**
	 * The three keys are fixed at construction. Every query, update and delete is filtered by all
	 * three.
	 */
	protected final int sessionType;

	/**
	 * Null when no user is logged in.
	 */
	public static ChatMessageDao getInstance(Context context, int peerUid, boolean locked) {
		// Any context with no logged-in user yields null, so callers must check the result before
		// use.
		if (BAApplication.userInfo == null) {
			return null;
		}
		// The owner is the logged-in user's uid cut to an int, and the session type is always 0 on
		// this path.
		return new ChatMessageDao(context, BAApplication.userInfo.uid.intValue(), peerUid, 0);
	}

	protected ChatMessageDao(Context context, int ownerUid, int peerUid, int sessionType) {
		this.helper = DBHelper.getInstance(context);
		this.ownerUid = ownerUid;
		this.peerUid = peerUid;
		this.sessionType = sessionType;
	}

	public SQLiteDatabase open() {
		return helper.getWritableDatabase();
	}

	/**
	 * The placeholders appear in this order: OwnerUid, PeerUid, SessionType. args fills its first
	 * three slots in the same order, and any extra placeholders must follow. For example,
	 * where("MsgKey=?") paired with args(key) gives four placeholders and four values.
	 */
	private String where(String extra) {
		return "OwnerUid=? AND PeerUid=? AND SessionType=?" + (extra == null ? "" : " AND " + extra);
	}

	/**
	 * Builds the bound values: the three keys, then the caller's values in order. For example,
	 * args("7") gives [owner, peer, "0", "7"] for a session type of 0.
	 */
	private String[] args(String... extra) {
		String[] args = new String[3 + extra.length];
		args[0] = String.valueOf(ownerUid);
		args[1] = String.valueOf(peerUid);
		args[2] = String.valueOf(sessionType);
		System.arraycopy(extra, 0, args, 3, extra.length);
		return args;
	}

	/**
	 * Stores the message and returns its local id (also set on the message).
	 */
	public long insert(ChatMessage message) {
		// OwnerUid, PeerUid and SessionType come from this DAO, not from the message, so a message
		// is always stored under this conversation.
		ContentValues values = new ContentValues();
		values.put("OwnerUid", ownerUid);
		values.put("PeerUid", peerUid);
		values.put("SessionType", sessionType);
		values.put("MsgId", message.getMsgId());
		values.put("MsgKey", message.getMessageKey());
		values.put("Direction", message.getDirection());
		values.put("Status", message.getStatus());
		values.put("CreateTime", message.getTime());
		values.put("Message", message.getContent());
		values.put("Type", message.getType());
		values.put("SubType", message.getSubType());
		values.put("FromId", message.getFromId());
		values.put("ToId", message.getToId());
		values.put("Nick", message.getNick());
		values.put("Gender", message.getGender());
		values.put("ExtraInfo", message.getExtraInfo());
		values.put("ReadState", message.getReadState());
		values.put("GroupId", message.getGroupId());
		values.put("GiftCount", message.getGiftCount());
		values.put("Remark", message.getRemark());
		values.put("Sequence", message.getSequence());
		// SQLiteDatabase.insert returns the new row id, or -1 if the row could not be written.
		// Either value is set on the message and returned.
		long localId = open().insert(TABLE, null, values);
		message.setLocalId(localId);
		// The message's user id is set to the peer, matching how read fills it when a row is
		// loaded.
		message.setUserId(peerUid);
		message.setSessionType(sessionType);
		return localId;
	}

	public boolean exists(String key) {
		if (key == null) {
			return false;
		}
		// A null key returns false without a query. Otherwise the result is true when at least one
		// row in this conversation has this MsgKey.
		Cursor cursor = open().query(TABLE, new String[] { "MesLocalID" }, where("MsgKey=?"), args(key), null, null, null);
		try {
			return cursor.moveToFirst();
		} finally {
			cursor.close();
		}
	}

	/**
	 * The caller's clause is ANDed after the three conversation keys, and its values are appended
	 * after theirs. whereArgs must be non-null, because its length is read, but it can be empty
	 * when whereClause is null.
	 */
	public int update(ContentValues values, String whereClause, String[] whereArgs) {
		return open().update(TABLE, values, where(whereClause), args(whereArgs));
	}

	public void delete(long localId) {
		open().delete(TABLE, where("MesLocalID=?"), args(String.valueOf(localId)));
	}

	public void removeMessage(long msgId) {
		deleteByMsgId(String.valueOf(msgId));
	}

	public void deleteByMsgId(String msgId) {
		open().delete(TABLE, where("MsgId=?"), args(msgId));
	}

	public void deleteAll() {
		open().delete(TABLE, where(null), args());
	}

	/**
	 * Deletes the messages stored before the given local id.
	 */
	public void deleteBefore(long localId) {
		// Rows with a smaller MesLocalID were inserted earlier, because the id column
		// autoincrements. The row with the given id itself is kept.
		open().delete(TABLE, where("MesLocalID<?"), args(String.valueOf(localId)));
	}

	public void updateStatus(long localId, int status) {
		ContentValues values = new ContentValues();
		values.put("Status", status);
		update(values, "MesLocalID=?", new String[] { String.valueOf(localId) });
	}

	public void updateStatus(String msgId, int status) {
		ContentValues values = new ContentValues();
		values.put("Status", status);
		update(values, "MsgId=?", new String[] { msgId });
	}

	/**
	 * Marks every unread (received) message as read (read state 0).
	 */
	public void markAllRead() {
		ContentValues values = new ContentValues();
		values.put("ReadState", 0);
		// Only rows whose ReadState equals the UNREAD value are changed. All other rows keep their
		// state.
		update(values, "ReadState=?", new String[] { String.valueOf(MessageStatus.UNREAD.getValue()) });
	}

	public int getUnreadCount() {
		// COUNT(*) always returns one row, so the fallback of 0 is reached only if the cursor is
		// empty.
		Cursor cursor = open().query(TABLE, new String[] { "COUNT(*)" }, where("ReadState=?"),
				args(String.valueOf(MessageStatus.UNREAD.getValue())), null, null, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	/**
	 * count messages from offset, counted from the newest, returned oldest first.
	 */
	public List<ChatMessage> query(int offset, int count) {
		// Rows are sorted newest first and the limit string is "offset,count", which SQLite reads
		// as "skip offset rows, take count rows". For example, with local ids 1 to 50, query(20,
		// 10) reads ids 30 down to 21.
		Cursor cursor = open().query(TABLE, null, where(null), args(), null, null, "MesLocalID DESC",
				offset + "," + count);
		List<ChatMessage> list = new ArrayList<ChatMessage>();
		try {
			while (cursor.moveToNext()) {
				// Each row is inserted at the front of the list, which reverses the descending
				// read. The ids 30 down to 21 come out as 21 to 30, oldest first.
				list.add(0, read(cursor));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public ChatMessage getLastMessage() {
		// Offset 0 with count 1 gives the row with the highest local id, the newest one. The
		// result is null when the conversation is empty.
		List<ChatMessage> list = query(0, 1);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Each column is looked up by name, which works because query selects every column. The user
	 * id and session type come from this DAO rather than from the row.
	 */
	protected ChatMessage read(Cursor c) {
		ChatMessage m = new ChatMessage();
		m.setLocalId(c.getLong(c.getColumnIndex("MesLocalID")));
		m.setUserId(peerUid);
		m.setSessionType(sessionType);
		m.setMsgId(c.getString(c.getColumnIndex("MsgId")));
		m.setMessageKey(c.getString(c.getColumnIndex("MsgKey")));
		m.setDirection(c.getInt(c.getColumnIndex("Direction")));
		m.setStatus(c.getInt(c.getColumnIndex("Status")));
		m.setTime(c.getLong(c.getColumnIndex("CreateTime")));
		m.setContent(c.getString(c.getColumnIndex("Message")));
		m.setType(c.getInt(c.getColumnIndex("Type")));
		m.setSubType(c.getInt(c.getColumnIndex("SubType")));
		m.setFromId(c.getInt(c.getColumnIndex("FromId")));
		m.setToId(c.getInt(c.getColumnIndex("ToId")));
		m.setNick(c.getString(c.getColumnIndex("Nick")));
		m.setGender(c.getString(c.getColumnIndex("Gender")));
		m.setExtraInfo(c.getString(c.getColumnIndex("ExtraInfo")));
		m.setReadState(c.getInt(c.getColumnIndex("ReadState")));
		m.setGroupId(c.getInt(c.getColumnIndex("GroupId")));
		m.setGiftCount(c.getString(c.getColumnIndex("GiftCount")));
		m.setRemark(c.getString(c.getColumnIndex("Remark")));
		m.setSequence(c.getLong(c.getColumnIndex("Sequence")));
		return m;
	}
}
