/*
 * Binds a phone number to the signed-in account. The user types a number and asks for an SMS code.
 * The request is sent through BindPhoneModel, and a deadline one minute ahead is stored in the
 * per-user PreferenceStore under "peipei_app_bind_phone". Message 5472 re-reads that deadline
 * every second to drive the button countdown, so a countdown still running is picked up again when
 * the screen reopens. The model callbacks onResult and onBound only post messages 5474 and 5473 to
 * messageHandler. dispatchMessage then shows the toasts, and on a successful bind it saves the
 * phone into the shared user info and closes.
 */
package com.valtetor.peipei.activity.mine;

import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.account.BindPhoneModel;
import com.valtetor.peipei.model.gogirl.BindPhone;
import com.valtetor.peipei.model.gogirl.GetMsgCode;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.config.LoginManager;

/**
 * 绑定手机号
 * 
 */
public class MineSettingBindPhoneActivity extends BaseActivity implements GetMsgCode.MsgCodeListener, BindPhone.BindCallback {
	private EditText mobileInput;
	private EditText codeInput;
	private Button getCodeButton;
	private EditText passwordInput;

	@Override
	protected void initViews() {
		getCodeButton.setOnClickListener(this);
		findViewById(R.id.bind_phone_sure_btn).setOnClickListener(this); // 确定提交

		// An immediate tick makes the button reflect any deadline left from an earlier request; if
		// the stored deadline is past, the tick re-enables the button instead of rescheduling.
		messageHandler.sendEmptyMessageDelayed(5472, 0);

	}

