package com.valtetor.peipei.activity.mine;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.space.FollowerAdapter;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.follower.FollowerModel;
import com.valtetor.peipei.protocol.asn.gogirl.TopicCounterInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.TopicContentParser;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * Topic feed of followed users, fetched 10 at a time through FollowerModel. List pages arrive in
 * dispatchMessage as 4179 and counter updates as 4180.
 */
public class MineFollowerActivity extends BaseActivity implements
        OnItemClickListener {

    protected PullToRefreshListView followerList;
    protected FollowerAdapter followerAdapter;

    protected FollowerModel followerModel;
    protected TextView emptyView;
    private TextView unreadBadge;

    /* 是否刷新 */
    protected boolean refreshing = true;
    /* 刷新或获取的列表起始下标 */
    protected int pageOffset = -1;

    /**
     * Depends on initData having set followerList and followerModel, since refreshFollowers uses
     * both.
     */
    @Override
    protected void initViews() {
        followerAdapter = new FollowerAdapter(MineFollowerActivity.this, 0, 0);
        followerList.setAdapter(followerAdapter);
        refreshFollowers();
    }

    @Override
    protected void initData() {
        followerModel = new FollowerModel(this, messageHandler);
        leftTitleText = (TextView) findViewById(R.id.title_tv_left);
        leftTitleText.setText(R.string.back);
        leftTitleText.setOnClickListener(this);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_my_follower);
        followerList = (PullToRefreshListView) findViewById(R.id.follower_listview);
        followerList.setOnRefreshListener(new FollowerRefreshListener());
        followerList.setOnItemClickListener(this);
        findViewById(R.id.followers_for_me).setOnClickListener(this);
        unreadBadge = (TextView) findViewById(R.id.dynamic_header_text);

        int unread = PreferenceStore
                .getInstance(MineFollowerActivity.this,
                        BAApplication.userInfo.uid.intValue() + "")
                .getInt("peipei_fans_unread_num", 0);
        if (unread > 0) {
            unreadBadge.setText(unread + "");
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            unreadBadge.setVisibility(View.GONE);
        }
        emptyView = (TextView) findViewById(R.id.follower_empty_tv);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_followers;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored unread number is read again on every resume, so changes made while the screen
        // was hidden show up on the badge.
        int unread = PreferenceStore
                .getInstance(MineFollowerActivity.this,
                        BAApplication.userInfo.uid.intValue() + "")
                .getInt("peipei_fans_unread_num", 0);
        if (unread > 0) {
            unreadBadge.setText(unread + "");
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            unreadBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 4179: { // 关注列表数据返回
                followerList.onRefreshComplete();

                // Topics are applied only when arg1 is 0. On a refresh the list is cleared first,
                // so the new page replaces the old rows instead of being appended.
                if (msg.arg1 == 0) {
                    @SuppressWarnings("unchecked")
                    ArrayList<TopicInfo> topics = (ArrayList<TopicInfo>) msg.obj;
                    if (refreshing) {
                        followerAdapter.clear();
                    }
                    followerAdapter.addTopics(topics);
                }

                // When arg2 is 1, only pull-down stays enabled, which stops further load-more
                // requests.
                if (msg.arg2 == 1) {
                    followerList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }

                // The empty view is attached only once the adapter ends up with no rows.
                if (followerAdapter.getCount() == 0) {
                    followerList.setEmptyView(emptyView);
                }
            }
                break;

            case 4180: { // 话题计数更新
                TopicCounterInfo info = (TopicCounterInfo) msg.obj;
                // The key joins the two ids with no separator. For example, topicid 12 and
                // topicuid 345 give "12345", and lookups into the counter map must build keys the
                // same way.
                String key = info.topicid.intValue() + ""
                        + info.topicuid.intValue();
                followerAdapter.getCounterMap().put(key, info);
                followerAdapter.notifyDataSetChanged();
            }
                break;
            default:
                break;
        }
    }

    protected void requestFollowers(int uid, int offset, int size) {
        followerModel.loadFollowerTopics(uid, offset, size);
    }

    private void refreshFollowers() {
        // No request is made while there is no logged-in user.
        if (BAApplication.userInfo != null) {
            // Offset -1 with size 10 starts a fresh load. The refreshing flag makes the 4179
            // handler clear the list before adding.
            refreshing = true;
            pageOffset = -1;
            requestFollowers(BAApplication.userInfo.uid.intValue(), pageOffset, 10);
        }
    }

    protected void loadMoreFollowers() {
        if (BAApplication.userInfo != null) {
            refreshing = false;
            // Each load-more moves the offset down by 10: -1, then -11, then -21. Because
            // refreshing is false, those pages are appended.
            pageOffset = pageOffset - 10;
            requestFollowers(BAApplication.userInfo.uid.intValue(), pageOffset, 10);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.followers_for_me:
                ToastUtil
                        .startActivity(MineFollowerActivity.this, MineDynamicActivity.class);
                break;
            default:
                break;
        }
    }

    class FollowerRefreshListener implements
            PullToRefreshBase.OnRefreshListener2<ListView> {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Both directions share one list, so the labels are switched to fit the refresh or
            // load action before the request.
            setRefreshLabels(followerList, R.string.pull_to_refresh_refreshing_label,
                    R.string.pull_to_refresh_release_label,
                    R.string.pull_to_refresh_pull_label);
            refreshFollowers();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            setRefreshLabels(followerList, R.string.pull_to_load_loading_label,
                    R.string.pull_to_load_release_label,
                    R.string.pull_to_load_pull_label);
            loadMoreFollowers();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        TopicInfo info = (TopicInfo) parent.getAdapter().getItem(position);
        // Null items are ignored.
        if (info != null) {
            // Photo-upload topics open the poster's network album with album id 0 and count 0. All
            // other topics go to BadgeHelper.
            if (new TopicContentParser()
                    .parse(this, info.topiccontentlist, 0).getType()
                    == AppConfig.ContentType.UPLOAD_PHOTO.getValue()) {
                Intent intent = new Intent(this, MineNetPhotosListActivity.class);
                intent.putExtra("albumactivity_albumid", 0);
                intent.putExtra(
                        "albumactivity_albumname",
                        "相册");
                intent.putExtra("viewpeopleuid",
                        info.uid.intValue());
                intent.putExtra("albumactivity_albumcount",
                        0);
                startActivity(intent);
                this.overridePendingTransition(R.anim.fragment_slide_left_enter,
                        R.anim.fragment_slide_left_exit);
            } else {
                BadgeHelper.openTopicDetail(MineFollowerActivity.this, followerAdapter,
                        info, false);
            }
        }
    }

}
