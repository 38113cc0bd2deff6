/*
 * A started service that does no work of its own: start launches it and swallows the
 * IllegalStateException raised when the app is in the background, and onStartCommand asks the
 * system for a sticky restart.
 */
package com.valtetor.peipei.marsdaemon.proc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keep-alive service started with the app: it does no work itself, but as a sticky service it
 * keeps the process (and with it the long connection) running while the screens are closed.
 */
public class GuardService extends Service {

	public static void start(Context context) {
		try {
			context.startService(new Intent(context, GuardService.class));
		} catch (IllegalStateException e) {
			// the app is in the background, where services may not be started
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// restarted by the system after the process has been killed
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Null means the service can only be started, never bound.
		return null;
	}
}
