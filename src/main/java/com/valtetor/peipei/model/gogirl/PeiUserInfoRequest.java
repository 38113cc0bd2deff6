/*
 * Asks the server for one user's info by uid and passes the reply's code, message and PeiUserInfo
 * to a callback. The callback is stored before sending through NetManager with this object as
 * handler. onResponse and onError both read it, and it is never cleared, so every later response
 * on this instance reaches the same callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.PeiUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiGetUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGetUserInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PeiUserInfoRequest extends AsnBase implements ResponseHandler {

	private PeiUserInfoCallback listener;

	public void sendGetUserInfo(byte[] auth, int ver, int uid, PeiUserInfoCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiGetUserInfo getUserInfo = new ReqPeiGetUserInfo();
		getUserInfo.uid = BigInteger.valueOf(uid);
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQPEIGETUSERINFO_CID;
		gogirlPkt.reqpeigetuserinfo = getUserInfo;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PeiUserInfoCallback {
		public void onResult(int retcode, String retMsg, Object peiUser);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiGetUserInfo rsp = gogirlPkt.rsppeigetuserinfo;
			String retMsg = new String(rsp.retmsg);
			PeiUserInfo peiUser = rsp.peiuser;
			// Every decoded reply is passed on whatever its retcode; there is no checkRetCode
			// filter as in the session and ping requests.
			listener.onResult(rsp.retcode.intValue(), retMsg, peiUser);
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			// Errors reuse onResult with the reason as retcode and null message and user, so
			// callers must handle the nulls.
			listener.onResult(reason, null, null);
		}
	}
}
