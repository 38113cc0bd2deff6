/*
 * Requests one niuniu room by its id. send wraps the id in the get-room request inside GoGirlPkt
 * and PKTS, encodes the createYdmx envelope and queues it on NetManager with this object as
 * handler. The stored callback gets a decoded reply through onRoomJoined and a transport failure
 * through onRoomLeft.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuGetRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetRoom;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Loads a niuniu room (NiuNiuRoomInfo); only the auth cookie carries the user.
 */
public class RoomStateRequest extends AsnBase implements ResponseHandler {

	public interface RoomStateCallback {
		void onRoomJoined(int retcode, String retmsg, Object room);

		void onRoomLeft(int errorCode);
	}

	/**
	 * Replaced on every send, so one instance should carry one request at a time for replies to
	 * reach the right callback.
	 */
	private RoomStateCallback callback;

	public void send(byte[] auth, int ver, int roomId, RoomStateCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuGetRoom req = new ReqNiuNiuGetRoom();
		// The int id is widened to BigInteger unchanged; negative values are passed through as
		// they are.
		req.id = BigInteger.valueOf(roomId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUGETROOM_CID;
		gogirlPkt.reqniuniugetroom = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuGetRoom rsp = ydmxMsg.body.gogirlpkt.rspniuniugetroom;
		if (callback != null) {
			// retmsg is decoded with the platform default charset. The room arrives as Object and
			// the receiver must cast it.
			callback.onRoomJoined(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.room);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Only transport failures arrive here. A refusal by the server comes through
			// onRoomJoined with its retcode instead.
			callback.onRoomLeft(errorCode);
		}
	}
}
