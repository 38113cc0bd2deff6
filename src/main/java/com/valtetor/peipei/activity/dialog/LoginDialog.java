/*
 * Reuses the dialog_view layout of the other confirm dialogs, with the message swapped for the
 * login prompt and the OK button relabelled. showDialog always lets a touch outside close it.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.util.ToastUtil;

/**
 * Asks a visitor to log in before using a dynamic; OK opens the login screen.
 */
public class LoginDialog extends Dialog implements View.OnClickListener {
	private Activity activity;

	public LoginDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view);
		((TextView) findViewById(R.id.msg)).setText(R.string.str_please_login);
		Button okButton = (Button) findViewById(R.id.ok_sure);
		okButton.setText(R.string.login);
		okButton.setOnClickListener(this);
		findViewById(R.id.ok_cancel).setOnClickListener(this);
	}

	public void showDialog() {
		setCanceledOnTouchOutside(true);
		show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok_sure) {
			// The login screen is started from the host activity rather than the dialog. Cancel
			// skips this and only dismisses.
			ToastUtil.startActivity(activity, LoginActivity.class);
		}
		dismiss();
	}
}
