/*
 * Binds to the main looper so every message runs on the UI thread. It holds its context weakly, so
 * a queued message does not keep a closed screen alive. dispatchMessage drops a message once its
 * activity is destroyed.
 */
package com.valtetor.peipei.util.config;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A handler on the main thread for one screen. Subclasses override handleMessage. Messages that
 * arrive after the screen is destroyed are dropped, so late replies do not touch a closed screen.
 */
public class UiHandler extends Handler {

	private final WeakReference<Context> contextRef;

	public UiHandler(Context context) {
		super(Looper.getMainLooper());
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public void dispatchMessage(Message msg) {
		Context context = contextRef.get();
		// A context that has been garbage-collected, or one that is not an activity, is not
		// checked, and the message is still dispatched.
		if (context instanceof Activity && ((Activity) context).isDestroyed()) {
			return;
		}
		super.dispatchMessage(msg);
	}
}
