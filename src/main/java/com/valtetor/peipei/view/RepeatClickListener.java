/*
 * howlong is milliseconds since the press; the final -1 report carries it too.
 */
package com.valtetor.peipei.view;

import android.view.View;

/**
 * Press-and-hold of a RepeatButton: repeatcount 0, 1, 2... from the press on, every interval while
 * it is held, then -1 when it is released.
 */
public interface RepeatClickListener {
	void onRepeat(View view, long howlong, int repeatcount);
}
