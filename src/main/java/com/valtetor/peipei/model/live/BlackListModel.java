/*
 * Blacklisting is a chain of up to three requests. When the user is seated, SeatPresenter first
 * kicks them off the seat. The bandwidth request of type ShowBlackListBiz.BW_BLACK follows, and
 * then RoomEnterModel reloads the room. Any failure along the way posts 12873 with that step's
 * code and text.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;
import android.os.Handler;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.RoomAddBandwidth;
import com.valtetor.peipei.model.handler.ResponseHandler;

/**
 * The host puts a user on the room's blacklist, off the seat first when seated. On success the
 * room is loaded again and comes as 12851; a refusal is 12873.
 */
public class BlackListModel {
	private Handler handler;
	/**
	 * Used only for the kick-off step, and built with a null second argument.
	 */
	private SeatPresenter seatPresenter;

	public BlackListModel(Context context, Handler handler) {
		this.handler = handler;
		seatPresenter = new SeatPresenter(context, null);
	}

	public void addToBlackList(final int roomId, final int uid, boolean seated, int seatId) {
		if (seated) {
			seatPresenter.seatAction(roomId, uid, seatId, SeatPresenter.SEAT_KICK_OFF, new ResponseHandler() {
				@Override
				public void onResponse(byte[] data) {
					// The second pass has seated false and seatId -1, so it skips the seat step
					// and goes straight to the blacklist request.
					addToBlackList(roomId, uid, false, -1);
				}

				@Override
				public void onError(int errorCode) {
					// A failed kick-off ends the chain, so the blacklist request is never sent.
					LiveRoomPresenter.post(handler, 12873, errorCode, 0, "");
				}
			});
			return;
		}
		new RoomAddBandwidth().addRoomBandwidth(ShowBlackListBiz.auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), roomId, uid, ShowBlackListBiz.BW_BLACK, new RoomAddBandwidth.RoomAddBwCallback() {
					@Override
					public void onAddBwResult(int ret, String retMsg) {
						if (ret != 0) {
							LiveRoomPresenter.post(handler, 12873, ret, 0, retMsg);
							return;
						}
						// The room is loaded again so that the screen gets the room as it is after
						// the change.
						new RoomEnterModel(null).requestRoomInfo(roomId, new OnlineListCallback() {
							@Override
							public void onSuccess(Object result) {
								LiveRoomPresenter.post(handler, 12851, 0, 0, result);
							}

							@Override
							public void onFailure(int code, String reason) {
								LiveRoomPresenter.post(handler, 12873, code, 0, reason);
							}
						});
					}
				});
	}
}
