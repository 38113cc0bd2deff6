/*
 * Plain holder of one DynamicInfo row. DynamicDataStore copies each field to the column of the
 * same name and back, and adds the owner uid itself, so the class carries no owner.
 */
package com.valtetor.peipei.storage.db.entity;

/**
 * A stored notice that someone commented on or replied to a dynamic the user follows: who did it,
 * on which dynamic, the text and when (ms).
 */
public class DynamicInfo {
	/**
	 * Sort key of getDynamics, newest first. Keep it in the same unit for every saved notice, or
	 * the order mixes.
	 */
	private long createTime;
	private int topicId;
	/**
	 * topicUid, actorUid and topicId are separate columns; the store does not relate them.
	 */
	private int topicUid;
	private int actorSex;
	private int actorUid;
	/**
	 * Stored and read back as given; the store never filters on it.
	 */
	private int status;
	private String remark;
	private String actorNick;
	private String content;

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getTopicUid() {
		return topicUid;
	}

	public void setTopicUid(int topicUid) {
		this.topicUid = topicUid;
	}

	public int getActorSex() {
		return actorSex;
	}

	public void setActorSex(int actorSex) {
		this.actorSex = actorSex;
	}

	public int getActorUid() {
		return actorUid;
	}

	public void setActorUid(int actorUid) {
		this.actorUid = actorUid;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getActorNick() {
		return actorNick;
	}

	public void setActorNick(String actorNick) {
		this.actorNick = actorNick;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
