package com.valtetor.peipei;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

/** BaseActivity reads the top running task, of which Robolectric has none until one is set. */
public class RunningTask {

	public static void set(Class<?> topActivity) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), topActivity);
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
	}
}
