/*
 * One method, called with the index of each finished step.
 */
package com.valtetor.peipei.model.callback;

/**
 * Told when a step of the register checks is done.
 */
public interface CaptchaListener {
	void onStepDone(int index);
}
