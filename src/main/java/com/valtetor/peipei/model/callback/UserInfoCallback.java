/*
 * One method delivers both success and failure, so check the result before reading the user
 * object.
 */
package com.valtetor.peipei.model.callback;

import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * The logged-in user's info as the server holds it, or an error code with a null user.
 */
public interface UserInfoCallback {
	void onUserInfoReceived(int result, GoGirlUserInfo userInfo);
}
