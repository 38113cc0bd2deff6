/*
 * Reports the user whose uid arrives in the intent. start() packs the uid into a bundle, and
 * initData reads it back, with -1 when it is absent. The report button builds a reason string and
 * sends it through TipoffHttpModel. The result code returns through onResult as a MSG_REPORTED
 * message, and dispatchMessage either closes the screen on 0 or shows a failure toast.
 */
package com.valtetor.peipei.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.gogirl.TipoffHttpModel;
import com.valtetor.peipei.util.ToastUtil;

/**
 * 举报: reports the user of extra "uid" with a chosen reason and an optional note.
 */
public class ReportActivity extends BaseActivity implements TipoffHttpModel.TipoffCallback {
	/**
	 * Handler what of the report result; arg1 carries the code.
	 */
	private static final int MSG_REPORTED = 8209;
	private int tipUid;
	private RadioGroup reasonGroup;
	private EditText noteEdit;

	public static void start(Activity activity, int uid) {
		Bundle bundle = new Bundle();
		bundle.putInt("uid", uid);
		ToastUtil.startActivity(activity, ReportActivity.class, bundle);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_report;
	}

	@Override
	protected void initData() {
		tipUid = getIntent().getIntExtra("uid", -1);
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_report);
		reasonGroup = (RadioGroup) findViewById(R.id.rg_reason);
		noteEdit = (EditText) findViewById(R.id.et_report_note);
		findViewById(R.id.btn_report).setOnClickListener(this);
	}

	@Override
	protected void initViews() {
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_report) {
			int checked = reasonGroup.getCheckedRadioButtonId();
			// A missing login shows the same choose-a-reason toast as an unchecked group, and
			// nothing is sent.
			if (checked == -1 || BAApplication.userInfo == null) {
				ToastUtil.showToast(this, R.string.str_report_choose_reason);
				return;
			}
			// The checked radio button's own label becomes the reason, so the text sent is the
			// text shown on screen.
			String reason = ((TextView) findViewById(checked)).getText().toString();
			String note = noteEdit.getText().toString().trim();
			if (!TextUtils.isEmpty(note)) {
				// A note is joined with a colon: label R and note N give "R:N", while a blank note
				// leaves the label alone.
				reason += ":" + note;
			}
			// The reporter's uid goes first, then the reported tipUid read in initData.
			new TipoffHttpModel().tipoff(this, BAApplication.userInfo.uid.intValue(), tipUid, reason, this);
		}
	}

	@Override
	public void onResult(int retCode) {
		sendArg1Message(messageHandler, MSG_REPORTED, retCode);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == MSG_REPORTED) {
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.str_report_success);
				finish();
			} else {
				ToastUtil.showToast(this, R.string.str_report_failure);
			}
		}
	}
}
