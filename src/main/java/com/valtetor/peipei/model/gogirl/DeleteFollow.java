/*
 * Sends a request that removes one follow relation, identified by followuid and uid, then reports
 * the server's return code through a callback. The two ids are nested in a ReqDelFollowByUid
 * inside GoGirlPkt and PKTS within a YdmxMsg. The message is encoded and queued on the shared
 * NetManager with this object as the response handler. Replies and failures both arrive at
 * onDeleteFollowResult.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDelFollowByUid;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteFollow extends AsnBase implements ResponseHandler{

	DeleteFollowCallback	callback	= null;

	public interface DeleteFollowCallback {
		public void onDeleteFollowResult(int retCode);
	}

	/**
	 * followuid comes before uid in the parameter list; both are ints, so a swapped call compiles
	 * and sends the ids reversed.
	 */
	public void sendDeleteFollow(byte[] sn, int ver, int followuid, int uid,
			DeleteFollowCallback callback) {
		// 1.创建交换包
		YdmxMsg ydmxMsg = createYdmx(sn,
				ver);
		// 2.填充交换包
		// 2.1填充请求包
		ReqDelFollowByUid reqDeleteFollowByUid = new ReqDelFollowByUid();
		reqDeleteFollowByUid.followuid = BigInteger.valueOf(followuid);
		reqDeleteFollowByUid.uid = BigInteger.valueOf(uid);
		// 2.1.1填充请求包外层
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQDELFOLLOWBYUID_CID;
		gogirlPkt.reqdelfollowbyuid = reqDeleteFollowByUid;
		// 2.2.2填充请求包外层
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		// 2.3把请求包串编码成byte[]
		ydmxMsg.body = pkts;
		byte[] reqBuff = encode(ydmxMsg);
		// 3.创建请求
		NetRequest req = new NetRequest(reqBuff, this, false);
		// 5.获得回调
		this.callback = callback;
		// 6.发送请求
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
			int retCode = gogirlPkt.rspdelfollowbyuid.retcode.intValue();
			// A code rejected by checkRetCode leaves the caller with no notification.
			if (checkRetCode(retCode)) {
				callback.onDeleteFollowResult(retCode);
			}
		}
	}

	@Override
	public void onError(int error) {
		if (callback != null) {
			// Failures reuse the result method, so callers receive the network error number where
			// a return code would be.
			callback.onDeleteFollowResult(error);
		}
	}

}
