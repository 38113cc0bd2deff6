// Stand-in for the mobile statistics agent (page views, events and error reports): records nothing,
// there is no statistics server.
package com.mobstat.core;

import android.content.Context;

import java.util.Map;

public class StatAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
	}

	public static void reportError(Context context, String error) {
	}
}
