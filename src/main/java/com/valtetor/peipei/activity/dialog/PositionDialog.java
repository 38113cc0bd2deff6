/*
 * Another dialog_view confirm dialog, with the message and OK label swapped for the location
 * prompt. OK leaves the app for the system location settings, and both buttons close the dialog.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;

/**
 * Asks the user to turn on positioning (location), which the nearby and distance features need;
 * confirming opens the system's location settings.
 */
public class PositionDialog extends Dialog implements View.OnClickListener {

	private Activity activity;

	public PositionDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view);
		((TextView) findViewById(R.id.msg)).setText(R.string.str_position_tip);
		Button okButton = (Button) findViewById(R.id.ok_sure);
		okButton.setText(R.string.str_position_open);
		okButton.setOnClickListener(this);
		findViewById(R.id.ok_cancel).setOnClickListener(this);
	}

	/**
	 * x and y are not used: the dialog is centred.
	 */
	public void showDialog(int x, int y) {
		setCanceledOnTouchOutside(true);
		show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok_sure) {
			// Starts the system settings screen from the host activity. Nothing checks whether
			// location was then turned on; the dialog simply dismisses.
			activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		}
		dismiss();
	}
}
