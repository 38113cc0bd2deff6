/*
 * Sends one participation request for an award and reports the server's return code and message
 * through a callback. sendParticipateAward fills a ReqParticipateAwardV2 with the type, the two
 * user ids, the award id and the anonymity flag. It nests the request under GoGirlPkt and PKTS in
 * the createYdmx envelope, encodes it and queues it with this object as handler. onResponse
 * decodes the reply through the inherited decode and reads rspparticipateawardv2 directly. A
 * single callback field links the send to its reply, and a later send overwrites it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqParticipateAwardV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspParticipateAwardV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class ParticipateAwardRequest extends AsnBase implements ResponseHandler {
	
	private ParticipateAwardCallback callback;

	public interface ParticipateAwardCallback {

		public void onResult(int retcode, String retMsg);
		public void onError(int error);
		
	}

	public void sendParticipateAward(byte[] auth, int ver, int uid, int type, int awarduid, int selfuid, int awardid, int isanonymous, ParticipateAwardCallback callback) {

		YdmxMsg reqYdmxMsg = createYdmx(auth, ver);

		ReqParticipateAwardV2 reqmsg = new ReqParticipateAwardV2();
		// Each field is converted with BigInteger.valueOf, so negative ints are sent as negative
		// integers.
		reqmsg.type = BigInteger.valueOf(type);
		reqmsg.awarduid = BigInteger.valueOf(awarduid);
		reqmsg.selfuid = BigInteger.valueOf(selfuid);
		reqmsg.awardid = BigInteger.valueOf(awardid);
		// isanonymous is sent as the given integer with no check here, so any value, not only 0 or
		// 1, reaches the server.
		reqmsg.isanonymous = BigInteger.valueOf(isanonymous);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQPARTICIPATEAWARDV2_CID;
		gogirlpkt.reqparticipateawardv2 = reqmsg;
		
		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = gogirlpkt;
		
		reqYdmxMsg.body = pkt;

		byte[] msg = encode(reqYdmxMsg);
		NetRequest req = new NetRequest(msg, this, false);
		// The callback is assigned before queuing so that a reply dispatched during sendRequest is
		// not skipped by the null check.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req);

	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg = (YdmxMsg)decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {

			RspParticipateAwardV2 res = rsp.rspparticipateawardv2;
			int rsp_retcode = res.retcode.intValue();
			// Message bytes are decoded with the platform default charset.
			String retMsg = new String(res.retmsg);
			callback.onResult(rsp_retcode, retMsg);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}

}
