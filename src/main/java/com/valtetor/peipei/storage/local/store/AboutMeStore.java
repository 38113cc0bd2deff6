/*
 * Adds AboutMeRecord rows for the logged-in user to the AboutMe table. This class only writes:
 * each save is a single insert tagged with the owner uid the store was built with.
 */
package com.valtetor.peipei.storage.local.store;

import android.content.ContentValues;
import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.storage.db.DBHelper;
import com.valtetor.peipei.storage.local.entity.AboutMeRecord;

/**
 * The logged-in user's stored "about me" notices.
 */
public class AboutMeStore {

	private static final String TABLE = "AboutMe";

	private final DBHelper helper;
	/**
	 * Fixed when the store is made, so a store made before login writes under 0.
	 */
	private final int ownerUid;

	public static AboutMeStore getInstance(Context context) {
		// Unlike CompanyMessageStore, this never returns null; with no user logged in, the owner
		// uid is 0.
		return new AboutMeStore(context, BAApplication.userInfo != null ? BAApplication.userInfo.uid.intValue() : 0);
	}

	private AboutMeStore(Context context, int ownerUid) {
		this.helper = DBHelper.getInstance(context);
		this.ownerUid = ownerUid;
	}

	public void save(AboutMeRecord record) {
		ContentValues values = new ContentValues();
		// The owner comes from the store, because the record has no owner field.
		values.put("OwnerUid", ownerUid);
		values.put("Type", record.getType());
		values.put("FromUid", record.getFromUid());
		values.put("TopicUid", record.getTopicUid());
		values.put("TopicId", record.getTopicId());
		values.put("CommentUid", record.getCommentUid());
		values.put("AuditStatus", record.getAuditStatus());
		values.put("Nick", record.getNick());
		values.put("HeadPicKey", record.getHeadPicKey());
		values.put("Sex", record.getSex());
		values.put("CreateTime", record.getCreateTime());
		values.put("CommentContent", record.getCommentContent());
		values.put("DynamicContent", record.getDynamicContent());
		values.put("DynamicItem", record.getDynamicItem());
		values.put("Imei", record.getImei());
		values.put("RevInt0", record.getRevInt0());
		values.put("RevInt1", record.getRevInt1());
		values.put("RevInt2", record.getRevInt2());
		values.put("RevStr0", record.getRevStr0());
		values.put("RevStr1", record.getRevStr1());
		values.put("RevStr2", record.getRevStr2());
		values.put("Unread", record.getUnread());
		values.put("GlobalId", record.getGlobalId());
		values.put("Color", record.getColor());
		values.put("FontType", record.getFontType());
		// No duplicate check is made, so saving the same record twice adds two rows.
		helper.getWritableDatabase().insert(TABLE, null, values);
	}
}
