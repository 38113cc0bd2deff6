/*
 * Plain Serializable holder for one live room's details together with one member's details in that
 * room, accessed through getters and setters. Setters store values as given, with no range or null
 * checks, so callers own their validity.
 */
package com.valtetor.peipei.activity.liveshow.model;

import java.io.Serializable;

public class LiveRoomInfo implements Serializable {

	/**
	 * Room-level fields come first; the fields after the member comment describe a single user, so
	 * one instance pairs one room with one member.
	 */
	private int roomId;
	private String roomName;
	private int roomType;
	private String password;
	private long createTime;
	private int maxUsers;
	private int onlineCount;
	/**
	 * status, roomType and role are raw ints with no mapping in this class.
	 */
	private int status;
	// A room member: user, seat (-1 when not seated) and role in the room.
	private int uid;
	private String nick;
	private int sex;
	private int seatId;
	private int role;
	private String headPicKey;
	/**
	 * birthday and createTime are longs; this class sets no unit or format for them.
	 */
	private long birthday;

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

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getSeatId() {
		return seatId;
	}

	public void setSeatId(int seatId) {
		this.seatId = seatId;
	}

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public String getHeadPicKey() {
		return headPicKey;
	}

	public void setHeadPicKey(String headPicKey) {
		this.headPicKey = headPicKey;
	}

	public long getBirthday() {
		return birthday;
	}

	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}

}
