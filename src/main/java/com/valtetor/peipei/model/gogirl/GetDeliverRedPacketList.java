/*
 * Fetches one page of red packets delivered by a given user and reports the return code, an end
 * flag and the list. sendRequest takes the caller's selfUid separately from the target uid and
 * fills ReqGetDeliverRedPacketList with both plus start and num. The request is wrapped in
 * GoGirlPkt, PKTS and YdmxMsg, encoded, and queued on NetManager. The reply reaches this instance
 * through onResponse or onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetDeliverRedPacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetDeliverRedPacketList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetDeliverRedPacketList extends AsnBase implements ResponseHandler {

	public interface Callback {

		void onRedPacketList(int retcode, int u8Isend,
				RedPacketInfoList redPacketList);
	}

	public void sendRequest(byte[] auth, int ver, int selfUid, int uid,
			int start, int num, Callback callback) {
		YdmxMsg msg = AsnBase.createYdmx(auth, ver);

		ReqGetDeliverRedPacketList req102 = new ReqGetDeliverRedPacketList();
		// selfUid and uid are separate fields, so the list queried can belong to a user other than
		// the caller.
		req102.selfuid = BigInteger.valueOf(selfUid);
		req102.uid = BigInteger.valueOf(uid);
		req102.start = BigInteger.valueOf(start);
		req102.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETDELIVERREDPACKETLIST_CID;
		gogirlPkt.reqgetdeliverredpacketlist = req102;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		byte[] sendRequest = encode(msg);
		NetRequest request = new NetRequest(sendRequest, this, false);

		// One callback per instance. A later sendRequest replaces it for all outstanding replies.
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	/**
	 * 接收数据
	 */
	@Override
	public void onResponse(byte[] appData) {
		YdmxMsg msg = (YdmxMsg) AsnBase.decode(appData);
		GoGirlPkt gogirlPkt = msg.body.gogirlpkt;
		if (callback != null) {
			RspGetDeliverRedPacketList respPkt = gogirlPkt.rspgetdeliverredpacketlist;
			int retcode = respPkt.retcode.intValue();
			// isend and the list are read before the retcode check. Both are discarded if
			// checkRetCode rejects the code.
			int isEnd = respPkt.isend.intValue();
			RedPacketInfoList redPacketList = respPkt.redpacketlist;
			boolean checkRetCode = checkRetCode(retcode);
			if (checkRetCode) {
				callback.onRedPacketList(retcode, isEnd, redPacketList);
			}
		}
	}

	@Override
	public void onError(int errorInfo) {
		if (callback != null) {
			// The error path reports -1 as isEnd and a null list.
			callback.onRedPacketList(errorInfo, -1, null);
		}
	}

	private Callback callback;
}
