/*
 * Bottom-anchored picker for a gift quantity from 1 to 60. onCreate builds the wheel and positions
 * it from the initial count, and each wheel change updates giftNum. When the dialog goes away,
 * including by cancel or touch outside, the dismiss listener hands the last count to
 * OnNumSelectedListener.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.valtetor.peipei.R;
import com.valtetor.peipei.vender.wheelview.OnWheelChangedListener;
import com.valtetor.peipei.vender.wheelview.WheelView;
import com.valtetor.peipei.vender.wheelview.adapters.NumericWheelAdapter;

public class GiftNumDialog extends Dialog implements DialogInterface.OnDismissListener {

	public interface OnNumSelectedListener {
		public void onSelected(int giftNum);
	}

	private Activity activity;

	private WheelView wheelView;

	private int giftNum = 1;

	private OnNumSelectedListener listener;

	public GiftNumDialog(Activity activity, int themeResId, int giftNum, OnNumSelectedListener listener) {
		super(activity, themeResId);

		this.activity = activity;
		this.giftNum = giftNum;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_select_gift_num);

		wheelView = (WheelView) findViewById(R.id.wheelview);
		wheelView.setViewAdapter(new NumericWheelAdapter(activity, 1, 60));
		// Wheel indexes are zero-based while counts start at 1, so an initial giftNum of 5 selects
		// index 4; the count should stay within 1..60.
		wheelView.setCurrentItem(giftNum - 1);

		OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Converts the index back to a count, e.g. index 0 gives 1 and index 59 gives 60.
				giftNum = newValue + 1;
			}
		};

		wheelView.addChangingListener(wheelChangedListener);

		setOnDismissListener(this);
	}

	public void showWithAnimation(int x, int y) {
		try {
			setWindowParams(x, y);
			setCanceledOnTouchOutside(true);
			show();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setWindowParams(int x, int y) {
		Window window = getWindow();
		window.setWindowAnimations(R.style.anim_popwindow_bottombar);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

		wl.dimAmount = 0.6f;
		wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | wl.flags;
		// Full width and content height, anchored to the bottom, using the slide animation style
		// set above.
		wl.gravity = Gravity.BOTTOM;
		window.setAttributes(wl);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every way of closing, so the listener receives the current count even without an
		// explicit confirmation.
		if (listener != null)
			listener.onSelected(giftNum);
	}
}
