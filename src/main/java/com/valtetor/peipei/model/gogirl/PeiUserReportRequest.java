/*
 * Sends a report against uid2 for a session id and passes the reply's code and message to a
 * callback. sendUserReport stores the callback, then sends the encoded packet through NetManager
 * with this object as handler. The callback is never cleared, so any response or error on this
 * instance goes to the latest one stored.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiUserReportSession;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiUserReportSession;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PeiUserReportRequest extends AsnBase implements ResponseHandler {

	private PeiUserReportCallback listener;

	public void sendUserReport(byte[] auth, int ver, int uid2, int sessionId, PeiUserReportCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiUserReportSession userReportSession = new ReqPeiUserReportSession();
		// No self uid is set here; uid2 and sessionid are the only request fields filled.
		userReportSession.uid2 = BigInteger.valueOf(uid2);
		userReportSession.sessionid = BigInteger.valueOf(sessionId);
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQPEIUSERREPORTSESSION_CID;
		gogirlPkt.reqpeiuserreportsession = userReportSession;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PeiUserReportCallback {
		public void onResult(int retcode, String retMsg);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiUserReportSession rsp = gogirlPkt.rsppeiuserreportsession;
			String retMsg = new String(rsp.retmsg);
			// The reply is forwarded whatever its retcode, and the listener is kept for later
			// replies.
			listener.onResult(rsp.retcode.intValue(), retMsg);
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			// The error reason arrives as retcode with a null message, the same two-argument shape
			// as a real reply.
			listener.onResult(reason, null);
		}
	}
}
