/*
 * Immutable page result built by DynamicListApi from RspGetUserDynamicsInfoV2. DynamicListApi
 * passes 0 for isEnd when the reply omits it, so an absent flag reads as more pages to come.
 */
package com.valtetor.peipei.model.entity;

import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfoList;

/**
 * One page of a dynamics list as the server sends it: the dynamics, the comments on all of them,
 * and isEnd 1 when no page follows.
 */
public class DynamicCommentInfo {
	private DynamicsInfoList info;
	private DynamicsCommentInfoList commentsList;
	private int isEnd;

	public DynamicCommentInfo(DynamicsInfoList info, DynamicsCommentInfoList commentsList, int isEnd) {
		this.info = info;
		this.commentsList = commentsList;
		this.isEnd = isEnd;
	}

	public DynamicsInfoList getInfo() {
		return info;
	}

	public DynamicsCommentInfoList getCommentsList() {
		return commentsList;
	}

	public int getIsEnd() {
		return isEnd;
	}
}
