/*
 * Sends a ping to a given host and reports the reply. The ping carries a text payload, a length
 * and a sequence number the caller chooses. The request goes through NetManager with this object
 * as handler. onResponse decodes retcode, message, returned data and the envelope seq, and calls
 * the callback only when checkRetCode accepts the code, clearing it afterwards.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPing;
import com.valtetor.peipei.protocol.asn.gogirl.RspPing;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PingRequest extends AsnBase implements ResponseHandler {

	private PingCallback listener;

	public void sendPing(byte[] auth, int ver, String input, int len, long seq, String host, PingCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPing ping = new ReqPing();
		ping.data = input.getBytes();
		ping.len = BigInteger.valueOf(len);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQPING_CID;
		gogirlPkt.reqping = ping;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;
		// The seq is set on the envelope after createYdmx, and onResponse reads it back from the
		// reply, so the caller can tell which ping was answered.
		ydmxMsg.seq = BigInteger.valueOf(seq);

		byte[] reqData = super.encode(ydmxMsg);
		// Unlike the other requests in this package, this one names its own host and passes 28000
		// to NetRequest.
		NetRequest request = new NetRequest(reqData, this, false, host, 28000);
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PingCallback {
		public void onResult(int retcode, String retMsg, long seq, Object listData);

		public void onError(int reason);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPing rsp = gogirlPkt.rspping;
			int retcode = rsp.retcode.intValue();
			String retMsg = new String(rsp.retmsg);
			String listData = new String(rsp.data);
			long seq = ydmxMsg.seq.longValue();
			if (checkRetCode(retcode)) {
				listener.onResult(retcode, retMsg, seq, listData);
				listener = null;
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.onError(reason);
		}
	}
}
