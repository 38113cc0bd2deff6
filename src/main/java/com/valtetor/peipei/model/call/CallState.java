package com.valtetor.peipei.model.call;

/**
 * 通话状态.
 */
public enum CallState {
	/** 空闲 */
	CALL_IDLE,
	/** 正在拨出 */
	CALL_OUTGOING,
	/** 来电响铃 */
	CALL_INCOMMING,
	/** 通话中 */
	CALL_ESTABLISED
}
