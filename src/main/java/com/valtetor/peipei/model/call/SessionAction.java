/*
 * Each constant carries the int sent to the server, running from 0 to 7 in declaration order.
 * getValue therefore equals ordinal for every constant, and reordering the constants would break
 * that.
 */
package com.valtetor.peipei.model.call;

/**
 * 报告给服务器的会话动作 (ReqPeiSessionActionNotify.action).
 */
public enum SessionAction {
	/** 通话中的周期检查, 服务器回复剩余时长 */
	PEI_SESSION_ACTION_NORMAL(0),
	/** 主叫创建房间成功 */
	PEI_SESSION_ACTION_BUYER_CREATE_ROOM_OK(1),
	/** 主叫创建房间失败 */
	PEI_SESSION_ACTION_BUYER_CREATE_ROOM_FAIL(2),
	/** 主叫挂断 */
	PEI_SESSION_ACTION_BUYER_DROP(3),
	/** 主叫呼叫超时挂断 */
	PEI_SESSION_ACTION_BUYER_TIMEOUT_DROP(4),
	/** 被叫接听 */
	PEI_SESSION_ACTION_SELLER_ACCEPT(5),
	/** 被叫拒接 */
	PEI_SESSION_ACTION_SELLER_REJECT(6),
	/** 被叫加入房间失败 */
	PEI_SESSION_ACTION_SELLER_JOIN_ROOM_FAIL(7);

	private final int value;

	SessionAction(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
