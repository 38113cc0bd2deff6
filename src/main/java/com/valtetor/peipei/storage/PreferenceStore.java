/*
 * Wraps one SharedPreferences file opened in private mode. Each save call commits its own edit at
 * once, and each getter falls back to 0, false or "" when the key is absent. Every getInstance
 * call makes a new wrapper, but wrappers with the same name work on the same file.
 */
package com.valtetor.peipei.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings on SharedPreferences. getInstance(context) is the app-wide file;
 * getInstance(context, name) a named one, e.g. per user (uid) or per user's remarks
 * (uid + "_remark"). Writes take the value first, then the key.
 */
public class PreferenceStore {

	private static final String DEFAULT_NAME = "peipei_preferences";

	private final SharedPreferences preferences;

	private PreferenceStore(Context context, String name) {
		// The application context is used, so the wrapper does not hold a reference to the
		// caller's context.
		preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static PreferenceStore getInstance(Context context) {
		return new PreferenceStore(context, DEFAULT_NAME);
	}

	public static PreferenceStore getInstance(Context context, String name) {
		// The file name is the default name plus an underscore plus the given name. For example,
		// name "123_remark" opens "peipei_preferences_123_remark".
		return new PreferenceStore(context, DEFAULT_NAME + "_" + name);
	}

	public void save(String value, String key) {
		// commit writes synchronously before returning. Its boolean result is not used, so a
		// failed write goes unreported.
		preferences.edit().putString(key, value).commit();
	}

	public void save(int value, String key) {
		preferences.edit().putInt(key, value).commit();
	}

	public void save(long value, String key) {
		preferences.edit().putLong(key, value).commit();
	}

	public void save(boolean value, String key) {
		preferences.edit().putBoolean(key, value).commit();
	}

	/** The stored string, or "" when the key is not set. */
	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public int getInt(String key) {
		// An absent key reads as 0. Callers that need to tell "unset" from a stored 0 use the
		// overload that takes a default value.
		return preferences.getInt(key, 0);
	}

	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	public long getLong(String key) {
		return preferences.getLong(key, 0L);
	}

	public boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	/** The remark (alias) given to a user, kept in the uid + "_remark" store under the uid. */
	public String getRemark(int uid) {
		// The lookup goes to whichever file this instance wraps, so the caller must have opened
		// the store for the right remark file. With no remark set, the result is "".
		return getString(String.valueOf(uid));
	}

	public void remove(String key) {
		preferences.edit().remove(key).commit();
	}

	public void clear() {
		preferences.edit().clear().commit();
	}
}
