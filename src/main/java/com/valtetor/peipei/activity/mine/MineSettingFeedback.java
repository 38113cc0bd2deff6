/*
 * Collects a feedback text and an optional contact link and submits them through GoGirlSuggestion.
 * The user's auth, app version, nickname and uid are sent along. The result comes back through
 * onSuggestionResult, which posts it to messageHandler as the message's what value. Code 0 shows
 * thanks and closes the screen; any other value shows a failure toast. The soft keyboard is opened
 * for the content field on entry and hidden on touches.
 */
package com.valtetor.peipei.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.GoGirlSuggestion;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * @Description: 设置中 的用户反馈 意见
 */
public class MineSettingFeedback extends BaseActivity implements GoGirlSuggestion.SuggestionCallback {
	private EditText contentEdit;
	private EditText linkEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.setting_feedback_lin_submit: // 提交
			String content = contentEdit.getText().toString();
			// Empty content stops submission before any request.
			if (TextUtils.isEmpty(content)) {
				ToastUtil.showToast(this, R.string.str_write_something);
				return;

			}
			String link = linkEdit.getText().toString();
			if (TextUtils.isEmpty(link)) {
				link = "";
			}
			// The "submitting" toast appears before the user-info lookup; if no user info is
			// found, no request is sent and no further toast follows.
			ToastUtil.showToast(this, R.string.str_summiting);
			String nickname = "";
			GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) MineSettingFeedback.this); // 本人信息
			if (userInfo != null) {
				// The nickname bytes are decoded with the platform default charset.
				nickname = new String(userInfo.nick);
				submitFeedback(BAApplication.userInfo.auth, BAApplication.appVersion, content, link, nickname, userInfo.uid.intValue(), null);
			}

			break;

		}
	}

	/**
	 * Hides the keyboard before normal handling; if either step throws, the exception is logged
	 * and false is returned.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		boolean onTouchEvent = false;
		try {
			hideSoftInput(contentEdit);
			onTouchEvent = super.onTouchEvent(event);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return onTouchEvent;
	}

	/**
	 * The callBack argument is not used; this activity is registered as the listener instead.
	 */
	public void submitFeedback(byte[] auth, int version, String content, String link, String nickName, int uid,
			GoGirlSuggestion.SuggestionCallback callBack) {
		GoGirlSuggestion suggestion = new GoGirlSuggestion();
		suggestion.addSuggestion(auth, version, content, link, nickName, uid, this);

	}

	@Override
	public void onSuggestionResult(int result) {
		// The result becomes msg.what, which dispatchMessage switches on.
		MessageSender.send(messageHandler, result, null);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 0: // 0,成功
			ToastUtil.showToast(this, R.string.str_success_thanks);
			finish();
			break;
		default:
			ToastUtil.showToast(this, R.string.write_failure);
			break;
		}
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {

		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.setting_feedback);
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText("设置");
		leftTitleText.setOnClickListener(this);

		contentEdit = (EditText) findViewById(R.id.setting_feedback_et_content);
		findViewById(R.id.setting_feedback_lin_submit).setOnClickListener(this);
		linkEdit = (EditText) findViewById(R.id.setting_feedback_edt_link);
		showSoftInputDelayed(contentEdit);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The keyboard is hidden before every touch is dispatched.
		ToastUtil.hideSoftInput(this, contentEdit);

		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_setting_feedback;
	}

}
