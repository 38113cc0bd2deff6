/*
 * Draws one round dot per page, rebuilding all of them on each setCurrentPage, so pageCount must
 * be set first; the dot of the given page is coloured, the rest grey.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The row of page dots under a pager: set pageCount, then setCurrentPage marks one dot.
 */
public class PageControlView extends LinearLayout {
	public int pageCount;

	public PageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setCurrentPage(int page) {
		removeAllViews();
		// 6 dp in pixels, 18 px at density 3, with half a dot of margin on each side.
		int size = (int) (6 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < pageCount; i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			// A page outside 0 to pageCount - 1 leaves every dot grey.
			dot.setColor(i == page ? 0xFFFF5A7A : 0xFFCCCCCC);
			ImageView dotView = new ImageView(getContext());
			dotView.setImageDrawable(dot);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, 0);
			addView(dotView, params);
		}
		// With fewer than two pages the height follows the content, which is empty for none.
		if (getLayoutParams() != null && pageCount < 2) {
			getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
	}
}
