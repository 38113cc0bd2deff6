/*
 * Sends a ReqCreateRedPacketMineSweepV2 carrying uid, type, a cfgid, a gold amount, a tail number
 * collection and a target group. It hands every decoded reply, whatever its retcode, to
 * onRedPacketSent, and hands transport errors to onSendFailure. The send method nests the request
 * in a GoGirlPkt and a YdmxMsg, encodes it and queues it with NetManager, with this object as the
 * handler. The listener can be set through setListener or through the send call, and each of them
 * overwrites the other.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreateRedPacketMineSweepV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspCreateRedPacketMineSweepV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class MineSweepRedPacketSender extends AsnBase implements ResponseHandler {

	public interface MineSweepRedPacketCallback {
		public void onRedPacketSent(int retcode, Object broadcast, String retMsg);

		public void onSendFailure(int error);
	}

	private MineSweepRedPacketCallback listener;
	
	/**
	 * The listener set here is used by onResponse and onError only until the next
	 * sendRedPacketMineSweepV2 call, which stores its own listener argument.
	 */
	public void setListener(MineSweepRedPacketCallback listener){
		this.listener = listener;
	}

	/**
	 * tag is sent as cfgid, and number is sent as tailnumbercollection, encoded with the platform
	 * default charset. number must be non-null. With tag 3, number "57" and gold 100, the request
	 * carries cfgid 3, the bytes of "57" and gold 100.
	 */
	public void sendRedPacketMineSweepV2(byte[] token, int ver, int uid, int sndType,
			int tag, String number, int gold, int toGroupId,
			MineSweepRedPacketCallback listener) {

		YdmxMsg ydmxMsg = createYdmx(token, ver);
		ReqCreateRedPacketMineSweepV2 reqCreateRedPacketMineSweepV2 = new ReqCreateRedPacketMineSweepV2();
		reqCreateRedPacketMineSweepV2.uid = BigInteger.valueOf(uid);
		reqCreateRedPacketMineSweepV2.type = BigInteger.valueOf(sndType);
		reqCreateRedPacketMineSweepV2.cfgid = BigInteger.valueOf(tag);
		reqCreateRedPacketMineSweepV2.gold = BigInteger.valueOf(gold);
		reqCreateRedPacketMineSweepV2.tailnumbercollection = number.getBytes();
		reqCreateRedPacketMineSweepV2.togroupid = BigInteger.valueOf(toGroupId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQCREATEREDPACKETMINESWEEPV2_CID;
		gogirlPkt.reqcreateredpacketminesweepv2 = reqCreateRedPacketMineSweepV2;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;

		ydmxMsg.body = pkts;

		byte[] body = encode(ydmxMsg);
		NetRequest request = new NetRequest(body, this, false);
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspCreateRedPacketMineSweepV2 rsp = gogirlpkt.rspcreateredpacketminesweepv2;
			int retcode = rsp.retcode.intValue();
			String retMsg = new String(rsp.retmsg);
			BroadcastInfo broadcast = rsp.broadcast;
			// Every reply reaches onRedPacketSent regardless of retcode, and the BroadcastInfo is
			// passed as Object. The callback must therefore check retcode itself and cast
			// broadcast.
			listener.onRedPacketSent(retcode, broadcast, retMsg);
		}
	}

	@Override
	public void onError(int error) {
		// Transport errors go to the separate onSendFailure method, with the error code passed
		// through unchanged.
		listener.onSendFailure(error);
	}

}
