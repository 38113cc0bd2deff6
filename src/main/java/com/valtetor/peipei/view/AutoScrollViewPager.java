/*
 * Scrolls a ViewPager forward on a timer: startAutoScroll posts a runnable to the main looper,
 * which turns one page and reposts itself after interval while scrolling stays on. stopAutoScroll
 * and detaching from the window cancel it.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager that turns to its next page every interval while auto scroll runs. Slide border mode 0
 * leaves the first and last page as they are.
 */
public class AutoScrollViewPager extends ViewPager {
	/**
	 * Milliseconds between turns; a new value applies from the next posting.
	 */
	private long interval = 3000L;
	private int slideBorderMode;
	private boolean autoScroll;
	private Handler scrollHandler = new Handler(Looper.getMainLooper());

	private Runnable scrollRunnable = new Runnable() {
		@Override
		public void run() {
			PagerAdapter adapter = getAdapter();
			// With no adapter or a single page the runnable does not repost, so the loop ends
			// until startAutoScroll is called again.
			if (autoScroll && adapter != null && adapter.getCount() > 1) {
				// Wraps round: with 4 pages, page 3 goes to page 0.
				setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
				scrollHandler.postDelayed(this, interval);
			}
		}
	};

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void setSlideBorderMode(int slideBorderMode) {
		this.slideBorderMode = slideBorderMode;
	}

	public void startAutoScroll() {
		autoScroll = true;
		// Clearing any pending run first keeps repeated starts from running two loops at double
		// speed.
		scrollHandler.removeCallbacks(scrollRunnable);
		scrollHandler.postDelayed(scrollRunnable, interval);
	}

	public void stopAutoScroll() {
		autoScroll = false;
		scrollHandler.removeCallbacks(scrollRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removes the pending runnable, which would otherwise keep turning a view no longer on
		// screen.
		stopAutoScroll();
		super.onDetachedFromWindow();
	}
}
