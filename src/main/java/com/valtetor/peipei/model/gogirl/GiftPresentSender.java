/*
 * Sends a gift from the current user to another user in a room and reports the server's code and
 * message, or a transport error, through onGiftPresentResult. sendGiftPresent builds a
 * ReqIlvbShowInteractGiftPresent, nests it in a GoGirlPkt and a YdmxMsg, encodes it and queues it
 * with NetManager, with this object as the response handler. The listener stored by the last send
 * is the one both handlers call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbShowInteractGiftPresent;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbShowInteractGiftPresent;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GiftPresentSender extends AsnBase implements ResponseHandler {
	public interface GiftPresentCallback {
		public void onGiftPresentResult(int ret, String msg);
	}
	
	private GiftPresentCallback listener;
	
	/**
	 * selfUid fills both selfUid and from, so the sender is the caller's own id. With selfUid
	 * 1001, toUid 2002, giftId 7 and giftNum 3, the request carries from 1001, to 2002, giftId 7
	 * and giftNum 3.
	 */
	public void sendGiftPresent(byte[] token, int ver, int selfUid, int roomId, int toUid, int giftId, int giftNum, GiftPresentCallback listener){
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		ReqIlvbShowInteractGiftPresent reqIlvbShowInteractGiftPresent = new ReqIlvbShowInteractGiftPresent();
		reqIlvbShowInteractGiftPresent.selfUid = BigInteger.valueOf(selfUid);
		reqIlvbShowInteractGiftPresent.roomId = BigInteger.valueOf(roomId);
		reqIlvbShowInteractGiftPresent.from = BigInteger.valueOf(selfUid);
		reqIlvbShowInteractGiftPresent.to = BigInteger.valueOf(toUid);
		reqIlvbShowInteractGiftPresent.giftId = BigInteger.valueOf(giftId);
		reqIlvbShowInteractGiftPresent.giftNum = BigInteger.valueOf(giftNum);
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQILVBSHOWINTERACTGIFTPRESENT_CID;
		gogirlPkt.reqilvbshowinteractgiftpresent = reqIlvbShowInteractGiftPresent;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		// The listener is assigned before sendRequest, so it is in place by the time a reply can
		// be delivered.
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspIlvbShowInteractGiftPresent rsp = gogirlpkt.rspilvbshowinteractgiftpresent;
			// In this reply the code field is named ret, not retcode as in some of the other
			// replies.
			int retcode = rsp.ret.intValue();
			String retMsg = new String(rsp.retmsg);
			// The callback runs only when checkRetCode accepts the code. Other replies are
			// dropped.
			boolean ret = checkRetCode(retcode);
			if(ret == true){
				listener.onGiftPresentResult(retcode, retMsg);
			}
		}
	}
	
	@Override
	public void onError(int error) {
		if (listener != null) {
			// Errors reuse the result method with an empty message, and ret carries the transport
			// error code.
			listener.onGiftPresentResult(error, "");
		}
	}
}
