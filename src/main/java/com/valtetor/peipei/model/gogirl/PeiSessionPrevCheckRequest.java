/*
 * Packs the two uids and a type into a ReqPeiSessionPrevCheckV3, sends it in a GoGirlPkt, PKTS and
 * a YdmxMsg, and reports the decoded reply to the listener. A reply reaches onResult only when
 * checkRetCode accepts its retcode. Network failures go to onSessionCheckError. One listener is
 * kept per instance, and each call replaces it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiSessionPrevCheckV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionPrevCheckV3;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Checks with the server, before dialing, that uid1 may call uid2. The reply carries the new
 * session id and the alert time.
 */
public class PeiSessionPrevCheckRequest extends AsnBase implements ResponseHandler {

	/**
	 * Listener of the latest sendPrevCheck; both the reply path and the error path read it.
	 */
	private PrevCheckCallback listener;

	public void sendPrevCheck(byte[] auth, int ver, int uid1, int uid2, int type, PrevCheckCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiSessionPrevCheckV3 prevCheck = new ReqPeiSessionPrevCheckV3();
		prevCheck.uid1 = BigInteger.valueOf(uid1);
		prevCheck.uid2 = BigInteger.valueOf(uid2);
		// type goes to the server unchanged; this class gives it no meaning.
		prevCheck.type = BigInteger.valueOf(type);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		// choice tag of reqpeisessionprevcheckv3 (29272)
		gogirlPkt.choiceId = GoGirlPkt.REQPEISESSIONPREVCHECKV3_CID;
		gogirlPkt.reqpeisessionprevcheckv3 = prevCheck;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		// Stored before sendRequest, so the reply path finds it.
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PrevCheckCallback {
		/**
		 * data is the RspPeiSessionPrevCheckV3 itself, typed Object, so the receiver casts it to
		 * read the session fields.
		 */
		public void onResult(int retcode, String errmsg, Object data);

		public void onSessionCheckError(int retcode);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiSessionPrevCheckV3 rsp = gogirlPkt.rsppeisessionprevcheckv3;
			int retcode = rsp.retcode.intValue();
			// A retcode that checkRetCode rejects produces no callback at all, neither onResult
			// nor onSessionCheckError.
			if (checkRetCode(retcode)) {
				// errmsg is decoded from retmsg in the default charset, so the reply must carry
				// retmsg.
				listener.onResult(retcode, new String(rsp.retmsg), rsp);
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.onSessionCheckError(reason);
		}
	}
}
