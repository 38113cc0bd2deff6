/*
 * Sends an award request to the server and passes the reply's retcode, or a transport error code,
 * to a callback supplied by the caller. sendAward wraps a ReqSndAwardV2 in a GoGirlPkt, places
 * that in the PKTS body of a YdmxMsg, encodes it and queues it with NetManager, with this object
 * as the response handler. The listener field is the only state that the send and the two handler
 * methods share. It holds only the listener passed to the most recent send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSndAwardV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspSndAwardV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AwardSender extends AsnBase implements ResponseHandler{
	public interface AwardCallback{
		public void onAwardSuccess(int retcode);
		public void onAwardFailure(int error);
	}
	private AwardCallback listener;
	/**
	 * Each int is wrapped with BigInteger.valueOf, which keeps its sign, so a type of -1 puts -1
	 * in the request field. uid is stored as awarduid.
	 */
	public void sendAward(byte[] token, int ver, int selfUid, int type, int uid, int otheruid, int awardid, int awardType, int isanonymity, AwardCallback listener){
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		ReqSndAwardV2 req = new ReqSndAwardV2();
		req.type = BigInteger.valueOf(type);
		req.awarduid = BigInteger.valueOf(uid);
		req.awardid = BigInteger.valueOf(awardid);
		req.otheruid = BigInteger.valueOf(otheruid);
		req.awardtype = BigInteger.valueOf(awardType);
		req.isanonymous = BigInteger.valueOf(isanonymity);//是否匿名
		
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQSNDAWARDV2_CID;
		gogirlPkt.reqsndawardv2 = req;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		
		ydmxMsg.body = pkts;
		
		byte[] body = encode(ydmxMsg);
		NetRequest request = new NetRequest(body, this, false);
		// The listener is stored before the request is handed to NetManager, so a reply delivered
		// to onResponse or onError finds it set. A later send on the same instance replaces it.
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}
	
	
	@Override
	public void onResponse(byte[] body) {
		// The reply is read back through the same YdmxMsg, PKTS and GoGirlPkt nesting that
		// sendAward built.
		YdmxMsg ydmxMsg = (YdmxMsg) decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if(listener!=null){
			RspSndAwardV2 rsp = gogirlpkt.rspsndawardv2;
			int retcode = rsp.retcode.intValue();
			// Called for every retcode, so the callback must check retcode itself.
			listener.onAwardSuccess(retcode);
		}
	}
	@Override
	public void onError(int error) {
		// A transport error goes to the separate failure method, and the error code is passed
		// through unchanged.
		listener.onAwardFailure(error);
	}

}
