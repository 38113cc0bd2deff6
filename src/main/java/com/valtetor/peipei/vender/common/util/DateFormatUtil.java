/*
 * Static helpers that turn millisecond timestamps into clock times and dates, and second counts
 * into timer text or worded spans; Locale.CHINA fixes digits and separators whatever the device
 * language.
 */
package com.valtetor.peipei.vender.common.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock times, dates and durations for records, timers and red packets.
 */
public class DateFormatUtil {

	public static final long SECOND_MILLIS = 1000L;
	/** How often a running call's session is checked, in milliseconds. */
	public static final int CHECK_INTERVAL_MILLIS = 30 * 1000;

	/** The clock time "HH:mm:ss" of a time in milliseconds. */
	public static String formatTime(long millis) {
		// A new formatter per call, since SimpleDateFormat keeps state and is not thread-safe; the
		// time shows in the device's default time zone.
		return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(millis));
	}

	/** "yyyy-MM-dd". */
	public static String formatDate(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
	}

	/** A duration in seconds as "mm:ss", or "H:mm:ss" from an hour on, as a call's timer. */
	public static String formatDuration(long seconds) {
		// 3725 s gives 1 h, 2 min, 5 s, shown as "1:02:05"; 125 s gives "02:05".
		long hours = seconds / 3600;
		long minutes = seconds % 3600 / 60;
		long secs = seconds % 60;
		if (hours > 0) {
			return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
		}
		return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
	}

	/** A span in seconds in words ("1小时5分钟", "30秒"), as the red packet texts put it. */
	public static String formatTime(Context context, long seconds) {
		long hours = seconds / 3600;
		long minutes = seconds % 3600 / 60;
		long secs = seconds % 60;
		StringBuilder text = new StringBuilder();
		if (hours > 0) {
			text.append(hours).append("小时");
		}
		if (minutes > 0) {
			text.append(minutes).append("分钟");
		}
		// Zero units are left out, so 3900 gives "1小时5分钟" and 3605 "1小时5秒"; the length check makes
		// 0 give "0秒" rather than an empty string.
		if (secs > 0 || text.length() == 0) {
			text.append(secs).append("秒");
		}
		return text.toString();
	}
}
