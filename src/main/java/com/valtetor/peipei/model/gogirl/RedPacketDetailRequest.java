/*
 * Looks up the details of one red packet, identified by packetId and packetUid, on behalf of user
 * uid, and returns the RedPacketInfo through RedPacketDetailCallback. requestRedPacketDetail
 * builds and sends the request and also stores the callback. onResponse and onError later read
 * that field on the same instance.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRedPacketDetail;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketDetail;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 
 * @Description 红包详情查询
 */
public class RedPacketDetailRequest extends AsnBase implements
		ResponseHandler {
	private RedPacketDetailCallback callback;

	public void requestRedPacketDetail(byte[] auth, int ver, int uid,
			int packetId, int packetUid,
			RedPacketDetailCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);

		ReqGetRedPacketDetail req = new ReqGetRedPacketDetail();
		// packetId and packetUid together name the packet, and uid goes into selfuid as the
		// requesting user.
		req.redpacketid = BigInteger.valueOf(packetId);
		req.redpacketuid = BigInteger.valueOf(packetUid);
		req.selfuid = BigInteger.valueOf(uid);

		GoGirlPkt ggp = new GoGirlPkt();
		ggp.choiceId = GoGirlPkt.REQGETREDPACKETDETAIL_CID;
		ggp.reqgetredpacketdetail = req;

		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = ggp;

		msg.body = pkt;

		byte[] data = encode(msg);
		NetRequest request = new NetRequest(data, this, false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		GoGirlPkt ggp = ((YdmxMsg) decode(data)).body.gogirlpkt;
		if (callback != null) {
			RspGetRedPacketDetail rspdata = ggp.rspgetredpacketdetail;
			int retCode = rspdata.retcode.intValue();
			RedPacketInfo redpacket = rspdata.redpacket;
			// The packet info is delivered only when checkRetCode accepts the code; otherwise the
			// call ends without reporting.
			if(checkRetCode(retCode)) {
				callback.onRedPacketDetail(retCode, redpacket);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// On failure the error code takes the place of the return code and the packet info is
			// null, so receivers need a null check.
			callback.onRedPacketDetail(errorCode, null);
		}
	}

	public interface RedPacketDetailCallback {

		void onRedPacketDetail(int retCode, RedPacketInfo redpacket);
	}
}
