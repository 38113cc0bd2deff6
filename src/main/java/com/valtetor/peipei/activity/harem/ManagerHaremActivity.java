/*
 * One screen both edits and creates a group, decided by groupId. For an existing group, initViews
 * fetches its info, and the reply fills the form through message 4729. Tag choices come back as
 * events, and join-method choices arrive through onSelect or message 4728. save sends either an
 * update or a create request, and both answers arrive as 4730, which closes the screen and, after
 * a create, opens the new group's page. Server callbacks never touch views; they post to
 * messageHandler, and dispatchMessage does the UI work.
 */
package com.valtetor.peipei.activity.harem;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.JoinHaremMethodDialog;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.CreateGroupRequest;
import com.valtetor.peipei.model.gogirl.GroupInfoUpdater;
import com.valtetor.peipei.model.gogirl.GroupInfoV2Request;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;
import com.valtetor.peipei.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理后宫: with a groupid (from the group's page) edits that group, without one creates a group.
 * Name and notice, the join method (JoinHaremMethodDialog), the tags (SelectHaremLabelActivity),
 * the managers and the group chat.
 */
public class ManagerHaremActivity extends BaseActivity implements JoinHaremMethodDialog.OnMethodSelectListener {
	private EditText nameEdit;
	private EditText noticeEdit;
	private TextView joinMethodText;
	private TextView labelText;
	/**
	 * -1 means no group yet. Every check below tests groupId > 0, so 0 also counts as create mode.
	 */
	private int groupId = -1;
	/**
	 * showJoinMethod shows the owner-agrees text only for 1; any other value shows the anybody
	 * text.
	 */
	private int joinMethod = 0;
	/**
	 * Always replaced whole, never edited in place, by tag events and by loaded group info. When
	 * creating, save sends each tag's taginfo.
	 */
	private List<GroupTagInfo> selectedTags = new ArrayList<GroupTagInfo>();

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_manager_harem;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.ok);
		rightTitleText.setVisibility(View.VISIBLE);
		rightTitleText.setOnClickListener(this);
		nameEdit = (EditText) findViewById(R.id.et_harem_name);
		noticeEdit = (EditText) findViewById(R.id.et_harem_notice);
		joinMethodText = (TextView) findViewById(R.id.tv_join_method);
		joinMethodText.setOnClickListener(this);
		labelText = (TextView) findViewById(R.id.tv_harem_label);
		labelText.setOnClickListener(this);
		findViewById(R.id.tv_harem_managers).setOnClickListener(this);
		findViewById(R.id.tv_group_chat).setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			groupId = bundle.getInt("groupid", -1);
		}
		// The title and the group chat entry depend on the mode, because the chat needs an
		// existing group id.
		centerTitleText.setText(groupId > 0 ? R.string.str_harem_manage : R.string.str_harem_create);
		findViewById(R.id.tv_group_chat).setVisibility(groupId > 0 ? View.VISIBLE : View.GONE);
		showJoinMethod();
		// Without a logged-in user nothing is fetched, and the form keeps the default join method
		// already shown.
		if (groupId > 0 && BAApplication.userInfo != null) {
			new GroupInfoV2Request().requestGroupInfoV2(BAApplication.userInfo.auth, BAApplication.appVersion,
					BAApplication.userInfo.uid.intValue(), groupId, new GroupInfoV2Request.GroupInfoV2Callback() {
						@Override
						public void onGroupInfoV2(int retCode, int uid, GroupInfoV2 groupInfo) {
							// Success and failure both post 4729, so the reply is handled on the
							// handler's thread. On failure obj is null, which dispatchMessage
							// ignores.
							sendObjMessage(messageHandler, 4729, retCode, groupInfo);
						}

						@Override
						public void onFailure(int responseCode, int uid) {
							sendObjMessage(messageHandler, 4729, responseCode, null);
						}
					});
		}
	}

	private void showJoinMethod() {
		joinMethodText.setText(joinMethod == 1 ? R.string.str_harem_join_need_owner : R.string.str_harem_join_every_body);
	}

	private void showTags() {
		StringBuilder names = new StringBuilder();
		for (GroupTagInfo info : selectedTags) {
			// Tags are joined with single spaces and the trailing one is trimmed, so tags A and B
			// show as "A B". No tags gives an empty label.
			names.append(new String(info.content)).append(' ');
		}
		labelText.setText(names.toString().trim());
	}

	@Override
	public void onEvent(EventMessage event) {
		super.onEvent(event);
		// 103: the tags saved for this group, 104: the tags picked for a new group.
		if (event.getType() == 103 || event.getType() == 104) {
			// A new list is built from the event's data, so later changes to that list don't reach
			// selectedTags.
			selectedTags = new ArrayList<GroupTagInfo>((List<GroupTagInfo>) event.getData());
			showTags();
		}
	}

	@Override
	public void onSelect(int which) {
		joinMethod = which;
		showJoinMethod();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_join_method:
			// For a group that exists the choice goes to the server at once (4728).
			new JoinHaremMethodDialog(this, android.R.style.Theme_Translucent_NoTitleBar, groupId, groupId > 0 ? 101 : 0, this,
					messageHandler).showDialog(0, 0);
			break;
		case R.id.tv_harem_label:
			Bundle bundle = new Bundle();
			bundle.putInt("groupid", groupId);
			// 101 when editing an existing group, 100 when creating. The id is passed either way,
			// so it is -1 in create mode.
			bundle.putInt("from", groupId > 0 ? 101 : 100);
			ToastUtil.startActivity(this, SelectHaremLabelActivity.class, bundle);
			break;
		case R.id.tv_harem_managers:
			bundle = new Bundle();
			bundle.putInt("groupid", groupId);
			ToastUtil.startActivity(this, SettingMangerActivity.class, bundle);
			break;
		case R.id.tv_group_chat:
			// The chat title comes from the name field as currently typed, even if it has not been
			// saved.
			ChatActivity.startChat(this, groupId, nameEdit.getText().toString(), 0, true, false, 0);
			break;
		case R.id.title_tv_right:
			save();
			break;
		}
	}

	private void save() {
		String name = nameEdit.getText().toString().trim();
		String notice = noticeEdit.getText().toString().trim();
		// A missing user also shows the empty-name toast, and nothing is sent.
		if (TextUtils.isEmpty(name) || BAApplication.userInfo == null) {
			ToastUtil.showToast(this, R.string.str_harem_name_empty);
			return;
		}
		int uid = BAApplication.userInfo.uid.intValue();
		// The update request carries only the name and notice; tags and join method are not passed
		// here.
		if (groupId > 0) {
			new GroupInfoUpdater().updateGroupInfo(BAApplication.userInfo.auth, BAApplication.appVersion, "".getBytes(), groupId,
					name, notice, uid, new GroupInfoUpdater.UpdateGroupInfoCallback() {
						@Override
						public void onGroupInfoUpdated(int retCode, int groupId) {
							sendArg2Message(messageHandler, 4730, retCode, groupId);
						}
					});
		} else {
			// Creating sends the picked tags and the join method in the same request.
			TagInfoList tagInfos = new TagInfoList();
			for (GroupTagInfo info : selectedTags) {
				tagInfos.add(info.taginfo);
			}
			new CreateGroupRequest().requestCreateGroup(BAApplication.userInfo.auth, BAApplication.appVersion, "".getBytes(),
					name, notice, uid, tagInfos, joinMethod, new CreateGroupRequest.CreateGroupCallback() {
						@Override
						public void onGroupCreated(int ret, int groupid) {
							sendArg2Message(messageHandler, 4730, ret, groupid);
						}
					});
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 4728:// 加入方式已改
			// Only a successful change (arg1 0) updates the label, with the new method taken from
			// arg2.
			if (msg.arg1 == 0) {
				onSelect(msg.arg2);
			}
			break;
		case 4729:// 群信息
			GroupInfoV2 info = (GroupInfoV2) msg.obj;
			if (msg.arg1 == 0 && info != null) {
				nameEdit.setText(info.groupname == null ? "" : new String(info.groupname));
				noticeEdit.setText(info.groupnotice == null ? "" : new String(info.groupnotice));
				// A missing groupop falls back to 0, the anybody method.
				joinMethod = info.groupop == null ? 0 : info.groupop.intValue();
				showJoinMethod();
				selectedTags = new ArrayList<GroupTagInfo>(info.groupTagInfoList);
				showTags();
			}
			break;
		case 4730:// 创建或保存的结果, arg2 the group id
			if (msg.arg1 != 0) {
				ToastUtil.showToast(this, R.string.write_failure);
			} else {
				// Only a newly created group opens its page, using the id from arg2. An edited
				// group just closes.
				if (groupId <= 0) {
					Bundle bundle = new Bundle();
					bundle.putInt("groupid", msg.arg2);
					ToastUtil.startActivity(this, SannomiyaSixHomesActivity.class, bundle);
				}
				finish();
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the callback on the shared GroupManager instance when this screen is destroyed.
		GroupManager.getInstance().setCallback(null);
	}
}
