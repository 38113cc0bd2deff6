/*
 * Shows a floating label at the top right of an activity's content view while a call goes on,
 * updates it from CallManager's ticks, and opens the call screen when it is tapped. The one shared
 * instance owns at most one label. showCallView removes the old label before adding a new one, and
 * hideCallView detaches both the label and the tick listener.
 */
package com.valtetor.peipei.view.call;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallTickListener;

/**
 * 离开通话界面后悬浮在当前界面上的通话时间, 点击回到通话界面.
 */
public class CallViewHelper implements CallTickListener, View.OnClickListener {

	private static CallViewHelper instance;

	private TextView callView;

	private Activity hostActivity;

	public static synchronized CallViewHelper getInstance() {
		if (instance == null) {
			instance = new CallViewHelper();
		}
		return instance;
	}

	/**
	 * 悬浮通话时间是否显示在这个界面上.
	 */
	public boolean isActive(Activity activity) {
		return callView != null && hostActivity == activity;
	}

	public void showCallView(Activity activity) {
		// Clearing first keeps a single label and unregisters the previous tick listener before
		// the new host is checked. If the activity turns out to be unusable, no label is left
		// anywhere.
		hideCallView();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		if (content == null) {
			return;
		}
		callView = new TextView(activity);
		callView.setId(R.id.call_float_view);
		callView.setBackgroundResource(R.drawable.call_float_bg);
		callView.setTextColor(activity.getResources().getColor(R.color.call_float_text));
		callView.setGravity(Gravity.CENTER);
		callView.setText(R.string.str_call_float_in_call);
		callView.setOnClickListener(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
		content.addView(callView, params);
		hostActivity = activity;
		CallManager.getInstance().setFourthTickListener(this);
	}

	public void hideCallView() {
		CallManager.getInstance().setFourthTickListener(null);
		if (callView != null && callView.getParent() != null) {
			((ViewGroup) callView.getParent()).removeView(callView);
		}
		callView = null;
		hostActivity = null;
	}

	public void release() {
		hideCallView();
	}

	@Override
	public void onTick(int seconds) {
		if (callView != null) {
			// Formats whole minutes and seconds, so 125 seconds gives "02:05". Until the first
			// tick arrives, the label shows the in-call string.
			callView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
		}
	}

	/**
	 * 回到当前通话的界面.
	 */
	@Override
	public void onClick(View v) {
		// hostActivity is null once the label is hidden, so a click that arrives late does
		// nothing.
		if (hostActivity != null) {
			CallingActivity.openCallScreen(hostActivity, CallManager.getInstance().getCurrentSession());
		}
	}
}
