/*
 * Carries one call event. Its type is fixed by the constructor, while the session, error code and
 * error message are optional, set afterwards, and stay null or 0 when not set.
 */
package com.valtetor.peipei.model.call;

/**
 * 电话状态事件, 由 CallManager 通过 EventBus 发出.
 */
public class CallEvent {

	public enum EventType {
		Dialing, DialFailed, DialTimeout, CancelDialing, NewIncomingCall, CallEstablished, Rejected,
		AnswerFailed, CallEnd
	}

	private EventType type;

	private CallSession session;

	/**
	 * Defaults to 0; only setErrorCode changes it.
	 */
	private int errorCode;

	private String errorMessage;

	public CallEvent(EventType type) {
		this.type = type;
	}

	public EventType getType() {
		return type;
	}

	public CallSession getSession() {
		return session;
	}

	public void setSession(CallSession session) {
		this.session = session;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
