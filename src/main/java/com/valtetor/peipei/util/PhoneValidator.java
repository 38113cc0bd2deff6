/*
 * Validates a mainland mobile number against a fixed pattern and builds storage folders for each
 * chat and each content type. It uses the external PeiPei folder when storage is mounted and the
 * app's internal files folder otherwise.
 */
package com.valtetor.peipei.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Checks a phone number before a code is asked for, and names the local folder a chat keeps its
 * pictures and voices in.
 */
public class PhoneValidator {

	/** A mainland mobile number: 11 digits starting with 1. */
	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

	public static boolean isValidPhone(String phone) {
		// matches() needs the whole string to fit and no trimming is done, so "13800138000" passes
		// while " 13800138000" and "+8613800138000" fail.
		return phone != null && MOBILE.matcher(phone).matches();
	}

	/**
	 * The folder of the files of one content type (AppConfig.ContentType value) in the chat with
	 * uid: PeiPei/chat/uid/type on the sdcard, or under the app's own files without one. The
	 * folder is made when missing.
	 */
	public static String getChatDir(Context context, int uid, int type) {
		File root;
		if (StorageHelper.isExternalStorageAvailable()) {
			root = new File(Environment.getExternalStorageDirectory(), "PeiPei");
		} else {
			root = context.getFilesDir();
		}
		// For uid 42 and type 2 this gives .../PeiPei/chat/42/2.
		File dir = new File(root, "chat" + File.separator + uid + File.separator + type);
		if (!dir.exists()) {
			// The result of mkdirs is not checked, so the path is returned even when the folder
			// could not be made.
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}
}
