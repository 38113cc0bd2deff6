/*
 * Adds nothing to NetRequest except the type that RequestDispatcher.dispatch takes; it passes no
 * host or port, so it always goes to the settings' server.
 */
package com.valtetor.peipei.net.request;

import com.valtetor.peipei.model.handler.ResponseHandler;

/**
 * A request handed to RequestDispatcher; sent like any NetRequest.
 */
public class Request extends NetRequest {

	public Request(byte[] data, ResponseHandler handler, boolean longConnection) {
		super(data, handler, longConnection);
	}
}
