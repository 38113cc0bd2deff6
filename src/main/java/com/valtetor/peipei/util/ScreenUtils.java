/*
 * Reads the display's pixel width and height from the context's resources and joins them with the
 * device brand, model and Android release into one string.
 */
package com.valtetor.peipei.util;

import android.content.Context;
import android.os.Build;

/**
 * The screen size and a short description of the device, sent at login and register.
 */
public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** "brand model, Android release, width x height". */
	public static String getDeviceInfo(Context context) {
		// The sizes come from the current display metrics, so width and height swap when the
		// screen is rotated.
		return Build.BRAND + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", "
				+ getScreenWidth(context) + "x" + getScreenHeight(context);
	}
}
