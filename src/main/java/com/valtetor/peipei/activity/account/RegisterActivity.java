/*
 * Collects a password, nickname and gender for a phone number that the previous screen already
 * verified, then registers the account through server calls whose callbacks post to messageHandler
 * and are handled in dispatchMessage. Submit first checks the phone account. If the answer is
 * -28001, the flow either validates the number typed into the captcha field as an inviting user ID
 * (message 5008) or registers directly. Registration results come back as message 2. On success
 * the user is saved and the head-upload screen opens, and its 1090 result is passed back up before
 * this screen closes.
 */
package com.valtetor.peipei.activity.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.ConfirmDialog;
import com.valtetor.peipei.activity.dialog.DialogFactory;
import com.valtetor.peipei.activity.mine.MineSettingServiceAgreementActivity;
import com.valtetor.peipei.model.biz.AppInfoManager;
import com.valtetor.peipei.model.biz.account.GiftQueryRequest;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.callback.CaptchaListener;
import com.valtetor.peipei.model.callback.RegisterFailListener;
import com.valtetor.peipei.model.callback.RegisterResultListener;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.LoginManager;

public class RegisterActivity extends BaseActivity implements RegisterResultListener, CaptchaListener, RegisterFailListener{

	private GiftQueryRequest registerBiz;
	private String phone;
	private String code;
	
