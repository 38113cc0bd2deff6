/*
 * Looks up one private red packet. requestPrivateRedPacketDetail puts the caller's uid, a type,
 * the packet id and the packet owner's uid into a ReqGetPrivateRedPacketDetail, wraps it in
 * GoGirlPkt and PKTS choices under a YdmxMsg built from auth and ver, encodes it, and sends it via
 * NetManager. onResponse decodes the reply and forwards the return code with the packet info only
 * when checkRetCode accepts the code. onError forwards the error code with null info whenever a
 * listener is set.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetPrivateRedPacketDetail;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPrivateRedPacketDetail;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetPrivateRedPacketDetail extends AsnBase implements ResponseHandler {

	/**
	 * Holds only the latest request's listener; an earlier request's reply is delivered to it too.
	 */
	private PrivateRedPacketDetailListener listener;

	public void requestPrivateRedPacketDetail(byte[] auth, int ver, int selfUid, int type, int redPacketId, int redPacketUid, PrivateRedPacketDetailListener listener) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetPrivateRedPacketDetail reqGetPrivateRedPacketDetail = new ReqGetPrivateRedPacketDetail();
		reqGetPrivateRedPacketDetail.redpacketid = BigInteger.valueOf(redPacketId);
		reqGetPrivateRedPacketDetail.redpacketuid = BigInteger.valueOf(redPacketUid);
		reqGetPrivateRedPacketDetail.selfuid = BigInteger.valueOf(selfUid);
		reqGetPrivateRedPacketDetail.type = BigInteger.valueOf(type);
		
		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQGETPRIVATEREDPACKETDETAIL_CID;
		goGirlPkt.reqgetprivateredpacketdetail = reqGetPrivateRedPacketDetail;
		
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
			RspGetPrivateRedPacketDetail rspGetPrivateRedPacketDetail = goGirlPkt.rspgetprivateredpacketdetail;
			int retCode = rspGetPrivateRedPacketDetail.retcode.intValue();
			// Read before the check but handed on only when checkRetCode passes; otherwise the
			// listener hears nothing for this reply.
			PrivateRedPacketInfo redPacketInfo = rspGetPrivateRedPacketDetail.privateRedPacketInfo;
			if(checkRetCode(retCode)) {
				listener.onResult(retCode, redPacketInfo);
			}
		}
	}

	@Override
	public void onError(int retCode) {
		if(listener != null) {
			// Info is null on error, so listeners must check it before reading from it.
			listener.onResult(retCode, null);
		}
	}

	public interface PrivateRedPacketDetailListener {
		public void onResult(int retCode, PrivateRedPacketInfo redPacketInfo);
	}
}
