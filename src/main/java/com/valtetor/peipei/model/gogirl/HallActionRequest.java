/*
 * Reports a niuniu hall action for the local player. send wraps uid and type in a
 * ReqNiuNiuHallAction, nests it in GoGirlPkt, PKTS and a YdmxMsg, and sends it, keeping the
 * callback for the reply. onHallActionResult gets every decoded reply with its retcode and message
 * text, and onHallActionFailed gets transport errors.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuHallAction;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuHallAction;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Tells the server the local player entered (type 1) or left (type 0) the niuniu hall.
 */
public class HallActionRequest extends AsnBase implements ResponseHandler {

	/**
	 * A zero and a non-zero retcode both arrive through onHallActionResult; only errors from
	 * onError use onHallActionFailed.
	 */
	public interface HallActionCallback {
		void onHallActionResult(int retcode, String retmsg);

		void onHallActionFailed(int errorCode);
	}

	private HallActionCallback callback;

	public void send(byte[] auth, int ver, int selfId, int type, HallActionCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuHallAction req = new ReqNiuNiuHallAction();
		req.uid = BigInteger.valueOf(selfId);
		// type goes out as given; no range check is made here.
		req.type = BigInteger.valueOf(type);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUHALLACTION_CID;
		gogirlPkt.reqniuniuhallaction = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Replaced on every send; entering and leaving in quick succession on one instance share
		// the latest callback.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuHallAction rsp = ydmxMsg.body.gogirlpkt.rspniuniuhallaction;
		if (callback != null) {
			// retmsg must be present, since new String on a null array throws; the bytes decode
			// with the platform default charset.
			callback.onHallActionResult(rsp.retcode.intValue(), new String(rsp.retmsg));
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onHallActionFailed(errorCode);
		}
	}
}
