/*
 * Declares only a one-method listener that takes an int result.
 */
package com.valtetor.peipei.model.gogirl;

/**
 * The reply to a chat invitation.
 */
public class ChatRequestProtocol {

	public interface ChatRequestListener {
		void onCallResult(int result);
	}
}
