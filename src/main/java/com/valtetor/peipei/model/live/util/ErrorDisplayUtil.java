/*
 * Turns a failed request into a short toast.
 */
package com.valtetor.peipei.model.live.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.valtetor.peipei.R;

/**
 * Shows a failed live request: the server's message when it sent one, else a general text with
 * the code.
 */
public class ErrorDisplayUtil {

	public static void showError(Context context, int code, String message) {
		// Without a context nothing is shown.
		if (context == null) {
			return;
		}
		String text = message;
		// A null or empty message falls back to the formatted string with the code filled in.
		if (TextUtils.isEmpty(text)) {
			text = context.getString(R.string.str_live_request_fail, code);
		}
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
