/*
 * Builds a niuniu quit-room request for the local player, wraps it in the GoGirlPkt and PKTS
 * choice layers inside a YdmxMsg from createYdmx, encodes it and hands it to NetManager with this
 * object as the response handler. The decoded reply or a transport error comes back through
 * onResponse or onError, which report to the callback stored by send, so send must run first and
 * one instance tracks one request at a time.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuQuitRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuQuitRoom;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Leaves the niuniu room. retcode 0 lets the table screen close; otherwise retmsg is shown.
 */
public class ExitRoomRequest extends AsnBase implements ResponseHandler {

	/**
	 * onJoinFailed receives every decoded reply, a zero retcode included; onLeaveFailed receives
	 * only error codes from onError.
	 */
	public interface ExitRoomCallback {
		void onJoinFailed(int retcode, String retmsg);

		void onLeaveFailed(int errorCode);
	}

	private ExitRoomCallback callback;

	public void send(byte[] auth, int ver, int selfId, ExitRoomCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuQuitRoom req = new ReqNiuNiuQuitRoom();
		// The same id fills both opuid and uid, so the player always quits on their own behalf.
		req.opuid = BigInteger.valueOf(selfId);
		req.uid = BigInteger.valueOf(selfId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUQUITROOM_CID;
		gogirlPkt.reqniuniuquitroom = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Overwritten on every send, so a second call on the same instance sends the earlier
		// request's reply to the newer callback.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuQuitRoom rsp = ydmxMsg.body.gogirlpkt.rspniuniuquitroom;
		if (callback != null) {
			// retmsg is turned into text with the platform default charset; new String throws
			// NullPointerException if the reply left it null.
			callback.onJoinFailed(rsp.retcode.intValue(), new String(rsp.retmsg));
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onLeaveFailed(errorCode);
		}
	}
}
