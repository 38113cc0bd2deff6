/*
 * Asks the user to confirm deleting a skill and, once confirmed, issues a delete request for the
 * stored quantity with the caller's callback. The constructor keeps the activity, quantity,
 * message mode and callback. onCreate picks the message by mode and wires both buttons to onClick,
 * and showSafely sizes the window before showing it. The sure button starts the request and leaves
 * the dialog open, while cancel dismisses it.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.biz.skill.SkillDeleteRequest;
import com.valtetor.peipei.model.gogirl.DeleteSkill;

public class DeleteSkillDialog extends Dialog implements DialogInterface.OnDismissListener ,View.OnClickListener{

	private Activity activity;
	private int quantity = 1;
	private DeleteSkill.DeleteSkillCallback callback;
	/**
	 * Selects the message: 0 and 1 pick different strings, and any other value keeps whatever text
	 * the layout itself defines.
	 */
	private int mode = 0;
	public DeleteSkillDialog(Activity activity, int theme , int quantity, int mode, DeleteSkill.DeleteSkillCallback callback) {
		super(activity, theme);
		this.activity = activity;
		this.callback = callback;
		this.quantity = quantity;
		this.mode = mode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view);
		TextView msgTextView = (TextView) findViewById(R.id.msg);
		if (mode == 0) {
			msgTextView.setText(R.string.str_skill_delete_mind);
		} else if (mode == 1) {
			msgTextView.setText(R.string.str_male_skill_detele_mind);
		}
		findViewById(R.id.ok_sure).setOnClickListener(this);
		findViewById(R.id.ok_cancel).setOnClickListener(this);
		
	}

	/**
	 * 显示对话框
	 */
	public void showSafely() {
		// Any exception thrown while sizing or showing is printed and dropped, so the caller never
		// sees a failure.
		try {
			applyWindowLayout();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void applyWindowLayout() {
		Window window = getWindow();
		LayoutParams lp = window.getAttributes();

		// Width is three quarters of the screen, e.g. a 1080 px wide display gives 810 px, and the
		// height wraps the content.
		lp.width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
		lp.height = LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.6f;
		lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok_sure:
		{
			new SkillDeleteRequest(activity).deleteSkill(quantity , callback);
		}
			break;
		case R.id.ok_cancel:
			this.dismiss();
			break;
		default:
			break;
		}
	}

}
