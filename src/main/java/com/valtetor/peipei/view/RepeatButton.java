package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

/**
 * A button that reports press-and-hold to its RepeatClickListener (burn-after-reading pictures
 * show while held). It keeps the end time of the burn it shows and whether it is burned.
 */
public class RepeatButton extends ImageButton {

	private RepeatClickListener listener;
	private long interval;
	private long startTime;
	private int repeatCount;
	private boolean repeating;
	private long time;
	private boolean burn;

	private final Runnable repeater = new Runnable() {
		@Override
		public void run() {
			if (repeating && listener != null) {
				listener.onRepeat(RepeatButton.this, System.currentTimeMillis() - startTime, repeatCount++);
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
			repeating = true;
			listener.onRepeat(this, 0, -1);
			postDelayed(repeater, interval);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			repeating = false;
			removeCallbacks(repeater);
			listener.onRepeat(this, System.currentTimeMillis() - startTime, repeatCount);
			return true;
		default:
			return true;
		}
	}

	public boolean isRepeating() {
		return repeating;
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
