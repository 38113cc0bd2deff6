/*
 * Shows a room's blacklist as a pull-to-refresh list loaded 20 users at a time, and lets each row
 * be removed. initViews reads roomId from the intent and sends the first page request. Replies and
 * timeouts arrive through dispatchMessage on messageHandler, which appends pages, decides whether
 * pull-up stays available, and removes rows. Removal requests are queued in pendingRemovals and
 * matched to replies in the order they were sent. The screen closes itself on a 12866 message with
 * action 2, or on a 12805 message that names this user with action 1.
 */
package com.valtetor.peipei.activity.liveshow;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.LinkedList;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.liveshow.adapter.BlacklistAdapter;
import com.valtetor.peipei.model.live.ShowBlackListBiz;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoLe;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoLeList;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAction;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomGetBWlist;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.Mode;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

public class ShowBlackListActivity extends BaseActivity implements BlacklistAdapter.BlacklistRemoveListener, OnRefreshListener2<ListView> {
	private PullToRefreshListView listView;
	private BlacklistAdapter blackListAdapter;
	private int roomId;
	/**
	 * Set by requestPage and read by the next page reply, which clears the adapter only when this
	 * is true. A second request sent before the first reply overwrites it.
	 */
	private boolean firstPage;
	private int listOffset = 0;
	private final LinkedList<GoGirlUserInfoLe> pendingRemovals = new LinkedList<GoGirlUserInfoLe>();
	private ShowBlackListBiz blackListRequest;
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		String errorMessage;
		switch (msg.what) {
		case 4137: {	// request timed out
			listView.onRefreshComplete();
			break;
		}
		case 12807: {	// blacklist page received
			// The clear runs before the result code is checked, so a failed first-page refresh
			// leaves the list empty.
			if (firstPage) {
				blackListAdapter.clear();
			}
			listView.onRefreshComplete();
			messageHandler.removeMessages(4137);
			RspIlvbRoomGetBWlist response = (RspIlvbRoomGetBWlist)msg.obj;
			if(msg.arg1==0){
		        GoGirlUserInfoLeList userInfoList = response.bwlist;
		        blackListAdapter.addList(userInfoList);
		        // An endFlag of 1 allows only pull-down, so no further page can be requested. Any
		        // other value also enables pull-up for the next page.
		        if (1 == response.endFlag.intValue()) { 
					listView.setMode(Mode.PULL_FROM_START);
				} else { 
					listView.setMode(Mode.BOTH);
				}
			}else if (msg.arg1 == -35022) {	
				listView.setMode(Mode.BOTH);
			} else {	
				errorMessage = (msg.obj instanceof String) ? (String)msg.obj : "";
				ErrorDisplayUtil.showError(this, msg.arg1, errorMessage);
			}
			
			break;
		}
		case 12852: {	// user removed from the blacklist
			// Each reply matches the oldest pending removal, whose row is looked up by its user.
			GoGirlUserInfoLe removed = pendingRemovals.poll();
			// indexOf needs the adapter to still hold the queued object. If a refresh has replaced
			// the rows, the object may not be found and no row is removed.
			int removedIndex = removed == null ? -1 : blackListAdapter.getList().indexOf(removed);
			if (removedIndex >= 0) {
				blackListAdapter.removeItem(removedIndex);
			}
			break;
		}
		case 12866: {	
			IlvbRoomMsgAction action = (IlvbRoomMsgAction)msg.obj;
			if (action != null && action.action.intValue() == 2) {
				finish();
			}
			break;
		}
		case 12805: {	
			IlvbRoomMsgAudience contr = (IlvbRoomMsgAudience)msg.obj;
			if (contr != null && contr.audienceInfo.userinfo.uid.intValue() == BAApplication.userInfo.uid.intValue() 
					&& contr.action.intValue() == 1) {
				finish();
			}
			break;
		}
		case 12880: {
			// A failed removal still answers the oldest pending one, whose row stays.
			pendingRemovals.poll();
			errorMessage = (msg.obj instanceof String) ? (String)msg.obj : "";
			ErrorDisplayUtil.showError(this, msg.arg1, errorMessage);
			break;
		}
		default: {
			break;
		}
		}
	}
	
	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			roomId = bundle.getInt("roomId");
		}
		
		blackListRequest = new ShowBlackListBiz(this, messageHandler);
		requestPage(true);
	}

	/**
	 * A pull-up asks for the next 20 starting at the current row count; for example, with 40 rows
	 * loaded the request uses offset 40 and count 20. The 20-second timeout is posted first, so a
	 * reply that never arrives still ends the refresh through 4137.
	 */
	private void requestPage(boolean first) {
		firstPage = first;
		if(first){
			listOffset = 0;
		} else {
			listOffset = blackListAdapter.getCount();;
		}
		messageHandler.sendEmptyMessageDelayed(4137, 20000L);
		blackListRequest.requestBlackList(roomId, listOffset, 20);
	}
	
	
	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_show_blacklist);
		
		listView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview);
		blackListAdapter = new BlacklistAdapter(this, this);
		listView.setAdapter(blackListAdapter);
		
	    // The cast selects the two-callback listener, so pull-down and pull-up reach separate
	    // methods.
	    listView.setOnRefreshListener((OnRefreshListener2<ListView>)this);
		
	    listView.getRefreshableView().setDividerHeight(1);	
		
		View emptyView = View.inflate(this, R.layout.view_data_empty, null);
		listView.setEmptyView(emptyView);
	}

	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_show_black_list;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		requestPage(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		requestPage(false);
	}

	@Override
	public void onRemoveBlacklist(int position) {
		GoGirlUserInfoLe userInfo = blackListAdapter.getList().get(position);
		pendingRemovals.add(userInfo);
		blackListRequest.removeFromBlackList(roomId, userInfo.uid.intValue());
	}
	
}
