/*
 * Sends a request to delete one album of a user and reports the server's return code through a
 * caller-supplied callback. The send method nests the ids in a GoGirlPkt inside the PKTS body of a
 * YdmxMsg. It encodes the message and queues it on the shared NetManager, with this object as the
 * response handler. Both onResponse and onError report through the callback saved by the latest
 * send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDelAlbum;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteAlbum extends AsnBase implements ResponseHandler {

	/**
	 * Holds the callback from the most recent send; sending again on the same instance replaces
	 * it, so any later reply goes to the newer callback.
	 */
	DeleteAlbumCallback		callback	= null;

	public interface DeleteAlbumCallback {
		public void onDeleteAlbumResult(int retCode);
	}

	public void sendDeleteAlbum(byte[] sn,
			int ver, int uid, int albumId,
			DeleteAlbumCallback callback) {
		// 1.创建交换包
		YdmxMsg ydmxMsg = createYdmx(sn,
				ver);
		// 2.填充交换包
		// 2.1填充请求包
		ReqDelAlbum reqDeleteAlbum = new ReqDelAlbum();
		reqDeleteAlbum.albumid = BigInteger.valueOf(albumId);
		reqDeleteAlbum.uid = BigInteger.valueOf(uid);
		// 2.1.1填充请求包外层
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQDELALBUM_CID;
		gogirlPkt.reqdelalbum = reqDeleteAlbum;
		// 2.2.2填充请求包外层
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		// 2.3把请求包串编码成byte[]
		ydmxMsg.body = pkts;
		byte[] reqBuff = encode(ydmxMsg);
		// 3.创建请求
		NetRequest req = new NetRequest(reqBuff, this, false);
		// 4.获得回调
		this.callback = callback;
		// 5.发送请求
		NetManager.getInstance().sendRequest(req);
	}

	@Override
	public void onResponse(byte[] reponse) {
		// 1.解码回应包
		YdmxMsg ydmxMsg = (YdmxMsg) decode(reponse);
		// 2.获得回应包外壳
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		// 3.通知回调
		if (callback != null) {
			int retCode = gogirlPkt.rspdelalbum.retcode.intValue();
			// The callback runs only when checkRetCode accepts the code; otherwise the reply is
			// dropped and the caller is never notified.
			if (checkRetCode(retCode)) {
				callback.onDeleteAlbumResult(retCode);
			}
		}
	} 

	@Override
	public void onError(int error) {
		if (callback != null) {
			// Network failures reuse the result method, so the caller receives the error number
			// where a server return code would be.
			callback.onDeleteAlbumResult(error);
		}

	}
}
