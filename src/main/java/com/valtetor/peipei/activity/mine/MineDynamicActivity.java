/*
 * Lists the locally stored "dynamic" entries from DynamicDataStore in pages of 20, with
 * pull-from-end loading of further pages and a title button that clears them all. initData binds
 * the views, creates the adapter, and swaps the stored last-read time for the current time.
 * initViews then resets the per-user unread counter and loads the first page, so it depends on
 * initData having run first. Each pull reads the next page synchronously and hands it to
 * messageHandler as 4644, or sends 4645 when nothing is left. dispatchMessage appends the page and
 * scrolls to it. Confirming the clear dialog arrives there as 5905.
 */
package com.valtetor.peipei.activity.mine;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.ConfirmDialog2;
import com.valtetor.peipei.activity.space.SpaceCustomDetailActivity;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.DynamicInfo;
import com.valtetor.peipei.storage.db.dao.DynamicDataStore;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MineDynamicActivity extends BaseActivity implements
        OnItemClickListener {

    /**
     * Shown by the list only after setEmptyView is called, which happens on an empty first page or
     * after clearing.
     */
    private TextView emptyView; // 当列表为空时使用的TextView
    private DynamicAdapter dynamicAdapter;
    private ArrayList<DynamicInfo> dataList = new ArrayList<DynamicInfo>(); // 从存储模块中传回的者page个数据集合
    /**
     * Despite its name, this holds the total number of stored entries as returned by
     * store.getCount().
     */
    private int unreadCount = 0;
    /**
     * The read time from the previous visit, handed to the adapter before being overwritten with
     * now.
     */
    private long lastReadTime = 0;
    private final int pageSize = 20; // 获取到存储模块数据的个数
    protected PullToRefreshListView listView;

    @Override
    protected void initViews() {

        // Uses listView, emptyView, dynamicAdapter and rightTitleText, all of which are set in
        // initData.
        DynamicDataStore store = DynamicDataStore.getInstance(this);
        // The unread counter key lives in a preference store scoped by the user's uid string, so
        // every user keeps a separate count.
        PreferenceStore
                .getInstance(MineDynamicActivity.this,
                        BAApplication.userInfo.uid.intValue() + "")
                .save(0, "peipei_dynamic_unread_num");
        unreadCount = store.getCount();

        dataList = store.getDynamics(0, pageSize);
        if (dataList.size() == 0) {
            listView.setEmptyView(emptyView);
            // setOnClickListener in initData made the button clickable, so this
            // setClickable(false) must run after it to grey out "clean" when there is nothing to
            // clear.
            rightTitleText.setClickable(false);
            rightTitleText.setTextColor(getResources().getColor(R.color.gray));
        } else {
            dynamicAdapter.setList(dataList);
            // If every stored entry fits on the first page, pulling is switched off; for example,
            // 15 entries disables it, while 21 keeps pull-from-end active.
            if (unreadCount <= pageSize) {
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }

    }

    @Override
    protected void initData() {
        leftTitleText = (TextView) findViewById(R.id.title_tv_left);
        leftTitleText.setText(R.string.back);
        leftTitleText.setOnClickListener(this);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_about_me_title);
        rightTitleText = (TextView) findViewById(R.id.title_tv_right);
        rightTitleText.setText(R.string.str_clean);
        rightTitleText.setVisibility(View.VISIBLE);
        rightTitleText.setOnClickListener(this);

        emptyView = (TextView) findViewById(R.id.dynamic_empty_tv);
        listView = (PullToRefreshListView) findViewById(R.id.dynamic_listview);
        // Only pulling at the bottom triggers a load, because pages are only ever appended.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new DynamicRefreshListener());
        listView.setOnItemClickListener(this);
        // 获取上次阅读时间
        lastReadTime = PreferenceStore.getInstance(MineDynamicActivity.this,
                BAApplication.userInfo.uid.intValue() + "").getLong(
                "peipei_dynamic_unread_time");
        // 更新本次阅读时间
        PreferenceStore.getInstance(MineDynamicActivity.this,
                BAApplication.userInfo.uid.intValue() + "").save(
                System.currentTimeMillis(), "peipei_dynamic_unread_time");
        // The adapter receives the previous read time, not the current time that was just saved.
        dynamicAdapter = new DynamicAdapter(MineDynamicActivity.this,
                lastReadTime);
        listView.setAdapter(dynamicAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_tv_right:
                // The dialog is given messageHandler; its confirmation comes back through
                // dispatchMessage as 5905.
                new ConfirmDialog2(this, R.string.str_clean_dynamic_content,
                        R.string.ok, R.string.cancel, messageHandler).showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 5905: // 确认清空
                // Deletes the stored entries and then empties the adapter, so the list and the
                // store agree until new entries arrive.
                DynamicDataStore.getInstance(MineDynamicActivity.this)
                        .clear();
                dynamicAdapter.clear();
                listView.setEmptyView(emptyView);
                rightTitleText.setClickable(false);
                rightTitleText.setTextColor(getResources().getColor(R.color.gray));
                break;
            case 4644: // 加载到下一页数据
                listView.onRefreshComplete();
                // This is an unchecked cast, and a null or empty page only stops the refresh
                // indicator.
                List<DynamicInfo> infos = (List<DynamicInfo>) msg.obj;
                if (infos == null || infos.isEmpty()) {
                    break;
                }
                dynamicAdapter.addList(infos);
                // If the adapter held rows before this page, the first new row is selected.
                // Otherwise the count equals the page length, and infos.size() - 1 is the last
                // valid row.
                if (dynamicAdapter.getCount() > infos.size()) {
                    listView.getRefreshableView().setSelection(
                            dynamicAdapter.getCount() - infos.size());
                } else {
                    listView.getRefreshableView().setSelection(infos.size() - 1);
                }
                break;
            case 4645: // 已无更多数据
                listView.onRefreshComplete();
                ToastUtil
                        .showToast(MineDynamicActivity.this,
                                "已加载全部数据了");
                // Once everything has been loaded, pulling stays disabled for the rest of this
                // screen.
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
                break;
            default:
                break;
        }
    }

    class DynamicRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            // Failures in setting the transcript mode are only printed and do not stop the page
            // load.
            try {
                listView.getRefreshableView().setTranscriptMode(
                        ListView.TRANSCRIPT_MODE_NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter's row count serves as the offset of the next page in the store.
            int startIndex = dynamicAdapter.getCount();
            DynamicDataStore store = DynamicDataStore
                    .getInstance(MineDynamicActivity.this);

            // The count is re-read on every pull, so entries stored after the screen opened can
            // still be paged in.
            unreadCount = store.getCount();
            if (startIndex < unreadCount) {
                ArrayList<DynamicInfo> list = null;
                // Example with 45 stored entries: from 20 there are 25 left, so 20 are fetched;
                // from 40 only 5 are left, so 5 are fetched; at 45 the check above fails and 4645
                // is sent.
                if ((unreadCount - startIndex) >= pageSize) {
                    list = store.getDynamics(startIndex, pageSize);
                } else {
                    list = store.getDynamics(startIndex, unreadCount - startIndex);
                }
                MessageSender.send(messageHandler,
                        4644, list);
            } else {
                MessageSender.send(messageHandler,
                        4645);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The item is taken from the list's own adapter, so position is resolved against any
        // header rows that the pull-to-refresh view wraps around dynamicAdapter.
        DynamicInfo info = (DynamicInfo) parent.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("topicid", info.getTopicId());
        bundle.putInt("topicuid", info.getTopicUid());
        // Opens the detail screen without the comment input, and with the appreciation and reply
        // counts passed as 0.
        bundle.putBoolean("isaddcoment", false);
        bundle.putInt("appreciatenum", 0);
        bundle.putInt("replynum", 0);
        ToastUtil.startActivity(this, SpaceCustomDetailActivity.class, bundle);
    }

}
