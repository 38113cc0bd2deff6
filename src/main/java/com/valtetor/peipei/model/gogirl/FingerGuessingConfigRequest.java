/*
 * Requests the finger-guessing configuration for one user and passes its gift list to a callback.
 * send wraps the uid in ReqGetFingerGuessingConfig, nests it in GoGirlPkt, PKTS and the YdmxMsg
 * envelope, encodes it and queues it on NetManager. The callback is stored just before sending.
 * onResponse delivers the gift list, and onError delivers the failure reason through onFailure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetFingerGuessingConfig;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetFingerGuessingConfig;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class FingerGuessingConfigRequest extends AsnBase implements ResponseHandler {

	private FingerGuessingCallback callback;

	public void send(byte[] auth, int ver, int uid, FingerGuessingCallback fingerGuessingCallback) {
		YdmxMsg request = createYdmx(auth, ver);
		ReqGetFingerGuessingConfig reqConfig = new ReqGetFingerGuessingConfig();
		reqConfig.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		// choiceId marks reqgetfingerguessingconfig as the member present in the packet.
		gogirlpkt.choiceId = GoGirlPkt.REQGETFINGERGUESSINGCONFIG_CID;
		gogirlpkt.reqgetfingerguessingconfig = reqConfig;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		// The parameter is stored under the callback field that both handler methods read.
		this.callback = fingerGuessingCallback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;
		if (callback != null) {
			RspGetFingerGuessingConfig rspConfig = gogirlpkt.rspgetfingerguessingconfig;
			int retCode = rspConfig.retcode.intValue();
			GiftInfoList giftList = rspConfig.giftlist;
			// No checkRetCode filter is applied here. Every decoded response reaches onGiftList
			// with its raw code, and the list is typed as Object in the interface.
			callback.onGiftList(retCode, giftList);
		}
	}

	@Override
	public void onError(int reason) {
		// No null check is made, so send must have been called with a non-null callback before any
		// error can be reported.
		callback.onFailure(reason);
	}

	public interface FingerGuessingCallback {
		void onGiftList(int retCode, Object giftList);
		void onFailure(int reason);
	}
}
