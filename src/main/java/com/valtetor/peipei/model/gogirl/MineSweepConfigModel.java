/*
 * Packs type and uid into a ReqIsSndRedpacket and sends it through NetManager, wrapped in a
 * GoGirlPkt, PKTS and a YdmxMsg. The decoded RspIsSndRedpacket goes to the listener that checkSend
 * stored, and network errors go to onCheckFailed instead. All calls on one instance share the
 * listener field, so the last checkSend decides who hears the next reply.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIsSndRedpacket;
import com.valtetor.peipei.protocol.asn.gogirl.RspIsSndRedpacket;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Asks the server whether uid may send a red packet of a type now (1 hall, 3 minesweep).
 * The answer's result is the current state: 1 means the packet may be sent.
 */
public class MineSweepConfigModel extends AsnBase implements ResponseHandler {

	public interface MineSweepConfigListener {
		/**
		 * Called with the server's retcode as flag, its result as curState and its retmsg text as
		 * hashcode.
		 */
		void onCheckResult(int flag, int curState, String hashcode);

		void onCheckIgnored(int flag, int curState, String hashcode);

		void onCheckSkipped(int flag, int curState, String hashcode);

		void onCheckFailed(int code);
	}

	private MineSweepConfigListener listener;

	public void checkSend(byte[] auth, int ver, int uid, int type, MineSweepConfigListener listener) {
		YdmxMsg msg = createYdmx(auth, ver);
		ReqIsSndRedpacket req = new ReqIsSndRedpacket();
		req.type = BigInteger.valueOf(type);
		req.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQISSNDREDPACKET_CID;
		gogirlPkt.reqissndredpacket = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		// The request is built before the listener is stored, but both happen before sendRequest,
		// so the reply path always sees this listener.
		NetRequest request = new NetRequest(encode(msg), this, false);
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		// The reply is always decoded, but its rsp fields are read only when a listener will
		// receive them.
		if (listener != null) {
			RspIsSndRedpacket rsp = msg.body.gogirlpkt.rspissndredpacket;
			// A missing retmsg becomes an empty string, so listeners never get null here. Example:
			// retcode 0, result 1 and no retmsg give onCheckResult(0, 1, "").
			String retMsg = rsp.retmsg == null ? "" : new String(rsp.retmsg);
			listener.onCheckResult(rsp.retcode.intValue(), rsp.result.intValue(), retMsg);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (listener != null) {
			listener.onCheckFailed(errorCode);
		}
	}
}
