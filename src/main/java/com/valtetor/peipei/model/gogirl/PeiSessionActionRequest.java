/*
 * Sends one session action notification and turns the reply into a callback. The request names
 * self, two uids, a session id, an action code and a text payload. sendSessionAction builds the
 * packet in the envelope, stores the callback and sends through NetManager with this object as
 * handler. onResponse reads retcode, message and left time from the reply. The listener is cleared
 * after a reply passes checkRetCode, so later responses and errors are ignored until the next
 * send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiSessionActionNotify;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionActionNotify;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PeiSessionActionRequest extends AsnBase implements ResponseHandler {

	private PeiSessionActionCallback listener;

	public void sendSessionAction(byte[] auth, int ver, int selfUid, int uid1, int uid2, int sessionId, int action, String actionData, PeiSessionActionCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiSessionActionNotify actionNotify = new ReqPeiSessionActionNotify();
		actionNotify.selfuid = BigInteger.valueOf(selfUid);
		actionNotify.uid1 = BigInteger.valueOf(uid1);
		actionNotify.uid2 = BigInteger.valueOf(uid2);
		actionNotify.sessionId = BigInteger.valueOf(sessionId);
		actionNotify.action = BigInteger.valueOf(action);
		// actionData must not be null; it is encoded with the platform default charset, which new
		// String in onResponse also uses for retmsg.
		actionNotify.data = actionData.getBytes();
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQPEISESSIONACTIONNOTIFY_CID;
		gogirlPkt.reqpeisessionactionnotify = actionNotify;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PeiSessionActionCallback {
		public void onResult(int retcode, String retMsg, long leftTime);

		public void onSessionActionError(int code);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiSessionActionNotify rsp = gogirlPkt.rsppeisessionactionnotify;
			int retcode = rsp.retcode.intValue();
			String retMsg = new String(rsp.retmsg);
			long leftTime = rsp.lefttime.longValue();
			// If checkRetCode rejects the code, no callback runs and the listener stays set, so a
			// later response or error can still reach it.
			if (checkRetCode(retcode)) {
				listener.onResult(retcode, retMsg, leftTime);
				listener = null;
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.onSessionActionError(reason);
		}
	}
}
