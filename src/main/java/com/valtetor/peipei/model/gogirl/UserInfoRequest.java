/*
 * Two requestUserInfo overloads share one private send. The first asks for a user's info by uid.
 * The second, told apart by its push id and Callback, reports the device OS version, model, push
 * token and app version. onResponse tells the replies apart by the GoGirlPkt choice id: a
 * get-user-info reply goes to userInfoCallback, and anything else is read as the report reply,
 * which calls callback only for a non-zero retcode. onError notifies every callback that has been
 * set, which means both of them if one object served both requests.
 */
package com.valtetor.peipei.model.gogirl;

import android.os.Build;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqReportAppInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.config.AppConfig;

import java.math.BigInteger;

/**
 * Loads a user's info by uid, or, given the push id, reports the device and push id of the
 * logged-in user so the server can reach it.
 */
public class UserInfoRequest extends AsnBase implements ResponseHandler {

	public interface UserInfoCallback {
		void onUserInfo(int result, GoGirlUserInfo user);
	}

	/** Hears only about a failed report. */
	public interface Callback {
		void onFetchFailed(int errorCode);
	}

	/**
	 * Each overload sets only its own field, and the other keeps whatever an earlier call stored.
	 */
	private UserInfoCallback userInfoCallback;
	private Callback callback;

	public void requestUserInfo(byte[] auth, int ver, int uid, UserInfoCallback callback) {
		ReqGetUserInfo req = new ReqGetUserInfo();
		req.uid = BigInteger.valueOf(uid);
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETUSERINFO_CID;
		gogirlPkt.reqgetuserinfo = req;
		// Stored before send queues the request, so the reply finds it.
		this.userInfoCallback = callback;
		send(auth, ver, gogirlPkt);
	}

	public void requestUserInfo(byte[] auth, int ver, int uid, String pushId, Callback callback) {
		ReqReportAppInfo req = new ReqReportAppInfo();
		req.uid = BigInteger.valueOf(uid);
		// String.valueOf turns a null RELEASE into the text "null" rather than throwing. The same
		// holds for MODEL below.
		req.osver = String.valueOf(Build.VERSION.RELEASE).getBytes();
		req.phoneos = AppConfig.PHONE_OS;
		req.phonebrand = String.valueOf(Build.MODEL).getBytes();
		// With no push id an empty token is sent rather than failing.
		req.token = pushId == null ? new byte[0] : pushId.getBytes();
		req.appver = BigInteger.valueOf(ver);
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQREPORTAPPINFO_CID;
		gogirlPkt.reqreportappinfo = req;
		// Only failures reach this callback, because onResponse ignores a report with retcode 0.
		this.callback = callback;
		send(auth, ver, gogirlPkt);
	}

	/**
	 * Shared by both overloads and sets no callback itself; each caller stores its own before
	 * calling.
	 */
	private void send(byte[] auth, int ver, GoGirlPkt gogirlPkt) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		// The choice id decides the reply type; any other choice falls through to the report
		// branch.
		if (gogirlPkt.choiceId == GoGirlPkt.RSPGETUSERINFO_CID) {
			RspGetUserInfo rsp = gogirlPkt.rspgetuserinfo;
			if (userInfoCallback != null) {
				int retcode = rsp.retcode.intValue();
				// The user info is handed on only for retcode 0. Example: retcode 3 gives
				// onUserInfo(3, null).
				userInfoCallback.onUserInfo(retcode, retcode == 0 ? rsp.userinfo : null);
			}
		} else if (callback != null && gogirlPkt.rspreportappinfo.retcode.intValue() != 0) {
			callback.onFetchFailed(gogirlPkt.rspreportappinfo.retcode.intValue());
		}
	}

	@Override
	public void onError(int errorCode) {
		// For one transport error both callbacks may fire, if this object served both kinds of
		// request.
		if (userInfoCallback != null) {
			userInfoCallback.onUserInfo(errorCode, null);
		}
		if (callback != null) {
			callback.onFetchFailed(errorCode);
		}
	}
}
