/*
 * Sends a play-truth request holding the sender, the receiver, the answer id and the truth id. It
 * is wrapped in GoGirlPkt and PKTS and queued on NetManager with this object as handler. The
 * server's retcode and any transport error both reach the single onSendResult method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPlayTruth;
import com.valtetor.peipei.protocol.asn.gogirl.RspPlayTruth;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Sends a truth question to touid in a chat, the counterpart of TruthAnswerModel's answer.
 */
public class SendTextRequest extends AsnBase implements ResponseHandler {

	public interface SendResultCallback {
		void onSendResult(int result);
	}

	private SendResultCallback callback;

	public void send(byte[] auth, int ver, BigInteger fromUid, int toUid, int answerId, String truthId,
			SendResultCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqPlayTruth req = new ReqPlayTruth();
		req.touid = BigInteger.valueOf(toUid);
		req.answerid = BigInteger.valueOf(answerId);
		// fromUid is taken as a BigInteger and stored as given, unlike toUid, which is widened
		// from int.
		req.fromuid = fromUid;
		// Sent as platform default-charset bytes. A null truthId throws before the callback is
		// stored or anything is queued.
		req.truthid = truthId.getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQPLAYTRUTH_CID;
		gogirlPkt.reqplaytruth = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspPlayTruth rsp = ydmxMsg.body.gogirlpkt.rspplaytruth;
		if (callback != null) {
			// A server retcode and a transport code share this method, so the method alone does
			// not tell which path produced the value.
			callback.onSendResult(rsp.retcode.intValue());
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Transport error codes arrive in the same parameter as retcodes.
			callback.onSendResult(errorCode);
		}
	}
}
