/*
 * set resets EventBus's default instance once per test, detected by a change in the application
 * object, and on every call makes topActivity the only running task.
 */
package com.valtetor.peipei;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.lang.reflect.Field;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;

/**
 * Sets up a screen test: BaseActivity reads the top running task, of which Robolectric has none until
 * one is set; and the default EventBus starts empty in each test, since Robolectric keeps static state from one test
 * to the next (the screens of earlier tests are never destroyed and would still take its events).
 */
public class RunningTask {

	// each test has an application of its own
	private static Object testApplication;

	public static void set(Class<?> topActivity) {
		if (testApplication != RuntimeEnvironment.getApplication()) {
			testApplication = RuntimeEnvironment.getApplication();
			try {
				// Clearing the static field makes the next EventBus.getDefault create a fresh bus.
				// A failed reflective lookup stops the test with IllegalStateException.
				Field bus = EventBus.class.getDeclaredField("defaultInstance");
				bus.setAccessible(true);
				bus.set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), topActivity);
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
	}
}
