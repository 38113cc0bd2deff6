/*
 * Both buttons share one click handler. Only confirm calls onConfirm, and either button then
 * dismisses the dialog. Subclasses change the behaviour by overriding one of the no-op hooks.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;

/**
 * Base of the small request dialogs (chat entry, chat invitation, send a request, remove a
 * photo...): a message with confirm and cancel. Confirm runs onConfirm, which by default runs the
 * hook the dialog overrides (startChat, sendInvite, removePhoto, onTriggered), then closes.
 */
public class BaseRequestDialog extends Dialog implements View.OnClickListener {

	protected Activity activity;
	// the title and the hint the dialog shows (string ids, 0 for none)
	private int titleId;
	private int hintId;

	public BaseRequestDialog(Activity activity, int theme, int titleId, int hintId) {
		super(activity, theme);
		this.activity = activity;
		this.titleId = titleId;
		this.hintId = hintId;
	}

	/**
	 * This constructor leaves both string ids at 0, so onCreate shows no message text.
	 */
	public BaseRequestDialog(Activity activity, int width, int height, int gravity, int animations) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view);
		TextView msg = (TextView) findViewById(R.id.msg);
		if (titleId != 0) {
			msg.setText(titleId);
		}
		if (hintId != 0) {
			// The hint goes after a line break only when a title is already shown; with only a
			// hint, it stands alone.
			msg.append(msg.length() > 0 ? "\n" + activity.getString(hintId) : activity.getString(hintId));
		}
		findViewById(R.id.ok_sure).setOnClickListener(this);
		findViewById(R.id.ok_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok_sure) {
			onConfirm();
		}
		dismiss();
	}

	/**
	 * All four hooks run in this order on every confirm. Overriding onConfirm itself skips all of
	 * them.
	 */
	public void onConfirm() {
		startChat();
		sendInvite();
		removePhoto();
		onTriggered();
	}

	public void startChat() {
	}

	public void sendInvite() {
	}

	public void removePhoto() {
	}

	public void onTriggered() {
	}
}
