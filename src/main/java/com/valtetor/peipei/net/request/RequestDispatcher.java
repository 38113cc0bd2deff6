/*
 * Creates one shared dispatcher lazily, behind a synchronized getter so two threads never build
 * two, and forwards each Request unchanged to NetManager's instance.
 */
package com.valtetor.peipei.net.request;

/**
 * Hands requests on to NetManager.
 */
public class RequestDispatcher {

	private static RequestDispatcher instance;

	public static synchronized RequestDispatcher getInstance() {
		if (instance == null) {
			instance = new RequestDispatcher();
		}
		return instance;
	}

	public void dispatch(Request request) {
		NetManager.getInstance().sendRequest(request);
	}
}
