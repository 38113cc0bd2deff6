/*
 * Mutable carrier with one instance per posted event; subscribers read only the fields their type
 * uses, and the rest keep their defaults of 0 or null. text, leftTime, choice, errorCode,
 * errorMessage and topicUid have getters but no setters here, so nothing in this class sets them
 * and after plain construction they read null or 0.
 */
package com.valtetor.peipei.model.event;

import com.valtetor.peipei.model.call.CallSession;

import java.util.List;

/**
 * An event posted on the EventBus. type is the event number the subscribers switch on; the
 * other fields carry what that event needs (a payload object, numbers, a text, a call session,
 * live room and niuniu game details, a dynamic's topic).
 */
public class EventMessage {

	private int type;
	private Object data;
	private int intData;
	private String text;
	private int result;
	private CallSession session;
	private int uid;
	private int roomId;
	private int index;
	private int leftTime;
	private int duration;
	private int choice;
	private int errorCode;
	private String errorMessage;
	private int topicId;
	private int topicUid;
	/**
	 * List<?> lets any element type travel, so readers cast the elements to what the event type
	 * implies.
	 */
	private List<?> list;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public int getIntData() {
		return intData;
	}

	public void setIntData(int intData) {
		this.intData = intData;
	}

	public String getText() {
		return text;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public CallSession getSession() {
		return session;
	}

	public void setSession(CallSession session) {
		this.session = session;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getLeftTime() {
		return leftTime;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getChoice() {
		return choice;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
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

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		// Prints only type and data; data supplies its own toString, and a null data prints as
		// null.
		return "EventMessage[type=" + type + ", data=" + data + "]";
	}
}
