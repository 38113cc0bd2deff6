/*
 * Wraps a ReqGetCommentReplyInfo in GoGirlPkt, PKTS and YdmxMsg, sends it through NetManager and
 * routes the decoded reply to one stored callback. Success needs retcode 0. Any other server code
 * and any network error code both arrive at onFailure, so the caller sees one int without knowing
 * its source.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetCommentReplyInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetCommentReplyInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * The comments of one dynamic with their replies.
 */
public class DynamicActionApi extends AsnBase implements ResponseHandler {

	public interface DynamicActionCallback {
		/** extra is the RspGetCommentReplyInfo when result is 0. */
		void onSuccess(int result, Object extra);

		void onFailure(int result);
	}

	private DynamicActionCallback callback;

	/**
	 * Every int is widened to BigInteger for its protocol field, with no range checks.
	 */
	public void requestCommentList(byte[] auth, int ver, int uid, int type, int relativeId, int topicUid, int topicId,
			int start, int num, DynamicActionCallback callback) {
		ReqGetCommentReplyInfo req = new ReqGetCommentReplyInfo();
		req.type = BigInteger.valueOf(type);
		req.uid = BigInteger.valueOf(uid);
		req.relativeid = BigInteger.valueOf(relativeId);
		req.topicuid = BigInteger.valueOf(topicUid);
		req.topicid = BigInteger.valueOf(topicId);
		req.start = BigInteger.valueOf(start);
		req.num = BigInteger.valueOf(num);
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETCOMMENTREPLYINFO_CID;
		gogirlPkt.reqgetcommentreplyinfo = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ydmxMsg.body = pkts;
		// The callback is set before the send, so it is in place when onResponse runs; a reused
		// instance answers only its latest callback.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspGetCommentReplyInfo rsp = ydmxMsg.body.gogirlpkt.rspgetcommentreplyinfo;
		if (callback == null) {
			return;
		}
		int retcode = rsp.retcode.intValue();
		if (retcode == 0) {
			// result is always 0 here, and the whole rsp travels as extra.
			callback.onSuccess(retcode, rsp);
		} else {
			callback.onFailure(retcode);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onFailure(errorCode);
		}
	}
}
