/*
 * Lets the user choose tags for a group from a tabbed pager of tag pages and a grid of the tags
 * chosen so far. initViews asks GroupManager for the group's tag list. When the response arrives,
 * dispatchMessage groups the tags into pages, restores the earlier selection and only then builds
 * the pager. Page fragments and the selected grid report changes through addTag and removeTag,
 * which update the selected list, the counter and every created page. The confirm button either
 * sends the selection to the server first, when opened with from 101, or posts it on EventBus at
 * once and closes.
 */
package com.valtetor.peipei.activity.harem;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.harem.adapter.SelectedLabelAdapter;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupTagList;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.view.tabview.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectHaremLabelActivity extends BaseActivity implements SelectedLabelAdapter.LabelDeselectListener{
    /**
     * Last tag-list response; addTag, removeTag, restoreSelection and getItem read its maxtagnum,
     * so it must be set before any of them runs.
     */
    private RspGetGroupTagList response;

    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private LabelPagerAdapter pagerAdapter;
    private TextView selectedText;
    private SelectedLabelAdapter selectedAdapter;
    private GridView selectedLabelGrid;

    /**
     * Page headers in tab order: the synthetic hot page with id -100 first when present, then each
     * top-level tag (parentid 0).
     */
    private List<GroupTagInfo> pageTags = new ArrayList<GroupTagInfo>();
    /**
     * Child tags of each page, keyed by the page tag's id, with -100 for the hot page.
     */
    private Map<Integer, List<GroupTagInfo>> tagsByParent = new HashMap<Integer, List<GroupTagInfo>>();
    private List<GroupTagInfo> cachedTags;
    private int groupId;
    /**
     * Every fragment getItem has created, so notifyFragments can refresh all pages after the
     * selection changes.
     */
    private List<HaremLabelFragment> fragments = new ArrayList<HaremLabelFragment>();
    private int source;


    /**
     * The pages are not restored when the system recreates the screen (their tags are not saved);
     * they are built again from the tag list that initViews asks for anew.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected void initViews() {
        // 接受外界数据
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            groupId = bundle.getInt("groupid");
            source = bundle.getInt("from");
            // cachedTags are read only when extras exist, and organizeTags uses them only when
            // source is 100.
            cachedTags = BAApplication.getInstance().getCachedTags();
        }
        // groupId stays 0 when no extras were passed.
        GroupManager.getInstance().getGroupTagList(this, 0, groupId, messageHandler);
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
        case 4725:
            response = (RspGetGroupTagList) msg.obj;
            if (response != null) {
                if (response.retcode.intValue() == 0) {
                    GroupTagInfoList lists = response.groupTagInfoList;//后台返回来的信息

                    if (lists != null) {
                        organizeTags(lists);
                        restoreSelection(lists);
                        // organizeTags must fill pageTags and tagsByParent, and restoreSelection
                        // the selected list, before the adapter is set, because getCount and
                        // getItem read them once the pager has an adapter.
                        pagerAdapter = new LabelPagerAdapter(getSupportFragmentManager());
                        pager.setAdapter(pagerAdapter);
                        tabs.setViewPager(pager);
                    }
                } else {
                    // On a non-zero retcode the server's retmsg bytes are shown as text and no
                    // pages are built.
                    ToastUtil.showToast((Context) SelectHaremLabelActivity.this, new String(response.retmsg));
                }
            }
            break;
        case 4726:
            ToastUtil.showToast((Context) SelectHaremLabelActivity.this, R.string.toast_login_failure);
            break;

        // 更新标签信息
        case 4727:
            if (msg.arg1 == 0) {
                // With arg1 0, confirmSelection posts the list and closes the screen; any other
                // arg1 only toasts the error text in obj when it is not empty.
                confirmSelection();
            } else {
                String str_error = (String) msg.obj;
                if (!TextUtils.isEmpty(str_error)) {
                    ToastUtil.showToast((Context) SelectHaremLabelActivity.this, str_error);
                }
            }
            break;
        case 4744:
            ToastUtil.showToast((Context) SelectHaremLabelActivity.this, R.string.toast_login_failure);
            break;
        default:
            break;
        }
    }

    @Override
    protected void initData() {
        findViewById(R.id.title_tv_left).setOnClickListener(this);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_harem_classify);
        rightTitleText = (TextView) findViewById(R.id.title_tv_right);
        rightTitleText.setText(R.string.ok);
        rightTitleText.setOnClickListener(this);
        rightTitleText.setVisibility(View.VISIBLE);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setIndicatorHeight(4);
        tabs.setTextColorResource(R.color.harem_selected_text_color);
        pager = (ViewPager) findViewById(R.id.pager);
        selectedText = (TextView) findViewById(R.id.tv_selected);
        selectedLabelGrid = (GridView) findViewById(R.id.gv_selected_label);
        selectedAdapter = new SelectedLabelAdapter(this, this);
        selectedLabelGrid.setAdapter(selectedAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_harem_select_label;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.title_tv_right:// 将标签信息传给后台
            // With from 101 the screen closes only after message 4727 comes back with arg1 0; any
            // other source posts the selection and closes right away.
            if (source == 101) {
                saveSelectedLabels();
            }else {
                confirmAndFinish();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Works on the response list in place: with source 100 it copies isselect from cached tags
     * with the same id and parentid, then appends to pageTags and tagsByParent. For example, tags
     * A (id 1, parent 0), B (id 5, parent 1, tagattr "hot") and C (id 6, parent 1) give pageTags
     * [hot page, A] and tagsByParent {-100: [B], 1: [B, C]}, so B shows on two pages.
     */
    private void organizeTags(List<GroupTagInfo> lists) {
        //如果是设置坊的信息的时侯，保留之前设置的标签
        if (source == 100 && cachedTags != null) {
            for (GroupTagInfo lastinfo : lists) {
                for (GroupTagInfo cacheinfo : cachedTags) {
                    if (lastinfo.taginfo.id.intValue() == cacheinfo.taginfo.id.intValue()
                            && lastinfo.taginfo.parentid.intValue() == cacheinfo.taginfo.parentid
                                    .intValue()) {
                        lastinfo.isselect = cacheinfo.isselect;
                    }
                }
            }
        }
        for (GroupTagInfo info : lists) {
            // 如果有一个是热门的话，那么就添加到标题里面去
            if (new String(info.taginfo.tagattr).contains("hot")) {
                GroupTagInfo temp = new GroupTagInfo();
                temp.taginfo.name = "热门".getBytes();
                temp.taginfo.id = BigInteger.valueOf(-100);
                pageTags.add(temp);
                // break keeps it to one hot page however many tags match.
                break;
            }
        }
        for (GroupTagInfo info : lists) {
            if (info.taginfo.parentid.intValue() == 0) {
                pageTags.add(info);
            }
        }
        for (GroupTagInfo label : pageTags) {
            List<GroupTagInfo> children = new ArrayList<GroupTagInfo>();
            if (label.taginfo.id.intValue() != -100) {
                for (GroupTagInfo info : lists) {
                    if (info.taginfo.parentid.intValue() != 0) {
                        if (label.taginfo.id.intValue() == info.taginfo.parentid.intValue()) {
                            children.add(info);
                        }
                    }
                }
            } else {
                for (GroupTagInfo info : lists) {
                    if (info.taginfo.parentid.intValue() != 0) {
                        if ("hot"
                                .equalsIgnoreCase(new String(info.taginfo.tagattr))) {
                            children.add(info);
                        }
                    }
                }
            }
            tagsByParent.put(label.taginfo.id.intValue(), children);
        }
    }

    private void saveSelectedLabels() {
        TagInfoList tagInfos = new TagInfoList();
        // read the selected labels
        for (GroupTagInfo info : selectedAdapter.getList()) {
            TagInfo tagInfo = new TagInfo();
            tagInfo.id = info.taginfo.id;
            tagInfo.name = info.taginfo.name;
            tagInfo.groupnum = info.taginfo.groupnum;
            tagInfo.tagattr = info.taginfo.tagattr;
            tagInfo.parentid = info.taginfo.parentid;
            tagInfo.revint0 = info.revint0;
            tagInfo.revint1 = info.revint1;
            tagInfo.revint2 = info.revint2;
            tagInfo.revint3 = info.revint3;
            tagInfo.revstr0 = info.revstr0;
            tagInfo.revstr1 = info.revstr1;
            tagInfo.revstr2 = info.revstr2;
            tagInfo.revstr3 = info.revstr3;
            tagInfos.add(tagInfo);
        }
        GroupManager.getInstance().updateGroupTags(this, groupId, tagInfos, messageHandler);
    }

    // 恢复本财阀原来选中的标签信息
    private void restoreSelection(List<GroupTagInfo> lists) {
        // Each tag marked isselect 1 goes through addTag, which drops the hot page, top-level tags
        // and repeats.
        for (GroupTagInfo group : lists) {
            if (group.isselect.intValue() == 1){
                addTag(group);
            }
        }
        // Set here as well because addTag only updates the counter when it adds something, so an
        // empty selection would otherwise leave it unset.
        selectedText.setText(getString(R.string.str_selected_num, selectedAdapter.getCount(),
                response.maxtagnum.intValue()));
    }

    private void notifyFragments() {
        for (HaremLabelFragment fragment : fragments) {
            fragment.refresh();
        }
    }

    /**
     * Adds a child tag to the selected grid unless it is the hot page (id -100), a top-level tag
     * (parentid 0) or already present with the same parentid and id; a tag with id 5 under parent
     * 1 is added once, however many pages show it.
     */
    public void addTag(GroupTagInfo info) {
        if (info.taginfo.id.intValue() == -100) {
            return;
        }
        if (info.taginfo.parentid.intValue() == 0) {
            return;
        }
        for (GroupTagInfo o : selectedAdapter.getList()) {
            if (o.taginfo.parentid.intValue() == info.taginfo.parentid.intValue()) {
                if (o.taginfo.id.intValue() == info.taginfo.id.intValue()) {
                    return;
                }
            }
        }
        Logger.debug("DYH", "parentid is " + info.taginfo.parentid.intValue() + " id is " + info.taginfo.id.intValue()
                + " content is " + new String(info.content));
        selectedAdapter.addItem(info);
        selectedText.setText(getString(R.string.str_selected_num, selectedAdapter.getCount(),
                response.maxtagnum.intValue()));
        // Refreshing every created page keeps a tag shown on two pages, such as one also on the
        // hot page, marked on both.
        notifyFragments();// 刷新所有fragment
    }

    /**
     * Removes selected entries whose parentid and id match info; nothing is removed for a
     * top-level tag, but the counter and pages are refreshed either way.
     */
    public void removeTag(GroupTagInfo info) {
        for (int i = 0; i < selectedAdapter.getCount(); i++) {
            GroupTagInfo group= selectedAdapter.getList().get(i);
            if (info.taginfo.parentid.intValue() != 0) {
                if (group.taginfo.parentid.intValue() == info.taginfo.parentid.intValue()) {
                    if (group.taginfo.id.intValue() == info.taginfo.id.intValue()) {
                        selectedAdapter.removeItem(i);
                    }
                }
            }
        }
        selectedText.setText(getString(R.string.str_selected_num, selectedAdapter.getCount(),
                response.maxtagnum.intValue()));
        notifyFragments();// 刷新所有fragment

    }
    /**
     * FragmentPagerAdapter asks getItem only for a position whose fragment the FragmentManager
     * does not already hold, and each fragment it gets is kept in fragments.
     */
    public class LabelPagerAdapter extends FragmentPagerAdapter {

        public LabelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            GroupTagInfo info = pageTags.get(position);
            return info == null ? "" : new String(info.taginfo.name);
        }

        @Override
        public Fragment getItem(int position) {
            GroupTagInfo info = pageTags.get(position);
            // The hot page gets tagsByParent's -100 list, and every page gets the same limit,
            // maxtagnum, from the response.
            HaremLabelFragment fragment = HaremLabelFragment.newInstance(info != null ? tagsByParent
                    .get(info.taginfo.id.intValue()) : null, selectedAdapter.getList(),
                    response.maxtagnum.intValue());//跳转不同的fragmetn的时候传内容！！
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return pageTags.size();
        }
    }

    @Override
    public void onSelectedLabelRemoved(GroupTagInfo info) {
        removeTag(info);
        EventMessage event = new EventMessage();
        event.setType(102);
        event.setData(info);
        EventBus.getDefault().post(event);
    }

    // 将标签信息通过EventBus发出
    private void confirmSelection() {
        // Reached only from message 4727 with arg1 0; it posts the selected list as type 103,
        // while confirmAndFinish posts it as type 104 without any server call.
        EventMessage event = new EventMessage();
        event.setType(103);
        List<GroupTagInfo> selects = selectedAdapter.getList();
        event.setData(selects);
        EventBus.getDefault().post(event);
        this.finish();
        return;
    }

    private void confirmAndFinish() {
        EventMessage event = new EventMessage();
        event.setType(104);
        List<GroupTagInfo> selects = selectedAdapter.getList();
        event.setData(selects);
        EventBus.getDefault().post(event);
        SelectHaremLabelActivity.this.finish();
        return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GroupManager.getInstance().setCallback(null);
    }
}
