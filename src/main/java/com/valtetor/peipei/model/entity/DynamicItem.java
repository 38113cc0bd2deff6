/*
 * Mutable row model: setters swap the dynamic and its comment list, and showAll switches between
 * the full and the shortened comment view.
 */
package com.valtetor.peipei.model.entity;

import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;

/**
 * One row of a dynamics list: the dynamic, its comments with their replies after each, and
 * whether all of them are shown or only the first few.
 */
public class DynamicItem {
	private DynamicsInfo dynamicsInfo;
	/**
	 * Starts as an empty list, so a row without comments hands out an empty list until
	 * setCommentList replaces it, with null included.
	 */
	private DynamicsCommentInfoList commentList = new DynamicsCommentInfoList();
	private boolean showAll;

	public DynamicsInfo getDynamicsInfo() {
		return dynamicsInfo;
	}

	public void setDynamicsInfo(DynamicsInfo dynamicsInfo) {
		this.dynamicsInfo = dynamicsInfo;
	}

	public DynamicsCommentInfoList getCommentList() {
		return commentList;
	}

	public void setCommentList(DynamicsCommentInfoList commentList) {
		this.commentList = commentList;
	}

	public boolean isShowAll() {
		return showAll;
	}

	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}
}
