/*
 * Receives an int result and a user object. The user may be null, so implementations should check
 * it before use.
 */
package com.valtetor.peipei.model.callback;

import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * Whether an account already exists (-28001: not yet), or a failed user-info fetch with a null
 * user.
 */
public interface RegisterResultListener {
	void onRegisterResult(int result, GoGirlUserInfo userInfo);
}
