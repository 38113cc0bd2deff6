/*
 * The exchange address goes through its own request model. The ledger request builds its packet
 * here and is its own response handler, keeping the callback in a field between sending and reply.
 */
package com.valtetor.peipei.model.biz.store;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.callback.DaybookCallback;
import com.valtetor.peipei.model.gogirl.ExchangeUrlRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetDaybookList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetDaybookList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * The store's requests: the exchange page's address, and the logged-in user's ledger of one coin
 * type (gold, silver or points), one page at a time.
 */
public class ExchangeRequest extends AsnBase implements ResponseHandler {
	/**
	 * Set by requestDaybook and read by the replies. A later request replaces it, so overlapping
	 * ledger requests both report to the last callback.
	 */
	private DaybookCallback callback;

	public void request(byte[] auth, int version, int uid, ExchangeUrlRequest.ExchangeUrlCallback callback) {
		// The exchange-address callback goes straight to the model and does not touch the callback
		// field.
		new ExchangeUrlRequest().send(auth, version, uid, callback);
	}

	public void requestDaybook(Context context, int type, int start, int num, DaybookCallback callback) {
		GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo(context);
		if (userInfo == null) {
			// Without a user nothing is sent and the callback is never called.
			return;
		}
		// Stored only after the user check, so a call that returns early leaves the earlier
		// callback in place.
		this.callback = callback;
		ReqGetDaybookList req = new ReqGetDaybookList();
		req.selfuid = userInfo.uid;
		// selfuid and uid are both the logged-in user, so the ledger asked for is always one's
		// own.
		req.uid = userInfo.uid;
		req.start = BigInteger.valueOf(start);
		req.num = BigInteger.valueOf(num);
		req.type = BigInteger.valueOf(type);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQGETDAYBOOKLIST_CID;
		pkt.reqgetdaybooklist = req;
		YdmxMsg ydmx = createYdmx(userInfo.auth, BAApplication.appVersion);
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = pkt;
		ydmx.body = pkts;
		// this is the response handler, so the reply comes back to onResponse or onError.
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmx), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		RspGetDaybookList rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspgetdaybooklist;
		if (callback != null) {
			// A reply without total reports 0 as the total.
			callback.onDaybookResult(rsp.retcode.intValue(), rsp.daybooklist, rsp.total == null ? 0 : rsp.total.intValue());
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// On a network error the list is null and the total 0.
			callback.onDaybookResult(errorCode, null, 0);
		}
	}
}
