/*
 * Formats millisecond times as list labels, dates and date-times in the device's time zone. It
 * also checks intervals and saved deadlines against the current clock, and renders remaining
 * durations and distances as short strings. Every formatting call builds a new SimpleDateFormat.
 */
package com.valtetor.peipei.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time labels: the time of a chat or record in a list, birthdays, remaining times and
 * distances.
 */
public class TimeUtils {

	private static final long MINUTE_MILLIS = 60 * 1000L;
	private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
	/**
	 * A day is a fixed 24 hours here, so the yesterday window is exactly 24 hours long, even
	 * across a clock change.
	 */
	private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

	/**
	 * The label a list shows for a time in milliseconds: "HH:mm" today, "昨天 HH:mm" yesterday,
	 * "MM-dd HH:mm" earlier this year and "yyyy-MM-dd" before.
	 */
	public static String formatTime(long millis) {
		Calendar today = Calendar.getInstance();
		// today is cut back to local midnight, which is the boundary every label is measured from.
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(millis);
		Date date = new Date(millis);
		if (millis >= today.getTimeInMillis()) {
			return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
		}
		// Yesterday means the 24 hours before that midnight, so 23:30 last night gives "昨天 23:30".
		if (millis >= today.getTimeInMillis() - DAY_MILLIS) {
			return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
		}
		// A time before yesterday but in the same calendar year shows month and day. A time in the
		// future falls into the first branch and shows only HH:mm.
		if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
			return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}

	/** "yyyy-MM-dd", e.g. a birthday. */
	public static String formatDate(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
	}

	/** "yyyy-MM-dd HH:mm". */
	public static String formatDateTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
	}

	/** True when more than interval milliseconds have passed since last (a time in milliseconds). */
	public static boolean isOverInterval(long last, long interval) {
		// A last time of 0 makes this true for any interval shorter than the current clock value,
		// so a time that was never set counts as passed.
		return System.currentTimeMillis() - last > interval;
	}

	/** True when the time saved as a string of milliseconds has passed, or none is saved. */
	public static boolean isTimeUp(String timeString) {
		if (timeString == null || timeString.length() == 0) {
			return true;
		}
		try {
			// Reaching the saved time exactly counts as up, and text that is not a number also
			// counts as up.
			return System.currentTimeMillis() >= Long.parseLong(timeString.trim());
		} catch (NumberFormatException e) {
			return true;
		}
	}

	/** A remaining time in milliseconds as "N天N小时", "N小时N分钟" or "N分钟". */
	public static String formatRemainingTime(long millis) {
		long days = millis / DAY_MILLIS;
		// For 90061000 ms, which is 1 day, 1 hour, 1 minute and 1 second, days is 1, hours 1 and
		// minutes 1, giving "1天1小时".
		long hours = millis % DAY_MILLIS / HOUR_MILLIS;
		long minutes = millis % HOUR_MILLIS / MINUTE_MILLIS;
		if (days > 0) {
			return days + "天" + hours + "小时";
		}
		if (hours > 0) {
			return hours + "小时" + minutes + "分钟";
		}
		// Anything under a minute, including zero or a negative time, shows as at least "1分钟".
		return Math.max(minutes, 1) + "分钟";
	}

	/** A distance in metres as "500m" or "1.2km". */
	public static String formatDistance(int meters) {
		if (meters < 1000) {
			return meters + "m";
		}
		// 1234 gives "1.2km". %.1f rounds, so 1960 gives "2.0km".
		return String.format(Locale.CHINA, "%.1fkm", meters / 1000f);
	}
}
