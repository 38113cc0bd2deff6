/*
 * Finds the app's own process among the running processes by matching the package name. It reports
 * the app as in the background unless that process's importance is foreground.
 */
package com.valtetor.peipei.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * What the system says of the app's process.
 */
public class SystemUtils {

	/** True unless the app's process is the one in the foreground. */
	public static boolean isAppInBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				if (process.processName.equals(context.getPackageName())) {
					return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		// Having no process list, or no entry with the package name, also counts as being in the
		// background.
		return true;
	}
}
