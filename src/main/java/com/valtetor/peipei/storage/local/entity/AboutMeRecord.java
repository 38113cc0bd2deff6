/*
 * Plain holder of one AboutMe row with no logic. AboutMeStore.save copies every field to the
 * column of the same name and adds the owner uid itself. Unset fields go in as 0 or null, so a
 * record saved without setUnread is stored with Unread 0.
 */
package com.valtetor.peipei.storage.local.entity;

/**
 * A stored "about me" notice: someone commented on or replied about the user's dynamic; unread 1
 * until seen.
 */
public class AboutMeRecord {
	/**
	 * Copied to the Type column as given; nothing here restricts its values.
	 */
	private int type;
	/**
	 * fromUid, commentUid and topicUid are kept apart; the store writes each to its own column
	 * without relating them.
	 */
	private int fromUid;
	private int topicUid;
	private int topicId;
	private int commentUid;
	/**
	 * Stored as given; the store does not filter on it.
	 */
	private int auditStatus;
	private String nick;
	/**
	 * Kept as text and written unchanged to HeadPicKey.
	 */
	private String headPicKey;
	private int sex;
	/**
	 * Stored in CreateTime as given; nothing here sorts by it.
	 */
	private long createTime;
	private String commentContent;
	private String dynamicContent;
	/**
	 * Text kept beside dynamicContent; the store writes both unchanged.
	 */
	private String dynamicItem;
	/**
	 * Copied unchanged to the Imei column.
	 */
	private String imei;
	/**
	 * The three int and three String rev fields default to 0 and null and are saved exactly as
	 * set.
	 */
	private int revInt0;
	private int revInt1;
	private int revInt2;
	private String revStr0;
	private String revStr1;
	private String revStr2;
	private int unread;
	/**
	 * Stored as given; the store does not check it against other rows.
	 */
	private int globalId;
	/**
	 * Text, while fontType is a number; both are saved as they are.
	 */
	private String color;
	private int fontType;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getFromUid() {
		return fromUid;
	}

	public void setFromUid(int fromUid) {
		this.fromUid = fromUid;
	}

	public int getTopicUid() {
		return topicUid;
	}

	public void setTopicUid(int topicUid) {
		this.topicUid = topicUid;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getCommentUid() {
		return commentUid;
	}

	public void setCommentUid(int commentUid) {
		this.commentUid = commentUid;
	}

	public int getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getHeadPicKey() {
		return headPicKey;
	}

	public void setHeadPicKey(String headPicKey) {
		this.headPicKey = headPicKey;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public String getDynamicContent() {
		return dynamicContent;
	}

	public void setDynamicContent(String dynamicContent) {
		this.dynamicContent = dynamicContent;
	}

	public String getDynamicItem() {
		return dynamicItem;
	}

	public void setDynamicItem(String dynamicItem) {
		this.dynamicItem = dynamicItem;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public int getRevInt0() {
		return revInt0;
	}

	public void setRevInt0(int revInt0) {
		this.revInt0 = revInt0;
	}

	public int getRevInt1() {
		return revInt1;
	}

	public void setRevInt1(int revInt1) {
		this.revInt1 = revInt1;
	}

	public int getRevInt2() {
		return revInt2;
	}

	public void setRevInt2(int revInt2) {
		this.revInt2 = revInt2;
	}

	public String getRevStr0() {
		return revStr0;
	}

	public void setRevStr0(String revStr0) {
		this.revStr0 = revStr0;
	}

	public String getRevStr1() {
		return revStr1;
	}

	public void setRevStr1(String revStr1) {
		this.revStr1 = revStr1;
	}

	public String getRevStr2() {
		return revStr2;
	}

	public void setRevStr2(String revStr2) {
		this.revStr2 = revStr2;
	}

	public int getUnread() {
		return unread;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}

	public int getGlobalId() {
		return globalId;
	}

	public void setGlobalId(int globalId) {
		this.globalId = globalId;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public int getFontType() {
		return fontType;
	}

	public void setFontType(int fontType) {
		this.fontType = fontType;
	}
}
