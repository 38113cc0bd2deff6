/*
 * Sends ReqGetUserDynamicsInfoV2 wrapped the same way as the other gogirl requests, then turns a
 * successful reply into a DynamicCommentInfo for the listener. The type asked for is kept in a
 * field and returned as what, so one listener can tell list kinds apart. Server failures and
 * network failures share onLoadFailed.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.entity.DynamicCommentInfo;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserDynamicsInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserDynamicsInfoV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * One page of a dynamics list (type 0 all, 1 mine, or a user's own list) with the comments on its
 * dynamics.
 */
public class DynamicListApi extends AsnBase implements ResponseHandler {

	public interface DynamicActionListener {
		/** data is a DynamicCommentInfo; what is the list type asked for. */
		void onDataLoaded(int what, Object data, int result);

		void onLoadFailed(int result);
	}

	private DynamicActionListener listener;
	private int type;

	public void requestDynamicList(byte[] auth, int ver, int uid, int type, int start, int num, DynamicActionListener listener) {
		ReqGetUserDynamicsInfoV2 req = new ReqGetUserDynamicsInfoV2();
		req.uid = BigInteger.valueOf(uid);
		req.type = BigInteger.valueOf(type);
		req.start = BigInteger.valueOf(start);
		req.num = BigInteger.valueOf(num);
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETUSERDYNAMICSINFOV2_CID;
		gogirlPkt.reqgetuserdynamicsinfov2 = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ydmxMsg.body = pkts;
		this.listener = listener;
		// Kept for onResponse; a second request on the same instance overwrites it and the
		// listener, so a reply to the first would carry the second's type.
		this.type = type;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspGetUserDynamicsInfoV2 rsp = ydmxMsg.body.gogirlpkt.rspgetuserdynamicsinfov2;
		if (listener == null) {
			return;
		}
		int retcode = rsp.retcode.intValue();
		if (retcode == 0) {
			listener.onDataLoaded(type, new DynamicCommentInfo(rsp.dynamicsinfolist, rsp.commentlist,
					rsp.isend == null ? 0 : rsp.isend.intValue()), retcode);
		} else {
			listener.onLoadFailed(retcode);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (listener != null) {
			listener.onLoadFailed(errorCode);
		}
	}
}
