/*
 * A single method receives the seconds value on every tick.
 */
package com.valtetor.peipei.model.call;

/**
 * 通话计时侦听器, 每秒收到通话经过的秒数, 通话结束时收到 0.
 */
public interface CallTickListener {
	public void onTick(int seconds);
}
