/*
 * The member list arrives from GroupManager.loadGroupMembers as message 4695, is filtered, and is
 * set on SelectUserAdapter. Tapping a card records the next allowed time, opens a chat with that
 * member and closes the screen. This screen only writes the stored time and never checks it.
 */
package com.valtetor.peipei.activity.harem;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.harem.adapter.SelectUserAdapter;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoList;
import com.valtetor.peipei.storage.PreferenceStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 翻牌子: the group's members as cards, one pick a day. The pick opens a chat with that member and
 * the next pick waits until tomorrow ("peipei_select_time", read by SannomiyaSixHomesActivity).
 */
public class SelectUserActivity extends BaseActivity {
	private GridView userGrid;
	private SelectUserAdapter userAdapter;
	private int groupId = -1;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_select_user;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_select_user);
		userGrid = (GridView) findViewById(R.id.gv_select_user);
	}

	@Override
	protected void initViews() {
		userAdapter = new SelectUserAdapter(this);
		userGrid.setAdapter(userAdapter);
		userGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Guards against positions beyond the adapter's list, since the item count is set
				// separately in dispatchMessage.
				if (position < userAdapter.getList().size()) {
					select(userAdapter.getItem(position));
				}
			}
		});
		Bundle bundle = getIntent().getExtras();
		// Without extras the members are never loaded and the grid stays empty.
		if (bundle != null) {
			groupId = bundle.getInt("groupid", -1);
			GroupManager.getInstance().loadGroupMembers(this, groupId, messageHandler);
		}
	}

	private void select(GroupMemberInfo member) {
		// Works out tomorrow's local midnight. A pick at 15:30 on the 10th stores the millis for
		// 00:00:00.000 on the 11th, and add() rolls over month and year ends.
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		tomorrow.set(Calendar.HOUR_OF_DAY, 0);
		tomorrow.set(Calendar.MINUTE, 0);
		tomorrow.set(Calendar.SECOND, 0);
		tomorrow.set(Calendar.MILLISECOND, 0);
		// Saved as a string of epoch milliseconds under peipei_select_time, and each pick
		// overwrites the last.
		PreferenceStore.getInstance(this).save(String.valueOf(tomorrow.getTimeInMillis()), "peipei_select_time");
		ChatActivity.startChat(this, member.uid.intValue(), new String(member.nick), member.sex.intValue(), false, false, 0);
		finish();
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == 4695) {
			GroupMemberInfoList memberInfoList = (GroupMemberInfoList) msg.obj;
			List<GroupMemberInfo> members = new ArrayList<GroupMemberInfo>();
			if (memberInfoList != null) {
				for (Object info : memberInfoList) {
					if (((GroupMemberInfo) info).level.intValue() != 9000) {// 圈主不在牌里
						members.add((GroupMemberInfo) info);
					}
				}
			}
			// The list and the item count are set together, so the count always matches the
			// filtered members. A null reply gives an empty grid.
			userAdapter.setList(members);
			userAdapter.setItemCount(members.size());
			userAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GroupManager.getInstance().setCallback(null);
	}
}
