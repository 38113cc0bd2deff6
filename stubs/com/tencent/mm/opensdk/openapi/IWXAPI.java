// Stand-in for the WeChat open SDK: the app API. WeChat is never installed here.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	boolean isWXAppSupportAPI();
}
