// Stand-in for the WeChat open SDK: makes an API that answers "WeChat not installed".
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// Always false; the WeChat SDK checks the device.
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				return false;
			}

			@Override
			public boolean isWXAppInstalled() {
				return false;
			}

			@Override
			public boolean isWXAppSupportAPI() {
				return false;
			}
		};
	}
}
