/*
 * Callback for a balance query; resultCode tells whether info is filled or null.
 */
package com.valtetor.peipei.model.listener;

import com.valtetor.peipei.protocol.asn.gogirl.UserPropertyInfo;

/**
 * The user's gold and silver balances, or a failure code with a null info.
 */
public interface UserPropertyListener {
	public void onUserPropertyResult(int resultCode, UserPropertyInfo info);
}
