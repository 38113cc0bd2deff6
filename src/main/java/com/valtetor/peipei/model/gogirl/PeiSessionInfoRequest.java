/*
 * Sends a ReqPeiGetSessionInfo for one session id, wrapped in a GoGirlPkt, PKTS and a YdmxMsg. The
 * whole decoded RspPeiGetSessionInfo then goes to the listener, so the caller reads the status and
 * the times itself. A network error reaches the same onResult with the reason as the code and a
 * null response. Each send overwrites the listener field.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiGetSessionInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGetSessionInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Fetches one call session (its status and its start and end times) by session id.
 */
public class PeiSessionInfoRequest extends AsnBase implements ResponseHandler {

	/**
	 * Callback of the most recent sendGetSessionInfo on this instance.
	 */
	private PeiSessionInfoCallback listener;

	public void sendGetSessionInfo(byte[] auth, int ver, int sessionId, PeiSessionInfoCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiGetSessionInfo getSessionInfo = new ReqPeiGetSessionInfo();
		getSessionInfo.sessionId = BigInteger.valueOf(sessionId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		// choice tag of reqpeigetsessioninfo (29274)
		gogirlPkt.choiceId = GoGirlPkt.REQPEIGETSESSIONINFO_CID;
		gogirlPkt.reqpeigetsessioninfo = getSessionInfo;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		// Set before the request is queued, so the reply path finds it.
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PeiSessionInfoCallback {
		/**
		 * rsp is null only on a network error; with a reply, retcode equals rsp.retcode, so a
		 * receiver checks rsp before reading it.
		 */
		public void onResult(int retcode, RspPeiGetSessionInfo rsp);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiGetSessionInfo rsp = gogirlPkt.rsppeigetsessioninfo;
			// The full rsp is handed over unfiltered, and the receiver decides what a nonzero
			// retcode means.
			listener.onResult(rsp.retcode.intValue(), rsp);
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.onResult(reason, null);
		}
	}
}
