/*
 * Shows the signed-in user's fans and follows as two pages of a ViewPager, each a list grouped by
 * pinyin initial with a letter sidebar for jumping. onCreate requests both full lists through
 * FollowApi, and the callbacks only forward results into messageHandler. dispatchMessage then
 * builds AttentionItems, records alias remarks in a per-user preference store and fills the
 * adapters on the handler's thread. The tab controls and page swipes set currentPage, which
 * decides both which list the sidebar scrolls and which list is reloaded when it is empty.
 * Unfollowing from the follow list goes through deleteFollow and returns as a message that removes
 * the row.
 */
package com.valtetor.peipei.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.FacePagerAdapter;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.space.FollowAdapter;
import com.valtetor.peipei.model.callback.DeleteFollowCallback;
import com.valtetor.peipei.model.callback.FansListCallback;
import com.valtetor.peipei.model.callback.FollowListCallback;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.follow.FollowApi;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfoList;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.view.AttentionItem;
import com.valtetor.peipei.view.CharacterParser;
import com.valtetor.peipei.view.PinyinComparator;
import com.valtetor.peipei.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the follow adapter's listener for delete requests and as the callback for fans, follows
 * and unfollow results, so all network results arrive through the overridden callbacks below.
 */
public class MainFriendsActivity extends BaseActivity implements FollowAdapter.FriendsAdapterListener, DeleteFollowCallback, FansListCallback, FollowListCallback {

    /**
     * Message codes for messageHandler; in each, arg1 carries the callback's errorId and 0 means
     * success.
     */
    private final int MSG_FOLLOW_LIST = 2;
    private final int MSG_FOLLOW_PAGE = 3;
    private final int MSG_FANS_LIST = 4;
    private final int MSG_FANS_COUNT = 5;
    
    private TextView tvFans,tvFollower,tvNoFans,tvNoFollow;
    private ListView fansListView,followListView;
    private FollowAdapter fansAdapter,followAdapter;
    /**
     * While true, each list result clears its adapter before the new list is set.
     */
    private boolean firstLoad = true;
    private ViewPager viewPager;	
    private LinearLayout llFans;
    private View fansView,followView;
    /**
     * Index of the visible pager page: 0 for fans, 1 for follows.
     */
    private int currentPage = 0;
    private TextView tvFriendsCount;
    
	private SideBar sideBar;
	private TextView sideDialog;

