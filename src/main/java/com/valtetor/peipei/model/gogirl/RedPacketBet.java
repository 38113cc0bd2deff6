/*
 * Asks the server to open a bet-type red packet and reports the outcome through
 * RedPacketBetCallback. betRedPacket puts the caller's uid, the sender's uid, the packet id and a
 * pick type into ReqUnpackRedPacketBet, wraps it in GoGirlPkt, PKTS and the YdmxMsg envelope, and
 * sends it. onResponse picks one of two callback methods by which response variant the server
 * returned, and onError goes to a third. The stored callback is replaced on each call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetCreateInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUnpackRedPacketBet;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacketBet;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacketBetV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 拆押注红包
 */
public class RedPacketBet extends AsnBase implements ResponseHandler {
	
	public interface RedPacketBetCallback{
		/**
		 * Here broadcastInfo is a RedPacketBetCreateInfo, while in onBetV2Result it is a
		 * BroadcastInfo, so implementations cast according to which method was called.
		 */
		public void onBetResult(int retCode,Object broadcastInfo);
		public void onBetV2Result(int retCode,Object broadcastInfo);
		public void onBetError(int retCode);
	}
	
	private RedPacketBetCallback listener;

	public void betRedPacket(byte[] cookie, int ver,int selfUid,
			int senderUid,int redpacketId,int pickType,RedPacketBetCallback callback){
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqUnpackRedPacketBet reqUnpackRedPacketBet = new ReqUnpackRedPacketBet();
		reqUnpackRedPacketBet.selfuid = BigInteger.valueOf(selfUid);
		reqUnpackRedPacketBet.redpacketuid = BigInteger.valueOf(senderUid);
		reqUnpackRedPacketBet.redpacketid = BigInteger.valueOf(redpacketId);
		reqUnpackRedPacketBet.type = BigInteger.valueOf(pickType);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQUNPACKREDPACKETBET_CID;
		gogirlpkt.requnpackredpacketbet = reqUnpackRedPacketBet;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		
		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}
	
	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;
		
		// Neither branch goes through checkRetCode, so the callback sees every retcode and must
		// check it itself.
		if (listener != null){
			// the server may answer with the V2 response packet
			if (pkt.choiceId == GoGirlPkt.RSPUNPACKREDPACKETBETV2_CID){
				RspUnpackRedPacketBetV2 betV2 = pkt.rspunpackredpacketbetv2;
				int retCode = betV2.retcode.intValue();
				BroadcastInfo broadcastInfo = betV2.broadcastInfo;
				listener.onBetV2Result(retCode, broadcastInfo);
			}else{
				// Any choice id other than the V2 one lands here and reads rspunpackredpacketbet,
				// the original response field.
				RspUnpackRedPacketBet bet = pkt.rspunpackredpacketbet;
				int retCode = bet.retcode.intValue();
				RedPacketBetCreateInfo broadcastInfo = bet.redPacketBetCreateInfo;
				listener.onBetResult(retCode, broadcastInfo);
			}
			
		}
	}

	@Override
	public void onError(int errCode) {
		listener.onBetError(errCode);
	}

}
