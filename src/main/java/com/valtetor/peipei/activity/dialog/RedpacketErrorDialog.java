/*
 * Reuses the dialog_company_lefttime layout for a not-enough-coins notice. isGold picks which
 * message and which balance is shown. showDialog wraps and centres the window over a dimmed
 * background. The confirm tap opens StoreH5RechargeActivity before closing.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.store.StoreH5RechargeActivity;
import com.valtetor.peipei.util.ToastUtil;

/**
 * Not enough gold (or silver) for a red packet, gift or call, with the balance when known and a
 * recharge offer. Confirm opens the H5 recharge screen; cancel only closes.
 */
public class RedpacketErrorDialog extends Dialog implements View.OnClickListener {

	private Activity activity;
	private boolean isGold;
	private int goldCoins;
	private int silverCoins;

	public RedpacketErrorDialog(Activity activity, int theme, boolean isGold, int goldCoins, int silverCoins) {
		super(activity, theme);
		this.activity = activity;
		this.isGold = isGold;
		this.goldCoins = goldCoins;
		this.silverCoins = silverCoins;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_company_lefttime);
		TextView messageView = (TextView) findViewById(R.id.tv_des);
		// Only one balance is ever shown: goldCoins when isGold, otherwise silverCoins, each as
		// the format argument of its own string. For example, isGold false with silverCoins 20
		// formats str_silver_not_enough with 20.
		messageView.setText(isGold ? activity.getString(R.string.str_gold_not_enough, goldCoins)
				: activity.getString(R.string.str_silver_not_enough, silverCoins));
		findViewById(R.id.tv_comfirm).setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}

	public void showDialog() {
		// Any exception while setting up the window or showing is printed and swallowed, so the
		// caller cannot tell whether the dialog appeared.
		try {
			Window window = getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.dimAmount = 0.6f;
			params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			params.gravity = Gravity.CENTER;
			window.setAttributes(params);
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_comfirm:
			ToastUtil.startActivity(activity, StoreH5RechargeActivity.class);
			dismiss();
			break;
		case R.id.tv_cancel:
			dismiss();
			break;
		// Other ids do nothing, since only the two text buttons carry this listener.
		default:
			break;
		}
	}
}
