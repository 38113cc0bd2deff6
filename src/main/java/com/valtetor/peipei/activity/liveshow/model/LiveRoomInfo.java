package com.valtetor.peipei.activity.liveshow.model;

import java.io.Serializable;

/**
 * Serializable room snapshot. Every field is a primitive or a String, so the whole object
 * serializes as is.
 */
public class LiveRoomInfo implements Serializable {

	private int roomId;
	private String roomName;
	private int roomType;
	private String password;
	private long createTime;
	private int maxUsers;
	private int onlineCount;
	private int status;

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public int getRoomType() {
		return roomType;
	}

	public void setRoomType(int roomType) {
		this.roomType = roomType;
	}

	/**
	 * Password and max users have setters but no getters here.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setMaxUsers(int maxUsers) {
		this.maxUsers = maxUsers;
	}

	public int getOnlineCount() {
		return onlineCount;
	}

	public void setOnlineCount(int onlineCount) {
		this.onlineCount = onlineCount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
