/*
 * Shows one user's dynamics in a pull-to-refresh list, with a header grid for the latest dynamic
 * and a footer that says the list is empty. initData finds the views and adds the header and
 * footer, and initViews uses the list and the title view that initData sets, so initData must run
 * first. FollowerModel loads pages and posts them to messageHandler, and dispatchMessage routes
 * every result by its what code. Each list result (4183) triggers a DynamicBiz request, whose
 * answer comes back through onDataLoaded as 6420 to fill the header grid. EventBus events become
 * 4193, 4194 and 4197, which adjust the counters cached in the adapter. firstLoad and noDynamics
 * together decide whether the empty footer shows.
 */
package com.valtetor.peipei.activity.space;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.TopicDialog;
import com.valtetor.peipei.activity.main.message.NewSpaceDynamicActivity;
import com.valtetor.peipei.activity.mine.MineNetPhotosListActivity;
import com.valtetor.peipei.activity.mine.MineWriteActivity;
import com.valtetor.peipei.activity.space.a.DynamicHeadAdapter;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.job.BackgroundJob;
import com.valtetor.peipei.model.biz.dynamic.DynamicBiz;
import com.valtetor.peipei.model.entity.DynamicCommentInfo;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.follower.FollowerModel;
import com.valtetor.peipei.model.gogirl.DynamicListApi;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicCounterInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.TopicContentParser;
import com.valtetor.peipei.vender.common.util.CollectionUtil;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.math.BigInteger;
import java.util.List;

/**
 * 空间->我和某人的空间动态
 * 
 */
public class SpaceAllDynamicActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, DynamicListApi.DynamicActionListener, PullToRefreshBase.OnRefreshListener2<ListView> {
	private FollowerAdapter dynamicAdapter;
	private ImageView rightButton;
	
	protected PullToRefreshListView dynamicList;
	protected FollowerModel dynamicPresenter;
	private GridView headGrid;
	private TextView emptyFooterText;
	/**
	 * Stays true until a list result leaves the adapter non-empty or header dynamics have been
	 * found.
	 */
	private boolean firstLoad = true;
	/**
	 * Stays true until a 6420 result brings at least one header dynamic, and turns true again when
	 * a later 6420 result is empty.
	 */
	private boolean noDynamics = true;
	private int userId;
	private int userSex;

