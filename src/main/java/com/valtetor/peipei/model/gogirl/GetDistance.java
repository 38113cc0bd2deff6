/*
 * Asks the server for the distance between the caller and a peer user and reports it as an int.
 * sendRequest puts both uids in ReqGetDistance and wraps it in GoGirlPkt and PKTS inside a
 * YdmxMsg. It encodes the message and sends it through NetManager. The reply comes back into this
 * instance's onResponse or onError, which call the stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetDistance;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetDistance;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 *  获取距离
 * 
 */
public class GetDistance extends AsnBase implements ResponseHandler {

	public interface Callback {

		void onDistance(int retcode, int distance);
	}

	public void sendRequest(byte[] auth, int ver, int uid, int fuid,
			Callback callback) {
		YdmxMsg msg = AsnBase.createYdmx(auth, ver);

		ReqGetDistance req91 = new ReqGetDistance();
		req91.selfuid = BigInteger.valueOf(uid);
		// fuid is sent as peeruid, and uid as selfuid.
		req91.peeruid = BigInteger.valueOf(fuid);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETDISTANCE_CID;
		gogirlPkt.reqgetdistance = req91;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		byte[] sendRequest = encode(msg);
		NetRequest request = new NetRequest(sendRequest, this, false);

		// Stored before sending. A second call on this instance redirects every pending reply to
		// the new callback.
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	/**
	 * 接收数据
	 */
	@Override
	public void onResponse(byte[] appData) {
		YdmxMsg msg = (YdmxMsg) AsnBase.decode(appData);
		GoGirlPkt gogirlPkt = msg.body.gogirlpkt;
		if (callback != null) {
			RspGetDistance respPkt = gogirlPkt.rspgetdistance;
			int retcode = respPkt.retcode.intValue();
			boolean checkRetCode = checkRetCode(retcode);
			if (checkRetCode) {
				// Runs only when checkRetCode accepts the code. dis is narrowed to int with
				// intValue and passed on unscaled.
				callback.onDistance(retcode, respPkt.dis.intValue());
			}
		}
	}

	@Override
	public void onError(int errorInfo) {
		if (callback != null) {
			// Failures report the error code with a distance of -1.
			callback.onDistance(errorInfo, -1);
		}
	}

	private Callback callback;
}
