/*
 * Wraps the app's startup and account network requests: it reads the stored user record, sends the
 * matching request and relays the asynchronous reply to the caller's listener. One pending
 * listener and one pending callback are kept in fields, so a second request replaces the target of
 * the first reply. The config and startup methods forward straight to new request objects without
 * touching that state.
 */
package com.valtetor.peipei.model.biz;

import android.app.Activity;
import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.GetAppConfV2;
import com.valtetor.peipei.model.gogirl.GetAppConfV3;
import com.valtetor.peipei.model.gogirl.LatestAppInfoRequest;
import com.valtetor.peipei.model.gogirl.SmileConfModel;
import com.valtetor.peipei.model.gogirl.UserInfoRequest;
import com.valtetor.peipei.model.listener.AppInfoListener;
import com.valtetor.peipei.model.callback.RegisterResultListener;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetLatestAppInfo;

public class AppInfoManager implements LatestAppInfoRequest.LatestAppInfoCallback, UserInfoRequest.Callback {
	private AppInfoListener listener;
	private RegisterResultListener callback;
	
	public void requestAppInfo(Activity activity, AppInfoListener listener) {
		// With no stored user, the request goes out with empty auth bytes and uid 0.
		byte[] auth = "".getBytes();
		int uid = 0;
		
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) activity);
		if (userInfo != null) {
			auth = userInfo.auth;
			uid = userInfo.uid.intValue();
		}
		LatestAppInfoRequest request = new LatestAppInfoRequest();
		// Set before sending so that the reply, delivered through onLatestAppInfo, finds this
		// listener.
		this.listener = listener;
		request.requestLatestAppInfo(auth, BAApplication.appVersion, uid, this);
	}
	
	@Override
	public void onLatestAppInfo(int return_code,
			RspGetLatestAppInfo latestAppInfo) {
		if(listener != null) {
			listener.onAppInfoResult(return_code, latestAppInfo);
		}
	}
	
	//user info
	public void fetchUserInfo(Context context, String pNo, RegisterResultListener callback) {
		// When no user record is stored, nothing is sent and the callback is never called.
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo(context);
		if (userInfo != null) {
			UserInfoRequest request = new UserInfoRequest();
			this.callback = callback;
			request.requestUserInfo(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), pNo, this);
		}
	}

	@Override
	public void onFetchFailed(int errorCode) {
		if (callback != null) {
			// A failure reaches the register listener with the error code and a null result.
			callback.onRegisterResult(errorCode, null);
		}
	}
	
	public void getAppConfigV2(byte[] auth, int ver, int uid, String fromDownload, GetAppConfV2.Callback callback) {
		new GetAppConfV2().sendRequest(auth, ver, uid, fromDownload, callback);
	}
	
	public void getAppConfigV3(byte[] auth, int ver, int uid, GetAppConfV3.Callback callback) {
		new GetAppConfV3().sendRequest(auth, ver, uid, callback);
	}
	
	public void sendStartupRequest(byte[] auth, int confver, int uid) {
		new SmileConfModel().requestSmileConf(auth, BAApplication.appVersion, confver, uid, 0);
	}
}
