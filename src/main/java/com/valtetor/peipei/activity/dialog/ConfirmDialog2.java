/*
 * Builds the dialog in onCreate from three string ids: the message and the texts of the OK and
 * cancel buttons. The window is sized and centred there as well. The handler is used only when OK
 * is pressed.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * Two-button message dialog on the shared layout: confirming posts 5905 to the handler, cancel
 * only dismisses.
 */
public class ConfirmDialog2 extends Dialog implements View.OnClickListener {
	private Context context;
	private int messageResId;
	private int okTextResId;
	private int cancelTextResId;
	private Handler handler;

	public ConfirmDialog2(Context context, int messageResId, int okTextResId, int cancelTextResId, Handler handler) {
		// A translucent theme with no title bar, so the dim and size set in onCreate decide how
		// the dialog looks.
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.context = context;
		this.messageResId = messageResId;
		this.okTextResId = okTextResId;
		this.cancelTextResId = cancelTextResId;
		this.handler = handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = this.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		this.setContentView(R.layout.dialog_view);
		this.setCanceledOnTouchOutside(true);
		// Three quarters of the screen width, multiplied before dividing; for example, 1080 px
		// gives 810.
		attributes.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.dimAmount = .6f;
		attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		attributes.gravity = Gravity.CENTER;
		window.setAttributes(attributes);
		((TextView) findViewById(R.id.msg)).setText(messageResId);
		Button okButton = (Button) findViewById(R.id.ok_sure);
		okButton.setText(okTextResId);
		okButton.setOnClickListener(this);
		Button cancelButton = (Button) findViewById(R.id.ok_cancel);
		cancelButton.setText(cancelTextResId);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok_sure) {
			// The message is sent before dismiss. Cancel or a touch outside sends nothing.
			MessageSender.send(handler, 5905);
		}
		this.dismiss();
	}

	public void showDialog() {
		// Any exception from show, such as one raised when the activity's window is already gone,
		// is printed and dropped. The caller gets no error and nothing appears.
		try {
			this.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
