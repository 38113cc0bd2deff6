// Stand-in for the vendored Android-PullToRefresh library (served only as an apklib, no jar):
// a small working pull-to-refresh container with the members the screens call.
package com.valtetor.peipei.vender.pulltoprefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Hosts one refreshable view under a label row. Pulling down at the top (PULL_FROM_START) or up at
 * the bottom (PULL_FROM_END) past a threshold, or calling setRefreshing(), shows the refreshing
 * label and calls the listener; onRefreshComplete() hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

		boolean canPullStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean canPullEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/** The texts of the label row. */
	public class LoadingLayoutProxy {
		public void setPullLabel(CharSequence label) {
			pullLabel = label;
		}

		public void setReleaseLabel(CharSequence label) {
			releaseLabel = label;
		}

		public void setRefreshingLabel(CharSequence label) {
			refreshingLabel = label;
		}
	}

	private final T refreshableView;
	private final FrameLayout refreshableViewWrapper;
	private final TextView labelView;
	private final LoadingLayoutProxy loadingLayoutProxy = new LoadingLayoutProxy();
	private final int touchSlop;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener<T> onRefreshListener;
	private OnRefreshListener2<T> onRefreshListener2;
	private boolean refreshing;
	private CharSequence pullLabel = "Pull to refresh";
	private CharSequence releaseLabel = "Release to refresh";
	private CharSequence refreshingLabel = "Loading...";
	private float downY;
	private boolean pullingStart;
	private boolean pullingEnd;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// A plain text row that only appears and disappears; the library instead slides its
		// loading view in as the user pulls and scrolls it back when done.
		labelView = new TextView(context);
		labelView.setGravity(Gravity.CENTER);
		labelView.setVisibility(View.GONE);
		addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		refreshableViewWrapper = new FrameLayout(context);
		refreshableView = createRefreshableView(context, attrs);
		refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	protected FrameLayout getRefreshableViewWrapper() {
		return refreshableViewWrapper;
	}

	public LoadingLayoutProxy getLoadingLayoutProxy() {
		return loadingLayoutProxy;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
		onRefreshListener2 = null;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener2 = listener;
		onRefreshListener = null;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	/** Starts a refresh from the start, as if the user had pulled down. */
	public void setRefreshing() {
		startRefresh(true);
	}

	public void onRefreshComplete() {
		refreshing = false;
		labelView.setVisibility(View.GONE);
	}

	private void startRefresh(boolean fromStart) {
		if (refreshing) {
			return;
		}
		refreshing = true;
		labelView.setText(refreshingLabel);
		labelView.setVisibility(View.VISIBLE);
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		} else if (onRefreshListener2 != null) {
			if (fromStart) {
				onRefreshListener2.onPullDownToRefresh(this);
			} else {
				onRefreshListener2.onPullUpToRefresh(this);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While refreshing, touches pass through so the list can scroll; the library by default
		// eats move events during a refresh.
		if (refreshing || mode == Mode.DISABLED) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			pullingStart = false;
			pullingEnd = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - downY;
			if (dy > touchSlop && mode.canPullStart() && !refreshableView.canScrollVertically(-1)) {
				pullingStart = true;
			} else if (-dy > touchSlop && mode.canPullEnd() && !refreshableView.canScrollVertically(1)) {
				pullingEnd = true;
			}
			return pullingStart || pullingEnd;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!pullingStart && !pullingEnd) {
			return super.onTouchEvent(event);
		}
		// the label row follows the pull: pull label first, release label past the threshold
		boolean pastThreshold = Math.abs(event.getY() - downY) > labelThreshold();
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			labelView.setText(pastThreshold ? releaseLabel : pullLabel);
			labelView.setVisibility(View.VISIBLE);
			return true;
		case MotionEvent.ACTION_UP:
			labelView.setVisibility(View.GONE);
			if (pastThreshold) {
				startRefresh(pullingStart);
			}
			pullingStart = false;
			pullingEnd = false;
			return true;
		case MotionEvent.ACTION_CANCEL:
			labelView.setVisibility(View.GONE);
			pullingStart = false;
			pullingEnd = false;
			return true;
		default:
			return true;
		}
	}

	private float labelThreshold() {
		// A fixed 60 dp of finger travel; the library compares the pull, divided by a friction
		// factor, with the size of its loading view.
		return 60 * getResources().getDisplayMetrics().density;
	}
}
