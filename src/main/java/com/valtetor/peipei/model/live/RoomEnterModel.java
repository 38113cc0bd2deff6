/*
 * Builds a get-room-on-show request for the own uid and a room id, sends it through
 * LiveRoomPresenter, and turns the decoded reply into a callback.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbGetRoomOnShow;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomOnShow;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Loads one room on show by its id: its seats, counts and settings.
 */
public class RoomEnterModel extends AsnBase {

	public RoomEnterModel(Context context) {
	}

	/**
	 * The reply's ret decides the outcome. A ret of 0 hands roomShowInfoEx to onSuccess. Any other
	 * value goes to onFailure with ret and the server's text. No answer at all gives onFailure
	 * with the transport code and an empty reason.
	 */
	public void requestRoomInfo(int roomId, final OnlineListCallback callback) {
		ReqIlvbGetRoomOnShow req = new ReqIlvbGetRoomOnShow();
		req.uid = BigInteger.valueOf(LiveRoomPresenter.selfUid());
		req.roomId = BigInteger.valueOf(roomId);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBGETROOMONSHOW_CID;
		pkt.reqilvbgetroomonshow = req;
		LiveRoomPresenter.send(encode(LiveRoomPresenter.wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				RspIlvbGetRoomOnShow rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspilvbgetroomonshow;
				if (rsp.ret.intValue() == 0) {
					callback.onSuccess(rsp.roomShowInfoEx);
				} else {
					callback.onFailure(rsp.ret.intValue(), LiveRoomPresenter.text(rsp.retmsg));
				}
			}

			@Override
			public void onError(int errorCode) {
				callback.onFailure(errorCode, "");
			}
		});
	}
}
