/*
 * Sends a mine-sweep red packet open request and relays the server's answer through
 * MineSweepCallback. mineSweepRedPacket fills ReqUnpackRedPacketMineSweep with the packet type,
 * the caller's uid and the packet id, nests it in GoGirlPkt, PKTS and the YdmxMsg envelope, stores
 * the callback and sends. onResponse passes on the return code, a text message and broadcast
 * details, while onError passes only the error code.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUnpackRedPacketMineSweep;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacketMineSweep;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/** * 扫雷 */public class RedPacketMineSweep extends AsnBase implements ResponseHandler {
	
	public interface MineSweepCallback{
		/**
		 * broadcastInfo arrives as a BroadcastRedPacketInfo typed as Object, so implementations
		 * cast it.
		 */
		public void onMineSweepResult(int retCode,String retMsg,Object broadcastInfo);
		public void onMineSweepError(int retCode);
	}

	private MineSweepCallback listener;
	
	public void mineSweepRedPacket(byte[] cookie, int ver,int selfUid, 
			int redpacketType,int redpacketId,MineSweepCallback callback){
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqUnpackRedPacketMineSweep reqUnpackRedPacketMineSweep = new ReqUnpackRedPacketMineSweep();
		reqUnpackRedPacketMineSweep.type = BigInteger.valueOf(redpacketType);
		reqUnpackRedPacketMineSweep.selfuid = BigInteger.valueOf(selfUid);
		reqUnpackRedPacketMineSweep.redpacketid = BigInteger.valueOf(redpacketId);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQUNPACKREDPACKETMINESWEEP_CID;
		gogirlpkt.requnpackredpacketminesweep = reqUnpackRedPacketMineSweep;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		
		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		listener = callback;
		// The callback is stored before sending so the reply handler can reach it; a second call
		// replaces it.
		NetManager.getInstance().sendRequest(netRequest);
	}
	
	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;
		
		if (listener != null){
			RspUnpackRedPacketMineSweep rspUnpackRedPacketMineSweep = pkt.rspunpackredpacketminesweep;
			// There is no checkRetCode filter here: every decoded reply reaches onMineSweepResult,
			// so implementations must read retCode themselves.
			int retCode = rspUnpackRedPacketMineSweep.retcode.intValue();
			// The retmsg bytes become a String in the platform default charset.
			String retMsg = new String(rspUnpackRedPacketMineSweep.retmsg);
			BroadcastRedPacketInfo broadcastInfo = rspUnpackRedPacketMineSweep.broadcastRedPacketInfo;
			listener.onMineSweepResult(retCode, retMsg, broadcastInfo);
		}
	}

	@Override
	public void onError(int errCode) {
		listener.onMineSweepError(errCode);
	}

}
