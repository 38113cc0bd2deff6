/*
 * Fetches the broadcast red packet tip for a user and currency type and reports it twice.
 * requestGoldInfo sends a ReqGetBroadcastRedPacketInfo in the usual GoGirlPkt, PKTS and YdmxMsg
 * nesting. onResponse turns retmsg and tip into strings, then calls onNoticeText and
 * onGoldInfoLoaded in that order with the same values. Failures of any kind reach only
 * onLoginRequired.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetBroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetBroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Fetches the hall red packet tip for one currency (type 0 gold, 1 silver).
 */
public class GoldInfoModel extends AsnBase implements ResponseHandler {

	/**
	 * All three methods are needed: a decoded reply triggers the first two and an error only the
	 * third.
	 */
	public interface GoldInfoCallback {
		void onGoldInfoLoaded(int retCode, String retMsg, Object tip);

		void onNoticeText(int retCode, String retMsg, Object tip);

		void onLoginRequired(int errorCode);
	}

	private GoldInfoCallback callback;

	public void requestGoldInfo(byte[] auth, int ver, int uid, int type, GoldInfoCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);
		ReqGetBroadcastRedPacketInfo req = new ReqGetBroadcastRedPacketInfo();
		req.type = BigInteger.valueOf(type);
		req.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETBROADCASTREDPACKETINFO_CID;
		gogirlPkt.reqgetbroadcastredpacketinfo = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		// Encoding happens before the callback field changes; the field is still set before the
		// request is handed to NetManager.
		NetRequest request = new NetRequest(encode(msg), this, false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		if (callback != null) {
			RspGetBroadcastRedPacketInfo rsp = msg.body.gogirlpkt.rspgetbroadcastredpacketinfo;
			int retCode = rsp.retcode.intValue();
			// Unlike the niuniu requests, a null retmsg or tip becomes an empty string instead of
			// throwing.
			String retMsg = rsp.retmsg == null ? "" : new String(rsp.retmsg);
			String tip = rsp.tip == null ? "" : new String(rsp.tip);
			// The tip is both the screen's notice and the kept gold info.
			callback.onNoticeText(retCode, retMsg, tip);
			// The order is fixed: the notice callback runs first, then onGoldInfoLoaded, and both
			// get the identical tip string.
			callback.onGoldInfoLoaded(retCode, retMsg, tip);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Every transport error code reaches onLoginRequired; no code is filtered here.
			callback.onLoginRequired(errorCode);
		}
	}
}
