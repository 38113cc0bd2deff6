/*
 * Single callback of the long connection; seq is passed along with the code and data.
 */
package com.valtetor.peipei.model.listener;

/**
 * Results and pushed packets of the long connection: code 0 with the decoded request, or a
 * negative code when the connection is lost.
 */
public interface ConnectionListener {
	void onConnectResult(int code, Object data, int seq);
}
