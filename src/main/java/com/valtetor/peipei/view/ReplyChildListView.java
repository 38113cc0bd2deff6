/*
 * Hands ListView an AT_MOST height far above any screen, so it measures and lays out all rows and
 * grows to their total height.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list inside a scrolling page: it is as tall as all its rows, so the page scrolls, not the list.
 */
public class ReplyChildListView extends ListView {

	public ReplyChildListView(Context context) {
		super(context);
	}

	public ReplyChildListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifted by 2 so the size fits beside the mode bits of the spec.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
