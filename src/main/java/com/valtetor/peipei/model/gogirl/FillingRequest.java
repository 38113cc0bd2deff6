/*
 * Sends the multiplier the local player picked, tied to a room and game id, as a ReqNiuNiuDouble
 * inside the usual GoGirlPkt, PKTS and YdmxMsg wrapping. Only the reply's retcode is used, and the
 * callback gets it with an empty message. Network failures go to onSeatFailed. send must come
 * before any reply, since it is what stores the callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuDouble;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuDouble;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Sends the doubling multiplier the local player chose for a niuniu round.
 */
public class FillingRequest extends AsnBase implements ResponseHandler {

	/**
	 * onFillingIdsReceived gets the server's answer whatever its retcode; onSeatFailed gets only
	 * errors raised before a reply was decoded.
	 */
	public interface FillingCallback {
		void onFillingIdsReceived(int retcode, String retmsg);

		void onSeatFailed(int errorCode);
	}

	private FillingCallback callback;

	public void send(byte[] auth, int ver, int selfId, int fillingId, int roomId, int gameId, FillingCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuDouble req = new ReqNiuNiuDouble();
		req.uid = BigInteger.valueOf(selfId);
		// The chosen multiplier travels in the request's x field.
		req.x = BigInteger.valueOf(fillingId);
		// Room and game ids are sent with it, so the request names the round it applies to.
		req.roomid = BigInteger.valueOf(roomId);
		req.gameid = BigInteger.valueOf(gameId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUDOUBLE_CID;
		gogirlPkt.reqniuniudouble = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Replaced on each send; one instance can only route the reply of its latest request.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuDouble rsp = ydmxMsg.body.gogirlpkt.rspniuniudouble;
		if (callback != null) {
			// The reply has no retmsg.
			callback.onFillingIdsReceived(rsp.retcode.intValue(), "");
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Error codes reach onSeatFailed, not onFillingIdsReceived, so a caller must implement
			// both methods to learn the outcome.
			callback.onSeatFailed(errorCode);
		}
	}
}
