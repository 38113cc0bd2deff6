/*
 * Asks the server for the award gift list of one type for a user and hands the return code and the
 * decoded AwardGiftInfoList to a callback. The send path wraps a ReqGetAwardGiftList in GoGirlPkt,
 * PKTS and the createYdmx envelope. It encodes the message and queues it on the NetManager
 * singleton, registering this instance as the response handler. onResponse reverses the nesting
 * and reads the gift-list reply branch without checking choice ids. Replies and errors both go to
 * the single stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.AwardGiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAwardGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAwardGiftList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AwardGiftListRequest extends AsnBase implements ResponseHandler {

	private AwardGiftListCallback callback;

	public interface AwardGiftListCallback {

		public void onResult(int retCode, Object obj);

		public void onError(int error);
	}

	public void sendGetAwardGiftList(byte[] auth, int ver, int uid,
			int type, AwardGiftListCallback callback) {

	      YdmxMsg reqYdmxMsg = createYdmx(auth, ver);
	        
	        ReqGetAwardGiftList req = new ReqGetAwardGiftList();
	        req.uid= BigInteger.valueOf(uid);
	        // type is the only selector besides uid. It is sent as a BigInteger with the same sign
	        // and value as the int.
	        req.type=BigInteger.valueOf(type);
	        
	        GoGirlPkt gogirl = new GoGirlPkt();
	        gogirl.choiceId = GoGirlPkt.REQGETAWARDGIFTLIST_CID;
	        gogirl.reqgetawardgiftlist=req;
	        
	        PKTS pkt = new PKTS();
	        pkt.choiceId=PKTS.GOGIRLPKT_CID;
	        pkt.gogirlpkt=gogirl;
	        
	        reqYdmxMsg.body=pkt;
		byte[] msg = encode(reqYdmxMsg);
		NetRequest req_1 = new NetRequest(msg, this, false);
		// Storing the callback before queuing means a response delivered during sendRequest is not
		// dropped by the null check in onResponse.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req_1);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg =(YdmxMsg) AsnBase.decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {
			RspGetAwardGiftList res=rsp.rspgetawardgiftlist;
			int retcode = res.retcode.intValue();
			// This reply carries no message text, only the code and the list. The list is passed
			// as Object, so the receiver must cast it.
			AwardGiftInfoList obj=res.awardgiftlist;
			callback.onResult(retcode, obj);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}
}
