// Stand-in for the vendored Android-PullToRefresh library: the pull-to-refresh ListView, with the
// chat listener the vendored copy added (told when the list is touched). Like the library, its ListView
// has one header row of its own ahead of the adapter's rows.
package com.valtetor.peipei.vender.pulltoprefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

/** A pull-to-refresh container hosting a ListView. */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	/** Told when the user touches the list, e.g. to close the keyboard of a chat screen. */
	public interface ChatListener {
		void onListTouched();
	}

	private ChatListener chatListener;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs);
		listView.setId(android.R.id.list);
		// The library's own first row, holding its pull-down view: empty here, and not selectable.
		listView.addHeaderView(new FrameLayout(context), null, false);
		// The header row is always added here; the library adds it only while its list extras are
		// enabled, as they are by default.
		return listView;
	}

	public void setChatListener(ChatListener listener) {
		chatListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && chatListener != null) {
			chatListener.onListTouched();
		}
		return super.dispatchTouchEvent(event);
	}
}
