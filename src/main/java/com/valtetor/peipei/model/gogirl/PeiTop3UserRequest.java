/*
 * Asks for num users of the given sex for uid by sending a ReqPeiGenTop3UserV2 in a GoGirlPkt,
 * PKTS and a YdmxMsg through NetManager. The decoded RspPeiGenTop3UserV2 goes to onResult with its
 * retcode and message text. A network error goes to the same method with the reason and two nulls.
 * Each send replaces the stored listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiGenTop3UserV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGenTop3UserV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Asks the server for companions of one sex to call, with the caller's free minutes.
 */
public class PeiTop3UserRequest extends AsnBase implements ResponseHandler {

	/**
	 * Callback of the last sendGenTop3User on this instance.
	 */
	private PeiTop3UserCallback listener;

	public void sendGenTop3User(byte[] auth, int ver, int uid, int sex, int num, PeiTop3UserCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiGenTop3UserV2 genTop3User = new ReqPeiGenTop3UserV2();
		genTop3User.uid = BigInteger.valueOf(uid);
		genTop3User.sex = BigInteger.valueOf(sex);
		// sex and num go to the server as given, with no range check here.
		genTop3User.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		// choice tag of reqpeigentop3userv2 (29276)
		gogirlPkt.choiceId = GoGirlPkt.REQPEIGENTOP3USERV2_CID;
		gogirlPkt.reqpeigentop3userv2 = genTop3User;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		// Stored before sendRequest, so the reply path finds it.
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PeiTop3UserCallback {
		/**
		 * retMsg and rsp are both null only on a network error; retcode then holds the error
		 * reason instead of a server code.
		 */
		public void onResult(int retcode, String retMsg, RspPeiGenTop3UserV2 rsp);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiGenTop3UserV2 rsp = gogirlPkt.rsppeigentop3userv2;
			// The reply must carry retmsg, since it is decoded in the default charset without a
			// null check.
			listener.onResult(rsp.retcode.intValue(), new String(rsp.retmsg), rsp);
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.onResult(reason, null, null);
		}
	}
}
