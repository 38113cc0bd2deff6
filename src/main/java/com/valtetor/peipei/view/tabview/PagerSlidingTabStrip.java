/*
 * Builds one equal-width TextView tab per page of the pager's adapter inside a horizontal
 * LinearLayout, and draws a bar indicatorHeight pixels tall under the tab at currentPosition.
 * currentPosition follows the pager through its page change listener, and a tab click sets the
 * pager's item, which in turn moves the bar. Tabs are built only in setViewPager, so an adapter
 * whose pages change needs setViewPager to be called again.
 */
package com.valtetor.peipei.view.tabview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page title of a ViewPager, with a line under the current one. A tab click
 * turns the pager to its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private LinearLayout tabsContainer;
	private ViewPager pager;
	private Paint indicatorPaint = new Paint();
	private int indicatorHeight = 8;
	private int textColor = 0xFF666666;
	private int currentPosition;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		// A HorizontalScrollView skips onDraw by default; without this line the indicator would
		// never be drawn.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicatorPaint.setColor(textColor);
	}

	public void setIndicatorHeight(int height) {
		indicatorHeight = height;
		invalidate();
	}

	public void setTextColorResource(int resId) {
		textColor = getResources().getColor(resId);
		indicatorPaint.setColor(textColor);
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			((TextView) tabsContainer.getChildAt(i)).setTextColor(textColor);
		}
		invalidate();
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// This replaces any page change listener the pager already had.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				invalidate();
			}
		});
		tabsContainer.removeAllViews();
		// A pager without an adapter gets no tabs and so no indicator.
		int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setTextColor(textColor);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(24, 0, 24, 0);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabStrip.this.pager.setCurrentItem(position);
				}
			});
			// A width of 0 with a weight of 1 gives each tab an equal share of the row.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
		}
		// Read from the pager, because the listener only reports later changes.
		currentPosition = pager.getCurrentItem();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// getChildAt returns null for a position outside the tabs, and then nothing is drawn.
		View tab = tabsContainer.getChildAt(currentPosition);
		if (tab != null) {
			canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
		}
	}
}
