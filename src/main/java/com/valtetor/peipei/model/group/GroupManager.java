/*
 * A process-wide singleton that turns group requests into Handler messages. Each public method
 * checks for a logged-in user and stores the given UiHandler in the one shared field. It then
 * starts the matching gogirl request with the user's auth, version and uid, and the request's
 * callback posts the result through send. Because the field is shared, a reply goes to whichever
 * handler was stored last, not necessarily the one that started the request. send reads the field
 * once and drops the message when it is null.
 */
package com.valtetor.peipei.model.group;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.ChangeGroupApplySet;
import com.valtetor.peipei.model.gogirl.GroupMemberList;
import com.valtetor.peipei.model.gogirl.GroupMemberListV2;
import com.valtetor.peipei.model.gogirl.GroupMemberRemover;
import com.valtetor.peipei.model.gogirl.GroupTagListRequest;
import com.valtetor.peipei.model.gogirl.SaveGroupTagRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;
import com.valtetor.peipei.util.config.UiHandler;

/**
 * The group (harem) requests of the screens: members, tags and the join method. Each reply goes to
 * the handler of the latest call as a message; setCallback(null) drops the replies still on the way.
 * 4695 members (obj list, arg1 max members), 4725/4726 tag list, 4727/4744 tags saved, 4728 join method,
 * 4731 members V2, 4732 member removed.
 */
public class GroupManager {
	/**
	 * Created lazily by getInstance and never released, so it lives as long as the process.
	 */
	private static GroupManager instance;
	/**
	 * The single target for every reply message. Each request method overwrites it.
	 */
	private UiHandler handler;

	public static GroupManager getInstance() {
		// Creation is synchronized, so two threads cannot both build an instance.
		synchronized (GroupManager.class) {
			if (instance == null) {
				instance = new GroupManager();
			}
		}
		return instance;
	}

	/**
	 * Only swaps the target. Requests already sent keep running, and their replies go to the new
	 * handler or are dropped when it is null.
	 */
	public void setCallback(UiHandler handler) {
		this.handler = handler;
	}

	public void loadGroupMembers(Context context, int groupId, UiHandler handler) {
		// With no logged-in user the call returns without storing the handler or sending anything,
		// so the screen gets no message.
		if (BAApplication.userInfo == null) {
			return;
		}
		this.handler = handler;
		new GroupMemberList().getGroupMemberList(BAApplication.userInfo.auth, BAApplication.appVersion, groupId,
				BAApplication.userInfo.uid.intValue(), 0, 100, new GroupMemberList.GroupMemberListCallback() {
					@Override
					public void onGroupMemberListResult(int retcode, int maxnum, GroupMemberInfoList groupMemberInfoList) {
						// On failure the message carries arg1 0 and a null list, so the retcode
						// itself is not delivered. Example: retcode 0 with maxnum 50 posts 4695
						// with arg1 50.
						send(4695, retcode == 0 ? maxnum : 0, 0, retcode == 0 ? groupMemberInfoList : null);
					}
				});
	}

	/**
	 * The members with online state, age and grade (4731, arg1 the code, arg2 the total).
	 */
	public void loadGroupMembersV2(Context context, int groupId, UiHandler handler) {
		if (BAApplication.userInfo == null) {
			return;
		}
		this.handler = handler;
		new GroupMemberListV2().getGroupMemberListV2(BAApplication.userInfo.auth, BAApplication.appVersion, groupId,
				BAApplication.userInfo.uid.intValue(), 0, 100, new GroupMemberListV2.GroupMemberListV2Callback() {
					@Override
					public void onGroupMemberListV2Result(int retcode, int total, GroupMemberInfoListV2 memberList) {
						// Unlike 4695, arg1 is the retcode, and the list is null unless the
						// retcode is 0.
						send(4731, retcode, total, retcode == 0 ? memberList : null);
					}
				});
	}

	/**
	 * The owner removes a member (4732, arg1 the code, arg2 the uid removed).
	 */
	public void removeMember(Context context, int groupId, final int uid, UiHandler handler) {
		if (BAApplication.userInfo == null) {
			return;
		}
		this.handler = handler;
		new GroupMemberRemover().removeGroupMember(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), groupId, uid, new GroupMemberRemover.RemoveMemberCallback() {
					@Override
					public void onMemberRemoved(int retCode, int quitUid) {
						// arg2 is the uid passed in, not quitUid from the reply; the parameter is
						// final so the callback can capture it.
						send(4732, retCode, uid, null);
					}
				});
	}

	public void getGroupTagList(Context context, int tagId, int groupId, UiHandler handler) {
		if (BAApplication.userInfo == null) {
			return;
		}
		this.handler = handler;
		new GroupTagListRequest().requestGroupTagList(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), tagId, groupId, new GroupTagListRequest.GroupTagListCallback() {
					@Override
					public void onGroupTagList(int retCode, Object obj) {
						// Success and error use different what codes here, unlike setJoinMethod,
						// which uses 4728 for both.
						send(4725, retCode, 0, obj);
					}

					@Override
					public void onError(int errCode) {
						// Transport errors post 4726 with the error code in arg1 and no object.
						send(4726, errCode, 0, null);
					}
				});
	}

	public void updateGroupTags(Context context, int groupId, TagInfoList tagInfos, UiHandler handler) {
		if (BAApplication.userInfo == null) {
			return;
		}
		this.handler = handler;
		new SaveGroupTagRequest().sendSaveGroupTagInfo(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), groupId, tagInfos, new SaveGroupTagRequest.SaveGroupTagCallback() {
					@Override
					public void onResult(int retCode, Object obj) {
						// The reply object is passed through unchanged for the screen to cast.
						send(4727, retCode, 0, obj);
					}

					@Override
					public void onError(int error) {
						// 4744, not 4727, marks a transport error for the tag save.
						send(4744, error, 0, null);
					}
				});
	}

	/**
	 * which: 0 everybody may join, 1 the owner agrees to each applicant.
	 */
	public void setJoinMethod(Context context, int groupId, int which, UiHandler handler) {
		if (BAApplication.userInfo == null) {
			return;
		}
		this.handler = handler;
		new ChangeGroupApplySet().request(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), groupId, which, new ChangeGroupApplySet.ApplyCallback() {
					@Override
					public void onApplySet(int retCode, Object retMsg, int groupop) {
						// arg2 carries groupop from the reply, and obj carries the reply message.
						send(4728, retCode, groupop, retMsg);
					}

					@Override
					public void onRequestError(int errCode) {
						// Errors reuse 4728 and mark themselves with arg2 -1 where a reply would
						// carry groupop.
						send(4728, errCode, -1, null);
					}
				});
	}

	private void send(int what, int arg1, int arg2, Object obj) {
		// Read once into a local, so a concurrent setCallback(null) between the check and the send
		// cannot cause a NullPointerException.
		Handler current = handler;
		if (current != null) {
			// obtainMessage binds the message to this handler, and sendMessage queues it for that
			// handler's thread.
			Message msg = current.obtainMessage(what, arg1, arg2, obj);
			current.sendMessage(msg);
		}
	}
}
