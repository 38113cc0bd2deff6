/*
 * Shows score records in a plain ListView: onCreate sends a stat event when a user is set, then
 * posts message 2, whose handling calls loadRecords. loadRecords requests up to 50 score records
 * starting at the number already held, with this activity as the callback. onDaybookResult stores
 * the total and posts message 3, and the handler then hides the loading bar and appends the page.
 * loadRecords is private and runs only from message 2, which onCreate posts once.
 */
package com.valtetor.peipei.activity.store;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mobstat.core.StatAgent;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.store.ExchangeRequest;
import com.valtetor.peipei.model.callback.DaybookCallback;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDaybookInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDaybookInfoList;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *积分记录
 */
public class IntegralRecordActivity extends BaseActivity implements DaybookCallback {
	
	private UiHandler handler;
	private ListView recordList;
	private RecordAdapter adapter;
	private LinearLayout loadingLayout;
	/**
	 * Set from records.size() just before each request and sent as the start position.
	 */
	private int offset = 0;
	/**
	 * Stays 0 until the first reply, and loadRecords requests while it is 0.
	 */
	private int totalCount = 0;
	private List<GoGirlDaybookInfo> records = new ArrayList<GoGirlDaybookInfo>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(BAApplication.userInfo != null){
			StatAgent.onEvent(this, "jinrujifenshangchengrenshu");
		}
		createHandler();
		bindViews();
		handler.sendEmptyMessage(2);
	}

	private void createHandler() {
		handler = new UiHandler(this) {
			public void handleMessage(android.os.Message msg) {
				try {
					super.handleMessage(msg);
				} catch (Exception e) {
					return;
				}
				switch (msg.what) {
				case 2:
					loadRecords();
					break;
				case 3:
					// The loading bar is hidden whatever retCode is, but only a zero retCode
					// appends records.
					loadingLayout.setVisibility(View.GONE);
					if (msg.arg1 == 0) {
						GoGirlDaybookInfoList list = (GoGirlDaybookInfoList) msg.obj;
						if (list != null && list.size() > 0) {
							records.addAll(list);
						}
						adapter.notifyDataSetChanged();
					}
					break;
				}
			};
		};
	}

	private void bindViews() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.record_integral);
		recordList = (ListView) findViewById(R.id.record_integral_list);
		adapter = new RecordAdapter(this, records);
		recordList.setAdapter(adapter);
		loadingLayout = (LinearLayout) findViewById(R.id.record_integral_pb);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	private void loadRecords() {
		ExchangeRequest exchangeRequest = new ExchangeRequest();
		// Example: with totalCount 120 and 50 records held, the request starts at 50; once all 120
		// are held, nothing is requested.
		if(totalCount > records.size() || totalCount == 0){
			offset = records.size();
			exchangeRequest.requestDaybook(this, AppConfig.CoinType.SCORE.getValue(), offset, 50, this);
		}
	}

	@Override
	public void onDaybookResult(int retCode, GoGirlDaybookInfoList list,
			int totalCount) {
		// Only the total is stored here; the list itself changes in the handler on message 3.
		this.totalCount = totalCount;
		Message msg = Message.obtain();
		msg.what = 3;
		msg.arg1 = retCode;
		msg.obj = list;
		handler.sendMessage(msg);
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_integralrecord;
	}
}
