/*
 * Sends a play-dare request for a group and dare id and reports the result code with that dare id
 * to a callback. The dare id is kept in a field so both onResponse and onError can hand it back,
 * and each send overwrites it along with the callback. onResponse calls back only when
 * checkRetCode accepts the code and does not clear the listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPlayDare;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PlayDareRequest extends AsnBase implements ResponseHandler {

	private PlayDareCallback listener;
	/**
	 * Set at the start of each send and returned unchanged in every callback; the reply itself is
	 * not read for it.
	 */
	private String dareId;

	public void sendPlayDare(byte[] auth, int ver, int selfUid, int groupId, String dareId, PlayDareCallback callback) {
		this.dareId = dareId;
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPlayDare playDare = new ReqPlayDare();
		playDare.selfuid = BigInteger.valueOf(selfUid);
		playDare.groupid = BigInteger.valueOf(groupId);
		playDare.dareid = dareId.getBytes();
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQPLAYDARE_CID;
		gogirlPkt.reqplaydare = playDare;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PlayDareCallback {
		public void onResult(int retcode, String dareId);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			int retcode = gogirlPkt.rspplaydare.retcode.intValue();
			if (checkRetCode(retcode)) {
				listener.onResult(retcode, this.dareId);
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			// Errors use the same callback, with the reason in place of the retcode.
			listener.onResult(reason, dareId);
		}
	}
}
