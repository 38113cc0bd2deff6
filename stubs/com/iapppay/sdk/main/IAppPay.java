// Stand-in for the IAppPay payment SDK: only init is called, and it does nothing. Nothing can be
// paid through this stand-in.
package com.iapppay.sdk.main;

import android.app.Activity;

public class IAppPay {

	public static void init(Activity activity, int screenType, String appId) {
	}
}
