package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A grid with views above its cells. The header shows above the first row only once; a grid
 * has no header list, so this holds the latest one and shows it through the parent's header.
 */
public class HeaderGridView extends GridView {
	private View headerView;

	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeaderView(View view) {
		headerView = view;
	}

	public View getHeaderView() {
		return headerView;
	}
}