	/**
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;

	/**
	 * 根据拼音来排列ListView里面的数据类
	 */
	private PinyinComparator pinyinComparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on initViews having already assigned leftTitleText, llFans, followAdapter and the
        // page views, since initPagerAndListeners dereferences them.
        initPagerAndListeners();
        // The progress indicator is dismissed at the top of dispatchMessage, so the first result
        // message to arrive hides it.
        ToastUtil.showProgress(this, R.string.loading);
        // Uses the same arguments as the reload in PageChangeListener.
        loadFans(-1, 10000);
        loadFollows(-1, 10000);
    }
    
	@Override
    protected void initViews() {
    	// The stored unread-fans count is read, then reset to 0 right away, so the badge shows the
    	// count only once.
    	int num = PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue()+"").getInt("peipei_fans_unread_num");
    	PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue()+"").save(0, "peipei_fans_unread_num");
    	LayoutInflater mInflater = getLayoutInflater();
    	fansView = mInflater.inflate(R.layout.viewpager_fans, null);
    	followView = mInflater.inflate(R.layout.viewpager_follow, null);
    	leftTitleText = (TextView) findViewById(R.id.title_tv_left);
    	leftTitleText.setText(R.string.mine);
    	centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
    	centerTitleText.setText(R.string.myfriends);
    	tvFans = (TextView) findViewById(R.id.tv_fans);
    	tvFollower = (TextView) findViewById(R.id.tv_follower);
    	llFans = (LinearLayout) findViewById(R.id.ll_fans);
    	tvFriendsCount = (TextView) findViewById(R.id.tv_friends_count);
		BadgeHelper.showBadge(tvFriendsCount, num,false);
    	
    	ImageView rightButton = (ImageView) findViewById(R.id.title_iv_right);
    	rightButton.setVisibility(View.VISIBLE);
    	rightButton.setBackgroundResource(R.drawable.homepage_myfried_nav_search);
    	rightButton.setOnClickListener(this);
    	tvNoFans = (TextView) findViewById(R.id.tv_no_fans);
    	tvNoFollow = (TextView) findViewById(R.id.tv_no_follow);
    	
    	viewPager = (ViewPager) findViewById(R.id.fans_viewpager);
    	fansListView = (ListView) fansView.findViewById(R.id.fans_listview);
    	fansListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				AttentionItem item = (AttentionItem) parent.getAdapter().getItem(position);
				if (null != item) {
					RetFollowInfo info = item.getInfo();
					
					if (null != info) {
						ProfileNavigator.openProfile(MainFriendsActivity.this, info.followuserinfo,0);
					}
				}
			}
    		
		});
    	followListView = (ListView) followView.findViewById(R.id.follow_listview);
    	followListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				AttentionItem item = (AttentionItem) parent.getAdapter().getItem(position);
				if (null != item) {
					RetFollowInfo info = item.getInfo();
					
					if (null != info) {
						ProfileNavigator.openProfile(MainFriendsActivity.this, info.followuserinfo,0);
					}
				}
			}
    		
		});
    	// Both adapters post to messageHandler; only followAdapter is in follow mode and, in
    	// initPagerAndListeners, gets this activity as its listener for deletes.
    	fansAdapter = new FollowAdapter(this, messageHandler);
    	fansListView.setAdapter(fansAdapter);
    	fansAdapter.setFollowMode(false);
    	followAdapter = new FollowAdapter(this, messageHandler);
    	followListView.setAdapter(followAdapter);
    	followAdapter.setFollowMode(true);
        characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();
		
		sideBar = (SideBar) findViewById(R.id.sidebar);
		sideDialog = (TextView) findViewById(R.id.tv_side_dialog);
		sideBar.setTextView(sideDialog);
		
		//设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			
			@Override
			public void onTouchingLetterChanged(String s) {
				//该字母首次出现的位置
				int position = (currentPage == 0 ? fansAdapter : followAdapter).getPositionForSection(s.charAt(0))+1;
				if(position != 0){
					// currentPage picks the same list that supplied the position above.
					if (currentPage==0) {
						fansListView.setSelection(position);
					}else {
						followListView.setSelection(position);
					}
				}
			}
		});
    }
    
	@Override
	protected void initData() {

	}
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_fansfollows;
	}

	private void initPagerAndListeners() {
		initViewPager();

		leftTitleText.setOnClickListener(this);
		llFans.setOnClickListener(this);
		tvFollower.setOnClickListener(this);
		followAdapter.setListener(this);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Every message dismisses the progress indicator, including delete results and remark
        // updates.
        super.dispatchMessage(msg);
        ToastUtil.dismissProgress();
        RetFollowInfoList value = null;
        AttentionItem item = null;
        List<AttentionItem> items = null;
        switch (msg.what) {
            case MSG_FOLLOW_LIST:
            	// On a nonzero errorId or an empty list the adapter is left as it was, and only
            	// the empty-view check below runs.
            	if (msg.arg1 == 0) {
            		value = (RetFollowInfoList) msg.obj;
	            	if (value != null && !value.isEmpty()) {
	            		if (firstLoad) {
	                		followAdapter.clear();
	            		}
	            		items = new ArrayList<AttentionItem>();
	            		String name;
	            		for(RetFollowInfo f : value) {
	            			// The alias wins as display name. A non-empty alias is saved as a
	            			// remark keyed by the followed user's uid in the "<own uid>_remark"
	            			// store. An empty one removes that key, and the nick is used instead.
	            			name = new String(f.followinfo.alias);
	            			item = new AttentionItem();
	            			item.setInfo(f);
	            			if (!TextUtils.isEmpty(name)) {
	            				PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue()+"_remark").save(new String(f.followinfo.alias), f.followuserinfo.uid.intValue()+"");
	            			}else {
	            				PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue()+"_remark").remove(f.followuserinfo.uid.intValue()+"");
	            				name = new String(f.followuserinfo.nick);
	            			}
	            			item.setName(name);
	            			String pinyin = characterParser.getPinyin(name);
	            			// Sort letter is the uppercased first pinyin character, kept only if
	            			// it is A to Z. For example, pinyin "zhang" gives "Z", while "9lives"
	            			// or an empty pinyin gives "#".
	            			String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
	            			if (sortString.matches("[A-Z]")) {
								item.setSortLetter(sortString.toUpperCase());
							} else {
								item.setSortLetter("#");
							}
	            			// Items are inserted at the front, reversing server order, but the
	            			// sort that follows sets the final order.
	            			items.add(0, item);
	            		}
	            		Collections.sort(items, pinyinComparator);
	                	followAdapter.setList(items);
	                	
	            	}
            	}
            	// Runs even after a failed load, so an empty list shows tvNoFollow.
            	if (followAdapter.getCount()==0) {
            		followListView.setEmptyView(tvNoFollow);
				}
            	
                break;
            case MSG_FANS_LIST:
            	ToastUtil.dismissProgress();
            	if (msg.arg1 == 0) {
	            	value = (RetFollowInfoList) msg.obj;
	            	// Same processing as the follow list, applied to fans and fansAdapter.
	            	if (null != value && value.size() > 0) {
	            		if (firstLoad) {
	                		fansAdapter.clear();
	            		}
	            		items = new ArrayList<AttentionItem>();
	            		String name;
	            		for(RetFollowInfo f : value) {
	            			name = new String(f.followinfo.alias);
	            			item = new AttentionItem();
	            			item.setInfo(f);
	            			if (!TextUtils.isEmpty(name)) {
	            				PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue()+"_remark").save(new String(f.followinfo.alias), f.followuserinfo.uid.intValue()+"");
	            			}else {
	            				PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue()+"_remark").remove(f.followuserinfo.uid.intValue()+"");
	            				name = new String(f.followuserinfo.nick);
	            			}
	            			item.setName(name);
	            			String pinyin = characterParser.getPinyin(name);
	            			String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
	            			if (sortString.matches("[A-Z]")) {
								item.setSortLetter(sortString.toUpperCase());
							} else {
								item.setSortLetter("#");
							}
	            			items.add(0, item);
	            		}
	            		Collections.sort(items, pinyinComparator);
	                	fansAdapter.setList(items);
	            	}
            	}
            	
            	if (fansAdapter.getCount()==0) {
            		fansListView.setEmptyView(tvNoFans);
				}
                break;
            case MSG_FANS_COUNT:
            	// arg2 carries the value forwarded by onFollowRemoved and is used here as the uid
            	// of the row to drop from the follow list.
            	int deleteAttentionUid = msg.arg2;
            	if (msg.arg1 == 0) {
            		followAdapter.removeByUid(deleteAttentionUid);
            	}
            	// Removing the last followed user switches the follow list to its empty view.
            	if (followAdapter.getCount()==0) {
            		followListView.setEmptyView(tvNoFollow);
				}
                break;
            case 5888:
            	// On success, obj is saved as the remark text under the uid in arg2, and both
            	// lists are redrawn so either one can show the new name.
            	if(msg.arg1 == 0){
            		PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue()+"_remark").save((String)msg.obj, msg.arg2+"");
            		fansAdapter.notifyDataSetChanged();
            		followAdapter.notifyDataSetChanged();
            	}
            	break;
        }
    }
    
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_iv_right:
			// The search icon opens MineFaqActivity with argument 7 rather than searching in
			// place.
			MineFaqActivity.start(this, 7);
			break;
		case R.id.ll_fans:
			// Tab taps only change the pager page; colours, currentPage and reloads follow from
			// PageChangeListener.onPageSelected.
			viewPager.setCurrentItem(0);
			break;
		case R.id.tv_follower:
			viewPager.setCurrentItem(1);
			break;
		default:
			break;
		}
	}

	private void loadFans(int pageIndex,int pageSize) {
    	// With no stored user info, no request is sent and no result message follows.
    	GoGirlUserInfo self = UserInfoHelper.getUserInfo((Context) this);
        if (self != null) {
        	FollowApi FollowApi = new FollowApi(this);
            FollowApi.getFansList(self.auth, BAApplication.appVersion, self.uid.intValue(), pageIndex, pageSize,this);
        }
    }
   
    @Override
	public void onFansLoaded(int errorId, RetFollowInfoList fansList,
			int batch) {
    	// Forwards to messageHandler so the list and adapter work happens in dispatchMessage.
    	// batch travels as arg2, but the list cases never read it.
    	sendFullMessage(messageHandler, MSG_FANS_LIST, errorId, batch, fansList);
		
	}


	private void loadFollows(int offset, int count) {
    	GoGirlUserInfo self = UserInfoHelper.getUserInfo((Context) this);
        if (self != null) {
        	FollowApi FollowApi = new FollowApi(this);
            FollowApi.getFollowList(self.auth, BAApplication.appVersion, self.uid.intValue(), offset, count,this);
        }
    }

    
    
    
	@Override
	public void onFollowsLoaded(int errorId, RetFollowInfoList followList,
			int batch) {
		sendFullMessage(messageHandler, MSG_FOLLOW_LIST, errorId, batch, followList);
	}



	/**
	 * Uses BAApplication.userInfo instead of UserInfoHelper for the auth and uid; without it the call
	 * does nothing and shows no indicator.
	 */
	@Override
	public void deleteFollow(int followuid,int position) {
		if (BAApplication.userInfo != null) { 
			// This indicator is hidden when the removal result reaches dispatchMessage.
			ToastUtil.showProgress(this, R.string.str_deleting);
        	FollowApi FollowApi = new FollowApi(this);
        	FollowApi.deleteFollow(BAApplication.userInfo.auth, BAApplication.appVersion, followuid, BAApplication.userInfo.uid.intValue(), this);
            
        }
	}


	@Override
	public void onFollowRemoved(int errorId, int arg2) {
		// Reuses MSG_FANS_COUNT as the delete-result code, with arg2 as the uid to remove.
		sendArg2Message(messageHandler, MSG_FANS_COUNT, errorId, arg2);
	}
	
    private void initViewPager() {

        List<View> views = new ArrayList<View>();
        views.add(fansView);
        views.add(followView);
        // Page order matters: index 0 is the fans view and index 1 the follow view, matching the
        // indexes used in onClick and onPageSelected.
        viewPager.setAdapter(new FacePagerAdapter(views));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new PageChangeListener());
    
    }
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int Position) {
			// Stored for the sidebar listener, which scrolls the list of the current page.
			currentPage = Position;
			if (Position == 0) {
				llFans.setBackgroundResource(R.drawable.main_bar_tab1_bg_pr);
				tvFollower.setBackgroundResource(R.drawable.main_bar_tab1_bg_on);
				tvFans.setTextColor(getResources().getColor(R.color.peach));
				tvFollower.setTextColor(getResources().getColor(R.color.gray));
				// Selecting a page whose list is still empty requests it again, which also retries
				// after a failed or empty first load.
				if (fansAdapter.getCount()==0) {
					loadFans(-1, 10000);
				}
			} else {
				tvFollower.setBackgroundResource(R.drawable.main_bar_tab1_bg_pr);
				llFans.setBackgroundResource(R.drawable.main_bar_tab1_bg_on);
				tvFollower.setTextColor(getResources().getColor(R.color.peach));
				tvFans.setTextColor(getResources().getColor(R.color.gray));
				if (followAdapter.getCount() == 0) {
					loadFollows(-1, 10000);
				}
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	}

}
