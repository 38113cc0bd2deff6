/*
 * Sends feedback on a gift deal from one user to another and reports the server's return code.
 * feedbackKiss nests a ReqFeedbackKiss, holding the two user ids and the gift deal id, in a
 * GoGirlPkt and a PKTS. It then encodes the message and sends it with this object as handler.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqFeedbackKiss;
import com.valtetor.peipei.protocol.asn.gogirl.RspFeedbackKiss;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 反馈送礼
 */
public class FeedbackKissModel extends AsnBase implements ResponseHandler{
	
	private FeedbackKissCallback callback;
	
	public void feedbackKiss(byte[] token, int ver, int fromuid,int touid,
			int giftDealId, FeedbackKissCallback callback) {
		
		YdmxMsg ydmx = createYdmx(token, ver);
		ReqFeedbackKiss item = new ReqFeedbackKiss();
		item.fromuid =  BigInteger.valueOf(fromuid);
		item.touid = BigInteger.valueOf(touid);
		item.giftdealid = BigInteger.valueOf(giftDealId);
		
		GoGirlPkt itemy = new GoGirlPkt();
		// choice tag of reqfeedbackkiss
		itemy.choiceId = GoGirlPkt.REQFEEDBACKKISS_CID;
		itemy.reqfeedbackkiss = item;
		
		PKTS itemz = new PKTS();
		// choice tag of gogirlpkt
		itemz.choiceId = PKTS.GOGIRLPKT_CID;
		itemz.gogirlpkt = itemy;
		ydmx.body = itemz;
		
		byte[]b = encode(ydmx);
		this.callback = callback;
		NetRequest req = new NetRequest(b,this,false);
		NetManager.getInstance().sendRequest(req);
	}

	@Override
	public void onResponse(byte[] bytes) {
		YdmxMsg msg = (YdmxMsg)decode(bytes);
		GoGirlPkt itemy = msg.body.gogirlpkt;
		RspFeedbackKiss item = itemy.rspfeedbackkiss;
		
		// The callback runs only when one is set and checkRetCode accepts the code; otherwise the
		// reply is dropped.
		if(null != callback && checkRetCode(item.retcode.intValue())){
			callback.onResult(item.retcode.intValue());
		}
	}
	
	@Override
	public void onError(int errType) {
		if(null != callback){
			// Errors arrive through the same onResult, with the error type in place of a server
			// retcode, so callers cannot tell them apart by method.
			callback.onResult(errType);
		}
	}
	
	public interface FeedbackKissCallback{
		public void onResult(int retcode);
	}

}
