/*
 * initViews sets up the list and asks RankGroupListV2Request for the groups, with this activity as
 * the callback. Both the reply and an error are posted as 4689 and shown by dispatchMessage. A tap
 * takes the owner straight to the group's page; anyone else sends a join request, whose answer
 * comes back as 4690 together with the group's join method. The title's right button opens
 * ManagerHaremActivity with no extras, which puts it in create mode.
 */
package com.valtetor.peipei.activity.main;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.harem.ManagerHaremActivity;
import com.valtetor.peipei.activity.harem.SannomiyaSixHomesActivity;
import com.valtetor.peipei.activity.harem.adapter.GroupListAdapter;
import com.valtetor.peipei.model.gogirl.GroupJoinApplier;
import com.valtetor.peipei.model.gogirl.RankGroupListV2Request;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoV2;
import com.valtetor.peipei.util.ToastUtil;

/**
 * 后宫列表: the groups, a tap opens a group's page; a group the user doesn't own is joined first,
 * by its own method (groupop 0 anybody joins, 1 the owner agrees).
 */
public class HaremListActivity extends BaseActivity implements RankGroupListV2Request.RankGroupListV2Callback {
	private ListView groupListView;
	private GroupListAdapter groupAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_harem_list;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_harem_list);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.str_harem_create);
		rightTitleText.setVisibility(View.VISIBLE);
		rightTitleText.setOnClickListener(this);
		groupListView = (ListView) findViewById(R.id.lv_harem_group);
	}

	@Override
	protected void initViews() {
		// With no logged-in user the adapter is never created, no request is sent, and the list
		// stays empty.
		if (BAApplication.userInfo == null) {
			return;
		}
		groupAdapter = new GroupListAdapter(this, BAApplication.userInfo.uid.intValue());
		groupListView.setAdapter(groupAdapter);
		groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openGroup(groupAdapter.getItem(position));
			}
		});
		new RankGroupListV2Request().requestRankGroupListV2(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), 50, 0, 0, 0, 0, this);
	}

	private void openGroup(final GroupInfoV2 group) {
		final int groupId = group.groupid.intValue();
		if (group.owner.intValue() == BAApplication.userInfo.uid.intValue()) {
			openGroupHome(groupId);
			return;
		}
		new GroupJoinApplier().send(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(),
				groupId, "".getBytes(), group.secret == null ? "".getBytes() : group.secret, new GroupJoinApplier.Callback() {
					@Override
					public void onResult(int retcode, int applyTime) {
						// groupop is read from the tapped group when the answer arrives, not from
						// the server reply, and null counts as 0.
						int groupop = group.groupop == null ? 0 : group.groupop.intValue();
						// arg1 carries the result code, arg2 the join method, and obj the group id
						// boxed as an Integer for dispatchMessage.
						sendFullMessage(messageHandler, 4690, retcode, groupop, groupId);
					}
				});
	}

	private void openGroupHome(int groupId) {
		Bundle bundle = new Bundle();
		bundle.putInt("groupid", groupId);
		ToastUtil.startActivity(this, SannomiyaSixHomesActivity.class, bundle);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 4689:// 列表
			// A failed or empty reply leaves the current list as it is.
			if (msg.arg1 == 0 && msg.obj != null) {
				groupAdapter.setList((GroupInfoListV2) msg.obj);
			}
			break;
		case 4690:// 加入结果: arg2 the group's join method
			// Checked in order: any non-zero code fails. Otherwise method 1 only reports that the
			// application was sent, and every other method opens the page. For example, code 0
			// with groupop 0 opens the group in obj.
			if (msg.arg1 != 0) {
				ToastUtil.showToast(this, R.string.str_harem_join_failed);
			} else if (msg.arg2 == 1) {
				ToastUtil.showToast(this, R.string.str_harem_join_applied);
			} else {
				openGroupHome((Integer) msg.obj);
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.title_tv_right) {
			ToastUtil.startActivity(this, ManagerHaremActivity.class);
		}
	}

	@Override
	public void onRankGroupListV2(int replyCode, String retMsg, Object groupInfoList, int isEnd, int total) {
		// Only the code and the list are passed on; retMsg, isEnd and total are dropped.
		sendObjMessage(messageHandler, 4689, replyCode, groupInfoList);
	}

	@Override
	public void onError(int errorCode) {
		// Errors reuse 4689 with a null list, so the same check in dispatchMessage ignores them.
		sendObjMessage(messageHandler, 4689, errorCode, null);
	}
}
