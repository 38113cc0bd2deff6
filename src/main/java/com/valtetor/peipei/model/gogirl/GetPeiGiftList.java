/*
 * Fetches the gift list for a uid. requestPeiGiftList wraps a ReqGetPeiGiftList holding only the
 * uid in GoGirlPkt and PKTS choices under a YdmxMsg, encodes it, and sends it with this object as
 * the ResponseHandler. onResponse hands the return code and gift list to the listener for every
 * decoded reply, with no checkRetCode step, and onError passes the error code with a null list.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetPeiGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPeiGiftList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetPeiGiftList extends AsnBase implements ResponseHandler {

	/**
	 * Set just before sending and replaced by each later request.
	 */
	private PeiGiftListListener listener;

	public void requestPeiGiftList(byte[] auth, int ver, int uid, GetPeiGiftList.PeiGiftListListener listener) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetPeiGiftList reqGetPeiGiftList = new ReqGetPeiGiftList();
		reqGetPeiGiftList.uid = BigInteger.valueOf(uid);
		
		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQGETPEIGIFTLIST_CID;
		goGirlPkt.reqgetpeigiftlist = reqGetPeiGiftList;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = goGirlPkt;
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] bytes) {
		YdmxMsg msg = (YdmxMsg) decode(bytes);
		GoGirlPkt goGirlPkt = msg.body.gogirlpkt;
		
		if(listener != null) {
			RspGetPeiGiftList rspGetPeiGiftList = goGirlPkt.rspgetpeigiftlist;
			int retCode = rspGetPeiGiftList.retcode.intValue();
				GiftInfoList giftList = rspGetPeiGiftList.giftlist;
				// Called whatever retCode is, so failure codes reach the listener here as well as
				// from onError.
				listener.onResult(retCode, giftList);
		}
	}

	@Override
	public void onError(int retCode) {
		if (listener != null) {
			listener.onResult(retCode, null);
		}

	}
	
	public interface PeiGiftListListener {
		public void onResult(int retCode, GiftInfoList giftList);
	}

}
