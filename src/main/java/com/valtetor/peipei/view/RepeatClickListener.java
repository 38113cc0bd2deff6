package com.valtetor.peipei.view;

import android.view.View;

/**
 * Press-and-hold of a RepeatButton: repeatcount -1 when the press starts, then 0, 1, 2... every
 * interval while it is held.
 */
public interface RepeatClickListener {
	void onRepeat(View view, long howlong, int repeatcount);
}
