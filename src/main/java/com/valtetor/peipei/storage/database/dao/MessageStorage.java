/*
 * Keeps one set of strings for each uid, in its own SharedPreferences file named
 * "peipei_messages_" plus the uid. saveMessage adds one entry and commits the whole set again.
 */
package com.valtetor.peipei.storage.database.dao;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * A user's own set of noted messages (the create times of the local topics they removed).
 */
public class MessageStorage {

	private static final String KEY = "messages";

	private final SharedPreferences preferences;

	private MessageStorage(Context context, String uid) {
		preferences = context.getApplicationContext().getSharedPreferences("peipei_messages_" + uid, Context.MODE_PRIVATE);
	}

	public static MessageStorage getStorage(Context context, String uid) {
		return new MessageStorage(context, uid);
	}

	public void saveMessage(String message) {
		// The set from getStringSet is copied before adding, because it must not be changed in
		// place. Adding a string that is already present leaves the set the same.
		Set<String> messages = new HashSet<String>(preferences.getStringSet(KEY, new HashSet<String>()));
		messages.add(message);
		preferences.edit().putStringSet(KEY, messages).commit();
	}
}
