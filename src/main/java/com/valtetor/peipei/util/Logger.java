/*
 * Wraps logcat with either a fixed default tag or a tag the caller gives. It also appends plain
 * text to named files in a PeiPei folder on external storage, and getCurrentTime gives a timestamp
 * that callers can put at the start of their lines.
 */
package com.valtetor.peipei.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging to logcat, and to a text file on the sdcard for the payment log.
 */
public class Logger {

	private static final String TAG = "peipei";

	public static void debug(String msg) {
		// String.valueOf lets a null message be logged as the text "null".
		Log.d(TAG, String.valueOf(msg));
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void info(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void info(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	/** "yyyy-MM-dd HH:mm:ss" now, to start a line of a log file. */
	public static String getCurrentTime() {
		// A new SimpleDateFormat is made on each call, so no instance is shared between threads;
		// the class is not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}

	/** Appends the text to the named file in the app's folder on the sdcard. */
	public static void writeToFile(String text, String fileName) {
		File dir = new File(Environment.getExternalStorageDirectory(), "PeiPei");
		// Gives up silently when the folder can't be made, for example when external storage is
		// not mounted, and the text is lost.
		if (!dir.exists() && !dir.mkdirs()) {
			return;
		}
		FileWriter writer = null;
		try {
			// The true flag appends, so each call adds to the end of the file rather than
			// replacing it. No line break is added, so the caller's text must carry its own.
			writer = new FileWriter(new File(dir, fileName), true);
			writer.write(text);
		} catch (IOException e) {
			Log.w(TAG, "writeToFile " + fileName, e);
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
		}
	}
}
