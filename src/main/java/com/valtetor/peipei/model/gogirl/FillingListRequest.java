/*
 * Requests the doubling types for the local player's uid, using the same YdmxMsg, PKTS and
 * GoGirlPkt nesting as the other niuniu requests, with NetManager as transport. The decoded
 * RspNiuNiuGetDoubleTypes is passed on as its retcode, its retmsg as text and its raw x field. x
 * is typed only as Object, so the receiver must cast it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuGetDoubleTypes;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetDoubleTypes;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Loads the doubling multipliers a niuniu player may choose from (an IdList).
 */
public class FillingListRequest extends AsnBase implements ResponseHandler {

	/**
	 * onChatReceived receives every decoded reply, whatever its retcode; onGameStateIgnored
	 * receives only error codes from onError.
	 */
	public interface FillingListCallback {
		void onChatReceived(int retcode, String retmsg, Object ids);

		void onGameStateIgnored(int errorCode);
	}

	private FillingListCallback callback;

	public void send(byte[] auth, int ver, int selfId, FillingListCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuGetDoubleTypes req = new ReqNiuNiuGetDoubleTypes();
		// Only the uid is set; no room or game id is sent.
		req.uid = BigInteger.valueOf(selfId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUGETDOUBLETYPES_CID;
		gogirlPkt.reqniuniugetdoubletypes = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Kept until the next send replaces it; a reply goes to whichever callback is stored when
		// it is decoded.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuGetDoubleTypes rsp = ydmxMsg.body.gogirlpkt.rspniuniugetdoubletypes;
		if (callback != null) {
			// BigInteger.intValue keeps only the low 32 bits of retcode; x is forwarded untouched
			// whatever the retcode.
			callback.onChatReceived(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.x);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onGameStateIgnored(errorCode);
		}
	}
}
