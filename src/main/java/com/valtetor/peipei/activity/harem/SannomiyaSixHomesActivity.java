/*
 * Shows one group's members in a pull-to-refresh grid, with title-bar buttons to manage the group
 * or pick a member. initData binds the title bar and finds the grid. initViews, which needs that
 * grid, then creates the adapter and asks GroupManager to load members for the group id from the
 * intent, passing messageHandler. The loaded list comes back to dispatchMessage, and a type 65
 * event loads it again.
 */
package com.valtetor.peipei.activity.harem;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.harem.adapter.MemberGridAdapter;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoList;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.view.PullToRefreshHeaderGridView;

import java.util.ArrayList;
import java.util.List;

/************************************************************************************************************************************************   
 * 
 *                                                           	Description: 三宫六院
 * 
 ************************************************************************************************************************************************/

public class SannomiyaSixHomesActivity extends BaseActivity {
	
	private PullToRefreshHeaderGridView memberGrid;
	private MemberGridAdapter memberAdapter;
	
	/**
	 * Stays -1 when the intent has no extras or no "groupid" entry; onEvent reloads with whatever
	 * value this holds.
	 */
	private int groupId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onEvent(EventMessage event) {
		super.onEvent(event);
		// Reuses messageHandler so the reloaded list arrives in dispatchMessage just as the first
		// load does.
		if(event.getType() == 65) {
			GroupManager.getInstance().loadGroupMembers(SannomiyaSixHomesActivity.this, groupId, messageHandler);
		}
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 4695:
			// The cast has no type check, so whatever sends this message id must put a
			// GroupMemberInfoList in obj.
			GroupMemberInfoList memberInfoList = (GroupMemberInfoList) msg.obj;
			// A new list is built even for a null or empty result, so the adapter is emptied
			// rather than left showing old members.
			List<GroupMemberInfo> groupMemberInfoList = new ArrayList<GroupMemberInfo>();
			if(memberInfoList != null && !memberInfoList.isEmpty()) {
				for(GroupMemberInfo memberInfo : memberInfoList) {
					// Each member's level must be non-null, since it is unboxed here before the
					// comparison.
					if(memberInfo.level.intValue() != 9000) {//去除圈主
						groupMemberInfoList.add(memberInfo);
					}
				}
			}
			memberAdapter.setList(groupMemberInfoList);
			// For example, an arg1 of 5 sets the item count to 4.
			memberAdapter.setItemCount(msg.arg1 - 1);//默认算上一个圈主 所以减去1
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_tv_right://右上角 管理
			Bundle bundle = new Bundle();
			bundle.putInt("groupid", groupId);
			bundle.putInt("from", 0);
			ToastUtil.startActivity(SannomiyaSixHomesActivity.this, ManagerHaremActivity.class, bundle);
			break;
		case R.id.tv_select_group_member:
			// The stored time string decides, through TimeUtils.isTimeUp, whether picking a member
			// is allowed now.
			String timeString = PreferenceStore.getInstance(SannomiyaSixHomesActivity.this).getString("peipei_select_time");
			if(TimeUtils.isTimeUp(timeString)) {
				// Reuses the bundle variable declared in the earlier case, because both cases
				// share one switch scope.
				bundle = new Bundle();
				bundle.putInt("groupid", groupId);
				ToastUtil.startActivity(SannomiyaSixHomesActivity.this, SelectUserActivity.class, bundle);
			} else {
				ToastUtil.showToast(SannomiyaSixHomesActivity.this, "您的精力不足哦~明天再来吧");
			}
			break;
		}
	}
	
	@Override
	protected void initViews() {
		// memberGrid must already be set by initData, or this call fails.
		memberAdapter = new MemberGridAdapter(SannomiyaSixHomesActivity.this);
		memberGrid.setAdapter(memberAdapter);
		
		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			groupId = bundle.getInt("groupid", -1);
			GroupManager.getInstance().loadGroupMembers(SannomiyaSixHomesActivity.this, groupId, messageHandler);
		}
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView)findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView)findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_sannomiya_six_homes);
		rightTitleText = (TextView)findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.manage);
		rightTitleText.setOnClickListener(this);
		rightTitleText.setVisibility(View.VISIBLE);
		memberGrid = (PullToRefreshHeaderGridView)findViewById(R.id.pgv_group_member);
		findViewById(R.id.tv_select_group_member).setOnClickListener(this);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_sannomiyasixhomes;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after the base teardown and sets the callback on the shared GroupManager instance
		// to null.
		GroupManager.getInstance().setCallback(null);
	}
}
