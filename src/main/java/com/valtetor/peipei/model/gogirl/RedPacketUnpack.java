/*
 * Asks the server to open a red packet and reports the outcome through RedPacketUnpackCallback.
 * unpackRedPacket sends the caller's uid, the sender's uid and the packet id in
 * ReqUnpackRedPacketV2, inside GoGirlPkt, PKTS and the YdmxMsg envelope. onResponse decodes the V2
 * reply, and onError forwards the transport error code. Only the latest callback is kept.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUnpackRedPacketV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacketV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 拆红包
 */
public class RedPacketUnpack extends AsnBase implements ResponseHandler {
	
	public interface RedPacketUnpackCallback{
		/**
		 * onUnpackSuccess receives every decoded reply whatever retCode the server returned, so
		 * implementations should check retCode first. onUnpackError covers transport errors only.
		 */
		public void onUnpackSuccess(int retCode,String retMsg,Object broadcastInfo);
		public void onUnpackError(int retCode);
	}

	private RedPacketUnpackCallback listener;
	
	public void unpackRedPacket(byte[] cookie, int ver,int selfUid,
			int senderUid,int redpacketId,RedPacketUnpackCallback callback){
		YdmxMsg req = createYdmx(cookie, ver);

		ReqUnpackRedPacketV2 reqUnpackRedPacketV2  = new ReqUnpackRedPacketV2();
		reqUnpackRedPacketV2.selfuid = BigInteger.valueOf(selfUid);
		reqUnpackRedPacketV2.redpacketuid = BigInteger.valueOf(senderUid);
		reqUnpackRedPacketV2.redpacketid = BigInteger.valueOf(redpacketId);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQUNPACKREDPACKETV2_CID;
		gogirlpkt.requnpackredpacketv2 = reqUnpackRedPacketV2;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}
	
	/**
	 * 解析服务器返回的消息.
	 * @param data 服务器返回的消息
	 */
	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;
		
		if (listener != null){
			RspUnpackRedPacketV2 v2 = pkt.rspunpackredpacketv2;
			int retCode = v2.retcode.intValue();
			// retmsg is decoded in the platform default charset, and broadcastInfo is passed on
			// typed as Object.
			String retMsg = new String(v2.retmsg);
			BroadcastInfo broadcastInfo = v2.broadcastInfo;
			listener.onUnpackSuccess(retCode, retMsg, broadcastInfo);
		}
	}

	@Override
	public void onError(int errCode) {
		listener.onUnpackError(errCode);
	}
	
}
