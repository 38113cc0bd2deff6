/*
 * Sends one heartbeat for a room, carrying the own uid. Nothing here schedules it, so the caller
 * must call syncMembers again for each beat.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomHeartBeat;

import java.math.BigInteger;

/**
 * The host's periodic room heartbeat, which keeps the server's member list of a live room in step
 * while people talk.
 */
public class RoomMemberSyncer extends AsnBase {

	public void syncMembers(Context context, int roomId) {
		ReqIlvbRoomHeartBeat req = new ReqIlvbRoomHeartBeat();
		req.uid = BigInteger.valueOf(LiveRoomPresenter.selfUid());
		req.roomId = BigInteger.valueOf(roomId);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBROOMHEARTBEAT_CID;
		pkt.reqilvbroomheartbeat = req;
		// Both the reply and a transport error are ignored, so the caller learns nothing about a
		// single beat.
		LiveRoomPresenter.send(encode(LiveRoomPresenter.wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
			}

			@Override
			public void onError(int errorCode) {
			}
		});
	}
}
