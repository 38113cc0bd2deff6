// Stand-in for the Baidu push SDK: starting push work does nothing (there is no push service here).
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

	/**
	 * Baidu's SDK starts its push service here and reports the bind result to the app's push
	 * receiver; this empty body does neither, so no bind result ever arrives.
	 */
	public static void startWork(Context context, int loginType, String apiKey) {
	}
}
