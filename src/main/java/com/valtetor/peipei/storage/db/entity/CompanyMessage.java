/*
 * Plain holder for one row of the CompanyMessage table as CompanyMessageStore writes and reads it;
 * state and unread track whether the entry has been seen.
 */
package com.valtetor.peipei.storage.db.entity;

/**
 * One entry of the message list: a chat session (sender id offset by 100000000 for call chat)
 * or a system notice record.
 */
public class CompanyMessage {

	/**
	 * The row's Id, filled either by queryAll or from the insert result, which SQLiteDatabase
	 * reports as -1 on failure. It is 0 before either happens.
	 */
	private long id;
	private int senderId;
	private int type;
	/**
	 * Together with type, the key that exists uses to tell whether a notice is already stored.
	 */
	private int noticeId;
	private String nick;
	private int gender;
	private String content;
	private String imageUrl;
	private String readUrl;
	private long time;
	/**
	 * 0 means unread and 1 means read. CompanyMessageStore.insert derives it from the merged
	 * unread count.
	 */
	private int state;
	/**
	 * On insert, this is the count added to the stored one; after queryAll, it is the stored
	 * total.
	 */
	private int unread;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getSenderId() {
		return senderId;
	}

	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getReadUrl() {
		return readUrl;
	}

	public void setReadUrl(String readUrl) {
		this.readUrl = readUrl;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getUnread() {
		return unread;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}
}
