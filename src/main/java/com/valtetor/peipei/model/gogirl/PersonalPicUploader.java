/*
 * Uploads a personal picture for a user and reports the result code. uploadPersonalPic puts the
 * picture bytes, uid and type into a ReqUploadPersonalPic and wraps it in a GoGirlPkt, a PKTS and
 * a YdmxMsg. It encodes the message and dispatches it with this instance as the handler.
 * onResponse and onError later call the callback field set just before dispatch, so a later upload
 * on the same instance replaces it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUploadPersonalPic;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PersonalPicUploader extends AsnBase implements ResponseHandler {

	/**
	 * 上传个人图片
	 */
	public void uploadPersonalPic(byte[] auth, int ver, int uid, byte[] headPic, int type,
			UploadPicCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);

		ReqUploadPersonalPic reqUploadPersonalPic = new ReqUploadPersonalPic();
		// The picture bytes are always sent as headpic; type is only forwarded as a number.
		reqUploadPersonalPic.headpic = headPic;
		reqUploadPersonalPic.uid = BigInteger.valueOf(uid);
		reqUploadPersonalPic.type = BigInteger.valueOf(type);

		GoGirlPkt ydmxHoon = new GoGirlPkt();
		ydmxHoon.choiceId = GoGirlPkt.REQUPLOADPERSONALPIC_CID;
		ydmxHoon.requploadpersonalpic = reqUploadPersonalPic;

		PKTS pktUsingYdmxHoon = new PKTS();
		pktUsingYdmxHoon.choiceId = PKTS.GOGIRLPKT_CID;
		pktUsingYdmxHoon.gogirlpkt = ydmxHoon;
		msg.body = pktUsingYdmxHoon;
		byte[] result = encode(msg);

		// 监听
		this.callback = callback;
		// 发送请求
		Request mReq = new Request(result, this, false);
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	private UploadPicCallback callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg rspMsg = (YdmxMsg) decode(data);
		GoGirlPkt rspHoon = rspMsg.body.gogirlpkt;

		// The code is read before the null check on callback, so the reply is decoded even when no
		// callback is set.
		int retCode = rspHoon.rspuploadpersonalpic.retcode.intValue();
		// Every code is reported, accepted or rejected.
		if (callback != null) {
			callback.onPicUploaded(retCode);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Error codes and reply codes share one int parameter, so the receiver gets both
			// through the same call.
			callback.onPicUploaded(errorCode);
		}
	}

	public interface UploadPicCallback {
		void onPicUploaded(int retCode);
	}
}
