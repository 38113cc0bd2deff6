/*
 * Shows the members of a group in a list and lets the signed-in owner kick them. initViews sets up
 * GroupMemberAdapter with the group id and handler and requests the members from GroupManager.
 * dispatchMessage fills the list when message 4731 arrives and, after 4732 reports arg1 0,
 * requests the members again.
 */
package com.valtetor.peipei.activity.harem;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.harem.adapter.GroupMemberAdapter;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoV2;
import com.valtetor.peipei.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the group's members and managers: initData finds the list, initViews loads it.
 */
public class SettingMangerActivity extends BaseActivity {
    private ListView  managerList;
    private GroupMemberAdapter memberAdapter;
    /**
     * -1 when the screen was opened without a "groupid" extra; it is still passed to the adapter
     * and the load request.
     */
    private int groupId = -1;

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getInt("groupid", -1);
        }
        // The group's members; the owner can kick them out (4732 reloads the list).
        memberAdapter = new GroupMemberAdapter(this, groupId, messageHandler);
        // managerList comes from initData, which must have run before this method or setAdapter
        // throws NullPointerException.
        managerList.setAdapter(memberAdapter);
        GroupManager.getInstance().loadGroupMembersV2(this, groupId, messageHandler);
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
        case 4731:// 群成员
            // A fresh list each time replaces the adapter's contents; a null obj empties the list
            // and turns kick mode off.
            List<GroupMemberInfoV2> members = new ArrayList<GroupMemberInfoV2>();
            boolean owner = false;
            if (msg.obj != null) {
                for (Object item : (GroupMemberInfoListV2) msg.obj) {
                    GroupMemberInfoV2 member = (GroupMemberInfoV2) item;
                    members.add(member);
                    // owner becomes true only when some member has level 9000 and the same uid as
                    // BAApplication.userInfo; with no signed-in user it stays false.
                    if (member.level.intValue() == 9000 && BAApplication.userInfo != null
                            && member.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                        owner = true;
                    }
                }
            }
            memberAdapter.setList(members);
            memberAdapter.setKickMode(owner);
            break;
        case 4732:// 踢出的结果, arg2 the uid
            if (msg.arg1 == 0) {
                ToastUtil.showToast(this, R.string.str_harem_kick_out_done);
                // Requests the member list again; the next 4731 message replaces the list.
                GroupManager.getInstance().loadGroupMembersV2(this, groupId, messageHandler);
            } else {
                ToastUtil.showToast(this, R.string.write_failure);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GroupManager.getInstance().setCallback(null);
    }

    @Override
    protected void initData() {
        managerList = (ListView) findViewById(R.id.lv_managers);
        // The footer is inflated without a parent and added once here, below all member rows.
        View footerView = View.inflate(this,R.layout.view_add_manager,null);
        managerList.addFooterView(footerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_manager;
    }

}
