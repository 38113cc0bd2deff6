/*
 * Front for the account-settings requests. The SMS-code, phone-binding and password calls hand off
 * to their own request objects, while the push-switch and chat-threshold requests are built here.
 * Each of those two fills a GoGirlPkt; send wraps it in a YdmxMsg, encodes it and sends it through
 * NetManager with this object as the response handler. onResponse or onError then reports a single
 * int code to the callback kept from the latest send.
 */
package com.valtetor.peipei.model.biz.account;

import com.valtetor.peipei.model.callback.GiftBuyCallback;
import com.valtetor.peipei.model.gogirl.BindPhone;
import com.valtetor.peipei.model.gogirl.GetMsgCode;
import com.valtetor.peipei.model.gogirl.SetPasswordModel;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSetBroadcastPushSwitch;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSetChatThreshold;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Phone and user settings: the SMS code, binding a phone, a new password by phone code, the push
 * switches and the chat threshold. One request per instance.
 */
public class BindPhoneModel extends AsnBase implements ResponseHandler {
	/**
	 * Set by send and read by onResponse and onError, so a reply goes to the callback of the
	 * latest send.
	 */
	private GiftBuyCallback callback;

	public void requestMsgCode(byte[] auth, int version, int uid, String phone, String picCode, GetMsgCode.MsgCodeListener listener) {
		new GetMsgCode().requestMsgCode(auth, version, uid, phone, picCode, listener);
	}

	public void bindPhone(byte[] auth, int version, int uid, String phone, String code, String password, BindPhone.BindCallback callback) {
		new BindPhone().request(auth, version, uid, phone, code, password, callback);
	}

	/** Sets a new password for the phone's account, proved by the SMS code. */
	public void bindPhone(byte[] auth, int version, String phone, String code, String password, SetPasswordModel.SetPasswordListener listener) {
		new SetPasswordModel().sendSetPassword(auth, version, phone, code, password, listener);
	}

	/** type 0 chat, 1 system, 2 gift, 3 ignore; status 1 on, 0 off. */
	public void setPushMode(byte[] auth, int version, int uid, int status, int type, GiftBuyCallback callback) {
		// Each int is widened to BigInteger because the encoded request fields are BigInteger; act
		// carries the on/off status.
		ReqSetBroadcastPushSwitch req = new ReqSetBroadcastPushSwitch();
		req.uid = BigInteger.valueOf(uid);
		req.type = BigInteger.valueOf(type);
		req.act = BigInteger.valueOf(status);
		GoGirlPkt pkt = new GoGirlPkt();
		// choiceId tells the encoder which member of the packet choice is set, so it must match
		// the field filled on the next line.
		pkt.choiceId = GoGirlPkt.REQSETBROADCASTPUSHSWITCH_CID;
		pkt.reqsetbroadcastpushswitch = req;
		send(auth, version, pkt, callback);
	}

	public void setChatThreshold(byte[] auth, int version, int uid, int threshold, GiftBuyCallback callback) {
		ReqSetChatThreshold req = new ReqSetChatThreshold();
		req.uid = BigInteger.valueOf(uid);
		req.threshold = BigInteger.valueOf(threshold);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQSETCHATTHRESHOLD_CID;
		pkt.reqsetchatthreshold = req;
		send(auth, version, pkt, callback);
	}

	private void send(byte[] auth, int version, GoGirlPkt pkt, GiftBuyCallback callback) {
		YdmxMsg ydmx = createYdmx(auth, version);
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = pkt;
		ydmx.body = pkts;
		// Stored before the request goes out, so a fast reply already finds it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmx), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		GoGirlPkt pkt = ((YdmxMsg) decode(data)).body.gogirlpkt;
		// Only the threshold reply or the push-switch reply is expected, so the code comes from
		// whichever is present, with the threshold one checked first.
		BigInteger retcode = pkt.rspsetchatthreshold != null ? pkt.rspsetchatthreshold.retcode
				: pkt.rspsetbroadcastpushswitch.retcode;
		if (callback != null) {
			callback.onBuyResult(retcode.intValue());
		}
	}

	@Override
	public void onError(int errorCode) {
		// Net errors reach the same onBuyResult as server codes, so the caller can tell them apart
		// only by value.
		if (callback != null) {
			callback.onBuyResult(errorCode);
		}
	}
}
