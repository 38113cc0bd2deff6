package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A grid that takes a header view like a list does. A GridView has no header rows, so this only
 * keeps the latest header it is given; it does not show it.
 */
public class HeaderGridView extends GridView {
	private View headerView;

	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeaderView(View view) {
		headerView = view;
	}
}