	@Override
	protected void initData() {

		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText.setText(R.string.str_bind_phone);
		TextView bind_phone_content_tv = (TextView) findViewById(R.id.bind_phone_content_tv);

		SpannableStringBuilder textSpannable = new SpannableStringBuilder(getString(R.string.str_mobile_phone_content));
		SpannableStringBuilder coleerTemp2 = new SpannableStringBuilder(getString(R.string.str_mobile_phone_content1));
		// Colours characters 0 to 12 of the second string; that string must be at least 12
		// characters long or setSpan throws IndexOutOfBoundsException.
		coleerTemp2.setSpan(new PeachClickableSpan(), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		textSpannable.append(coleerTemp2);
		bind_phone_content_tv.setText(textSpannable);
		getCodeButton = (Button) findViewById(R.id.bind_phone_input_btn);
		mobileInput = (EditText) findViewById(R.id.bind_phone_input_mobile);
		codeInput = (EditText) findViewById(R.id.bind_phone_input_code);
		passwordInput = (EditText) findViewById(R.id.bind_phone_input_password);

	}

	/**
	 * Span used only for styling: onClick does nothing, and updateDrawState applies the peach
	 * colour with no underline. As an inner class it reads resources from the enclosing activity.
	 */
	public class PeachClickableSpan extends ClickableSpan {

		public PeachClickableSpan() {
		}

		@Override
		public void onClick(View widget) {

		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(getResources().getColor(R.color.peach));
			ds.setUnderlineText(false);
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_mobilephone;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.bind_phone_input_btn:
			String mobile = mobileInput.getText().toString().trim();

			if (TextUtils.isEmpty(mobile)) {
				ToastUtil.showToast(this, R.string.str_mobile_phone_null);
			} else if (!PhoneValidator.isValidPhone(mobile)) {
				ToastUtil.showToast(this, R.string.str_mobile_phone_error);
			} else {
				// A new model per request; the empty string fills one request field, and this
				// activity receives the result through onResult.
				BindPhoneModel bindPhone = new BindPhoneModel();
				bindPhone.requestMsgCode(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), mobile, "",
						MineSettingBindPhoneActivity.this);
				long endTime = System.currentTimeMillis();
				// Deadline is now plus 60,000 ms, kept in a store named after the user's uid, so
				// the countdown belongs to that user only.
				PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue() + "").save(endTime + 1000 * 60, // 1分
																										// 00秒
						"peipei_app_bind_phone");
				// Shows 59 right away and disables the button until the next tick, one second
				// later, recomputes the remaining time from the stored deadline.
				getCodeButton.setText(String.format(getString(R.string.str_get_code_again), 59));
				getCodeButton.setBackgroundResource(R.drawable.sign_code_btn_grey);
				getCodeButton.setClickable(false);
				messageHandler.sendEmptyMessageDelayed(5472, 1000);
			}
			break;
		case R.id.bind_phone_sure_btn:
			submitBindPhone();
			break;
		}

	}

	/**
	 * Checks in order: number non-empty and valid, code at least 4 characters, password 6 to 16
	 * characters after trimming (5 is rejected, 6 and 16 accepted, 17 rejected). The first failure
	 * shows a toast and stops, so no request is made.
	 */
	private void submitBindPhone() {
		String mobile = mobileInput.getText().toString().trim();

		if (TextUtils.isEmpty(mobile)) {
			ToastUtil.showToast(this, R.string.str_mobile_phone_null);
			return;
		} else if (!PhoneValidator.isValidPhone(mobile)) {
			ToastUtil.showToast(this, R.string.str_mobile_phone_error);
			return;
		}

		String authcode = codeInput.getText().toString().trim();

		if (TextUtils.isEmpty(authcode)) {
			ToastUtil.showToast(this, R.string.str_right_code);
			return;
		} else if (authcode.length() < 4) {
			ToastUtil.showToast(this, R.string.str_right_code);
			return;
		}

		String pwd = passwordInput.getText().toString().trim();
		if (TextUtils.isEmpty(pwd)) {
			ToastUtil.showToast(this, R.string.toast_login_pwd_null);
			return;
		} else if ((pwd.length() > 16) || (pwd.length() <= 5)) {
			ToastUtil.showToast(this, R.string.toast_login_pwd_illegal);
			return;
		}

		BindPhoneModel bindPhone = new BindPhoneModel();
		bindPhone.bindPhone(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), mobile, authcode, pwd, this);
	}

	@Override
	public void onResult(int result) {
		// Only forwards the code-request result in arg1; the UI work happens in dispatchMessage on
		// the handler.
		sendArg1Message(messageHandler, 5474, result);

	}

	@Override
	public void dispatchMessage(Message msg) {

		super.dispatchMessage(msg);
		switch (msg.what) {
		case 5472: // 随时更新获取验证码的状态，读条过程
			// Integer division truncates toward zero, so 500 ms past the deadline still yields 0
			// and one more tick runs; at 1,500 ms past it yields -1 and the button is re-enabled.
			int secs = (int) (((PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue() + "")
					.getLong("peipei_app_bind_phone") - System.currentTimeMillis()) / 1000));
			if (secs >= 0) {
				getCodeButton.setText(String.format(getString(R.string.str_get_code_again), secs));
				getCodeButton.setBackgroundResource(R.drawable.sign_code_btn_grey);
				messageHandler.sendEmptyMessageDelayed(5472, 1000);
				getCodeButton.setClickable(false);
			} else {
				getCodeButton.setText(R.string.str_get_code);
				getCodeButton.setBackgroundResource(R.drawable.sign_code_btn_selector);
				getCodeButton.setClickable(true);
			}
			break;
		case 5473: // 提交绑定手机号
			if (msg.arg1 == 0) { // 成功
				// On success the bound number travels in msg.obj, as posted by onBound.
				String mobile = (String) msg.obj;
				// Stored as bytes in the shared user info and persisted by LoginManager, which is
				// where the bound-phone screen reads it back.
				BAApplication.userInfo.phone = mobile.getBytes();
				LoginManager.getInstance(this).saveUserInfo(BAApplication.userInfo);
				ToastUtil.showToast(this, R.string.str_bind_success);
				finish();
			} else if (msg.arg1 == -28002) {
				ToastUtil.showToast(this, R.string.str_bind_error1);
			} else if ((msg.arg1 == -28073) || (msg.arg1 == -21001)) {
				ToastUtil.showToast(this, R.string.str_bind_error2);
			}

			break;
		case 5474: // 获取验证码
			if (msg.arg1 != 0) {
				// Storing a deadline of 0 ends the countdown: the next 5472 tick computes a
				// negative value and re-enables the button.
				PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue() + "").save(0L, "peipei_app_bind_phone");
				if ((msg.arg1 == -28073) || (msg.arg1 == -21001)) {
					ToastUtil.showToast(this, R.string.str_bind_error2);
				} else if (msg.arg1 == -28002) {
					ToastUtil.showToast(this, R.string.str_bind_error1);
				}
			}
			break;

		}

	}

	@Override
	public void onBound(int result, String phone) {
		// Posts message 5473 with the result and the phone, which dispatchMessage reads from arg1
		// and obj.
		sendObjMessage(messageHandler, 5473, result, phone);
	}

}
