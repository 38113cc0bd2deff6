package com.valtetor.peipei.activity.mine;

import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;

/**
 * Shows the agreement layout; only the title, the back label and its click listener are set here.
 */
public class MineSettingServiceAgreementActivity extends BaseActivity {

	@Override
	protected void initViews() {
		((TextView) findViewById(R.id.title_tv_left)).setText(R.string.back);
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.agreement);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutResId() {

		return R.layout.activity_protocol;
	}

}
