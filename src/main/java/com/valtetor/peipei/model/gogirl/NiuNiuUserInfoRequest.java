/*
 * Sends a ReqNiuNiuGetUserInfo for the caller's uid inside a GoGirlPkt, PKTS and a YdmxMsg, then
 * passes the decoded RspNiuNiuGetUserInfo to the callback. onResponse forwards the retcode, the
 * retmsg text and the userinfo structure; onError forwards only the network error code. Each send
 * overwrites the stored callback, so one instance serves one outstanding query.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuGetUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetUserInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Asks where the local player sits in niuniu (NiuNiuUserInfo: room, game, seat), so a table left
 * open can be joined again.
 */
public class NiuNiuUserInfoRequest extends AsnBase implements ResponseHandler {

	/**
	 * userInfo is the reply's userinfo field passed on as received; the receiver judges success
	 * from retcode.
	 */
	public interface NiuNiuUserInfoCallback {
		void onNiuNiuUserInfoReceived(int retcode, String retmsg, NiuNiuUserInfo userInfo);

		void onNiuNiuUserInfoFailed(int errorCode);
	}

	private NiuNiuUserInfoCallback callback;

	public void send(byte[] auth, int ver, int selfId, NiuNiuUserInfoCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuGetUserInfo req = new ReqNiuNiuGetUserInfo();
		req.uid = BigInteger.valueOf(selfId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUGETUSERINFO_CID;
		gogirlPkt.reqniuniugetuserinfo = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Stored before the request is handed to NetManager, so the reply path has it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuGetUserInfo rsp = ydmxMsg.body.gogirlpkt.rspniuniugetuserinfo;
		if (callback != null) {
			// retmsg is turned into a String in the default charset without a null check, so the
			// reply must carry it.
			callback.onNiuNiuUserInfoReceived(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.userinfo);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onNiuNiuUserInfoFailed(errorCode);
		}
	}
}
