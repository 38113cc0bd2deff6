// Stand-in for the Sina Weibo SDK: makes a share API that answers "Weibo not installed".
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

public class WeiboShareSDK {

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		// Every query answers false or 0 here; the Weibo SDK checks the device.
		return new IWeiboShareAPI() {
			@Override
			public boolean isWeiboAppInstalled() {
				return false;
			}

			@Override
			public boolean registerApp() {
				return false;
			}

			@Override
			public boolean isWeiboAppSupportAPI() {
				return false;
			}

			@Override
			public int getWeiboAppSupportAPI() {
				return 0;
			}

			@Override
			public boolean sendRequest(Activity activity, BaseRequest request) {
				return false;
			}
		};
	}
}
