/*
 * Fetches one page of the gift list for a user and passes the return code and the gifts to a
 * callback. send nests a ReqGetGiftList carrying uid, start and num inside GoGirlPkt, PKTS and the
 * YdmxMsg envelope, encodes it and hands it to NetManager. The reply goes through onResponse, or a
 * failure through onError, and both call the same callback method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGiftList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GiftListRequest extends AsnBase implements ResponseHandler {

	/**
	 * One callback per instance, replaced on each send.
	 */
	private GiftListCallback callback;

	public void send(byte[] auth, int ver, int uid, int start, int num, GiftListCallback callback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqGetGiftList getGiftList = new ReqGetGiftList();
		getGiftList.uid = BigInteger.valueOf(uid);
		getGiftList.start = BigInteger.valueOf(start);
		getGiftList.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		// choiceId must match reqgetgiftlist, the member populated on the next line.
		gogirlpkt.choiceId = GoGirlPkt.REQGETGIFTLIST_CID;
		gogirlpkt.reqgetgiftlist = getGiftList;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		this.callback = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;
		if (callback != null) {
			RspGetGiftList getGiftList = gogirlpkt.rspgetgiftlist;
			// No checkRetCode filter is applied here. The raw return code and the gift list go to
			// the callback whatever the code is.
			callback.onGiftList(getGiftList.retcode.intValue(), getGiftList.giftlist);
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// A network failure comes through the same method, with the reason as the code and a
			// null list.
			callback.onGiftList(reason, null);
		}
	}

	public interface GiftListCallback {
		void onGiftList(int retCode, GiftInfoList giftList);
	}
}
