/*
 * Sends the ranking request through RoomContributeRankRequest with the current user's auth and
 * uid, and posts the reply to the given handler.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;
import android.os.Handler;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.RoomContributeRankRequest;

/**
 * The gift contribution ranking of a room (12881: arg1 the code, obj the whole response, or the
 * server's text on failure).
 */
public class LiveRoomBiz {
	private Handler handler;

	public LiveRoomBiz(Context context, Handler handler) {
		this.handler = handler;
	}

	public void requestContributeRank(int roomId, int start, int num) {
		// Sends an empty auth when no user is logged in, the same rule LiveRoomPresenter.wrap
		// applies.
		byte[] auth = BAApplication.userInfo != null ? BAApplication.userInfo.auth : "".getBytes();
		new RoomContributeRankRequest().requestRoomContributeRankList(auth, BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), roomId, start, num, new RoomContributeRankRequest.RoomContributeRankCallback() {
					@Override
					public void onRankList(int ret, Object rankList) {
						// rankList is posted whatever ret is. There is no release step, so a null
						// handler is the only way a result is dropped.
						LiveRoomPresenter.post(handler, 12881, ret, 0, rankList);
					}
				});
	}
}
