/*
 * Shows the burn tip layout centred and closes it on OK.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.valtetor.peipei.R;

/**
 * Explains burn-after-reading: the receiver holds the picture to see it, then it is gone.
 */
public class BurnTipDialog extends Dialog implements View.OnClickListener {

	public BurnTipDialog(Activity context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_burn_tip);
		findViewById(R.id.btn_burn_tip_ok).setOnClickListener(this);
	}

	/**
	 * x and y are not used: the dialog is centred.
	 */
	public void showAtPosition(int x, int y) {
		// Set on every show, so a touch outside the dialog also closes it.
		setCanceledOnTouchOutside(true);
		show();
	}

	@Override
	public void onClick(View v) {
		// Only the OK button is registered, so any click that reaches here closes the dialog.
		dismiss();
	}
}
