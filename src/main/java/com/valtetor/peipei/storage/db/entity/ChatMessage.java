/*
 * Plain serializable holder of one message's fields, with getters and setters and no logic apart
 * from the default direction. Stores such as MessageStore fill it and also write view-only values
 * into it, itemType and showTime, which describe how a row is drawn rather than the message
 * itself. Being Serializable, it can travel in an Intent or Bundle extra as long as every field
 * stays serializable.
 */
package com.valtetor.peipei.storage.db.entity;

import com.valtetor.peipei.util.config.AppConfig.ChatDirection;

import java.io.Serializable;

/**
 * One stored chat message (private chat and call chat). localId is the row id in the local
 * store, msgId the id the message is known by on both sides (burn receipts, deletes).
 */
public class ChatMessage implements Serializable {

	/**
	 * Kept fixed so instances serialized by one build still read in another; change it only when a
	 * field change breaks that.
	 */
	private static final long serialVersionUID = 1L;

	private long localId;
	private String msgId;
	private String messageKey;
	// a new message is one the logged-in user sends; received ones are set TO_ME
	private int direction = ChatDirection.TO_FRIEDN.getValue();
	private int status;
	private long time;
	private String content;
	/**
	 * Content type code. MessageStore compares it with ContentType values to pick itemType.
	 */
	private int type;
	private int subType;
	private int fromId;
	private int toId;
	// the other side of the chat, or the sender in a group
	private int userId;
	private String nick;
	private String gender;
	// anonymous flag or the extra data of a special row
	private String extraInfo;
	private int readState;
	private int groupId;
	/**
	 * Only a setter exists, so nothing in this class reads the value back.
	 */
	private int sessionType;
	/**
	 * Not message data: MessageStore sets it from type on every insert and read, so a value set by
	 * hand is replaced there.
	 */
	private int itemType;
	/**
	 * Held as text, not as a number.
	 */
	private String giftCount;
	private String remark;
	/**
	 * A long kept apart from time and localId.
	 */
	private long sequence;
	/**
	 * Like sessionType, it can be written but not read through this class.
	 */
	private boolean last;
	/**
	 * A display flag this class only holds; it never computes it from time.
	 */
	private boolean showTime;

	public long getLocalId() {
		return localId;
	}

	public void setLocalId(long localId) {
		this.localId = localId;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getSubType() {
		return subType;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public int getFromId() {
		return fromId;
	}

	public void setFromId(int fromId) {
		this.fromId = fromId;
	}

	public int getToId() {
		return toId;
	}

	public void setToId(int toId) {
		this.toId = toId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public int getReadState() {
		return readState;
	}

	public void setReadState(int readState) {
		this.readState = readState;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setSessionType(int sessionType) {
		this.sessionType = sessionType;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public String getGiftCount() {
		return giftCount;
	}

	public void setGiftCount(String giftCount) {
		this.giftCount = giftCount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public long getSequence() {
		return sequence;
	}

	public void setSequence(long sequence) {
		this.sequence = sequence;
	}

	public void setLast(boolean last) {
		this.last = last;
	}

	public boolean isShowTime() {
		return showTime;
	}

	public void setShowTime(boolean showTime) {
		this.showTime = showTime;
	}
}
