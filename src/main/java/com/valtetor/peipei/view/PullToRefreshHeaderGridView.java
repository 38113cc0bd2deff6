/*
 * Plugs HeaderGridView into the pull-to-refresh base, which calls createRefreshableView to make
 * the view it hosts.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshAdapterViewBase;

/** A pull-to-refresh container hosting a HeaderGridView. */
public class PullToRefreshHeaderGridView extends PullToRefreshAdapterViewBase<HeaderGridView> {

	public PullToRefreshHeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected HeaderGridView createRefreshableView(Context context, AttributeSet attrs) {
		// The container's XML attributes go to the grid too, so grid settings written there apply
		// to it.
		HeaderGridView gridView = new HeaderGridView(context, attrs);
		gridView.setId(android.R.id.list);
		return gridView;
	}
}
