/*
 * Process-wide singleton that starts the long-lived server connection and forwards its result to
 * the last registered listener. It also tears the connection down by sending a close request and
 * then resetting the shared connection.
 */
package com.valtetor.peipei.model.biz;

import android.app.Activity;
import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.GoGirlCloseConn;
import com.valtetor.peipei.model.gogirl.LongConnection;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.model.listener.ConnectionListener;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

public class ConnectionManager implements LongConnection.LongConnCallback {
	private static ConnectionManager instance = null;
	public ConnectionListener callback;

	public static ConnectionManager getInstance() {
		if (instance == null) {
			// Double-checked creation under the GroupManager class lock, so concurrent first calls
			// build one instance.
			synchronized (GroupManager.class) {
				if (instance == null) {
					instance = new ConnectionManager();
				}
			}
		}
		return instance;
	}

	public void connect(byte[] auth, int ver, int uid, ConnectionListener callback) {
		// Stored even when connecting is disabled, in which case no result arrives.
		this.callback = callback;
		if (!BAApplication.isConnectDisabled) {
			LongConnection.getInstance().connect(auth, ver, uid, this);
		}
	}

	@Override
	public void onResult(int retcode, Object rsp, int seq) {
		callback.onConnectResult(retcode, rsp, seq);
	}

	public void loginSession(Activity context) {
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
		if (userInfo != null) {
			GoGirlCloseConn conn = new GoGirlCloseConn();
			conn.closeConn(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue());
			// Reset runs only after the close request is issued, and only when a user record
			// exists.
			LongConnection.getInstance().reset();
		}
	}
}
