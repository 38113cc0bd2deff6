/*
 * Both requests go through the gogirl request classes with the own auth, app version and uid.
 * Their answers are posted to the screen's Handler.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;
import android.os.Handler;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.DeleteRoomBw;
import com.valtetor.peipei.model.gogirl.RoomBwListRequest;

/**
 * A room's blacklist: pages of it (12807) and removing a user (12852, 12880 on failure).
 */
public class ShowBlackListBiz {
	/** The black list of the room's black/white lists. */
	static final int BW_BLACK = 0;

	private Handler handler;

	public ShowBlackListBiz(Context context, Handler handler) {
		this.handler = handler;
	}

	/**
	 * start and num pick the page window. The result posts 12807 on success and failure alike,
	 * with retCode in arg1 and whatever the list request gives as obj. retmsg is not passed on.
	 */
	public void requestBlackList(int roomId, int start, int num) {
		new RoomBwListRequest().requestRoomBwList(auth(), BAApplication.appVersion, LiveRoomPresenter.selfUid(),
				roomId, BW_BLACK, start, num, new RoomBwListRequest.RoomBwListCallback() {
					@Override
					public void onRoomBwList(int retCode, String retmsg, Object obj) {
						LiveRoomPresenter.post(handler, 12807, retCode, 0, obj);
					}
				});
	}

	public void removeFromBlackList(int roomId, int uid) {
		new DeleteRoomBw().sendDeleteRoomBw(auth(), BAApplication.appVersion, LiveRoomPresenter.selfUid(),
				roomId, uid, BW_BLACK, new DeleteRoomBw.DeleteRoomBwCallback() {
					@Override
					public void onDeleteRoomBwResult(int retCode, String retMsg) {
						// Example: retCode 0 posts 12852, and any other code posts 12880. Both
						// carry retCode in arg1 and retMsg in obj.
						LiveRoomPresenter.post(handler, retCode == 0 ? 12852 : 12880, retCode, 0, retMsg);
					}
				});
	}

	/**
	 * Without a logged-in user the requests are sent with an empty auth.
	 */
	static byte[] auth() {
		return BAApplication.userInfo != null ? BAApplication.userInfo.auth : "".getBytes();
	}
}
