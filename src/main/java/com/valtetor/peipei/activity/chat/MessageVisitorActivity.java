/*
 * Shows the list of users who visited the current user's profile and opens a visitor's profile on
 * tap. initData builds the adapter with the last-visit time read from the per-user
 * PreferenceStore, while initViews saves the current time under that same key, clears the
 * new-visitor flag and starts the visitor request with this activity as callback. The callback
 * re-posts the result as message requestCode, and dispatchMessage hides the progress and appends
 * the reversed list.
 */
package com.valtetor.peipei.activity.chat;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.chat.ChatMessageHelper;
import com.valtetor.peipei.model.gogirl.RelevantPeopleRequest;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfoList;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.common.util.CollectionUtil;

import java.util.Collections;
import java.util.List;

public class MessageVisitorActivity extends BaseActivity implements AdapterView.OnItemClickListener, RelevantPeopleRequest.PeopleCallback {

	private ListView listView;
	private VisitorAdapter adapter;
	private long lastVisitTime;

	/**
	 * A compile-time constant, so it can serve as the switch case label in dispatchMessage.
	 */
	private final int requestCode = 11;
	/**
	 * startIndex and pageSize are passed unchanged to one request and never updated, so only a
	 * single page is fetched.
	 */
	private int startIndex = -1;
	private int pageSize = 100;	
	@Override
	protected void initViews() {
		GoGirlUserInfo user = UserInfoHelper.getUserInfo((Context) this);
		if (user != null) {
			// The store is keyed by the uid as a string; the key names are used as they stand,
			// including "peipei_intersted_new".
			PreferenceStore.getInstance(this, "" + user.uid.intValue()).save(System.currentTimeMillis(),
					"peipei_interested");
			PreferenceStore.getInstance(this, "" + user.uid.intValue()).save(false, "peipei_intersted_new");
			// The progress shown here is dismissed in dispatchMessage when the result arrives.
			ToastUtil.showProgress(MessageVisitorActivity.this, R.string.loading);
			ChatMessageHelper chatMessageHelper = new ChatMessageHelper();
			// The user's uid is passed for two separate parameters.
			chatMessageHelper.loadVisitors(user.auth, BAApplication.appVersion, user.uid.intValue(),
					user.uid.intValue(), startIndex, pageSize, this);
		}
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.who_saw_me);
		listView = (ListView) findViewById(R.id.main_message_lvw);
		GoGirlUserInfo user = UserInfoHelper.getUserInfo((Context) this);
		// With no user, lastVisitTime stays 0 when the adapter is built.
		if (user != null) {
			lastVisitTime = PreferenceStore.getInstance(this,
					"" + user.uid.intValue()).getLong(
							"peipei_interested");
		}
		adapter = new VisitorAdapter(this, lastVisitTime);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_visitor;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case requestCode:
			ToastUtil.dismissProgress();
			// arg1 carries the request's retCode; only 0 adds items, any other code just dismisses
			// the progress.
			if (msg.arg1 == 0) {
				List<RetRelevantPeopleInfo> list = (List<RetRelevantPeopleInfo>) msg.obj;
				if (!CollectionUtil.isEmpty(list)) {
					// Reversed in place before appending, e.g. [a, b, c] is added as [c, b, a].
					Collections.reverse(list);
					adapter.addList(list);
				}
			}
			break;
		}
	}

	@Override
	public void onPeopleLoaded(int retCode, int errcode, RetRelevantPeopleInfoList result) {
		// retCode goes in arg1 and the result in obj, which is how dispatchMessage reads them.
		sendObjMessage(messageHandler, requestCode, retCode, result);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// The visitor comes from the adapter at the tapped position; its uid and sex are passed to
		// ProfileNavigator.
		RetRelevantPeopleInfo visitor = (RetRelevantPeopleInfo)arg0.getAdapter().getItem(position);
		ProfileNavigator.openProfile(this,
				visitor.userinfo.uid.intValue(),visitor.userinfo.sex.intValue());
	}
}
