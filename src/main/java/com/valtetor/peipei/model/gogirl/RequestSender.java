/*
 * Packs uid, type and the sign text into a ReqAddPersonalSign and wraps it in a GoGirlPkt, PKTS
 * and a YdmxMsg. It then dispatches the message through RequestDispatcher as a Request, not
 * through the NetManager path the other requests here use. The reply is reduced to its retcode,
 * and network errors arrive through the same onRequestResult. sendRequest sets the callback field,
 * and both handler methods read it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddPersonalSign;
import com.valtetor.peipei.protocol.asn.gogirl.RspAddPersonalSign;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Saves the user's personal signature (个性签名) and reports only the return code.
 */
public class RequestSender extends AsnBase implements ResponseHandler {

	/**
	 * 保存个性签名; type is sent exactly as given.
	 */
	public void sendRequest(byte[] auth, int ver, int uid, int type, String sign,
			RequestListener callback) {
		YdmxMsg msg = createYdmx(auth, ver);

		ReqAddPersonalSign reqAddPersonalSign = new ReqAddPersonalSign();
		reqAddPersonalSign.uid = BigInteger.valueOf(uid);
		reqAddPersonalSign.type = BigInteger.valueOf(type);
		// sign must not be null; its bytes use the platform default charset.
		reqAddPersonalSign.data = sign.getBytes();

		GoGirlPkt ydmxHoon = new GoGirlPkt();
		ydmxHoon.choiceId = GoGirlPkt.REQADDPERSONALSIGN_CID;
		ydmxHoon.reqaddpersonalsign = reqAddPersonalSign;

		PKTS pktUsingYdmxHoon = new PKTS();
		pktUsingYdmxHoon.choiceId = PKTS.GOGIRLPKT_CID;
		pktUsingYdmxHoon.gogirlpkt = ydmxHoon;
		msg.body = pktUsingYdmxHoon;
		byte[] result = encode(msg);

		// 监听
		this.callback = callback;
		// 发送请求
		Request mReq = new Request(result, this, false);
		// Dispatched after the callback is stored, so the reply path finds it.
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	/**
	 * Listener of the latest sendRequest; each call replaces it.
	 */
	private RequestListener callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg rspMsg = (YdmxMsg) decode(data);
		GoGirlPkt rspHoon = rspMsg.body.gogirlpkt;
		if (callback != null) {
			RspAddPersonalSign rsp = rspHoon.rspaddpersonalsign;
			int retCode = rsp.retcode.intValue();
			// Only codes that checkRetCode accepts reach the listener; a rejected code gives no
			// callback.
			if (checkRetCode(retCode)) {
				callback.onRequestResult(retCode);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// The network error code arrives in the same parameter as a server retcode, with
			// nothing to mark which one it is.
			callback.onRequestResult(errorCode);
		}
	}

	public interface RequestListener {
		void onRequestResult(int retCode);
	}
}
