/*
 * Reads and updates the ChatReward table, which holds one row for each owner and peer pair. Each
 * call scopes its rows to the logged-in user's uid. The status column is written only by
 * updateStatus, and hasRecord only checks whether a row exists.
 */
package com.valtetor.peipei.storage.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.db.DBHelper;

/**
 * The logged-in user's reward chats, one row a peer with its status (1 once a gift has been sent
 * to the peer).
 */
public class ChatRewardDao {

	private static final String TABLE = "ChatReward";

	private final DBHelper helper;

	public static ChatRewardDao getInstance(Context context) {
		return new ChatRewardDao(context);
	}

	private ChatRewardDao(Context context) {
		helper = DBHelper.getInstance(context);
	}

	private SQLiteDatabase open() {
		return helper.getWritableDatabase();
	}

	private static String owner() {
		// When nobody is logged in, "0" is used as the owner, so the calls act on rows stored with
		// OwnerUid 0.
		return BAApplication.userInfo == null ? "0" : String.valueOf(BAApplication.userInfo.uid.intValue());
	}

	public boolean hasRecord(int uid) {
		Cursor cursor = open().query(TABLE, new String[] { "Uid" }, "OwnerUid=? AND Uid=?",
				new String[] { owner(), String.valueOf(uid) }, null, null, null);
		try {
			return cursor.moveToFirst();
		} finally {
			cursor.close();
		}
	}

	/**
	 * This changes only an existing row. If the owner and peer pair has no row, update matches
	 * nothing and no row is created.
	 */
	public void updateStatus(int uid, int status) {
		ContentValues values = new ContentValues();
		values.put("Status", status);
		open().update(TABLE, values, "OwnerUid=? AND Uid=?", new String[] { owner(), String.valueOf(uid) });
	}
}
