/*
 * Shows a translucent dialog without a title bar, holding a message and a single button, both
 * given as string resource ids. onCreate sizes and dims the window, fills in the message and the
 * button text, and hides the layout's cancel button. Tapping the remaining button notifies the
 * optional OnConfirmListener and then dismisses. showDialog wraps show so that a failure is only
 * printed.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
	/**
	 * Kept so onCreate can read the display metrics when it sizes the window.
	 */
	private Context context;
	private int messageResId;
	private int buttonTextResId;
	private OnConfirmListener listener;

	public ConfirmDialog(Context context, int messageResId, int buttonTextResId) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.messageResId = messageResId;
		this.buttonTextResId = buttonTextResId;
		this.context = context;
	}

	public ConfirmDialog(Context context, int messageResId, int buttonTextResId, OnConfirmListener listener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.messageResId = messageResId;
		this.buttonTextResId = buttonTextResId;
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = this.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		this.setContentView(R.layout.dialog_view);
		this.setCanceledOnTouchOutside(true);
		// Three quarters of the screen width, in integer arithmetic with the multiplication done
		// first, e.g. 1080 px gives 810 px.
		attributes.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.dimAmount = .6f;
		// The OR keeps any flags the theme already set.
		attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		attributes.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		attributes.gravity = Gravity.CENTER;
		window.setAttributes(attributes);
		LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The margins are in pixels, and the button is stretched to full width because it is the
		// only one shown.
		confirmParams.leftMargin = 20;
		confirmParams.rightMargin = 20;
		((TextView) findViewById(R.id.msg)).setText(messageResId);
		Button btn = (Button) findViewById(R.id.ok_sure);
		btn.setLayoutParams(confirmParams);
		btn.setText(buttonTextResId);
		findViewById(R.id.ok_cancel).setVisibility(View.GONE);
		btn.setOnClickListener(this);
	}

	public interface OnConfirmListener {
		void onConfirm();
	}

	@Override
	public void onClick(View v) {
		// The listener runs before dismiss, so the dialog is still showing while it runs; without
		// a listener the button only closes the dialog.
		if (listener != null) {
			listener.onConfirm();
		}
		this.dismiss();
	}

	public void showDialog() {
		// Exceptions from show are printed and swallowed, so the caller gets no signal that the
		// dialog failed to appear.
		try {
			this.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
