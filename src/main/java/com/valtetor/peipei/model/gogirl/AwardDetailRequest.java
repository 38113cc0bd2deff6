/*
 * Requests one slice of award detail records for a user and a nick id. The callback gets the
 * return code, the server's isend value and the decoded AwardDetailList. sendGetAwardDetail nests
 * a ReqGetAwardDetailV3 in a GoGirlPkt and a PKTS inside the createYdmx envelope, encodes it and
 * queues it with this object as handler. onResponse unwraps the same layers in reverse. The
 * callback field is shared by both paths, so a new send on the same instance redirects any reply
 * still pending.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.AwardDetailList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAwardDetailV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAwardDetailV3;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AwardDetailRequest extends AsnBase implements ResponseHandler {

	private AwardDetailCallback callback;

	public interface AwardDetailCallback {

		public void onResult(int retCode,int isEnd, Object obj);

		public void onError(int error);
	}

	/**
	 * Every int argument is widened with BigInteger.valueOf, so a negative start or num is sent as
	 * a negative integer. start and num are passed through unchanged, with no range check here.
	 */
	public void sendGetAwardDetail(byte[] auth, int ver, int uid,
			int nickId, int type, int start, int num, AwardDetailCallback callback) {

	      YdmxMsg reqYdmxMsg = createYdmx(auth, ver);
	        
	        ReqGetAwardDetailV3 req = new ReqGetAwardDetailV3();
	        req.uid=BigInteger.valueOf(uid);
	        req.nickid=BigInteger.valueOf(nickId);
	        req.type=BigInteger.valueOf(type);
	        req.start=BigInteger.valueOf(start);
	        req.num=BigInteger.valueOf(num);
	        
	        GoGirlPkt gogirl = new GoGirlPkt();
	        gogirl.choiceId = GoGirlPkt.REQGETAWARDDETAILV3_CID;
	        gogirl.reqgetawarddetailv3=req;
	        
	        PKTS pkt = new PKTS();
	        pkt.choiceId=PKTS.GOGIRLPKT_CID;
	        pkt.gogirlpkt=gogirl;
	        
	        reqYdmxMsg.body=pkt;
		byte[] msg = encode(reqYdmxMsg);
		NetRequest req_1 = new NetRequest(msg, this, false);
		// The callback is set ahead of sendRequest so that an immediate reply has somewhere to go.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req_1);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg =(YdmxMsg) AsnBase.decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {
			RspGetAwardDetailV3 res=rsp.rspgetawarddetailv3;
			// intValue keeps only the low 32 bits of the BigInteger, so a value of 2^32 + 5 would
			// arrive as 5.
			int retcode = res.retcode.intValue();
			int isEnd=res.isend.intValue();
			AwardDetailList obj=res.awardDetailList;
			// The list is handed over as Object, so callers cast it back to AwardDetailList, and
			// isend is passed on as received.
			callback.onResult(retcode,isEnd, obj);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}
}
