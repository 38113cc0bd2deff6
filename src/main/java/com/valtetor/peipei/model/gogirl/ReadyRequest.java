/*
 * Tells the server that the caller is ready in the given room, through a ReqNiuNiuReadyGame in a
 * GoGirlPkt, PKTS and a YdmxMsg. The reply's code, message and room go to the callback, and a
 * network error goes to onUserInfoFailed. Each send replaces the callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuReadyGame;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuReadyGame;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Marks the local player ready at a niuniu table; the reply carries the room (NiuNiuRoomInfo).
 */
public class ReadyRequest extends AsnBase implements ResponseHandler {

	public interface ReadyCallback {
		/**
		 * room is the reply's room field typed as Object; the receiver casts it.
		 */
		void onRoomInfoReceived(int retcode, String retmsg, Object room);

		void onUserInfoFailed(int errorCode);
	}

	private ReadyCallback callback;

	public void send(byte[] auth, int ver, int selfId, int roomId, ReadyCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuReadyGame req = new ReqNiuNiuReadyGame();
		req.uid = BigInteger.valueOf(selfId);
		req.roomid = BigInteger.valueOf(roomId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUREADYGAME_CID;
		gogirlPkt.reqniuniureadygame = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Stored before the request is queued, so the reply path finds it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuReadyGame rsp = ydmxMsg.body.gogirlpkt.rspniuniureadygame;
		if (callback != null) {
			// retmsg is decoded with the default charset and must be present in the reply.
			callback.onRoomInfoReceived(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.room);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Despite its name, onUserInfoFailed here reports a failed ready request.
			callback.onUserInfoFailed(errorCode);
		}
	}
}
