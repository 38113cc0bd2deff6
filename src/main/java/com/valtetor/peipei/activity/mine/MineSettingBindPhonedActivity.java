/*
 * Shows the phone number already bound to the account. The title and back label are set, then the
 * text str_bind_phone_ok is followed by the number from BAApplication.userInfo.phone, styled in
 * peach. The screen has no other logic.
 */
package com.valtetor.peipei.activity.mine;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;

/**
 * 已绑定的手机号
 * 
 */
public class MineSettingBindPhonedActivity extends BaseActivity {

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {

		leftTitleText = (TextView) findViewById(R.id.title_tv_left);

		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText.setText(R.string.str_bind_phone);

		// The bytes are decoded with the platform default charset, matching getBytes() used when
		// the bind screen stored them.
		String phone = new String(BAApplication.userInfo.phone);

		TextView bind_phone_content_tv = (TextView) findViewById(R.id.bind_phone_ok_tv);
		SpannableStringBuilder textSpannable = new SpannableStringBuilder(getString(R.string.str_bind_phone_ok));
		SpannableStringBuilder coleerTemp2 = new SpannableStringBuilder(phone);
		// The span covers the first 11 characters, so the stored phone must be at least 11
		// characters long or setSpan throws.
		coleerTemp2.setSpan(new PeachClickableSpan(), 0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		textSpannable.append(coleerTemp2);
		bind_phone_content_tv.setText(textSpannable);

	}

	/**
	 * Styling-only span: its click does nothing, and it draws in peach without an underline.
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
		return R.layout.activity_mobilephone1;
	}

}