	private EditText passwordEdit;
	private EditText nickEdit;
	private RadioGroup genderGroup;
	/**
	 * -1 means no gender is chosen yet; checkGender blocks submit until RadioChangeListener sets a
	 * value.
	 */
	private int gender= -1;
	/**
	 * Keeps the gender hint dialog to the first selection made in this activity instance.
	 */
	private boolean genderHintShown = false;
	private EditText captchaEdit;
	/**
	 * Filled by onRegisterFailed before message 2 is posted, so the -28091 and -35082 branches can
	 * show the server's own text.
	 */
	private String serverMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		// Used only for the account check; the invite check and registration each create a new
		// request object.
		registerBiz = new GiftQueryRequest(this);
		Bundle bundle = this.getIntent().getExtras();  
		// These extras are put by RegisterByPhoneActivity.goToRegister.
		phone = bundle.getString("PHONE"); 
		code = bundle.getString("CODE");
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_register_activity2);
		findViewById(R.id.register_btn_submit).setOnClickListener(this);
		passwordEdit = (EditText) findViewById(R.id.register_password);
		nickEdit = (EditText) findViewById(R.id.register_nick);
		genderGroup = (RadioGroup) findViewById(R.id.register_rg);
		genderGroup.setOnCheckedChangeListener(new RadioChangeListener());
		captchaEdit = (EditText) findViewById(R.id.register_captcha_et);
		TextView serviceText = (TextView) findViewById(R.id.login_service_agreement);
		serviceText.setOnClickListener(this);
		serviceText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch(msg.what) {
		case 1:
			int result = msg.arg1;
			// Here -28001 lets registration go ahead; every other code, including 0, is shown as
			// an existing account.
			if(result == -28001) {
				
				if(!TextUtils.isEmpty(captchaEdit.getText().toString().trim())) {
					int id = 0;
					try {
						// Non-numeric input leaves id at 0, and the invite check still runs with
						// that value.
						id = Integer.parseInt(captchaEdit.getText().toString().trim());
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					GiftQueryRequest biz = new GiftQueryRequest(this);
					// The answer is handled as message 5008 in this method.
					biz.checkInviteCode("".getBytes(), BAApplication.appVersion, id, gender, messageHandler);
				}else {
					// With the captcha field empty, registration runs with inviting user ID 0.
					submitRegister(0);
				}
			}else{
				ToastUtil.showToast(this, R.string.toast_register_account_exist);
			}
			break;
		case 2:
			result = msg.arg1;
			// Result 0 means success, even though this message is posted from onRegisterFailed.
			if(result == 0) {
				GoGirlUserInfo userInfo= (GoGirlUserInfo) msg.obj;
				LoginManager.getInstance(this).saveUserInfo(userInfo);
				UserInfoHelper.refresh(this);
				// The username bytes are decoded with the platform default charset and stored
				// under the key login_id.
				LoginManager.getInstance(this).saveValue(new String(userInfo.username), "login_id");
				AppInfoManager appManager = new AppInfoManager();
				appManager.fetchUserInfo(this, PreferenceStore.getInstance(this).getString("baidu_userid"),this);
				
				postEventCode(96);
				new GiftQueryRequest(this).query(null);
				
				Bundle bundle = new Bundle();
				bundle.putInt("sex", userInfo.sex.intValue());
				
				Intent intent = new Intent(this, UploadHeadActivity.class);
				if(bundle != null) {
					intent.putExtras(bundle);
				}
				// UploadHeadActivity returning result code 1090 makes onActivityResult close this
				// screen too.
				startActivityForResult(intent, 1090);
				overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
			}else if(result == -28046) {
				new ConfirmDialog(this, R.string.tips_phone, R.string.ok).showDialog();
				LoginManager.getInstance(this).clear(); 
			} else if(result == -28091) {
				// If the server sent no message, these codes show nothing.
				if(!TextUtils.isEmpty(serverMessage)) {
					DialogFactory.createTextDialog(this,
							getResources().getString(R.string.dialog_hint), serverMessage, getResources().getString(R.string.dialog_confirm));
				}
			} else if(result == -35082) {
				if(!TextUtils.isEmpty(serverMessage)) {
					DialogFactory.createTextDialog(this,
							getResources().getString(R.string.dialog_hint), serverMessage, getResources().getString(R.string.dialog_confirm));
				}
			} else {
				ToastUtil.showToast(this, R.string.toast_login_failure);
			}
			break;

		case 5008:
			result = msg.arg1;
			/** 邀请码验证通过后，提交注册 */
			if(result == 0) {
				// arg2 carries the inviting user's ID into the registration request.
				submitRegister(msg.arg2);
			} else if(result == -28001) {  /** 此ID不存在 */
				ToastUtil.showToast(this, getString(R.string.str_id_not_exists));
			} else if(result == -28022) {
				ToastUtil.showToast(this, getString(R.string.str_id_is_male));
			} else {
				ToastUtil.showToast(this, getString(R.string.str_invite_code_error));
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Tests resultCode, not requestCode; passing 1090 on lets RegisterByPhoneActivity open the
		// main screen.
		if(resultCode == 1090) {
			this.setResult(1090);
			this.finish();
		}
	}
	
	
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch(view.getId()) {
		case R.id.register_btn_submit:
			// checkInputs stops at the first failing rule, so at most one toast appears.
			if(checkInputs(passwordEdit.getText().toString().trim(), nickEdit.getText().toString().trim())) {
				ToastUtil.showProgress(this, R.string.submitting);
				// This activity is the listener; message 1, posted by onRegisterResult, is where
				// an answer of -28001 continues to registration.
				registerBiz.checkAccount("".getBytes(), BAApplication.appVersion, AppConfig.BindType.BIND_PHONE.getValue(), phone, this);
			}
			break;
		case R.id.login_service_agreement:
			ToastUtil.startActivity(this, MineSettingServiceAgreementActivity.class);
			break;
		default:
			break;
		}
	} 

	
	/**
	 * Sends the trimmed password and nickname with the phone, code and chosen gender; message 1
	 * calls it with 0 and message 5008 with the inviting user's ID.
	 */
	private void submitRegister(long inviteUserId) {
		GiftQueryRequest biz = new GiftQueryRequest(this);
		String deviceInfo = ScreenUtils.getDeviceInfo(this);
		biz.register("".getBytes(), BAApplication.appVersion, phone, passwordEdit.getText().toString().trim(), code, 
				nickEdit.getText().toString().trim(), gender, inviteUserId, deviceInfo, this);
	}
	
	
	private boolean checkPassword(String password) {
		boolean flag = false;
		if(TextUtils.isEmpty(password)) {
			ToastUtil.showToast(this, R.string.toast_register_pwd_null);
		}else if(password.length() < 6 || password.length() > 16){
			ToastUtil.showToast(this, R.string.toast_register_pwd_illegal);
		}else{
			flag = true;
		}
		return flag;
		
	} 
	
	
	private boolean checkNickname(String nickname) {
		boolean flag = false;
		if(TextUtils.isEmpty(nickname)) {
			ToastUtil.showToast(this, R.string.toast_register_nick_null);
		}else if(nickname.length() < 3 || nickname.length() > 8){
			ToastUtil.showToast(this, R.string.toast_register_nick_illegal);
		}else{
			flag = true;
		}
		return flag;
	}

	
	/**
	 * 检查用户是否选择性别
	 */ 
	private boolean checkGender() {
		boolean flag = false;
		if(gender == -1) {
			ToastUtil.showToast(this, R.string.toast_register_gender_null);
		}else{
			flag = true;
		}
		return flag;
	} 
	
	private boolean checkInputs(String password, String nickname) {
		// The order decides which toast shows first: password, then nickname, then gender.
		return checkPassword(password) && checkNickname(nickname) && checkGender();
		
	}
	
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_register;
	}

	
	class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkId) {
			int checkedId = group.getCheckedRadioButtonId();
			RadioButton checkedButton = (RadioButton) findViewById(checkedId);
			// Only a button labelled 男 maps to male; any other checked button counts as female.
			if(checkedButton.getText().toString().trim().equals("男")) {
				gender = AppConfig.Gender.MALE.getValue();
			} else {
				gender = AppConfig.Gender.FEMALE.getValue();
			}
			if(!genderHintShown) {
				new ConfirmDialog(RegisterActivity.this, R.string.toast_register_gender_hint, R.string.i_know).showDialog();
				genderHintShown = true;
			}
		} 
	}



	@Override
	public void onRegisterResult(int ret, GoGirlUserInfo userInfo) {
		// Posted to messageHandler so the result is handled in dispatchMessage on that handler's
		// thread.
		sendObjMessage(messageHandler, 1, ret, userInfo);
	}


	@Override
	public void onRegisterFailed(int ret, String errorMessage,GoGirlUserInfo userInfo) {
		// Stored before posting, so dispatchMessage can read it when it handles message 2.
		this.serverMessage = errorMessage;
		sendObjMessage(messageHandler, 2, ret, userInfo);
	}


	@Override
	public void onStepDone(int index) {
	}
	
}
