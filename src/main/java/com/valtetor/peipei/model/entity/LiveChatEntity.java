/*
 * Every field has a getter and setter and is filled one by one after no-argument construction. The
 * class checks nothing, so the code that builds a row must keep type and the fields it sets in
 * step.
 */
package com.valtetor.peipei.model.entity;

import java.io.Serializable;

/**
 * One row of a live room's chat. type 0 is a system notice, 1 a text and 2 a gift; a role is the
 * seat id of the sender or receiver, -1 when not seated.
 */
public class LiveChatEntity implements Serializable {
	/**
	 * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
	 * fields breaks reading rows serialized earlier.
	 */
	private int type;
	private String content;
	private String fromNick;
	private int fromSex;
	/**
	 * Roles default to -1, so a row built without setting seats reads as not seated rather than as
	 * seat 0.
	 */
	private int fromRole = -1;
	private String toNick;
	private int toSex;
	private int toRole = -1;
	private String giftName;
	private String giftKey;
	/**
	 * Stays 0 unless set, including on rows that are not gifts.
	 */
	private int giftNum;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getFromNick() {
		return fromNick;
	}

	public void setFromNick(String fromNick) {
		this.fromNick = fromNick;
	}

	public int getFromSex() {
		return fromSex;
	}

	public void setFromSex(int fromSex) {
		this.fromSex = fromSex;
	}

	public int getFromRole() {
		return fromRole;
	}

	public void setFromRole(int fromRole) {
		this.fromRole = fromRole;
	}

	public String getToNick() {
		return toNick;
	}

	public void setToNick(String toNick) {
		this.toNick = toNick;
	}

	public int getToSex() {
		return toSex;
	}

	public void setToSex(int toSex) {
		this.toSex = toSex;
	}

	public int getToRole() {
		return toRole;
	}

	public void setToRole(int toRole) {
		this.toRole = toRole;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGiftKey() {
		return giftKey;
	}

	public void setGiftKey(String giftKey) {
		this.giftKey = giftKey;
	}

	public int getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(int giftNum) {
		this.giftNum = giftNum;
	}
}
