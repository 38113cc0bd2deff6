/*
 * RoomEnterModel calls one of the two per request, and a transport error comes with an empty
 * reason.
 */
package com.valtetor.peipei.model.live;

/**
 * Result of a room info request: the room on success, the code and the server's text on failure.
 */
public interface OnlineListCallback {
	public void onSuccess(Object result);

	public void onFailure(int code, String reason);
}
