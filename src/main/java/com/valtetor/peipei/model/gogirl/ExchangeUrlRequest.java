/*
 * Asks the server for an exchange URL for one user and returns it to the caller as a String. send
 * builds the request chain, from ReqGetExchangeUrl through GoGirlPkt and PKTS into a YdmxMsg,
 * encodes it and queues it on NetManager. The callback is stored in a field just before sending.
 * The result arrives later through onResponse, or a failure through onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetExchangeUrl;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetExchangeUrl;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class ExchangeUrlRequest extends AsnBase implements ResponseHandler {

	/**
	 * A single slot: calling send again on the same instance overwrites the callback of any
	 * request still pending.
	 */
	private ExchangeUrlCallback callback;

	public void send(byte[] auth, int ver, int uid, ExchangeUrlCallback callback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqGetExchangeUrl getExchangeUrl = new ReqGetExchangeUrl();
		// The only request field is the user id, widened to BigInteger for the packet.
		getExchangeUrl.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		// choiceId must name the same alternative as the reqgetexchangeurl field populated below.
		gogirlpkt.choiceId = GoGirlPkt.REQGETEXCHANGEURL_CID;
		gogirlpkt.reqgetexchangeurl = getExchangeUrl;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		this.callback = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;

		if (callback != null) {
			RspGetExchangeUrl getExchangeUrl = gogirlpkt.rspgetexchangeurl;
			int retCode = getExchangeUrl.retcode.intValue();
			if (checkRetCode(retCode)) {
				// The url bytes are decoded with the platform default charset. The callback runs
				// only when checkRetCode accepts the code.
				callback.onExchangeUrl(retCode, new String(getExchangeUrl.url));
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// On a network failure url is null, so callers need to check for null before using the
			// string.
			callback.onExchangeUrl(reason, null);
		}
	}

	public interface ExchangeUrlCallback {
		void onExchangeUrl(int retCode, String url);
	}
}
