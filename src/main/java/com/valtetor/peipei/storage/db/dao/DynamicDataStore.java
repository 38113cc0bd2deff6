/*
 * Stores notice rows for one user in the DynamicInfo table of the database DBHelper opens.
 * getInstance fixes the owner uid once, and save, getCount, getDynamics and clear all tag or
 * filter rows by it, so rows of different users share one table without mixing. Nothing is cached:
 * each call asks the helper for the writable database. A screen can page through the list with
 * getCount for the total and getDynamics for one slice at a time.
 */
package com.valtetor.peipei.storage.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.db.DBHelper;
import com.valtetor.peipei.storage.db.entity.DynamicInfo;

import java.util.ArrayList;

/**
 * The logged-in user's stored dynamics notices, newest first.
 */
public class DynamicDataStore {

	private static final String TABLE = "DynamicInfo";

	private final DBHelper helper;
	/**
	 * Fixed when the store is made. After a login change a new store must be fetched, or reads and
	 * writes keep using the old uid.
	 */
	private final int ownerUid;

	public static DynamicDataStore getInstance(Context context) {
		// With no user logged in the owner is 0. Rows saved then are filed under uid 0 and are not
		// returned to a store made for a real user.
		return new DynamicDataStore(context, BAApplication.userInfo != null ? BAApplication.userInfo.uid.intValue() : 0);
	}

	private DynamicDataStore(Context context, int ownerUid) {
		this.helper = DBHelper.getInstance(context);
		this.ownerUid = ownerUid;
	}

	private SQLiteDatabase db() {
		return helper.getWritableDatabase();
	}

	public void save(DynamicInfo info) {
		ContentValues values = new ContentValues();
		// The owner comes from the store, since DynamicInfo carries no owner field.
		values.put("OwnerUid", ownerUid);
		values.put("CreateTime", info.getCreateTime());
		values.put("TopicId", info.getTopicId());
		values.put("TopicUid", info.getTopicUid());
		values.put("ActorSex", info.getActorSex());
		values.put("ActorUid", info.getActorUid());
		values.put("Status", info.getStatus());
		values.put("Remark", info.getRemark());
		values.put("ActorNick", info.getActorNick());
		values.put("Content", info.getContent());
		// Each call adds a new row and nothing here looks for an equal one, so saving the same
		// notice twice lists it twice.
		db().insert(TABLE, null, values);
	}

	public int getCount() {
		Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE OwnerUid=?",
				new String[] { String.valueOf(ownerUid) });
		try {
			// COUNT(*) always yields one row; the 0 branch only covers a cursor with none.
			return c.moveToFirst() ? c.getInt(0) : 0;
		} finally {
			c.close();
		}
	}

	/**
	 * count rows from start, newest first.
	 */
	public ArrayList<DynamicInfo> getDynamics(int start, int count) {
		ArrayList<DynamicInfo> list = new ArrayList<DynamicInfo>();
		// The limit string is SQLite's offset,count form. Start 20 with count 10 gives the 21st to
		// 30th newest rows, and a start past the end gives an empty list.
		Cursor c = db().query(TABLE, null, "OwnerUid=?", new String[] { String.valueOf(ownerUid) }, null, null,
				"CreateTime DESC", start + "," + count);
		try {
			while (c.moveToNext()) {
				DynamicInfo info = new DynamicInfo();
				info.setCreateTime(c.getLong(c.getColumnIndex("CreateTime")));
				info.setTopicId(c.getInt(c.getColumnIndex("TopicId")));
				info.setTopicUid(c.getInt(c.getColumnIndex("TopicUid")));
				info.setActorSex(c.getInt(c.getColumnIndex("ActorSex")));
				info.setActorUid(c.getInt(c.getColumnIndex("ActorUid")));
				info.setStatus(c.getInt(c.getColumnIndex("Status")));
				info.setRemark(c.getString(c.getColumnIndex("Remark")));
				info.setActorNick(c.getString(c.getColumnIndex("ActorNick")));
				info.setContent(c.getString(c.getColumnIndex("Content")));
				list.add(info);
			}
		} finally {
			c.close();
		}
		return list;
	}

	public void clear() {
		// Removes only this owner's rows and leaves other users' rows untouched.
		db().delete(TABLE, "OwnerUid=?", new String[] { String.valueOf(ownerUid) });
	}
}
