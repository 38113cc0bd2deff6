/*
 * A plain holder for one panel face. resId, name and code are set by the constructor, while faceId
 * and faceData stay 0 unless their setters are called.
 */
package com.valtetor.peipei.activity.chat.face;

/**
 * One face of an emotion panel: its picture, the text it stands for in a message ("[微笑]"), the
 * code sent for a harem smile, and the id of a magic face in a live room.
 */
public class FaceItem {

	private int resId;
	private String name;
	private String code;
	private int faceId;
	private int faceData;

	/**
	 * Leaves every field at its default: 0 for the ids and null for the texts.
	 */
	public FaceItem() {
	}

	public FaceItem(int resId, String name, String code) {
		this.resId = resId;
		this.name = name;
		this.code = code;
	}

	public int getResId() {
		return resId;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public int getFaceId() {
		return faceId;
	}

	public void setFaceId(int faceId) {
		this.faceId = faceId;
	}

	public int getFaceData() {
		return faceData;
	}

	public void setFaceData(int faceData) {
		this.faceData = faceData;
	}
}
