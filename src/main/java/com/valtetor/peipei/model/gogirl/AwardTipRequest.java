/*
 * Requests award tip data of one type for a user and gives the return code and a
 * GoGirlDataInfoList to a callback. The outgoing path builds a ReqGetAwardTipInfo and nests it
 * under the GoGirlPkt and PKTS choices inside the createYdmx envelope. It then encodes the message
 * and queues it on NetManager with this instance as the ResponseHandler. The reply is unwrapped in
 * onResponse through the rspgetawardtipinfo branch. Network failures are passed to the same stored
 * callback by onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAwardTipInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAwardTipInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AwardTipRequest extends AsnBase implements ResponseHandler {

	private AwardTipCallback callback;

	public interface AwardTipCallback {

		public void onResult(int retCode, Object obj);

		public void onError(int error);
	}

	public void sendGetAwardTipInfo(byte[] auth, int ver, int uid,
			int type, AwardTipCallback callback) {

	      YdmxMsg reqYdmxMsg = createYdmx(auth, ver);
	        
	        ReqGetAwardTipInfo req = new ReqGetAwardTipInfo();
	        req.uid=BigInteger.valueOf(uid);
	        // uid and type are the whole request. Both are widened from int with their sign kept.
	        req.type=BigInteger.valueOf(type);
	        
	        GoGirlPkt gogirl = new GoGirlPkt();
	        gogirl.choiceId = GoGirlPkt.REQGETAWARDTIPINFO_CID;
	        gogirl.reqgetawardtipinfo=req;
	        
	        PKTS pkt = new PKTS();
	        pkt.choiceId=PKTS.GOGIRLPKT_CID;
	        pkt.gogirlpkt=gogirl;
	        
	        reqYdmxMsg.body=pkt;
		byte[] msg = encode(reqYdmxMsg);
		NetRequest req_1 = new NetRequest(msg, this, false);
		// The callback is set before sendRequest, so an answer processed right away is still
		// delivered.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req_1);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg =(YdmxMsg) AsnBase.decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {
			RspGetAwardTipInfo res=rsp.rspgetawardtipinfo;
			int retcode = res.retcode.intValue();
			// The tip data is read from the awardTipInfo field and passed on as Object with no
			// message text.
			GoGirlDataInfoList obj=res.awardTipInfo;
			callback.onResult(retcode, obj);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}
}
