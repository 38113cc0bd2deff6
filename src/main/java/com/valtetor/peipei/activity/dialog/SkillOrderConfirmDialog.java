/*
 * Asks the user to confirm ordering a skill from another participant and, if confirmed, places the
 * order through SkillManager. onCreate builds the message from the participant's display name and
 * a skill-and-quantity label, then wires both buttons. showSafely sizes and shows the window. Both
 * buttons dismiss, and only the sure button orders, passing the category id, skill id, participant
 * uid and the caller's UiHandler.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.skill.SkillManager;
import com.valtetor.peipei.protocol.asn.gogirl.RetParticipantInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.config.UiHandler;

public class SkillOrderConfirmDialog extends Dialog implements
		DialogInterface.OnDismissListener, View.OnClickListener {

	private Activity activity;
	private int quantity;
	private String skillName;
	private RetParticipantInfo participant;
	private int categoryId = 0;
	private int skillId = 0;
	private UiHandler callback;

	public SkillOrderConfirmDialog(Activity activity, int theme,
			RetParticipantInfo participant, String skillName, int quantity, int categoryId , int skillId, UiHandler callback) {
		super(activity, theme);
		this.activity = activity;
		this.participant = participant;
		this.quantity = quantity;
		this.skillName = skillName;
		this.callback = callback;
		this.categoryId = categoryId;
		this.skillId = skillId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view);
		TextView msgTextView = (TextView) findViewById(R.id.msg);

		// 优先显示备注名，没有备注时显示昵称
		String showlon = activity.getString(R.string.str_order_skill_confirm);
		String name = null;
		// Remarks live in a preference store named after the current user's uid plus "_remark",
		// keyed by the participant's uid. A null or empty remark falls back to the participant's
		// nick. This needs BAApplication.userInfo and participant.participantuserinfo to be set.
		String remark = PreferenceStore.getInstance(activity, BAApplication.userInfo.uid.intValue()
				+ "_remark").getString(String.valueOf(participant.participantuserinfo.uid.intValue()));
		if (TextUtils.isEmpty(remark)) {
			name = new String(participant.participantuserinfo.nick);
		} else {
			name = remark;
		}
		// For skill "Sing" and quantity 2 the label is "Sing( x2 )", and the confirmation string
		// takes the name first and then this label.
		final String orderStr = skillName + "( x" + this.quantity + " )";
		showlon = String.format(showlon, name, orderStr);

		msgTextView.setText(showlon);

		Button sureButton = (Button) findViewById(R.id.ok_sure);
		sureButton.setText(R.string.ok);
		sureButton.setOnClickListener(this);
		findViewById(R.id.ok_cancel).setOnClickListener(this);
	}

	/**
	 * 显示对话框
	 */
	public void showSafely() {
		// Failures during sizing or show are printed, not thrown.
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
			// The quantity only appears in the message, and the order call does not receive it.
			this.dismiss();
			SkillManager
			.getInstance()
			.orderSkill(activity, categoryId, skillId, participant.participantuserinfo.uid.intValue(), callback);
			break;
		case R.id.ok_cancel:
			this.dismiss();
			break;
		default:
			break;
		}
	}
}
