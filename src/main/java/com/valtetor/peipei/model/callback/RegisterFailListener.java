/*
 * One method receives the result code, the message text and a user object, whatever the outcome.
 */
package com.valtetor.peipei.model.callback;

import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * The register reply: 0 with the new user, else the error code and the server's message.
 */
public interface RegisterFailListener {
	void onRegisterFailed(int result, String errorMessage, GoGirlUserInfo userInfo);
}
