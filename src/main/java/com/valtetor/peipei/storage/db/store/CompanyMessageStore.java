/*
 * Keeps the logged-in user's message list in the CompanyMessage table, one row per chat session or
 * notice. insert merges a message into the row for its sender and type and carries the unread
 * count forward. updateState clears that count, queryAll lists rows newest first, and
 * getUnreadCount sums what is left. insertRecord and insertRecordWithExtra add notice rows without
 * merging, and exists lets a caller skip a notice already stored by type and noticeId. Every
 * statement filters by the owner uid fixed when getInstance made the store.
 */
package com.valtetor.peipei.storage.db.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.db.DBHelper;
import com.valtetor.peipei.storage.db.entity.CompanyMessage;

import java.util.ArrayList;

/**
 * The message list of the logged-in user: one row per chat session or notice (state 0 unread,
 * 1 read).
 */
public class CompanyMessageStore {

	private static final String TABLE = "CompanyMessage";

	private final DBHelper helper;
	private final int ownerUid;

	/**
	 * Null when no user is logged in.
	 */
	public static CompanyMessageStore getInstance(Context context) {
		if (BAApplication.userInfo == null) {
			return null;
		}
		return new CompanyMessageStore(context, BAApplication.userInfo.uid.intValue());
	}

	private CompanyMessageStore(Context context, int ownerUid) {
		this.helper = DBHelper.getInstance(context);
		this.ownerUid = ownerUid;
	}

	private SQLiteDatabase db() {
		return helper.getWritableDatabase();
	}

	/**
	 * Keeps one row per sender and type: a new message replaces the row's text and time and adds
	 * to its unread count.
	 */
	public void insert(CompanyMessage message) {
		// The same three arguments drive the select and the delete, so both touch exactly the same
		// rows.
		String[] args = new String[] { String.valueOf(ownerUid), String.valueOf(message.getSenderId()),
				String.valueOf(message.getType()) };
		// Stays 0 when no row exists yet, so a new session starts from the message's own count.
		int unread = 0;
		Cursor cursor = db().query(TABLE, new String[] { "Unread" }, "OwnerUid=? AND SenderId=? AND Type=?", args,
				null, null, null);
		try {
			if (cursor.moveToFirst()) {
				// If several rows match, only the first row's count is carried, though all of them
				// are deleted below.
				unread = cursor.getInt(0);
			}
		} finally {
			cursor.close();
		}
		// The old count must be read before this delete, or it would be lost. Replacing the row
		// gives it a new Id and the message's text, nick and time.
		db().delete(TABLE, "OwnerUid=? AND SenderId=? AND Type=?", args);
		ContentValues values = values(message);
		// Example: a stored count of 3 and a message carrying 2 store 5 with State 0. A stored 0
		// and a message carrying 0 store 0 with State 1, meaning read.
		values.put("Unread", unread + message.getUnread());
		values.put("State", unread + message.getUnread() > 0 ? 0 : 1);
		// The new row id is written back into the caller's message.
		message.setId(db().insert(TABLE, null, values));
	}

	/**
	 * Builds only the shared columns; insert adds Unread and State itself.
	 */
	private ContentValues values(CompanyMessage message) {
		ContentValues values = new ContentValues();
		values.put("OwnerUid", ownerUid);
		values.put("SenderId", message.getSenderId());
		values.put("Type", message.getType());
		values.put("NoticeId", message.getNoticeId());
		values.put("Nick", message.getNick());
		values.put("Gender", message.getGender());
		values.put("Content", message.getContent());
		values.put("ReadUrl", message.getReadUrl());
		values.put("CreateTime", message.getTime());
		return values;
	}

	/**
	 * Marks the rows of one sender and type as read.
	 */
	public void updateState(int senderId, int type) {
		ContentValues values = new ContentValues();
		values.put("State", 1);
		// Clearing both values keeps queryAll's state and getUnreadCount in agreement.
		values.put("Unread", 0);
		db().update(TABLE, values, "OwnerUid=? AND SenderId=? AND Type=?",
				new String[] { String.valueOf(ownerUid), String.valueOf(senderId), String.valueOf(type) });
	}

