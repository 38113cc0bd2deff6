/*
 * Asks the server to open a red packet and hands back the packet data. unpackRedPacket places the
 * requester uid, the packet id and the owner uid in a ReqUnpackRedPacket. It wraps that in a
 * GoGirlPkt, a PKTS and a YdmxMsg from createYdmx, encodes it and dispatches it with this instance
 * as the handler. onResponse returns the reply's RedPacketInfo and onError returns a null packet;
 * both use the callback saved by the latest call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUnpackRedPacket;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacket;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RedPacketUnpacker extends AsnBase implements ResponseHandler {

	/**
	 * 拆红包
	 */
	public void unpackRedPacket(byte[] auth, int ver, int reqUid, int redPacketId, int redPacketOwnerId,
			UnpackCallback callback) {
		YdmxMsg unpackReqMsg = createYdmx(auth, ver);

		ReqUnpackRedPacket reqUnpackRedPacket = new ReqUnpackRedPacket();
		reqUnpackRedPacket.redpacketid = BigInteger.valueOf(redPacketId);
		// The owner uid and the requester uid go into separate fields; for example, user 5 opening
		// packet 12 of user 8 sends selfuid 5, redpacketid 12 and redpacketuid 8.
		reqUnpackRedPacket.redpacketuid = BigInteger.valueOf(redPacketOwnerId);
		reqUnpackRedPacket.selfuid = BigInteger.valueOf(reqUid);

		GoGirlPkt reqGoGiftPkt = new GoGirlPkt();
		reqGoGiftPkt.choiceId = GoGirlPkt.REQUNPACKREDPACKET_CID;
		reqGoGiftPkt.requnpackredpacket = reqUnpackRedPacket;

		PKTS reqPkt = new PKTS();
		reqPkt.choiceId = PKTS.GOGIRLPKT_CID;
		reqPkt.gogirlpkt = reqGoGiftPkt;
		unpackReqMsg.body = reqPkt;
		byte[] result = encode(unpackReqMsg);

		Request mReq = new Request(result, this, false);
		// The callback is set before dispatch so that a reply handled by onResponse finds it.
		this.callback = callback;
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	private UnpackCallback callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg unpackRspMsg = (YdmxMsg) decode(data);
		GoGirlPkt unpackRspPkt = unpackRspMsg.body.gogirlpkt;
		if (callback != null) {
			RspUnpackRedPacket rspUnpackRedPacket = unpackRspPkt.rspunpackredpacket;
			int retCode = rspUnpackRedPacket.retcode.intValue();
			RedPacketInfo redPacket = rspUnpackRedPacket.redpacket;
			// A reply whose code checkRetCode rejects gives no callback, even though redPacket was
			// already read.
			if (checkRetCode(retCode)) {
				callback.onUnpacked(retCode, redPacket);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Receivers must handle a null redPacket on this path.
			callback.onUnpacked(errorCode, null);
		}
	}

	public interface UnpackCallback {
		void onUnpacked(int retCode, RedPacketInfo redPacket);
	}
}
