/*
 * Checks the account and password fields, sends the login through GoGirlLoginModel and deals with
 * the reply on the UI thread. onLogin only posts the result to messageHandler as 4097;
 * dispatchMessage then either keeps the user, refreshes the user info, stores the typed account
 * under 'login_id' and moves to MainActivity, or shows the server's text or a generic failure
 * toast. initViews prefills the account from a stored 'login_id' value.
 */
package com.valtetor.peipei.activity.account;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.GoGirlLoginModel;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.LoginManager;

/**
 * Login with account and password. A good login keeps the user through LoginManager and opens
 * MainActivity; from here the user can also register or reset the password.
 */
public class LoginActivity extends BaseActivity implements GoGirlLoginModel.LoginCallback {

	private EditText accountEdit;
	private EditText passwdEdit;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_login;
	}

	@Override
	protected void initData() {
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.login);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.register);
		rightTitleText.setOnClickListener(this);
		accountEdit = (EditText) findViewById(R.id.login_input_account);
		passwdEdit = (EditText) findViewById(R.id.login_input_passwd);
	}

	@Override
	protected void initViews() {
		findViewById(R.id.login_btn).setOnClickListener(this);
		findViewById(R.id.login_forget_passwd).setOnClickListener(this);
		// The account of the last login or registration is filled in again.
		accountEdit.setText(PreferenceStore.getInstance(this).getString("login_id"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			login();
			break;
		case R.id.title_tv_right:
			// RegisterByPhoneActivity's back button opens this screen again.
			ToastUtil.startActivity(this, RegisterByPhoneActivity.class);
			// Finished so that RegisterByPhoneActivity's way back, which opens a new login screen,
			// does not leave two of them on the stack.
			finish();
			break;
		case R.id.login_forget_passwd:
			// SetPasswdActivity's back label is "login": it returns here.
			ToastUtil.startActivity(this, SetPasswdActivity.class);
			// Kept open, unlike for register, so going back from SetPasswdActivity lands on this
			// same screen.
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	private void login() {
		// Both fields are trimmed, so whitespace-only input counts as empty; the account is
		// checked before the password.
		String account = accountEdit.getText().toString().trim();
		String passwd = passwdEdit.getText().toString().trim();
		if (TextUtils.isEmpty(account)) {
			ToastUtil.showToast(this, R.string.toast_login_account_null);
		} else if (TextUtils.isEmpty(passwd)) {
			ToastUtil.showToast(this, R.string.toast_login_pwd_null);
		} else {
			hideSoftInput(passwdEdit);
			ToastUtil.showProgress(this, R.string.logining);
			// Sent with an empty auth, since there is no user yet; other requests pass
			// BAApplication.userInfo.auth in that place.
			new GoGirlLoginModel().sendLogin("".getBytes(), BAApplication.appVersion, account, passwd,
					ScreenUtils.getDeviceInfo(this), this);
		}
	}

	/**
	 * dispatchMessage reads ret as arg1, the user as obj and retmsg under the 'data' key of the
	 * message bundle.
	 */
	@Override
	public void onLogin(int ret, String retmsg, GoGirlUserInfo userInfo, String username) {
		// Arrives on the network thread; the result is handled on the UI thread.
		sendStringMessage(messageHandler, 4097, ret, userInfo, retmsg);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 4097:
			GoGirlUserInfo userInfo = (GoGirlUserInfo) msg.obj;
			// Success needs a zero code and a user; a zero code without a user falls to the
			// failure branch.
			if (msg.arg1 == 0 && userInfo != null) {
				LoginManager.getInstance(this).saveUserInfo(userInfo);
				UserInfoHelper.refresh(this);
				// The account is read from the field again when the reply arrives, trimmed as in
				// login.
				LoginManager.getInstance(this).saveValue(accountEdit.getText().toString().trim(), "login_id");
				startActivity(new Intent(this, MainActivity.class));
				overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
				// Finished so back from MainActivity does not return to the login form.
				finishNoAnimation();
			} else {
				// The server's own message when it sent one.
				String text = msg.getData().getString("data");
				if (!TextUtils.isEmpty(text)) {
					ToastUtil.showToast(this, text);
				} else {
					ToastUtil.showToast(this, R.string.toast_login_failure);
				}
			}
			break;
		default:
			break;
		}
	}
}
