/*
 * Shows the red packets the user sent or received, in group or private form, as chosen by two
 * intent extras. initData finds the views and builds both adapters. initViews then reads the
 * extras, sets the title, and starts the first load through the RedPacketModel singleton, with
 * messageHandler as the reply target. Replies reach dispatchMessage by message code, are reversed
 * and appended to the matching adapter. Pulling up at the list end asks for more the same way,
 * tapping a row opens RedPacketDetailActivity, and the model is released on destroy.
 */
package com.valtetor.peipei.activity.redpacket;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.redpacket.adapter.PrivateRedPacketAdapter;
import com.valtetor.peipei.activity.redpacket.adapter.RedPacketAdapter;
import com.valtetor.peipei.model.redpacket.RedPacketModel;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfoList;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.util.Collections;

/**
 * @Description: 我领取的红包、我发送的红包页面
 */
public class RedPacketReceiverAndDeliverActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>  {

	/**
	 * Set from the deliver_or_receiver extra. It also picks type 0 or 1 for private loads and for
	 * the detail screen's get type.
	 */
	public boolean isDeliver = true;	//true:我发送的红包，false：我领取的红包
	
	/**
	 * Set from the is_group extra. It selects the adapter, the load method and the item class that
	 * onItemClick casts to.
	 */
	private boolean isGroup = false;//是否是群红包

	private TextView emptyView;
	
	private RedPacketAdapter groupAdapter;

	private PrivateRedPacketAdapter privateAdapter;
	
	private PullToRefreshListView listView;
	
	/* (non-Javadoc)
	 * @see com.valtetor.peipei.activity.BaseActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/* (non-Javadoc)
	 * @see com.valtetor.peipei.activity.BaseActivity#dispatchMessage(android.os.Message)
	 */
	@Override
	public void dispatchMessage(Message msg) 
	{
		super.dispatchMessage(msg);
		// Called for every message before the code is checked, so any reply stops the pull
		// indicator.
		listView.onRefreshComplete();
		switch (msg.what) 
		{
		// Private batch: the list is reversed in place, then appended to privateAdapter; an empty
		// batch adds nothing.
		case 5160://消息列表数据返回
			PrivateRedPacketInfoList listprivate = (PrivateRedPacketInfoList)msg.obj;
			
			Collections.reverse(listprivate);//倒序
			
			//更新listview数据
			if (listprivate != null && !listprivate.isEmpty()) 
			{
				privateAdapter.addList(listprivate);
			}
			// When arg1 is 1, pull mode is turned off, so no more pages can be pulled and the list
			// keeps what it already shows.
			if(msg.arg1 == 1) listView.setMode(PullToRefreshBase.Mode.DISABLED);
			
			break;
			
		// Group batch, handled the same way but appended to groupAdapter.
		case 5136://消息列表数据返回
			
			RedPacketInfoList listgroup = (RedPacketInfoList)msg.obj;
			
			Collections.reverse(listgroup);//倒序
			
			if (listgroup != null && !listgroup.isEmpty()) 
			{
				groupAdapter.addList(listgroup);
			}
			if(msg.arg1 == 1) listView.setMode(PullToRefreshBase.Mode.DISABLED);
			
			break;
		}
	}

	/* (non-Javadoc)
	 * @see com.valtetor.peipei.activity.BaseActivity#initViews()
	 */
	@Override
	protected void initViews()
	{
		// If the bundle exists but a key is absent, getBoolean gives false; with no bundle at all,
		// the field defaults stay (isDeliver true, isGroup false).
		Bundle bundle = getIntent().getExtras();
		if(bundle !=null)
		{
			isDeliver = bundle.getBoolean("deliver_or_receiver");
			isGroup = bundle.getBoolean("is_group");
		}
		ToastUtil.showProgress(this, R.string.loading);
		// The model is a shared singleton, so its offset is reset before this screen's first
		// request.
		RedPacketModel.getInstance().setOffset(-1);
		// Four cases: group sent, group received, private sent (type 0) and private received (type
		// 1). Only the two received cases change the empty-view text.
		if (isGroup) 
		{
			if (isDeliver) 
			{
				centerTitleText.setText(R.string.str_my_send_red_packet);
				RedPacketModel.getInstance().loadGroupSentRedPackets(this, messageHandler);
			} 
			else 
			{
				centerTitleText.setText(R.string.str_my_receiver_red_packet);
				emptyView.setText(R.string.str_redpacet_no_receiver_data);
				RedPacketModel.getInstance().loadGroupReceivedRedPackets(this, messageHandler);
			}
		} 
		else 
		{
			// 0：我发送的，1：我领取的
			if (isDeliver) 
			{
				centerTitleText.setText(R.string.str_my_send_red_packet);
				RedPacketModel.getInstance().loadPrivateRedPackets(this,messageHandler,0);
			} 
			else 
			{
				centerTitleText.setText(R.string.str_my_receiver_red_packet);
				emptyView.setText(R.string.str_redpacet_no_receiver_data);
				RedPacketModel.getInstance().loadPrivateRedPackets(this,messageHandler,1);
			}
		}

		// The adapter must match isGroup, because dispatchMessage fills only the adapter for the
		// reply code it gets.
		if (isGroup) 
		{
			listView.setAdapter(groupAdapter);
		} 
		else
		{
			listView.setAdapter(privateAdapter);
		}
	}

