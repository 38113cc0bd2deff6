/*
 * A one-shot job for the job queue. onRun resets a per-user preference and may post an event on
 * EventBus. Adding and cancelling do nothing, and a failed run is not retried.
 */
package com.valtetor.peipei.model.biz.job;

import android.content.Context;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.storage.PreferenceStore;

import de.greenrobot.event.EventBus;

/**
 * Run when the user has seen their own space: their count of unread dynamics notices goes back to
 * 0, and with hideTip the dynamics screen hides its tip (event 88).
 */
public class BackgroundJob extends Job {
	private static final long serialVersionUID = 1L;

	/**
	 * transient so serializing the job skips the Context, which is not serializable.
	 */
	private transient Context context;
	private boolean hideTip;

	public BackgroundJob(Context context, boolean hideTip) {
		// Params(1) gives the job priority 1 in the queue.
		super(new Params(1));
		// Keeps the application context, so a job that outlives its screen does not hold the
		// Activity.
		this.context = context.getApplicationContext();
		this.hideTip = hideTip;
	}

	@Override
	public void onAdded() {
	}

	@Override
	public void onRun() throws Throwable {
		// With no logged-in user there is no per-user store to reset, so the job ends without
		// posting the event.
		if (BAApplication.userInfo == null) {
			return;
		}
		// The store is keyed by the uid as a string, so each account keeps its own count.
		PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue() + "").save(0, "peipei_dynamic_unread_num");
		if (hideTip) {
			EventMessage event = new EventMessage();
			event.setType(88);
			EventBus.getDefault().post(event);
		}
	}

	@Override
	protected void onCancel() {
	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		// A run that throws is dropped, not retried.
		return false;
	}
}
