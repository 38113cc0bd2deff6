/*
 * Fetches award text information of a given type for a user. The callback receives the return
 * code, the server's message and an AwardTextInfoListV2. sendGetAwardInfo builds a
 * ReqGetAwardInfoV2, places it under the GoGirlPkt and PKTS choices in the createYdmx envelope,
 * encodes it and queues it with this object as handler. onResponse decodes the bytes, casts them
 * to YdmxMsg and walks body, gogirlpkt and rspgetawardinfov2 to reach the fields. One callback
 * field serves every reply, so each instance handles one request at a time.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.AwardTextInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAwardInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAwardInfoV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AwardInfoRequest extends AsnBase implements ResponseHandler {

	private AwardInfoCallback callback;

	public interface AwardInfoCallback {

		public void onResult(int retCode, String retMsg, Object obj);

		public void onError(int error);
	}

	public void sendGetAwardInfo(byte[] auth, int ver, int uid,
			int type, AwardInfoCallback callback) {

	      YdmxMsg reqYdmxMsg = createYdmx(auth, ver);
	        
	        ReqGetAwardInfoV2 req = new ReqGetAwardInfoV2();
	        req.uid=BigInteger.valueOf(uid);
	        req.type=BigInteger.valueOf(type);
	        
	        GoGirlPkt gogirl = new GoGirlPkt();
	        gogirl.choiceId = GoGirlPkt.REQGETAWARDINFOV2_CID;
	        gogirl.reqgetawardinfov2=req;
	        
	        PKTS pkt = new PKTS();
	        pkt.choiceId=PKTS.GOGIRLPKT_CID;
	        pkt.gogirlpkt=gogirl;
	        
	        reqYdmxMsg.body=pkt;
		byte[] msg = encode(reqYdmxMsg);
		NetRequest req_1 = new NetRequest(msg, this, false);
		// The callback is assigned before the request leaves, so a reply handled inside
		// sendRequest still reaches it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req_1);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg =(YdmxMsg) AsnBase.decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {
			RspGetAwardInfoV2 res=rsp.rspgetawardinfov2;
			int retcode = res.retcode.intValue();
			// retmsg is decoded with the platform default charset, so multi-byte text depends on
			// the device setting.
			String retMsg=new String(res.retmsg);
			AwardTextInfoListV2 obj=res.awardTextInfoList;
			// The third argument is typed Object, so the receiver casts it back to
			// AwardTextInfoListV2.
			callback.onResult(retcode, retMsg, obj);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}
}
