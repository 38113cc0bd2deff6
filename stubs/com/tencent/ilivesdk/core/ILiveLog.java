// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// SDK logging, to logcat.
package com.tencent.ilivesdk.core;

import android.util.Log;

public class ILiveLog {

	public enum TILVBLogLevel {
		OFF, ERROR, WARN, INFO, DEBUG
	}

	private static TILVBLogLevel logLevel = TILVBLogLevel.DEBUG;

	public static void setLogLevel(TILVBLogLevel level) {
		logLevel = level;
	}

	public static void d(String tag, String msg) {
		if (logLevel == TILVBLogLevel.DEBUG) {
			Log.d(tag, msg);
		}
	}
}
