/*
 * Sends a ReqGetVisitorList with the viewer, the host whose visitors are listed, and a start and
 * count, wrapped in a GoGirlPkt, PKTS and a YdmxMsg. The decoded visitor list goes back to the
 * callback. The reply and a network error both go through the single onPeopleLoaded method, told
 * apart by the errcode argument. Each send replaces the callback field.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetVisitorList;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetVisitorList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Loads one page of the users who visited hostUid's space ("who saw me").
 */
public class RelevantPeopleRequest extends AsnBase implements ResponseHandler {

	public interface PeopleCallback {
		/**
		 * On a reply errcode is 0 and retCode is the server's; on a failure both carry the error
		 * and the list is null.
		 */
		void onPeopleLoaded(int retCode, int errcode, RetRelevantPeopleInfoList result);
	}

	/**
	 * Callback of the latest send on this instance.
	 */
	private PeopleCallback callback;

	public void send(byte[] auth, int ver, int selfUid, int hostUid, int start, int num, PeopleCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetVisitorList req = new ReqGetVisitorList();
		req.selfuid = BigInteger.valueOf(selfUid);
		req.hostuid = BigInteger.valueOf(hostUid);
		req.start = BigInteger.valueOf(start);
		// start and num go to the server as given; this class keeps no paging state.
		req.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETVISITORLIST_CID;
		gogirlPkt.reqgetvisitorlist = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Stored before the request is queued, so the reply path finds it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspGetVisitorList rsp = ydmxMsg.body.gogirlpkt.rspgetvisitorlist;
		if (callback != null) {
			// The reply's retcode is passed on unfiltered, so the receiver must check it; the list
			// is the reply's visitorlist field as received.
			callback.onPeopleLoaded(rsp.retcode.intValue(), 0, rsp.visitorlist);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Example: network error 5 yields onPeopleLoaded(5, 5, null).
			callback.onPeopleLoaded(errorCode, errorCode, null);
		}
	}
}
