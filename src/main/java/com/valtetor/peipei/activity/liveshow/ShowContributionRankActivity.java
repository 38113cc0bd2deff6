/*
 * Shows a room's contribution ranking: the top three entries go in a list header and the rest go
 * in a pull-to-refresh list loaded pageSize entries at a time. initViews reads roomId and requests
 * the first page. The 12881 reply arrives through dispatchMessage, which resets and refills the
 * header and list on a first page and appends on later pages. rankList holds the rows given to the
 * adapter and leaves out the three header entries. That is why requestPage adds 3 to the row
 * count. The screen closes itself on a 12866 message with action 2, or on a 12805 message that
 * names this user with action 1.
 */
package com.valtetor.peipei.activity.liveshow;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.liveshow.adapter.LiveRankAdapter;
import com.valtetor.peipei.model.live.LiveRoomBiz;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAction;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.RankUserData;
import com.valtetor.peipei.protocol.asn.gogirl.RankUserDataList;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomContributeRankList;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.Mode;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ShowContributionRankActivity extends BaseActivity implements AdapterView.OnItemClickListener, 
																		  OnRefreshListener2<ListView> {
	private PullToRefreshListView listView;
	private LiveRankAdapter rankAdapter;
	private LiveRoomBiz rankRequest;
	/**
	 * Set by requestPage and read by the 12881 reply to decide whether to reset the header and
	 * list.
	 */
	private boolean firstPage;
	private int roomId;
	private int listOffset = 0;
	private int pageSize = 20;
	
	private ImageView topAvatar1, topAvatar2, topAvatar3;
	private TextView topNick1, topNick2, topNick3;
	private TextView topValue1, topValue2, topValue3;
	
	/**
	 * Backs the adapter through setList. On a first page it is cleared and then loses its first
	 * three entries to the header.
	 */
	private List<RankUserData> rankList = new ArrayList<RankUserData>();
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		String errorMessage;
		switch (msg.what) {
		case 4137: {	// request timed out
			listView.onRefreshComplete();
			break;
		}
		case 12881: {	// contribution rank page received
			listView.onRefreshComplete();
			// Runs whatever the result code, so an error reply also cancels the pending timeout.
			messageHandler.removeMessages(4137);
			if (msg.arg1 == 0) { 
				RspIlvbRoomContributeRankList rankObj = (RspIlvbRoomContributeRankList)msg.obj;
				if (rankObj != null) {
					if (firstPage) {
						rankList.clear();
						rankAdapter.clear();
					}
					if (1 == rankObj.endFlag.intValue()) { 
						listView.setMode(Mode.PULL_FROM_START);
					} else {
						listView.setMode(Mode.BOTH);
					}
					
					// The header is cleared first, so slots that a short first page doesn't fill
					// don't keep names from an earlier load.
					if (firstPage) {
						clearTopThree();
						showTopThree(rankObj.rankDataList);
					}
					rankList.addAll(rankObj.rankDataList);
					// the first three are shown in the header, the list gets the rest
					if(rankList!=null && rankList.size()>3){
						if (firstPage) {
							rankList.remove(0);
							rankList.remove(0);
							rankList.remove(0);
						}
						rankAdapter.setList(rankList);
					}
				}
			} else { 
				errorMessage = (msg.obj instanceof String) ? (String)msg.obj : "";
				ErrorDisplayUtil.showError(this, msg.arg1, errorMessage);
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
		default: {
			break;
		}
		}
	}

	/**
	 * A first-page request resets the offset to 0. Otherwise the offset is the adapter's current
	 * row count plus the three header entries. The timeout is posted before each request and
	 * cancelled by the 12881 reply.
	 */
	private void requestPage(boolean first) {
		firstPage = first;
		if(first){
			listOffset = 0;
		} else {
			// Continuing the example, 17 rows in the adapter give an offset of 20, the first entry
			// not yet received.
			listOffset = rankAdapter.getCount() + 3;
		}
		messageHandler.sendEmptyMessageDelayed(4137, 20000L);
		rankRequest.requestContributeRank(roomId, listOffset, pageSize);
	}
	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			roomId = bundle.getInt("roomId");
		}
		rankRequest = new LiveRoomBiz(this, messageHandler);
		requestPage(true);
	}

	
	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_show_devote_hank);
		
		listView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview);
		View headerView = View.inflate(this, R.layout.view_room_contribution_rank_head, null);
		rankAdapter = new LiveRankAdapter(this);
		// The header is added before setAdapter, which older ListView versions require. As a list
		// row, it scrolls with the list.
		listView.getRefreshableView().addHeaderView(headerView);
		listView.setAdapter(rankAdapter);
		
		listView.setOnRefreshListener(this);
		listView.getRefreshableView().setOnItemClickListener(this);
		listView.getRefreshableView().setDividerHeight(1);	
		
		
		topAvatar1 = (ImageView) headerView.findViewById(R.id.iv_no1_avatar);
		topAvatar2 = (ImageView) headerView.findViewById(R.id.iv_no2_avatar);
		topAvatar3 = (ImageView) headerView.findViewById(R.id.iv_no3_avatar);
		topNick1 = (TextView) headerView.findViewById(R.id.tv_no1_nick);
		topNick2 = (TextView) headerView.findViewById(R.id.tv_no2_nick);
		topNick3 = (TextView) headerView.findViewById(R.id.tv_no3_nick);
		topValue1 = (TextView) headerView.findViewById(R.id.tv_no1_contribution);
		topValue2 = (TextView) headerView.findViewById(R.id.tv_no2_contribution);
		topValue3 = (TextView) headerView.findViewById(R.id.tv_no3_contribution);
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
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_show_contribution_rank;
	}

	
	/**
	 * Fills header slots 1 to 3 from the first three entries of the list it is given. With fewer
	 * entries, the remaining slots keep the blank state left by clearTopThree.
	 */
	private void showTopThree(RankUserDataList rankDataList) {
		if (rankDataList.size() > 0) {
			RankUserData rankData = (RankUserData) rankDataList.get(0);	
			loadAvatar(topAvatar1, rankData);
			topNick1.setText(new String(rankData.userinfo.nick));
			topValue1.setText(rankData.value.intValue()+"");
		}
		if (rankDataList.size() > 1) {
			RankUserData rankData = (RankUserData) rankDataList.get(1);	
			loadAvatar(topAvatar2, rankData);
			topNick2.setText(new String(rankData.userinfo.nick));
			topValue2.setText(rankData.value.intValue()+"");
		}
		if (rankDataList.size() > 2) {
			RankUserData rankData = (RankUserData) rankDataList.get(2);		
			loadAvatar(topAvatar3, rankData);
			topNick3.setText(new String(rankData.userinfo.nick));
			topValue3.setText(rankData.value.intValue()+"");
		}
	}
	
	private void clearTopThree() {
		topAvatar1.setImageBitmap(null);
		topAvatar2.setImageBitmap(null);
		topAvatar3.setImageBitmap(null);
		topNick1.setText("");
		topNick2.setText("");
		topNick3.setText("");
		topValue1.setText("");
		topValue2.setText("");
		topValue3.setText("");
	}
	
	/**
	 * The image key is built from the user's uid, not from an avatar field of the rank entry. The
	 * options are created anew on each call.
	 */
	private void loadAvatar(ImageView imageView, RankUserData rankData) {
		DisplayImageOptions options = ImageOptionsFactory.createAvatarOptions(this);
		imageLoader.displayImage("http://"+rankData.userinfo.uid.intValue()+"@true@80@80@uid", imageView, options);
	}
}
