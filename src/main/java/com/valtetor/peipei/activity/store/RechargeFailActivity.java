/*
 * Shows the order number, gold amount and time of a failed recharge, read from the launching
 * intent's extras, plus a button that opens a chat. initData binds the title and the three detail
 * views, and initViews fills them from the extras recharge_order_no, recharge_gold and
 * recharge_time. initData therefore has to run before initViews, or the setText calls reach null
 * fields.
 */
package com.valtetor.peipei.activity.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.util.config.AppConfig;

public class RechargeFailActivity extends BaseActivity {
	private String orderNo;
	private String goldAmount;
	private String rechargeTime;
	private TextView orderIdView;
	private TextView timeView;
	private TextView goldView;

	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		// Without extras the three views keep their layout text.
		if (bundle != null) {
			orderNo = bundle.getString("recharge_order_no");
			goldAmount = bundle.getString("recharge_gold");
			rechargeTime = bundle.getString("recharge_time");
			// Concatenating with an empty string turns a missing order number into the text null
			// instead of passing null to setText.
			orderIdView.setText("" + orderNo);
			timeView.setText(rechargeTime);
			goldView.setText(goldAmount);
		}
	}

	@Override
	protected void initData() {
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.string_recharge_fail);
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		findViewById(R.id.tv_chat_pei).setOnClickListener(this);
		orderIdView = (TextView) findViewById(R.id.tv_prepayid);
		timeView = (TextView) findViewById(R.id.tv_time);
		goldView = (TextView) findViewById(R.id.tv_gold);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_rechargefail;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// Opens a chat through ChatActivity.startChat with a fixed id and the R.string.xiaopei
		// label as the name.
		case R.id.tv_chat_pei:
			ChatActivity.startChat(this, 50001, getString(R.string.xiaopei), AppConfig.Gender.FEMALE.getValue(), false, false,
					0);
			break;
		}
	}
}
