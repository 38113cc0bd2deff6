/*
 * Requests a show flag and a message for the logged-in user. Every request value comes from
 * BAApplication rather than from arguments. The reply goes to a callback that has separate methods
 * for a decoded response and for a network error.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetCaipiaoSwitcherV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetCaipiaoSwitcherV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Reads auth, uid and the client version from BAApplication instead of taking arguments, so
 * BAApplication.userInfo must be set before calling.
 */
public class GetCaipiaoSwitcherV2 extends AsnBase implements ResponseHandler {

	public interface Callback {

		/**
		 * retmsg is typed as Object, but onResponse always passes a String.
		 */
		void onSwitcher(int retcode, int isShow, Object retmsg);
		/**
		 * Errors go to this separate method instead of reusing onSwitcher with a null value.
		 */
		void onError(int errorInfo);

	}

	public void sendRequest(Callback callback) {
		YdmxMsg msg = AsnBase.createYdmx(BAApplication.userInfo.auth,
		        BAApplication.appVersion);

		ReqGetCaipiaoSwitcherV2 req92 = new ReqGetCaipiaoSwitcherV2();
		// The stored uid is narrowed with intValue and then wrapped again as BigInteger.
		req92.uid = BigInteger.valueOf(BAApplication.userInfo.uid.intValue());
		// A fixed value of 1 is sent as ostype.
		req92.ostype = BigInteger.valueOf(1);
		// appVersion is sent twice: in the envelope through createYdmx and again as ver.
		req92.ver = BigInteger.valueOf(BAApplication.appVersion);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETCAIPIAOSWITCHERV2_CID;
		gogirlPkt.reqgetcaipiaoswitcherv2 = req92;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		byte[] sendRequest = encode(msg);
		NetRequest request = new NetRequest(sendRequest, this, false);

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
			RspGetCaipiaoSwitcherV2 respPkt = gogirlPkt.rspgetcaipiaoswitcherv2;
			int retcode = respPkt.retcode.intValue();
			int isshow = respPkt.isshow.intValue();
			// Decoded with the platform default charset.
			String retmsg = new String(respPkt.retmsg);
			// No checkRetCode filter: onSwitcher receives every decoded reply, whatever its
			// retcode.
			callback.onSwitcher(retcode, isshow, retmsg);
		}
	}

	@Override
	public void onError(int errorInfo) {
		if (callback != null) {
			callback.onError(errorInfo);
		}
	}

	private Callback callback;
}
