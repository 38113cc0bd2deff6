/*
 * Immutable bundle built in one constructor call and read through getters, so the dynamic, an
 * optional comment and an int topic id travel together from a tap to its handler.
 */
package com.valtetor.peipei.model.entity;

import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;

/**
 * What a tap in a dynamics row names: the dynamic (current comment target), the comment tapped
 * (null when the dynamic itself is commented on) and the dynamic's system topic id.
 */
public class CommentClickInfo {
	private DynamicsInfo currentCommentInfo;
	/**
	 * Getters return the same protocol objects passed in, not copies.
	 */
	private DynamicsCommentInfo commentInfo;
	private int systemid;

	public CommentClickInfo(DynamicsInfo currentCommentInfo, DynamicsCommentInfo commentInfo, int systemid) {
		this.currentCommentInfo = currentCommentInfo;
		this.commentInfo = commentInfo;
		this.systemid = systemid;
	}

	public DynamicsInfo getCurrentCommentInfo() {
		return currentCommentInfo;
	}

	public DynamicsCommentInfo getCommentInfo() {
		return commentInfo;
	}

	public int getSystemid() {
		return systemid;
	}
}
