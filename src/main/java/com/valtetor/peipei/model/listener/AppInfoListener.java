/*
 * Callback for a latest-version query; check returnCode before reading latestAppInfo, which can be
 * null.
 */
package com.valtetor.peipei.model.listener;

import com.valtetor.peipei.protocol.asn.gogirl.RspGetLatestAppInfo;

/**
 * The latest app version the server offers: its code and the info, null on failure.
 */
public interface AppInfoListener {
	void onAppInfoResult(int returnCode, RspGetLatestAppInfo latestAppInfo);
}
