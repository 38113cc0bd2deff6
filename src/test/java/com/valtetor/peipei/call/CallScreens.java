/*
 * Helpers the call tests share for driving the app in real time. sessionIds replaces the server's
 * pre-check answer with a counter. open drains started intents until the wanted screen appears,
 * then builds it. runLooper advances the main looper by the wall-clock time that actually passed.
 */
package com.valtetor.peipei.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionPrevCheckV3;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the call tests share: the server's session ids, opening the screen the app starts, and running
 * the main looper.
 */
class CallScreens {

	/** The server's pre-check gives each dial a session id of its own, from first on. */
	static void sessionIds(AppServerStandIn server, final int first) {
		// Each dial gets the next id, so with first 4242 the dials get 4242, 4243 and so on; the
		// counter lives in this answer object, so a new call to sessionIds restarts it.
		server.answer("reqpeisessionprevcheckv3", new AppServerStandIn.Answer() {
			private int next = first;

			@Override
			public void fill(Object req, Object rsp) {
				((RspPeiSessionPrevCheckV3) rsp).sessionId = BigInteger.valueOf(next++);
			}
		});
	}

	/** Waits for the screen to be started, and builds it. */
	static Activity open(Class<? extends Activity> screen) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			runLooper(100);
			Intent next;
			// Every intent drained here is consumed, so screens started before the wanted one are
			// dropped, while intents started after it stay queued for the caller to check.
			while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (next.getComponent().getClassName().equals(screen.getName())) {
					RunningTask.set(screen);
					return Robolectric.buildActivity(screen, next).setup().get();
				}
			}
		}
		// Gives up after 50 rounds of 100 ms, about 5 s.
		throw new AssertionError("not opened: " + screen.getSimpleName());
	}

	// Runs the main looper and gives the network real time. The call's clock counts real seconds
	// (the warning comes at exactly 10 left), so the looper's clock follows the real one.
	static void runLooper(long millis) throws InterruptedException {
		long last = System.currentTimeMillis();
		long end = last + millis;
		while (last < end) {
			// Sleeping lets the network threads run; each pass idles the looper by exactly the
			// elapsed time, so its clock ends at least millis further on.
			Thread.sleep(10);
			long now = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
			last = now;
		}
	}
}
