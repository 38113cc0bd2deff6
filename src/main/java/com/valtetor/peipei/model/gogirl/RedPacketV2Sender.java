/*
 * Sends a ReqCreateRedPacketV2 carrying totals in gold and silver coin, a portion count and a
 * description. It then reports either the reply's retcode, message and BroadcastInfo, or a
 * transport error, to a RedPacketCallback. sendRedPacketV2 nests the request in a GoGirlPkt and a
 * YdmxMsg, encodes it and queues it with NetManager, with this object as the handler. The listener
 * field, set on each send, is the only state the handlers read.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreateRedPacketV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspCreateRedPacketV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Unlike the other senders, success is reported for every server retcode, so the callback must
 * inspect retcode.
 */
public class RedPacketV2Sender extends AsnBase implements ResponseHandler {

	public interface RedPacketCallback {
		public void onRedPacketResult(int retcode, String alertMsg, Object broadcastInfo);

		public void onRedPacketFailure(int error);
	}

	private RedPacketCallback listener;

	/**
	 * sndType is sent as type, and isRandom is sent as sndtype. The two coin totals are longs, and
	 * BigInteger.valueOf keeps their full range. desc must be non-null, because getBytes() is
	 * called on it with the platform default charset.
	 */
	public void sendRedPacketV2(byte[] token, int ver, int uid, int sndType, int isRandom,
			long totalGoldcoin, long totalSliverCoin, int portionNum,
			String desc, RedPacketCallback listener) {
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		ReqCreateRedPacketV2 reqCreateRedPacketV2 = new ReqCreateRedPacketV2();
		reqCreateRedPacketV2.uid = BigInteger.valueOf(uid);
		reqCreateRedPacketV2.type = BigInteger.valueOf(sndType);
		reqCreateRedPacketV2.sndtype = BigInteger.valueOf(isRandom);
		reqCreateRedPacketV2.totalgoldcoin = BigInteger.valueOf(totalGoldcoin);
		reqCreateRedPacketV2.totalsilvercoin = BigInteger.valueOf(totalSliverCoin);
		reqCreateRedPacketV2.portionnum = BigInteger.valueOf(portionNum);
		// timeouttime is always sent as 0, and no parameter of this method can change it.
		reqCreateRedPacketV2.timeouttime = BigInteger.valueOf(0);
		reqCreateRedPacketV2.desc = desc.getBytes();
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQCREATEREDPACKETV2_CID;
		gogirlPkt.reqcreateredpacketv2 = reqCreateRedPacketV2;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;

		ydmxMsg.body = pkts;

		byte[] body = encode(ydmxMsg);
		NetRequest request = new NetRequest(body, this, false);
		// The listener is stored before sendRequest, so a reply arriving through either handler
		// finds it.
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	

	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspCreateRedPacketV2 rsp = gogirlpkt.rspcreateredpacketv2;
			int retcode = rsp.retcode.intValue();
			// retmsg is decoded with the platform default charset.
			String alertMsg = new String(rsp.retmsg);
			BroadcastInfo broadcastInfo = rsp.broadcastInfo;
			// broadcastInfo is passed as Object, so the receiver must cast it back to
			// BroadcastInfo before using its fields.
			listener.onRedPacketResult(retcode, alertMsg, broadcastInfo);
		}
	}

	@Override
	public void onError(int error) {
		// A transport error goes to the separate onRedPacketFailure method, with the error code
		// unchanged.
		listener.onRedPacketFailure(error);
	}
}
