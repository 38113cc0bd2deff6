/*
 * Asks the server for a recharge number for a user and a recharge id, with an anonymity flag and
 * the app's OS tag. The whole response object goes to RechargeNoCallback. Unlike the sibling
 * requests, the GoGirlPkt and PKTS choice ids here are set from integer literals. The callback
 * receives the raw RspGetRechargeNoV2 on success and null on failure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRechargeNoV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRechargeNoV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RechargeNoRequest extends AsnBase implements ResponseHandler {

	private RechargeNoCallback callback;

	public void requestRechargeNo(byte[] byteTLV, int seq, int uid, BigInteger money, int isAnonymous, RechargeNoCallback callback) {
		YdmxMsg msg = createYdmx(byteTLV, seq);

		ReqGetRechargeNoV2 reqData = new ReqGetRechargeNoV2();
		reqData.uid = BigInteger.valueOf(uid);
		// AppConfig.PHONE_OS fills fromos, so the OS tag comes from configuration rather than from
		// the caller.
		reqData.fromos = AppConfig.PHONE_OS;
		// The BigInteger passed as money is stored in rechargeid as is, with no conversion.
		reqData.rechargeid = money;
		reqData.isanonymous = BigInteger.valueOf(isAnonymous);

		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = -2147455375;
		gogirl.reqgetrechargenov2 = reqData;

		PKTS packet = new PKTS();
		packet.choiceId = -2147455648;
		packet.gogirlpkt = gogirl;
		msg.body = packet;

		byte[] reqData2 = encode(msg);
		NetRequest request = new NetRequest(reqData2, this, false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		GoGirlPkt gogirl = ((YdmxMsg) msg).body.gogirlpkt;
		if (callback != null) {
			RspGetRechargeNoV2 rspdata = gogirl.rspgetrechargenov2;
			// retcode is converted twice, once for the checkRetCode test and once for the
			// callback; a rejected code produces no callback.
			if (checkRetCode(rspdata.retcode.intValue())) {
				callback.onRechargeNo(rspdata.retcode.intValue(), rspdata);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onRechargeNo(errorCode, null);
		}
	}

	public interface RechargeNoCallback {

		void onRechargeNo(int retCode, RspGetRechargeNoV2 rspData);

	}
}