	@Override
	protected void initViews() {
		// The model posts its results to messageHandler, and dispatchMessage handles them.
		dynamicPresenter = new FollowerModel(this, messageHandler);
		Bundle extra = this.getIntent().getExtras();
		userId = extra.getInt("mainhallfragment_userid", -1);
		// Falls back to male when no sex is passed; the sex picks both the title and the adapter's
		// display.
		userSex = extra.getInt("mainhallfragment_usersex", AppConfig.Gender.MALE.getValue());
		dynamicAdapter = new FollowerAdapter(this,userId ,userSex);
		dynamicList.setAdapter(dynamicAdapter);
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) this);
		// Viewing your own space shows the plain title. Anyone else gets the male or female title,
		// depending on userSex.
		if (null != userInfo && userInfo.uid.intValue() == userId) {
			centerTitleText.setText(this.getString(R.string.dynamic));
		} else if (userSex == AppConfig.Gender.MALE.getValue()) {
			centerTitleText.setText(this.getString(R.string.str_king_dynamic));
		} else {
			centerTitleText.setText(this.getString(R.string.queena_dynamic));
		}
		// Flag 1 is used for the first load and for pull-down, and flag 2 for pull-up.
		loadFirstPage();
	}
	
	private void loadFirstPage() {
		loadPage(1);
	}
	
	private void requestDynamicList() {
	    DynamicBiz dynamicBiz = new DynamicBiz();
	    // The answer arrives in onDataLoaded, which forwards it as message 6420.
	    dynamicBiz.getDynamicList(-1, 1, 1073741825, userId, this);
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 4180: // 动态计数
			TopicCounterInfo topicCounterInfo =(TopicCounterInfo) msg.obj;
		    // The key is the topic id followed by the topic owner's uid as decimal text: topic 12
		    // of user 345 gives "12345". The counter events 4193, 4194 and 4197 build keys the
		    // same way from arg1 and arg2.
		    String key = "" + topicCounterInfo.topicid.intValue() + topicCounterInfo.topicuid.intValue();
			dynamicAdapter.getCounterMap().put(key, topicCounterInfo);
			dynamicAdapter.notifyDataSetChanged();
			break;
		case 4183: // 动态列表
			dynamicList.onRefreshComplete();
			TopicInfoList dynamicsList = (TopicInfoList) msg.obj;
			if (!CollectionUtil.isEmpty(dynamicsList)) {
				// arg1 of 1 replaces the list. Any other value appends to it.
				if (msg.arg1 == 1) {
					dynamicAdapter.clearTopics();
				}
				dynamicAdapter.appendTopics(dynamicsList);
				// handleGiftTopic runs once for each gift item in a topic that the adapter holds,
				// so a topic with two gift items is handled twice.
				for(TopicInfo info : (Iterable<TopicInfo>) dynamicsList){
					for(GoGirlDataInfo goGirlDataInfo : (Iterable<GoGirlDataInfo>) info.topiccontentlist){
						if(goGirlDataInfo.type.intValue() == AppConfig.ContentType.GIFT.getValue()){
							List<TopicInfo> topics = dynamicAdapter.getTopics();
							if(null != topics && topics.contains(info)){
								dynamicAdapter.handleGiftTopic(info);
							}
						}
					}
				}
				// arg2 of 1 allows only pull-down. Any other value, and any empty result, turns
				// both directions back on.
				if (msg.arg2 == 1){
					dynamicList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				}else {
					dynamicList.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}else{
				dynamicList.setMode(PullToRefreshBase.Mode.BOTH);
			}
			
			// The background job is only scheduled when the viewed user is the logged-in user.
			if(BAApplication.userInfo != null && BAApplication.userInfo.uid.intValue() == userId){
				BAApplication.getInstance().getJobManager().addJobInBackground(new BackgroundJob(this, false));
			}
			
			// An empty adapter with no header dynamics shows the empty footer. Any other outcome
			// ends the first-load state.
			if (0 == dynamicAdapter.getCount() && noDynamics) {
				emptyFooterText.setVisibility(View.VISIBLE);
            } else {
                firstLoad = false;
            }
	        
			// Every list result is followed by a request for the header dynamics, answered in
			// onDataLoaded as 6420.
			requestDynamicList();

			break;
		case 4192: // 删除动态结果
			if (msg.arg1 == 0) {
				ToastUtil.showToast(SpaceAllDynamicActivity.this, R.string.str_delete_success);
				// arg2 is taken as the adapter index to remove, and nothing is removed when it is
				// not below the adapter count.
				if (dynamicAdapter.getCount() > msg.arg2) {
					dynamicAdapter.removeItem(msg.arg2);
				}
			} else {
				ToastUtil.showToast(SpaceAllDynamicActivity.this, R.string.str_delete_failed);
			}
			break;
		case 4193:
			// The key is built from arg1 then arg2, so it matches the counter map key used in case
			// 4180.
			increaseAppreciate("" + msg.arg1 + msg.arg2);
			break;
		case 4194:
			increaseComment("" + msg.arg1 + msg.arg2);
			break;
		case 4197:
			decreaseComment("" + msg.arg1 + msg.arg2);
			break;
		case 4195: // 新发布的动态
			TopicInfo topicInfo = (TopicInfo) msg.obj;
			if (null == topicInfo) {
				break;
			}
			// A new topic counts as a duplicate when any listed topic has the same createtime, and
			// a duplicate is not inserted.
			boolean flage = true;
			for(TopicInfo info: dynamicAdapter.getTopics()){
				if(info.createtime.intValue() == topicInfo.createtime.intValue()){
					flage = false;
				}
			}
			if (flage) {
				// A new topic goes to the top of the list.
				dynamicAdapter.addTopic(0,topicInfo);
			}
			break;
		case 6420: // 头部最新动态
			DynamicsInfoList tempList = (DynamicsInfoList)msg.obj;
			if (tempList != null && tempList.size() > 0) {
			    // A fresh header adapter is built for each result and is given only the first
			    // entry of the list.
			    DynamicHeadAdapter headAdapter = new DynamicHeadAdapter(SpaceAllDynamicActivity.this, userId);
			    headGrid.setAdapter(headAdapter);
			    headAdapter.setDynamicsInfo(tempList.get(0));
			    headGrid.setVisibility(View.VISIBLE);
			    noDynamics = false;
			} else {
			    headGrid.setVisibility(View.GONE);
			    noDynamics = true;
			}	

            // The footer shows only while firstLoad is still set and there are no header dynamics.
            // An empty list followed by an empty header result leaves it visible. Once a list
            // result had topics, firstLoad is false and the footer hides.
            if (firstLoad && noDynamics) {
                emptyFooterText.setVisibility(View.VISIBLE);
            } else {
                emptyFooterText.setVisibility(View.GONE);
            }
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Event type 21 becomes 4193 (appreciate count up), 23 becomes 4194 (comment count up) and 64
	 * becomes 4197 (comment count down). In each case the topic id and topic uid are carried as
	 * arg1 and arg2.
	 */
	public void onEventMainThread(EventMessage msg) {
		if (msg.getType() == 21) {
			sendArg2Message(messageHandler, 4193, msg.getTopicId(), msg.getTopicUid());
		}
		
		if (msg.getType() == 23) {
			sendArg2Message(messageHandler, 4194, msg.getTopicId(), msg.getTopicUid());
		}
		
		if (msg.getType() == 64) {
			sendArg2Message(messageHandler, 4197, msg.getTopicId(), msg.getTopicUid());
		}
	}

	@Override
	public void onEvent(EventMessage msg) {
		super.onEvent(msg);
		if (msg.getType() == 16) {
			List<TopicInfo> tempInfos = (List<TopicInfo>)msg.getData();//新加入的数据
			List<TopicInfo> dynamicList = dynamicAdapter.getTopics(); //自己内部的数据
			// The model merges the newly received topics with the topics the adapter already
			// holds.
			dynamicPresenter.refreshTopics(tempInfos, dynamicList);
		}
	}
	/**
	 * The count only changes when the map has an entry for the key, but the list is redrawn either
	 * way. The three counter helpers share this pattern.
	 */
	private void increaseAppreciate(String key) {
	    TopicCounterInfo counterInfo = dynamicAdapter.getCounterMap().get(key);
	    if (null != counterInfo) {
	        counterInfo.appreciatenum = BigInteger.valueOf(counterInfo.appreciatenum.intValue() + 1);
	    }
        dynamicAdapter.notifyDataSetChanged();
    }
	
	private void increaseComment(String key) {
		TopicCounterInfo counterInfo = dynamicAdapter.getCounterMap().get(key);
	    if (null != counterInfo) {
	        counterInfo.commentnum = BigInteger.valueOf(counterInfo.commentnum.intValue() + 1);
	    }
		dynamicAdapter.notifyDataSetChanged();
	}
	
	private void decreaseComment(String key) {
		TopicCounterInfo counterInfo = dynamicAdapter.getCounterMap().get(key);
	    if (null != counterInfo) {
	        counterInfo.commentnum = BigInteger.valueOf(counterInfo.commentnum.intValue() - 1);
	    }
		dynamicAdapter.notifyDataSetChanged();
	}

	@Override
	@SuppressLint("InflateParams")
	protected void initData() {
		((TextView) findViewById(R.id.title_tv_left)).setText(R.string.back);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		rightButton = (ImageView) findViewById(R.id.title_iv_right);
		rightButton.setImageResource(R.drawable.broadcast_icon_write);
		rightButton.setVisibility(View.VISIBLE); //显示Button
		dynamicList = (PullToRefreshListView) findViewById(R.id.space_custom_pulllistview);
		// Both views are inflated without a parent, and each is attached only when added to the
		// list below.
		View headView = getLayoutInflater().inflate(R.layout.activity_all_dynamic_custom_head, null);
		View footerView = getLayoutInflater().inflate(R.layout.footer_custom, null);
		emptyFooterText = (TextView) footerView.findViewById(R.id.space_custom_footer_empyt);
		headGrid = (GridView) headView.findViewById(R.id.space_new_dynamic_gridview);
		headGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NewSpaceDynamicActivity.start(SpaceAllDynamicActivity.this, userId, userSex);
            }
		});
		dynamicList.setOnRefreshListener(this);
		dynamicList.setOnItemClickListener(this);
		dynamicList.getRefreshableView().setOnItemLongClickListener(this);
		dynamicList.setMode(PullToRefreshBase.Mode.BOTH);
		// With headView and the footer in place, the first topic sits at list position 2, which is
		// what both click handlers assume.
		dynamicList.getRefreshableView().addHeaderView(headView);
		dynamicList.getRefreshableView().addFooterView(footerView);
		bindTitleListeners();
	}
	
	/******************** UI listeners start *********************/
	/**
	 * 绑定标题栏点击事件
	 */
	private void bindTitleListeners() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		findViewById(R.id.title_lin_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 写点什么
				Bundle flage = new Bundle();
				flage.putString("flage", "public");
				ToastUtil.startActivity(SpaceAllDynamicActivity.this, MineWriteActivity.class, flage);
			}
		});
	}
	/******************** UI listeners end *********************/
	
	/******************** data && UI had just start *********************/
	private void loadPage(int flag) {
		dynamicPresenter.loadTopics(userId, flag);
	}
	
	/**
	 * 长按自己的动态弹出操作对话框
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (null != BAApplication.userInfo && BAApplication.userInfo.uid.intValue() == userId) {
			// List position 2 maps to topic index 0, so position 5 opens the dialog for topic 3.
			// The dialog is offered only in your own space.
			if (position > 1 && position - 2 < dynamicAdapter.getTopics().size()) {
				TopicInfo info = dynamicAdapter.getTopics().get(position - 2);
				new TopicDialog(SpaceAllDynamicActivity.this, android.R.style.Theme_Translucent_NoTitleBar, info, position, messageHandler).showDialog();
			}
		}
		// Returning false leaves the long press unconsumed.
		return false;
	}
	/******************** data && UI had just end *********************/
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadFirstPage();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	    // Positions below 2 belong to the headers. getItem goes through the list's own adapter, so
	    // the raw position is used here rather than position minus 2.
	    if (position >= 2) {
	        try {
                TopicInfo topicInfo = (TopicInfo) parent.getAdapter().getItem(position);
                TopicContentParser parser = new TopicContentParser();
                TopicContentParser.ParsedContent result = parser.parse(this, topicInfo.topiccontentlist, userSex);
                // A gift topic opens the badges screen. An uploaded-photo topic opens album 0 of
                // the topic owner. Anything else opens the topic detail.
                if (result.getType() == AppConfig.ContentType.GIFT.getValue()) {
                    BadgeHelper.openBadges(this, userId,userSex);
                } else if (result.getType() == AppConfig.ContentType.UPLOAD_PHOTO.getValue()) {
                    Intent intent = new Intent(this, MineNetPhotosListActivity.class);
                    intent.putExtra("albumactivity_albumid", 0);
                    intent.putExtra("albumactivity_albumname", "相册");
                    intent.putExtra("viewpeopleuid", topicInfo.uid.intValue());
                    intent.putExtra("albumactivity_albumcount", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
                } else {
                    BadgeHelper.openTopicDetail(this, dynamicAdapter, topicInfo, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
	    }
	}
	
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
	    // Flag 2 asks the model for the next page.
	    loadPage(2);
	}
	@Override
	public void onLoadFailed(int arg0) {
		
	}

	@Override
	public void onDataLoaded(int requestid, Object object, int type) {
		// requestid and type are not used. The object is cast to DynamicCommentInfo and its info
		// is sent as message 6420.
		Message message = messageHandler.obtainMessage();
		message.what = 6420;
		message.obj = ((DynamicCommentInfo) object).getInfo();
		messageHandler.sendMessage(message);
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_space_all_dynamic;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the model from the handler and drops queued messages, so results that arrive
		// late do not reach this destroyed activity's views.
		dynamicPresenter.setHandler(null);
		messageHandler.removeCallbacksAndMessages(null);
	}
}