	public ArrayList<CompanyMessage> queryAll() {
		ArrayList<CompanyMessage> list = new ArrayList<CompanyMessage>();
		// The ObjectData, ObjectId and ObjectType columns written by insertRecordWithExtra are not
		// read into CompanyMessage.
		Cursor c = db().query(TABLE, null, "OwnerUid=?", new String[] { String.valueOf(ownerUid) }, null, null,
				"CreateTime DESC");
		try {
			while (c.moveToNext()) {
				CompanyMessage m = new CompanyMessage();
				m.setId(c.getLong(c.getColumnIndex("Id")));
				m.setSenderId(c.getInt(c.getColumnIndex("SenderId")));
				m.setType(c.getInt(c.getColumnIndex("Type")));
				m.setNoticeId(c.getInt(c.getColumnIndex("NoticeId")));
				m.setNick(c.getString(c.getColumnIndex("Nick")));
				m.setGender(c.getInt(c.getColumnIndex("Gender")));
				m.setContent(c.getString(c.getColumnIndex("Content")));
				m.setReadUrl(c.getString(c.getColumnIndex("ReadUrl")));
				m.setTime(c.getLong(c.getColumnIndex("CreateTime")));
				m.setState(c.getInt(c.getColumnIndex("State")));
				m.setUnread(c.getInt(c.getColumnIndex("Unread")));
				list.add(m);
			}
		} finally {
			c.close();
		}
		return list;
	}

	public int getUnreadCount() {
		// SUM yields one row even when the owner has none. That row holds NULL, which an SQLite
		// cursor's getInt reads as 0.
		Cursor c = db().rawQuery("SELECT SUM(Unread) FROM " + TABLE + " WHERE OwnerUid=?",
				new String[] { String.valueOf(ownerUid) });
		try {
			return c.moveToFirst() ? c.getInt(0) : 0;
		} finally {
			c.close();
		}
	}

	public boolean exists(int type, int noticeId) {
		// Any matching row counts, read or not, whatever its SenderId.
		Cursor c = db().query(TABLE, new String[] { "Id" }, "OwnerUid=? AND Type=? AND NoticeId=?",
				new String[] { String.valueOf(ownerUid), String.valueOf(type), String.valueOf(noticeId) }, null, null,
				null);
		try {
			return c.moveToFirst();
		} finally {
			c.close();
		}
	}

	/**
	 * A system notice record (type 0), unread.
	 */
	public void insertRecord(String content, int noticeId, String readUrl, long time, int rcvEcho) {
		ContentValues values = new ContentValues();
		values.put("OwnerUid", ownerUid);
		// Type 0 with no SenderId. Each call adds a row, so a caller should check exists first to
		// avoid a duplicate notice.
		values.put("Type", 0);
		values.put("NoticeId", noticeId);
		values.put("Content", content);
		values.put("ReadUrl", readUrl);
		values.put("CreateTime", time);
		values.put("State", rcvEcho);
		// State takes rcvEcho as given, and Unread is 1 only when rcvEcho is 0. So 0 stores an
		// unread notice, 1 stores a read one, and 2 would store State 2 with Unread 0.
		values.put("Unread", rcvEcho == 0 ? 1 : 0);
		db().insert(TABLE, null, values);
	}

	public void insertRecordWithExtra(String objectData, int noticeId, String content, long time, int type,
			String objectId, int objectType) {
		ContentValues values = new ContentValues();
		values.put("OwnerUid", ownerUid);
		values.put("Type", type);
		values.put("NoticeId", noticeId);
		values.put("Content", content);
		values.put("ObjectData", objectData);
		values.put("ObjectId", objectId);
		values.put("ObjectType", objectType);
		values.put("CreateTime", time);
		values.put("State", 0);
		// Always stored unread with a count of 1, whatever the type. Like insertRecord, it adds a
		// row on every call.
		values.put("Unread", 1);
		db().insert(TABLE, null, values);
	}
}
