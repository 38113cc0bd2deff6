/*
 * Holds one outgoing message with its reply handler and routing choices, and stamps each instance
 * with the value of a class-wide generation counter when it is built. cancelAll bumps that
 * counter, so isCancelled turns true for every request built before the bump while later ones stay
 * live. Every read and write of the counter locks on the class.
 */
package com.valtetor.peipei.net.request;

import com.valtetor.peipei.model.handler.ResponseHandler;

/**
 * One encoded message for NetManager and the handler its reply goes to. longConnection sends it
 * over the shared long connection instead of a connection of its own; a persistent request keeps
 * its handler for every packet the server pushes there.
 */
public class NetRequest {

	// Raised by cancelAll: requests made before it deliver nothing more.
	private static int generation;

	final byte[] data;
	final ResponseHandler handler;
	final boolean longConnection;
	// Another server than the one of the settings, or null.
	final String host;
	final int port;
	private boolean persistent;
	/**
	 * Copied from generation once, at construction, and never changed afterwards; isCancelled
	 * compares it with the live counter.
	 */
	private final int createdIn;

	public NetRequest(byte[] data, ResponseHandler handler, boolean longConnection) {
		// With no host given, port is 0 and goes unused alongside the null host.
		this(data, handler, longConnection, null, 0);
	}

	public NetRequest(byte[] data, ResponseHandler handler, boolean longConnection, String host, int port) {
		this.data = data;
		this.handler = handler;
		this.longConnection = longConnection;
		this.host = host;
		this.port = port;
		// Locking on the class pairs this read with the increment in cancelAll, so the stamp is
		// always a value some cancelAll call left behind.
		synchronized (NetRequest.class) {
			this.createdIn = generation;
		}
	}

	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	public boolean isPersistent() {
		return persistent;
	}

	/**
	 * Drops the callbacks of every request made so far.
	 */
	public static void cancelAll() {
		synchronized (NetRequest.class) {
			generation++;
		}
	}

	boolean isCancelled() {
		synchronized (NetRequest.class) {
			// Any number of cancelAll calls since construction makes this true. Example: a request
			// built at generation 3 is cancelled once one cancelAll raises the counter to 4, while
			// a request built afterwards takes 4 and stays live.
			return createdIn != generation;
		}
	}
}
