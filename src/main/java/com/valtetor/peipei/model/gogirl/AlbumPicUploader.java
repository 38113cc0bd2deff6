/*
 * Builds one album-picture upload request, sends it, and turns the reply into a callback.
 * uploadAlbumPic wraps a ReqUploadAlbumPicV2 in a GoGirlPkt, wraps that in a PKTS, and sets the
 * PKTS as the body of a YdmxMsg from createYdmx. It encodes the message and hands it to
 * RequestDispatcher with this object as the handler. The dispatcher later calls onResponse or
 * onError, and both read the callback stored by the latest uploadAlbumPic call, so a second upload
 * on the same instance replaces it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUploadAlbumPicV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspUploadAlbumPicV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AlbumPicUploader extends AsnBase implements ResponseHandler {

	/**
	 * 上传专辑图片
	 */
	public void uploadAlbumPic(byte[] auth, int ver, int uid, int albumId, byte[] mBitmapBuffer,
			String pictitle, String picdesc, int islastone, UploadAlbumPicCallback callback) {
		// The auth bytes and ver go into the envelope through createYdmx; the fields below only
		// fill the body.
		YdmxMsg msg = createYdmx(auth, ver);

		ReqUploadAlbumPicV2 reqUploadAlbumPicV2 = new ReqUploadAlbumPicV2();
		reqUploadAlbumPicV2.albumid = BigInteger.valueOf(albumId);
		reqUploadAlbumPicV2.islastone = BigInteger.valueOf(islastone);
		reqUploadAlbumPicV2.pic = mBitmapBuffer;
		// getBytes uses the platform default charset, and a null title or description throws
		// NullPointerException before anything is sent.
		reqUploadAlbumPicV2.picdesc = picdesc.getBytes();
		reqUploadAlbumPicV2.pictitle = pictitle.getBytes();
		reqUploadAlbumPicV2.uid = BigInteger.valueOf(uid);
		GoGirlPkt ydmxHoon = new GoGirlPkt();
		// choiceId must match the field that is set, here requploadalbumpicv2, so the encoder
		// picks that alternative; the same pairing is repeated one level up for PKTS.
		ydmxHoon.choiceId = GoGirlPkt.REQUPLOADALBUMPICV2_CID;
		ydmxHoon.requploadalbumpicv2 = reqUploadAlbumPicV2;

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

	private UploadAlbumPicCallback callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg rspMsg = (YdmxMsg) decode(data);
		GoGirlPkt rspHoon = rspMsg.body.gogirlpkt;

		RspUploadAlbumPicV2 resp = rspHoon.rspuploadalbumpicv2;
		int retCode = resp.retcode.intValue();
		// Only codes that checkRetCode accepts reach the callback, and any other reply ends with
		// no call. charmnum is narrowed with intValue, which keeps only its low 32 bits.
		if (callback != null && checkRetCode(retCode)) {
			callback.onAlbumPicUploaded(retCode, resp.charmnum.intValue());
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// A transport error reports a charm count of 0.
			callback.onAlbumPicUploaded(errorCode, 0);
		}
	}

	public interface UploadAlbumPicCallback {
		void onAlbumPicUploaded(int retCode, int charmNum);
	}
}