	/* (non-Javadoc)
	 * @see com.valtetor.peipei.activity.BaseActivity#initData()
	 */
	@Override
	protected void initData() 
	{
		// Assigns the views and adapters that initViews, dispatchMessage and onItemClick use, so
		// it must run before any of them.
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		emptyView = (TextView) findViewById(R.id.tv_redpacket_empyt);
		groupAdapter = new RedPacketAdapter(this);
		privateAdapter = new PrivateRedPacketAdapter(this);
		listView = (PullToRefreshListView) findViewById(R.id.plv_redpacket_detail);
		// Only pulling from the list end is enabled, so onPullUpToRefresh fires and
		// onPullDownToRefresh does not.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView.getRefreshableView().setSelector(R.drawable.click_selector_peach);
		// The empty view shows while the adapter has no rows, for example before the first reply
		// arrives or after an empty batch.
		listView.setEmptyView(emptyView);
		listView.getRefreshableView().setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
	}

	/* (non-Javadoc)
	 * @see com.valtetor.peipei.activity.BaseActivity#getLayoutResId()
	 */
	@Override
	protected int getLayoutResId() 
	{
		return R.layout.activity_redpacket_detail;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		// The item is cast to the class that matches isGroup, which relies on the adapter chosen
		// in initViews.
		if (isGroup) 
		{
			RedPacketInfo info = (RedPacketInfo)parent.getAdapter().getItem(position);
			if(info != null)
			{
				Bundle bundle = new Bundle();
				bundle.putInt("str_redpacketid", info.id.intValue());
				bundle.putInt("str_redpacketuid", info.createuid.intValue());
				bundle.putBoolean("str_is_group", true);
				// Group packets always pass get type 0; private packets pass 0 when sent and 1
				// when received.
				bundle.putInt("str_get_type", 0);
				ToastUtil.startActivity(this, RedPacketDetailActivity.class,bundle);
			}
		} 
		else 
		{
			PrivateRedPacketInfo info = (PrivateRedPacketInfo)parent.getAdapter().getItem(position);
			if(info != null)
			{
				Bundle bundle = new Bundle();
				bundle.putInt("str_redpacketid", info.id.intValue());
				bundle.putInt("str_redpacketuid", info.createuid.intValue());
				bundle.putBoolean("str_is_group", false);
				bundle.putInt("str_get_type", isDeliver?0:1);
				ToastUtil.startActivity(this, RedPacketDetailActivity.class,bundle);
			}
		}
		
	}

	/* (non-Javadoc)
	 * @see com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.OnRefreshListener2#onPullDownToRefresh(com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase)
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		
	}

	/* (non-Javadoc)
	 * @see com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.OnRefreshListener2#onPullUpToRefresh(com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase)
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
	{
		// Repeats the request that initViews chose, through the same isGroup and isDeliver
		// branches, and the reply again lands in dispatchMessage.
		if (!isGroup) 
		{
			// 0：我发送的，1：我领取的
			RedPacketModel.getInstance().loadPrivateRedPackets(this,messageHandler,isDeliver?0:1);
		} 
		else if (isDeliver) 
		{//我发出的
			RedPacketModel.getInstance().loadGroupSentRedPackets(this, messageHandler);
		} 
		else 
		{
			RedPacketModel.getInstance().loadGroupReceivedRedPackets(this, messageHandler);
		}
	}	
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Releases the shared model once this screen is gone; the next entry resets its offset in
		// initViews.
		RedPacketModel.getInstance().release();
	}
}
