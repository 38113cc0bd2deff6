/*
 * A lazily made singleton that passes the logged-in user's auth, the app version and the uid to
 * AdvUrlModel.getAdvUrl.
 */
package com.valtetor.peipei.model.online;

import android.app.Activity;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.AdvUrlModel;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * 定时刷新的在线数据: 活动链接和它的验证串.
 */
public class OnlineListManager {

	private static OnlineListManager instance;

	/**
	 * Synchronized so that two threads never create two instances.
	 */
	public static synchronized OnlineListManager getInstance() {
		if (instance == null) {
			instance = new OnlineListManager();
		}
		return instance;
	}

	/**
	 * 请求当前用户的活动链接, 结果交给 callback.
	 */
	public void requestOnlineList(Activity activity, AdvUrlModel.AdvUrlCallback callback) {
		GoGirlUserInfo self = BAApplication.userInfo;
		// Without a logged-in user nothing is sent and the callback is never called.
		if (self == null) {
			return;
		}
		new AdvUrlModel().getAdvUrl(self.auth, BAApplication.appVersion, self.uid.intValue(), callback);
	}
}
