/*
 * Lets a user reset a password from one of two ViewPager pages. The phone page requests an SMS
 * code, then submits the phone number, the code and a new password. The email page asks for a
 * reset email. onClick checks the input before making any model call. The model callbacks post
 * messages to messageHandler, and dispatchMessage turns them into toasts, finishing the activity
 * on success. The resend cooldown deadline is stored in PreferenceStore and read back by a message
 * that reschedules itself every second to update the code button.
 */
package com.valtetor.peipei.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.FacePagerAdapter;
import com.valtetor.peipei.model.biz.account.BindPhoneModel;
import com.valtetor.peipei.model.gogirl.GetMsgCode;
import com.valtetor.peipei.model.gogirl.ResetPasswordByEmailModel;
import com.valtetor.peipei.model.gogirl.SetPasswordModel;
import com.valtetor.peipei.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置两种找回密码方式，手机、Email修改密码.
 */
public class SetPasswdActivity extends BaseActivity implements
		GetMsgCode.MsgCodeListener, ResetPasswordByEmailModel.ResetPasswordListener,
		SetPasswordModel.SetPasswordListener {

	/**
	 * Holds phoneView at page 0 and emailView at page 1. The tab clicks and PageChangeListener
	 * both rely on these positions.
	 */
	private ViewPager viewPager;

	private View phoneView;

	private View emailView;

	private TextView phoneTab;

	private TextView emailTab;

	private EditText emailEdit;

	/**
	 * This is the same view as btn_setpasswd_phone_code. Its label, background and clickability
	 * are driven by the countdown messages.
	 */
	private Button getCodeButton;

	private EditText phoneEdit;
	
	private EditText codeEdit;

	private EditText newPwdEdit1;

	private EditText newPwdEdit2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_phone:
			viewPager.setCurrentItem(0);
			break;
		case R.id.tv_email:
			viewPager.setCurrentItem(1);
			break;
		// An account that is empty after trimming stops here with a toast, before any progress
		// indicator is shown.
		case R.id.btn_setpasswd_email:
			// 让邮箱重置密码
			String account = emailEdit.getText().toString().trim();
			if (TextUtils.isEmpty(account)) {
				ToastUtil.showToast(this,
						R.string.str_please_input_account);
				break;
			}
			ToastUtil.showProgress(this, R.string.submitting);
			ResetPasswordByEmailModel resetPasswordModel = new ResetPasswordByEmailModel();
			resetPasswordModel.sendResetEmail("".getBytes(),
					BAApplication.appVersion,
					account, this);
			break;
		case R.id.btn_setpasswd_phone_code:
			String phoneNum = phoneEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phoneNum)) {
				ToastUtil.showToast(this, R.string.str_mobile_phone_null);
				return;
			} else {
				// Non-empty numbers are still checked with PhoneValidator, so a malformed number
				// never reaches requestMsgCode.
				if (!PhoneValidator.isValidPhone(phoneNum)) {
					ToastUtil
							.showToast(this, R.string.str_mobile_phone_error);
					return;
				}
			}
			new BindPhoneModel().requestMsgCode("".getBytes(),
					BAApplication.appVersion, -1, phoneNum, "", this);
			// 记录验证码冷却结束的时间
			PreferenceStore
					.getInstance(SetPasswdActivity.this)
					.save(60 * 1000 + System.currentTimeMillis(),
							"peipei_app_bind_phone");
			// The first label is written directly as 59 because the first tick only arrives one
			// second later.
			getCodeButton.setText(String.format(
					getString(R.string.str_get_code_again),
					Integer.valueOf(59)));
			getCodeButton.setBackgroundResource(R.drawable.sign_code_btn_grey);
			getCodeButton.setClickable(false);
			// Starts the countdown loop. Each 5472 message schedules the next one until the
			// deadline has passed.
			messageHandler.sendEmptyMessageDelayed(5472, 1000L);
			break;
		case R.id.btn_setpasswd_phone:
			// 让手机重置密码
			String phoneNum1 = phoneEdit.getText().toString().trim();
			String code = codeEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phoneNum1)) {
				ToastUtil.showToast(this, R.string.str_mobile_phone_null);
				return;
			} else if (!PhoneValidator.isValidPhone(phoneNum1)) {
				ToastUtil.showToast(this, R.string.str_mobile_phone_error);
				return;
			} else if (TextUtils.isEmpty(code)) {
				ToastUtil.showToast(this, R.string.str_code_no_null);
				return;
			}
			// With && short-circuiting, the mismatch toast only appears once both passwords pass
			// the empty and length checks.
			if (validatePasswords() && checkPasswordsMatch()) {
				// The password is sent untrimmed, while the phone number and code are trimmed.
				String newPwd = newPwdEdit1.getText()
						.toString();
				new BindPhoneModel().bindPhone("".getBytes(),
						BAApplication.appVersion, phoneNum1, code, newPwd,
						this);
			}
			break;
		default:
			break;
		}
	}


	/**
	 * 校验两次输入的新密码
	 * 
	 */
	private boolean validatePasswords() {
		// Each field must be non-empty and between 6 and 16 characters inclusive. For example, 5
		// characters fails, 16 passes and 17 fails. The first failing rule shows its toast and
		// returns false.
		if (TextUtils.isEmpty(newPwdEdit1.getText().toString())) {
			ToastUtil.showToast(this,
					getString(R.string.str_show_pwd_is_not_null));
			return false;
		}
		if (TextUtils.isEmpty(newPwdEdit2.getText().toString())) {
			ToastUtil.showToast(this,
					getString(R.string.str_show_pwd_is_not_null));
			return false;
		}
		if (newPwdEdit1.getText().toString().length() < 6
				|| newPwdEdit2.getText().toString().length() < 6) {
			ToastUtil.showToast(this,
					getString(R.string.str_password_less_6));
			return false;
		}
		if (newPwdEdit1.getText().toString().length() > 16
				|| newPwdEdit2.getText().toString().length() > 16) {
			ToastUtil.showToast(this,
					getString(R.string.str_password_than_16));
			return false;
		}
		return true;
	}

	private boolean checkPasswordsMatch() {
		if (newPwdEdit1.getText().toString()
				.equals(newPwdEdit2.getText().toString())) {
			return true;
		} else {
			ToastUtil.showToast(this,
					getString(R.string.str_password_not_equal));
		}
		return false;
	}

	@Override
	public void onRequestError(int code) {
		// Posts an error code as message 16, so it is handled by the same branch as the email
		// reset result.
		MessageSender.send(messageHandler, 16, code, code);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Hides the keyboard for phoneEdit on every touch. The event is still passed to super, so
		// normal touch handling continues.
		hideSoftInput(phoneEdit);
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void initViews() {
		showSoftInputDelayed(phoneEdit);
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.login);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_set_passwd);
		phoneTab = (TextView) findViewById(R.id.tv_phone);
		emailTab = (TextView) findViewById(R.id.tv_email);
		LayoutInflater inflater = getLayoutInflater();
		// The pages are inflated with no parent. They are attached to the pager later, by
		// FacePagerAdapter in initViewPager.
		phoneView = inflater.inflate(R.layout.viewpager_phone, null);
		emailView = inflater.inflate(R.layout.viewpager_email, null);
		viewPager = (ViewPager) findViewById(R.id.find_viewpager);
		emailEdit = (EditText) emailView
				.findViewById(R.id.edt_setpasswd_email);
		phoneEdit = (EditText) phoneView
				.findViewById(R.id.edt_setpasswd_phone);
		codeEdit = (EditText) phoneView.findViewById(R.id.edt_setpasswd_code);
		emailView.findViewById(R.id.btn_setpasswd_email).setOnClickListener(
				this);
		phoneView.findViewById(R.id.btn_setpasswd_phone).setOnClickListener(
				this);
		phoneView.findViewById(R.id.btn_setpasswd_phone_code)
				.setOnClickListener(this);
		getCodeButton = (Button) phoneView
				.findViewById(R.id.btn_setpasswd_phone_code);
		newPwdEdit1 = (EditText) phoneView
				.findViewById(R.id.edt_setpasswd_newpwd1);
		newPwdEdit2 = (EditText) phoneView
				.findViewById(R.id.edt_setpasswd_newpwd2);
		phoneTab.setOnClickListener(this);
		emailTab.setOnClickListener(this);
		// Must run last, because it needs phoneView, emailView and viewPager to be assigned
		// already.
		initViewPager();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_setpasswd;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		// 邮箱重置密码结果
		case 16:
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.str_reset_success);
				finish();
			} else {
				ToastUtil.showToast(this, R.string.operate_faile);
			}
			break;
		// 获取验证码结果
		case 5474: {
			// Any non-zero result resets the stored deadline to 0. The next tick then computes a
			// large negative value and re-enables the button. Codes without a matching branch
			// reset the cooldown but show no toast.
			if (msg.arg1 != 0) {
				PreferenceStore.getInstance(SetPasswdActivity.this).save(0L,
						"peipei_app_bind_phone");
				if (msg.arg1 == -28073
						|| msg.arg1 == -21001) {
					ToastUtil.showToast(this,
							R.string.str_bind_error2);
				} else if (msg.arg1 == -28002) {
					ToastUtil.showToast(this,
							R.string.str_bind_error1);
				} else if (msg.arg1 == -28001) {
					ToastUtil.showToast(this,
							R.string.str_bind_error3);
				}
			}
		}
			break;
		// 验证码倒计时
		case 5472: {
			// Integer division truncates toward zero. With 58.4 s left this shows 58. At -0.5 s it
			// still gives 0, so the label reads 0 once more, and at -1.5 s it gives -1, which
			// restores the button.
			int seconds = (int) ((PreferenceStore.getInstance(
					SetPasswdActivity.this)
					.getLong("peipei_app_bind_phone") - System
					.currentTimeMillis()) / 1000L);

			if (seconds >= 0) {
				getCodeButton.setText(String.format(
						getString(R.string.str_get_code_again), Integer.valueOf(seconds)));

				getCodeButton
						.setBackgroundResource(R.drawable.sign_code_btn_grey);
				// Rescheduling only happens in this branch, so the loop stops on its own once the
				// deadline passes.
				messageHandler.sendEmptyMessageDelayed(5472, 1000L);
				getCodeButton.setClickable(false);

			} else {

				getCodeButton.setText(R.string.str_get_code);
				getCodeButton
						.setBackgroundResource(R.drawable.sign_code_btn_selector);
				getCodeButton.setClickable(true);
			}

		}
			break;
		//手机重置密码
		case 5904: {
			// Only a zero result closes the screen. Two codes get specific toasts, and every other
			// value gets the generic failure message.
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.str_setpwd_success);
				finish();
			} else if (msg.arg1 == -28073) {
				ToastUtil.showToast(this, R.string.str_bind_error2);
			} else if (msg.arg1 == -28001) {
				ToastUtil.showToast(this, R.string.str_bind_error3);
			} else {
				ToastUtil.showToast(this, getString(R.string.str_reset_pwd_failure));
			}
		}
			break;
		default:
			break;
		}
	}
	
	private void initViewPager() {
		List<View> listViews = new ArrayList<View>();
		listViews.add(phoneView);
		listViews.add(emailView);
		// The list order sets the page indexes: phone is 0 and email is 1.
		viewPager.setAdapter(new FacePagerAdapter(listViews));// 绑定适配器
		viewPager.setCurrentItem(0);// 设置显示第几个页面
		// Keeps the tab styling in step with swipes as well as with tab clicks.
		viewPager.setOnPageChangeListener(new PageChangeListener());
	}

	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageSelected(int pageSelected) {
			// Page 0 highlights the phone tab. Any other index highlights the email tab.
			if (pageSelected == 0) {
				phoneTab.setBackgroundResource(R.drawable.main_bar_tab1_bg_pr);
				emailTab.setBackgroundResource(R.drawable.main_bar_tab1_bg_on);
				phoneTab.setTextColor(getResources().getColor(R.color.peach));
				emailTab.setTextColor(getResources().getColor(R.color.gray));
			} else {
				emailTab.setBackgroundResource(R.drawable.main_bar_tab1_bg_pr);
				phoneTab.setBackgroundResource(R.drawable.main_bar_tab1_bg_on);
				emailTab.setTextColor(getResources().getColor(R.color.peach));
				phoneTab.setTextColor(getResources().getColor(R.color.gray));
			}
		}
	}

	@Override
	public void onResult(int result) {
		// Forwards the code-request result to the 5474 branch of dispatchMessage, so the UI update
		// runs through messageHandler.
		sendArg1Message(messageHandler, 5474, result);
	}

	@Override
	public void onSetPasswordResult(int result) {
		// Forwards the password-set result to the 5904 branch of dispatchMessage.
		sendArg1Message(messageHandler, 5904, result);
	}
	

}
