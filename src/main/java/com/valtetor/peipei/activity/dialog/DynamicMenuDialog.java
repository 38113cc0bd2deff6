/*
 * Offers delete for the current user's own dynamic and report for anyone else's, as a full-width
 * sheet at the bottom. Delete sends a DeleteDynamics request with this dialog as its callback and
 * closes at once. The result arrives later and is passed to the handler as a message.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.mine.ReportActivity;
import com.valtetor.peipei.model.gogirl.DeleteDynamics;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * The menu of a dynamic at the bottom of the screen: delete one's own dynamic (the handler then
 * gets 6434, or 6435 when it fails) or report another's; cancel.
 */
public class DynamicMenuDialog extends Dialog implements View.OnClickListener, DeleteDynamics.DeleteDynamicsCallback {
	private Activity activity;
	private DynamicsInfo dynamicsInfo;
	private int type;
	private int systemTopicId;
	private Handler handler;

	public DynamicMenuDialog(Activity activity, int theme, DynamicsInfo dynamicsInfo, int type, int systemTopicId,
			Handler handler) {
		super(activity, theme);
		this.activity = activity;
		this.dynamicsInfo = dynamicsInfo;
		this.type = type;
		this.systemTopicId = systemTopicId;
		this.handler = handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_dynamic_menu);
		// When BAApplication.userInfo is null, the dynamic never counts as the user's own, so only
		// report is shown.
		boolean own = BAApplication.userInfo != null
				&& dynamicsInfo.uid.intValue() == BAApplication.userInfo.uid.intValue();
		findViewById(R.id.tv_delete).setVisibility(own ? View.VISIBLE : View.GONE);
		findViewById(R.id.tv_report).setVisibility(own ? View.GONE : View.VISIBLE);
		findViewById(R.id.tv_delete).setOnClickListener(this);
		findViewById(R.id.tv_report).setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}

	public void showMenu() {
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		setCanceledOnTouchOutside(true);
		show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_delete:
			// Delete is visible only when userInfo was set at creation, so user is expected to be
			// non-null here.
			GoGirlUserInfo user = BAApplication.userInfo;
			// type and systemTopicId are passed through exactly as the constructor received them.
			new DeleteDynamics().sendDeleteDynamics(user.auth, BAApplication.appVersion, user.uid.intValue(),
					dynamicsInfo.uid.intValue(), dynamicsInfo.topicid.intValue(), systemTopicId, type, this);
			break;
		case R.id.tv_report:
			ReportActivity.start(activity, dynamicsInfo.uid.intValue());
			break;
		default:
			break;
		}
		// The dialog closes for every button, before any delete result comes back, so the
		// callbacks below can run after it is gone.
		dismiss();
	}

	@Override
	public void onDeleteDynamicsResult(int retCode) {
		// Only a return code of 0 counts as success; every other code, and any error, sends 6435.
		handler.sendEmptyMessage(retCode == 0 ? 6434 : 6435);
	}

	@Override
	public void onDeleteDynamicsError(int code) {
		handler.sendEmptyMessage(6435);
	}
}
