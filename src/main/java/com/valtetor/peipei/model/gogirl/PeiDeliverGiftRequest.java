/*
 * Fills a ReqPeiDeliverGift with sender, receiver, gift id, count and session id, wraps it in a
 * GoGirlPkt, PKTS and a YdmxMsg, and sends it through NetManager with this object as handler. Both
 * outcomes end in the single onResult method. A reply gives the server's retcode and message, and
 * a network failure gives the error reason with a null message. Each call replaces the stored
 * listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiDeliverGift;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiDeliverGift;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Gives a gift to the other side of a call; the server charges the sender.
 */
public class PeiDeliverGiftRequest extends AsnBase implements ResponseHandler {

	/**
	 * Callback of the latest sendDeliverGift; any reply on this instance goes to it.
	 */
	private PeiDeliverGiftCallback listener;

	public void sendDeliverGift(byte[] auth, int ver, int fromUid, int toUid, int giftId, int giftNum,
			int sessionId, PeiDeliverGiftCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiDeliverGift deliverGift = new ReqPeiDeliverGift();
		deliverGift.fromuid = BigInteger.valueOf(fromUid);
		deliverGift.touid = BigInteger.valueOf(toUid);
		deliverGift.giftid = BigInteger.valueOf(giftId);
		deliverGift.giftnum = BigInteger.valueOf(giftNum);
		// sessionId ties the gift to the call session it is given in.
		deliverGift.sessionId = BigInteger.valueOf(sessionId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		// choice tag of reqpeidelivergift (29278)
		gogirlPkt.choiceId = GoGirlPkt.REQPEIDELIVERGIFT_CID;
		gogirlPkt.reqpeidelivergift = deliverGift;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		// Stored after encoding but before sendRequest, so both handler methods find it.
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PeiDeliverGiftCallback {
		/**
		 * retMsg is null only on a network error, which lets a receiver tell an error reason from
		 * a server retcode carried in the same parameter.
		 */
		public void onResult(int retcode, String retMsg);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiDeliverGift rsp = gogirlPkt.rsppeidelivergift;
			// retmsg must be present in the reply, since it is decoded with the default charset
			// without a check.
			listener.onResult(rsp.retcode.intValue(), new String(rsp.retmsg));
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.onResult(reason, null);
		}
	}
}
