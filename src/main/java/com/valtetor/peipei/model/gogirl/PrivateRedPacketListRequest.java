/*
 * Sends a ReqGetUnpackRedPacketList with the caller, the user whose opened packets are listed, and
 * a start and count for paging, wrapped in a GoGirlPkt, PKTS and a YdmxMsg. A reply reaches the
 * callback only if checkRetCode accepts its retcode. A network error always reaches it, with isEnd
 * -1 and a null list. Each call replaces the stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUnpackRedPacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUnpackRedPacketList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Fetches a page of the group red packets uid has opened (received).
 */
public class PrivateRedPacketListRequest extends AsnBase implements ResponseHandler {

	public interface Callback {
		/**
		 * isEnd is the server's end flag on a reply and -1 on a network error, so -1 marks a
		 * failure.
		 */
		void onPrivateRedPacketList(int retcode, int isEnd, RedPacketInfoList redPacketList);
	}

	private Callback callback;

	public void sendRequest(byte[] auth, int ver, int selfUid, int uid, int start, int num, Callback callback) {
		YdmxMsg msg = createYdmx(auth, ver);
		ReqGetUnpackRedPacketList req = new ReqGetUnpackRedPacketList();
		req.selfuid = BigInteger.valueOf(selfUid);
		req.uid = BigInteger.valueOf(uid);
		// start and num go to the server as given; this class keeps no paging state.
		req.start = BigInteger.valueOf(start);
		req.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETUNPACKREDPACKETLIST_CID;
		gogirlPkt.reqgetunpackredpacketlist = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		NetRequest request = new NetRequest(encode(msg), this, false);
		// Stored after the request is built and before it is queued, so the reply path finds it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		if (callback != null) {
			RspGetUnpackRedPacketList rsp = msg.body.gogirlpkt.rspgetunpackredpacketlist;
			int retcode = rsp.retcode.intValue();
			// A reply whose retcode checkRetCode rejects produces no callback.
			if (checkRetCode(retcode)) {
				callback.onPrivateRedPacketList(retcode, rsp.isend.intValue(), rsp.redpacketlist);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onPrivateRedPacketList(errorCode, -1, null);
		}
	}
}
