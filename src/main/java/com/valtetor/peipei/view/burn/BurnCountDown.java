/*
 * Holds one message's countdown state, a key, an end time and a CountDownTimer, which are set and
 * read by whatever code runs the countdown; this class starts and stops nothing itself.
 */
package com.valtetor.peipei.view.burn;

import android.os.CountDownTimer;

/**
 * The running countdown of one burn-after-reading message: its key, end time and timer.
 */
public class BurnCountDown {

	private String key;
	private long endTime;
	private CountDownTimer timer;

	public void setKey(String key) {
		this.key = key;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public CountDownTimer getTimer() {
		return timer;
	}

	public void setTimer(CountDownTimer timer) {
		this.timer = timer;
	}
}
