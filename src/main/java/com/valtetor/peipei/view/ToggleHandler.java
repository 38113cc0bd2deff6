/*
 * Keeps one boolean and reports it after each flip.
 */
package com.valtetor.peipei.view;

/**
 * A two-state switch: each toggle() flips the state and reports the new one to onToggle.
 */
public abstract class ToggleHandler {
	private boolean state;

	public ToggleHandler(boolean initialState) {
		state = initialState;
	}

	public void toggle() {
		// Flipped before the call, so onToggle gets the new state; the initial state is never
		// reported.
		state = !state;
		onToggle(state);
	}

	protected abstract void onToggle(boolean flag);
}
