// Stand-in for the Sina Weibo SDK: the share API. Weibo is never installed here.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

public interface IWeiboShareAPI {
	boolean isWeiboAppInstalled();

	boolean registerApp();

	boolean isWeiboAppSupportAPI();

	int getWeiboAppSupportAPI();

	boolean sendRequest(Activity activity, BaseRequest request);
}
