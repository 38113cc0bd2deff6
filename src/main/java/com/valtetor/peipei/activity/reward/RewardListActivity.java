/*
 * Lists the rewards of one type and opens a chat with a reward's publisher when a row is tapped.
 * initData reads the type and sends a single request. AwardDetailRequest answers through onResult
 * or onError, and both post message 6500 to messageHandler with the code in arg1, so the list
 * changes only in dispatchMessage. There each reward is stored in rewards and its nick is added to
 * the ArrayAdapter at the same index, and onItemClick depends on that to find the tapped reward.
 */
package com.valtetor.peipei.activity.reward;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.ChatEntryDialog;
import com.valtetor.peipei.model.gogirl.AwardDetailRequest;
import com.valtetor.peipei.protocol.asn.gogirl.AwardDetail;
import com.valtetor.peipei.protocol.asn.gogirl.AwardDetailList;
import com.valtetor.peipei.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏列表: the rewards of the type given in REWARD_TYPE; a reward opens the reward (anonymous)
 * chat with its publisher.
 */
public class RewardListActivity extends BaseActivity implements AwardDetailRequest.AwardDetailCallback,
		AdapterView.OnItemClickListener {

	// the chat's session type in reward mode (anonymous chat)
	public static final int REWARD_MODE = 3;
	// a gift given in a reward chat is anonymous
	public static final int TYPE_ANONYMOUS = 3;
	// a call or chat opened from "who cares about you"
	public static final int CALL_FROM_WHO_CARE_YOU = 4;
	// the gift list of a reward (no anonymous choice)
	public static final int rewardListType = 1;
	/**
	 * Intent extra key for the reward type passed to the request.
	 */
	public static final String REWARD_TYPE = "reward_type";

	/**
	 * Kept in step with the adapter: row i shows the nick of rewards.get(i), and both are appended
	 * together.
	 */
	private final List<AwardDetail> rewards = new ArrayList<AwardDetail>();
	private ArrayAdapter<String> adapter;
	/**
	 * Stays 0 when the intent carries no extras.
	 */
	private int rewardType;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_reward_list;
	}

	@Override
	protected void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			rewardType = bundle.getInt(REWARD_TYPE);
		}
		// No request is sent when no user is logged in, so the list stays empty.
		if (BAApplication.userInfo != null) {
			// Only this one request is made, and the isEnd flag of the answer is ignored, so no
			// further pages are asked for.
			new AwardDetailRequest().sendGetAwardDetail(BAApplication.userInfo.auth, BAApplication.appVersion,
					BAApplication.userInfo.uid.intValue(), 0, rewardType, 0, 50, this);
		}
	}

	@Override
	protected void initViews() {
		((TextView) findViewById(R.id.title_tv_mid)).setText(R.string.chatx_reward_title);
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		ListView listView = (ListView) findViewById(R.id.lv_reward_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_tv_left) {
			finish();
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == 6500) {
			// Code 0 with a list appends every reward. Code 0 with a null object adds nothing and
			// shows no toast. Any non-zero code, including the error from onError, shows the
			// failure toast.
			if (msg.arg1 == 0 && msg.obj != null) {
				for (Object detail : (AwardDetailList) msg.obj) {
					rewards.add((AwardDetail) detail);
					adapter.add(new String(((AwardDetail) detail).nick));
				}
			} else if (msg.arg1 != 0) {
				ToastUtil.showToast(this, R.string.chatx_reward_load_failed);
			}
		}
	}

	@Override
	public void onResult(int retCode, int isEnd, Object obj) {
		// Both callbacks only post to the handler and never touch the adapter or rewards
		// themselves.
		sendObjMessage(messageHandler, 6500, retCode, obj);
	}

	@Override
	public void onError(int error) {
		sendObjMessage(messageHandler, 6500, error, null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes rewards directly, which holds because rows and rewards are appended in
		// the same order.
		AwardDetail reward = rewards.get(position);
		new ChatEntryDialog(this, android.R.style.Theme_Translucent_NoTitleBar, 0, 0, reward.uid.intValue(),
				reward.sex.intValue(), new String(reward.nick), REWARD_MODE).show();
	}
}
