/*
 * Turns a touch into timed reports: ACTION_DOWN resets the counters and posts a runnable that
 * reports and reposts itself every interval, and ACTION_UP or ACTION_CANCEL cancels it and sends
 * the final -1. Without a listener touches go to the normal button handling. time is stored for
 * callers and plays no part in touch handling.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

/**
 * A button that reports press-and-hold to its RepeatClickListener (burn-after-reading pictures
 * show while held): 0, 1, 2... from the press on, every interval, and -1 once on release. It keeps
 * the end time of the burn it shows and whether it is burned.
 */
public class RepeatButton extends ImageButton {

	private RepeatClickListener listener;
	private long interval;
	private long startTime;
	private int repeatCount;
	private boolean released;
	private long time;
	private boolean burn;

	private final Runnable repeater = new Runnable() {
		@Override
		public void run() {
			if (listener != null) {
				// howlong is milliseconds since the press; the first report comes right after the
				// press with count 0.
				listener.onRepeat(RepeatButton.this, System.currentTimeMillis() - startTime, repeatCount++);
				// Reposts while a listener is set; removeCallbacks on release is what ends the
				// loop.
				postDelayed(this, interval);
			}
		}
	};

	public RepeatButton(Context context) {
		super(context);
	}

	public RepeatButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * interval is in milliseconds; a null listener sends touches back to the normal button path.
	 */
	public void setRepeatClickListener(RepeatClickListener listener, long interval) {
		this.listener = listener;
		this.interval = interval;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (listener == null) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startTime = System.currentTimeMillis();
			repeatCount = 0;
			released = false;
			// Posted, not called, so the first report runs on the next pass of the message queue.
			post(repeater);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			released = true;
			removeCallbacks(repeater);
			// Sent even when the finger lifts before the first report ran.
			listener.onRepeat(this, System.currentTimeMillis() - startTime, -1);
			return true;
		default:
			// Every other event is consumed, so the button never performs a normal click while a
			// listener is set.
			return true;
		}
	}

	/**
	 * Whether the press has ended (its last report, -1, is under way or done); the reports of a
	 * held press come while it is false.
	 */
	public boolean isRepeating() {
		return released;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setBurn(boolean burn) {
		this.burn = burn;
	}
}
