/*
 * A process-wide singleton that builds the get-user-property packet and sends it through
 * NetManager with itself as the response handler. It decodes the reply for the listener saved by
 * the last request. The listener field is the only shared state: requestUserProperty sets it,
 * release clears it, and onResponse and onError read it. A reply that arrives after release is
 * therefore dropped.
 */
package com.valtetor.peipei.model.biz.property;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.model.listener.UserPropertyListener;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserProperty;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserProperty;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Loads a user's balances. One listener at a time; release() drops it when its screen closes.
 */
public class UserPropertyBiz extends AsnBase implements ResponseHandler {
	private static UserPropertyBiz instance;
	private UserPropertyListener listener;

	/**
	 * synchronized so two threads asking first cannot create two instances.
	 */
	public static synchronized UserPropertyBiz getInstance() {
		if (instance == null) {
			instance = new UserPropertyBiz();
		}
		return instance;
	}

	public void requestUserProperty(Context context, int uid, UserPropertyListener listener) {
		// Each request replaces the listener, so with two requests in flight both replies go to
		// the latest listener.
		this.listener = listener;
		ReqGetUserProperty req = new ReqGetUserProperty();
		req.uid = BigInteger.valueOf(uid);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQGETUSERPROPERTY_CID;
		pkt.reqgetuserproperty = req;
		// Sends even with no logged-in user, with empty auth bytes in place of the user's.
		byte[] auth = BAApplication.userInfo != null ? BAApplication.userInfo.auth : "".getBytes();
		YdmxMsg ydmx = createYdmx(auth, BAApplication.appVersion);
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = pkt;
		ydmx.body = pkts;
		// this is the response handler, so the reply comes back to onResponse or onError below.
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmx), this, false));
	}

	public void release() {
		listener = null;
	}

	@Override
	public void onResponse(byte[] data) {
		RspGetUserProperty rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspgetuserproperty;
		// Read once into a local, so a release() between the null check and the call cannot null
		// it mid-use.
		UserPropertyListener current = listener;
		if (current != null) {
			// The property is handed on only for retcode 0; any other code gets null with the
			// code.
			current.onUserPropertyResult(rsp.retcode.intValue(), rsp.retcode.intValue() == 0 ? rsp.userproperty : null);
		}
	}

	@Override
	public void onError(int errorCode) {
		UserPropertyListener current = listener;
		if (current != null) {
			// A network error code is reported through the same method as a server retcode, always
			// with a null property.
			current.onUserPropertyResult(errorCode, null);
		}
	}
}
