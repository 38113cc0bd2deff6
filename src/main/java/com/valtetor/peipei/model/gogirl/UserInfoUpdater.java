/*
 * Sends a user's profile fields (nick, sex, birthday, email and phone) and reports the result
 * code. updateUserInfo fills a ReqUpdateUserInfo and nests it in a GoGirlPkt, a PKTS and a YdmxMsg
 * from createYdmx. It encodes the message and dispatches it with this instance as the handler.
 * onResponse and onError then call the callback stored by the latest updateUserInfo.
 */
package com.valtetor.peipei.model.gogirl;

import android.text.TextUtils;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUpdateUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspUpdateUserInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class UserInfoUpdater extends AsnBase implements ResponseHandler {

	/**
	 * 更新用户信息
	 */
	public void updateUserInfo(byte[] auth, int ver, int uid, String nick, int sex, long birthday,
			String email, String phone, UpdateUserInfoCallback callback) {

		YdmxMsg msg = createYdmx(auth, ver);

		ReqUpdateUserInfo reqUpdatePersonalInfo = new ReqUpdateUserInfo();
		// birthday is a long, and BigInteger.valueOf keeps its full 64-bit value.
		reqUpdatePersonalInfo.birthday = BigInteger.valueOf(birthday);
		// TextUtils.isEmpty is true for both null and "", so either one sends an empty byte array
		// instead of failing on getBytes.
		if (TextUtils.isEmpty(email)) {
			reqUpdatePersonalInfo.email = "".getBytes();
		} else {
			reqUpdatePersonalInfo.email = email.getBytes();
		}
		// nick and phone get no such check, so a null value throws NullPointerException here.
		reqUpdatePersonalInfo.nick = nick.getBytes();
		reqUpdatePersonalInfo.phone = phone.getBytes();
		// revint and revstr are always sent as 0 and as empty bytes.
		reqUpdatePersonalInfo.revint = BigInteger.valueOf(0);
		reqUpdatePersonalInfo.revstr = "".getBytes();
		reqUpdatePersonalInfo.sex = BigInteger.valueOf(sex);
		reqUpdatePersonalInfo.uid = BigInteger.valueOf(uid);

		GoGirlPkt ydmxHoon = new GoGirlPkt();
		ydmxHoon.choiceId = GoGirlPkt.REQUPDATEUSERINFO_CID;
		ydmxHoon.requpdateuserinfo = reqUpdatePersonalInfo;

		PKTS pktUsingYdmxHoon = new PKTS();
		pktUsingYdmxHoon.choiceId = PKTS.GOGIRLPKT_CID;
		pktUsingYdmxHoon.gogirlpkt = ydmxHoon;
		msg.body = pktUsingYdmxHoon;

		byte[] result = encode(msg);

		// 监听
		this.callback = callback;
		// 发送请求
		Request mReq = new Request(result, this, false);
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	private UpdateUserInfoCallback callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg rspMsg = (YdmxMsg) decode(data);
		GoGirlPkt rspHoon = rspMsg.body.gogirlpkt;
		if (callback != null) {
			RspUpdateUserInfo rsp = rspHoon.rspupdateuserinfo;
			int retCode = rsp.retcode.intValue();
			// A reply code rejected by checkRetCode produces no callback.
			if (checkRetCode(retCode)) {
				callback.onUserInfoUpdated(retCode);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Error codes skip checkRetCode and reach the callback whenever one is set.
			callback.onUserInfoUpdated(errorCode);
		}
	}

	public interface UpdateUserInfoCallback {
		void onUserInfoUpdated(int retCode);
	}
}
