// Stand-in for the Tencent QAL SDK service: only its application context, set by ILiveSDK.initSdk.
package com.tencent.qalsdk.service;

import android.content.Context;

public class QalService {
	public static Context context;
}
