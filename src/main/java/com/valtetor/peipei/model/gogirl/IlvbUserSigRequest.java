/*
 * Builds a GoGirlPkt request for the user sig of one uid, wraps it in PKTS and a YdmxMsg from
 * createYdmx, encodes it and hands it to NetManager with this object as the ResponseHandler. The
 * reply comes back through onResponse and a network error through onError, and both forward to the
 * callback that send stored. One instance keeps one callback, so each send replaces the listener
 * of any earlier request.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbGetUserSig;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetUserSig;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Asks the server for the user's iLive signature (user sig type 0: the user's own uid), with
 * which CallManager logs in to iLive/IM. The signature goes to the callback as text.
 */
public class IlvbUserSigRequest extends AsnBase implements ResponseHandler {

	/**
	 * onResult gets the server's ret code and the signature text; onFailure gets only the network
	 * error code when no reply was decoded.
	 */
	public interface UserSigCallback {
		void onResult(int retcode, String userSig);

		void onFailure(int errCode);
	}

	private UserSigCallback callback;

	public void send(byte[] auth, int version, int uid, UserSigCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, version);
		ReqIlvbGetUserSig req = new ReqIlvbGetUserSig();
		// The same uid fills both selfUid and userId, so the signature asked for is always the
		// caller's own.
		req.selfUid = BigInteger.valueOf(uid);
		req.userSigType = BigInteger.ZERO;
		req.userId = BigInteger.valueOf(uid);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQILVBGETUSERSIG_CID;
		gogirlPkt.reqilvbgetusersig = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Stored before the request is handed to NetManager, so the response path finds it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		// The decoded reply is read as the rspilvbgetusersig choice, and its code comes from the
		// ret field.
		RspIlvbGetUserSig rsp = ydmxMsg.body.gogirlpkt.rspilvbgetusersig;
		if (callback != null) {
			// The signature bytes become a String in the platform default charset.
			callback.onResult(rsp.ret.intValue(), new String(rsp.siginfo.userSig));
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onFailure(errorCode);
		}
	}
}
