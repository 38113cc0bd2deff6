/*
 * First registration step: sends an SMS code to a valid phone number, runs a 60-second resend
 * countdown, and checks the code. It can also require a third-party captcha before it opens
 * RegisterActivity with the phone and code. Server and captcha callbacks post to messageHandler
 * (5474 for the code request, 5475 for the code check, 801 and 802 for the captcha), and
 * dispatchMessage acts on them there. The countdown deadline lives in PreferenceStore, not in a
 * field, so message 5472 ticks once a second against it and picks it up again when the screen
 * reopens. A 1090 result from RegisterActivity leads to MainActivity.
 */
package com.valtetor.peipei.activity.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.MineSettingServiceAgreementActivity;
import com.valtetor.peipei.model.biz.account.BindPhoneModel;
import com.valtetor.peipei.model.biz.account.GiftQueryRequest;
import com.valtetor.peipei.model.gogirl.GetMsgCode;
import com.valtetor.peipei.model.gogirl.MsgCodeVerifier;
import com.valtetor.peipei.model.gogirl.NeteaseVerifyModel;
import com.valtetor.peipei.model.web.LoadController;
import com.valtetor.peipei.model.web.LoadListener;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.util.ToastUtil;

import java.math.BigInteger;

public class RegisterByPhoneActivity extends BaseActivity implements GetMsgCode.MsgCodeListener, MsgCodeVerifier.Callback {

	private EditText		phoneEdit;
	private EditText		codeEdit;
	private TextView		sendCodeButton;
	private String			phone;
	private String			code;
	private NeteaseVerifyModel neteaseMsgCodeBiz;
	
	/**
	 * Created in initViews and shown from message 5475 when the stored flags ask for the captcha.
	 */
	LoadController neteaseAuth = null;
	LoadListener authCallback = new LoadListener() {
	    @Override
	    public void onCancel() {
	    	ToastUtil.dismissProgress();
	    }
	
	    @Override
	    public void onClose() {
	    	ToastUtil.dismissProgress();
	    }
	
	    @Override
	    public void onValidate(String caller, String result, String extra) {
	    	ToastUtil.dismissProgress();
	        // An empty validate result is ignored; the progress dialog has already been dismissed.
	        if (result.length() > 0) {
	        	//格式化url中带有#,&,+的特殊字符
	        	String validateResult = result.replace("+", "%2B").replace("&", "%26").replace("#","%23");
	        	neteaseMsgCodeBiz.verify("".getBytes(), BAApplication.appVersion, BigInteger.valueOf(0), validateResult, new NeteaseVerifyModel.NeteaseVerifyCallback() {
					
					@Override
					public void onVerify(int result, String safeCode) {
						if (result == 0) {
							// Both outcomes post 801 with the code in arg1; dispatchMessage treats
							// 0 as passed.
							MessageSender.send(messageHandler, 801, result, result);
						} else {
							MessageSender.send(messageHandler, 801, result, result);
						}
					}
					
					@Override
					public void onVerifyError(int result, String message) {
						// Message 802 carries no code and always ends in the failure toast.
						MessageSender.send(messageHandler, 802);
					}
				});
	        }
	    };
	
	    @Override
	    public void onStateChanged(boolean ready) {
	    	ToastUtil.dismissProgress();
	    }
	
	    @Override
	    public void onError(String msg) {
	    	ToastUtil.dismissProgress();
	    }
	};
	

	
	@Override
	protected int getLayoutResId() {
	    return R.layout.activity_registerphone;
	}

