/*
 * Fetches a page of private red packets. requestPrivateRedPacketList records the list type, fills
 * a ReqGetPrivateRedPacketList with selfuid, uid, start, num and type, wraps it in GoGirlPkt and
 * PKTS choices under a YdmxMsg, encodes it, and sends it with this object as handler. onResponse
 * forwards the type, return code, isend and list only when checkRetCode accepts the code. onError
 * forwards the stored type, the error code, isend -1 and a null list.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetPrivateRedPacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPrivateRedPacketList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetPrivateRedPacketList extends AsnBase implements ResponseHandler {

	private PrivateRedPacketListListener listener;
	/**
	 * Type of the most recent request, echoed in both callbacks so one listener can tell which
	 * list a result belongs to; it is 0 until the first request.
	 */
	private int type = 0;

	public void requestPrivateRedPacketList(int type, byte[] auth, int ver, int selfUid, int uid, int start, int num, GetPrivateRedPacketList.PrivateRedPacketListListener listener) {
		// Stored first so that a reply or error for this request reports this type; a second
		// request made before the first reply arrives changes the type the first reply reports.
		this.type = type;
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetPrivateRedPacketList reqGetPrivateRedPacketList = new ReqGetPrivateRedPacketList();
		reqGetPrivateRedPacketList.selfuid = BigInteger.valueOf(selfUid);
		reqGetPrivateRedPacketList.uid = BigInteger.valueOf(uid);
		reqGetPrivateRedPacketList.start = BigInteger.valueOf(start);
		reqGetPrivateRedPacketList.num = BigInteger.valueOf(num);
		reqGetPrivateRedPacketList.type = BigInteger.valueOf(type);
		
		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQGETPRIVATEREDPACKETLIST_CID;
		goGirlPkt.reqgetprivateredpacketlist = reqGetPrivateRedPacketList;
		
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
			RspGetPrivateRedPacketList rspgetprivateredpacketlist = goGirlPkt.rspgetprivateredpacketlist;
			int retCode = rspgetprivateredpacketlist.retcode.intValue();
			int isend = rspgetprivateredpacketlist.isend.intValue();
			PrivateRedPacketInfoList redPacketList = rspgetprivateredpacketlist.redpacketlist;
			if(checkRetCode(retCode)) {
				listener.onResult(type, retCode, isend, redPacketList);
			}
		}
	}

	@Override
	public void onError(int retCode) {
		if(listener != null) {
			listener.onResult(type, retCode, -1, null);
		}
	}

	public interface PrivateRedPacketListListener {
		public void onResult(int type, int retCode, int isend, PrivateRedPacketInfoList redPacketList);
	}
}
