/*
 * Callback pair for a request sent through NetManager; the live models decode the onResponse bytes
 * and post the onError code to a screen.
 */
package com.valtetor.peipei.model.handler;

/**
 * Receives the outcome of a request handed to NetManager: the reply bytes, or a negative error
 * code when the connection could not be opened or was lost (see NetManager).
 */
public interface ResponseHandler {

	public void onResponse(byte[] data);

	public void onError(int reason);
}