	@Override
	protected void initViews() {
	    sendCodeButton.setOnClickListener(this);
	    findViewById(R.id.register_phone_next_btn).setOnClickListener(this);
	
	    // An immediate tick resumes any countdown still stored, for example after leaving and
	    // reopening the screen within the 60 seconds.
	    messageHandler.sendEmptyMessageDelayed(5472, 0);
	
	    neteaseMsgCodeBiz = new NeteaseVerifyModel();
	   
	    if (neteaseAuth == null) {
	    	// An existing controller is kept; only the app id and listener are set again.
	    	neteaseAuth = new LoadController(this);
	    }
	    neteaseAuth.setAppId("YOUR_CAPTCHA_ID");
	    neteaseAuth.setListener(authCallback);
	    neteaseAuth.setDebug(false);
	}
	

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		centerTitleText= (TextView) findViewById(R.id.title_tv_mid);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText.setText(R.string.str_register_activity1);
		TextView content = (TextView) findViewById(R.id.register_phone_content_tv);
		SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.str_mobile_phone_content));
		SpannableStringBuilder builder1 = new SpannableStringBuilder(getString(R.string.str_mobile_phone_content1));
		AgreementSpan agreementSpan = new AgreementSpan();
		// Marks the first 12 characters of the second string, which must be at least 12 long or
		// setSpan throws.
		builder1.setSpan(agreementSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		builder.append(builder1);
		content.setText(builder);
		sendCodeButton = (TextView) findViewById(R.id.register_phone_input_btn);
	    phoneEdit = (EditText) findViewById(R.id.register_phone_input_mobile);
	    codeEdit = (EditText) findViewById(R.id.register_phone_input_code);
	    TextView serviceText = (TextView) findViewById(R.id.login_service_agreement);
		serviceText.setOnClickListener(this);
		serviceText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
	}

	
	public class AgreementSpan extends ClickableSpan {

		@Override
		public void onClick(View view) {
		}
		
		@Override
		public void updateDrawState(TextPaint ds) {
		    super.updateDrawState(ds);
		    // Draws the span in peach without an underline.
		    ds.setColor(getResources().getColor(R.color.peach));
		    ds.setUnderlineText(false);
		}
		
	}
	@Override
	public void onClick(View view) {
	    switch (view.getId()) {
	    case R.id.register_phone_input_btn:
	    	String phone = phoneEdit.getText().toString().trim();
	    
	    	if (TextUtils.isEmpty(phone)) {
	    		ToastUtil.showToast(this, R.string.str_mobile_phone_null);
	        } else if (!PhoneValidator.isValidPhone(phone)) {
	        	ToastUtil.showToast(this, R.string.str_mobile_phone_error);
	        } else {
	            // The answer arrives in onResult(int) as message 5474.
	            new BindPhoneModel().requestMsgCode("".getBytes(), BAApplication.appVersion, -1, phone, "", this);
	            // Storing a deadline 60 s ahead, instead of a counter, keeps the countdown right
	            // across activity restarts.
	            long endTime = System.currentTimeMillis() + 60000;
	            PreferenceStore.getInstance(this).save(endTime, "peipei_app_bind_phone");
	            // Shows 59 at once; the tick one second later recomputes the value from the stored
	            // deadline.
	            sendCodeButton.setText(String.format(getString(R.string.str_get_code_again), 59));
	            sendCodeButton.setClickable(false);
	            messageHandler.sendEmptyMessageDelayed(5472, 1000);
	        }
	        break;
	    case R.id.register_phone_next_btn:
	    	// Switch cases share one scope, so this assigns the local phone declared in the
	    	// send-code case, not the field; the field is filled by onResult(int, String, String).
	    	phone = phoneEdit.getText().toString().trim();
	        if (TextUtils.isEmpty(phone)) {
	        	ToastUtil.showToast(this, R.string.str_mobile_phone_null);
	        } else if (!PhoneValidator.isValidPhone(phone)) {
	        	ToastUtil.showToast(this, R.string.str_mobile_phone_error);
	        } else {
	            String code = codeEdit.getText().toString().trim();
	            if (TextUtils.isEmpty(code)) {
	            	ToastUtil.showToast(this, R.string.str_right_code);
	            } else if (code.length() < 4) {
	            	ToastUtil.showToast(this, R.string.str_right_code);
	            } else {
	                ToastUtil.showProgress(this, R.string.loading);
	                GiftQueryRequest bindPhoneBiz = new GiftQueryRequest(this);
	                // The answer arrives in onResult(int, String, String) as message 5475.
	                bindPhoneBiz.verifyCode("".getBytes(), BAApplication.appVersion, -1, code, phone, this);
	            }
	        }
	        break;
	    case R.id.login_service_agreement:
			ToastUtil.startActivity(this, MineSettingServiceAgreementActivity.class);
			break;
	    case R.id.title_tv_left:
	        ToastUtil.startActivity(this, LoginActivity.class);
	        finish();
	        break;
	    default:
	        break;
	    }
	}

	@Override
	public void onResult(int result) {
	    sendArg1Message(messageHandler, 5474, result);
	}

	@Override
	public void dispatchMessage(Message msg) {
	    // The base class sees every message before the cases below.
	    super.dispatchMessage(msg);
	    int result = msg.arg1;
	    switch (msg.what) {
	    case 5474:
	        if (result != 0) {
	            // Resetting the deadline to 0 makes the next 5472 tick re-enable the send button.
	            PreferenceStore.getInstance(this).save(0L, "peipei_app_bind_phone");
	            if (result == -28073 || result == -21001) {
	                ToastUtil.showToast(this, R.string.str_bind_error2);
	            } else if (result == -28002) {
	                ToastUtil.showToast(this, R.string.str_bind_error1);
	            }
	        }
	        break;
	    case 5472:
	        
	        long clickTime = PreferenceStore.getInstance(this).getLong("peipei_app_bind_phone");
	        clickTime -= System.currentTimeMillis();
	        // Integer division truncates toward zero: 30500 ms left shows 30, while -999 ms still
	        // gives 0, shows 0 and ticks once more; at -1999 ms time is -1 and the button is
	        // re-enabled.
	        int time = (int) (clickTime / 1000);
	        if (time >= 0) {
	            sendCodeButton.setText(String.format(getString(R.string.str_get_code_again), time));
	            messageHandler.sendEmptyMessageDelayed(5472, 1000);
	            sendCodeButton.setClickable(false);
	        } else {
	            sendCodeButton.setText(R.string.str_get_code);
	            sendCodeButton.setClickable(true);
	        }
	        break;
	    case 5475:
	    	ToastUtil.dismissProgress();
	        if (result == 0) {
	        	// The captcha is shown only when both stored flags equal 1; otherwise registration
	        	// opens directly.
	        	if (PreferenceStore.getInstance(this).getInt("peipei_app_msgcode_verify_source") == 1) {
	        		if (PreferenceStore.getInstance(this).getInt("is_open_third_msgcode_register_verify") == 1) {
	        			// 验证码调用第三方验证
	        			neteaseAuth.show();
	        			ToastUtil.showProgress(this, R.string.loading);
	        		} else {
	        			goToRegister();
	        		}
	        	} else {
	        		goToRegister();
	        	}
	        } else if (result == -28073 || result == -21001) {
	            ToastUtil.showToast(this, R.string.str_bind_error2);
	        } else if (result == -28002) {
	            ToastUtil.showToast(this, R.string.str_bind_error1);
	        }
	        break;
	    case 801:
            if (msg.arg1 == 0) {
            	goToRegister();
            } else {
            	// 验证失败
            	ToastUtil.showToast(this, getString(R.string.str_netease_auth_failed));
            }
            break;
	    case 802:
        	// 验证失败
        	ToastUtil.showToast(this, getString(R.string.str_netease_auth_failed));
            break;
	    default:
	        break;
	    }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
	
	    // The first Back press goes to the login screen and returns false; repeated presses and
	    // other keys go to super.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
	        ToastUtil.startActivity(this, LoginActivity.class);
	        finish();
	    } else {
	        flag =  super.onKeyDown(keyCode, event);
	    }
	
	    return flag;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RegisterActivity returns 1090 once signup and the head-upload step are done.
		if(resultCode == 1090) {
			ToastUtil.startActivity(this, MainActivity.class);
			finish();
		}
	}

	@Override
	public void onResult(int result, String phone, String code) {
		// Keeps the phone and code from the verify callback, which goToRegister passes on.
		this.phone = phone;
		this.code = code;
		sendArg1Message(messageHandler, 5475, result);
	}
	
	private void goToRegister() {
		Intent intent = new Intent(RegisterByPhoneActivity.this, RegisterActivity.class);
		Bundle bundle = new Bundle();  
		// The keys PHONE and CODE match what RegisterActivity reads in initViews.
		bundle.putString("PHONE", phone);
		bundle.putString("CODE", code);
		intent.putExtras(bundle);
		startActivityForResult(intent, 1090);
		overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
	}

}
