/*
 * Requests skill tip information for a user, an invited user and a type. It returns a
 * GoGirlDataInfoList through the result method of a two-method callback, or the failure type
 * through its error method. The request stores the callback and sends the encoded YdmxMsg, and
 * both reply handlers read that field.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSkillTipInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillTipInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class SkillTipInfoModel extends AsnBase implements ResponseHandler {

	private SkillTipInfoCallback callback;

	public interface SkillTipInfoCallback {
		/**
		 * obj carries the decoded skillTipInfo as a GoGirlDataInfoList, which may be null; the
		 * declared type is Object.
		 */
		public void onSkillTipInfoResult(int retCode ,Object obj);
		
		public void onSkillTipInfoError(int errorType);
	}

	public void requestSkillTipInfo(byte[] auth, int appVer, int uid,
			int inviteduid, int type, SkillTipInfoCallback callback) {

		YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

		ReqGetSkillTipInfo requestInfo = new ReqGetSkillTipInfo();
		requestInfo.uid = BigInteger.valueOf(uid);
		requestInfo.type = BigInteger.valueOf(type);
		requestInfo.inviteduid = BigInteger.valueOf(inviteduid);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETSKILLTIPINFO_CID;
		gogirlpkt.reqgetskilltipinfo = requestInfo;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		ydmx.body = pkts;
		byte[] content = encode(ydmx);

		NetRequest request = new NetRequest(content, this, false);

		{
			this.callback = callback;
		}

		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] outPktBuf) {

		YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(outPktBuf);

		GoGirlPkt gogirlpkt = ydmx.body.gogirlpkt;

		SkillTipInfoCallback tempCallback = callback;
		if (tempCallback != null) {

			RspGetSkillTipInfo rspGetSkillTipInfo = gogirlpkt.rspgetskilltipinfo;

			int retCode = rspGetSkillTipInfo.retcode.intValue();
			
			GoGirlDataInfoList obj = rspGetSkillTipInfo.skillTipInfo;
			
			// No retCode filter: the callback gets every decoded reply and must judge retCode
			// itself.
			tempCallback.onSkillTipInfoResult(retCode,obj);
		}
	}

	@Override
	public void onError(int failType) {
		// Relies on requestSkillTipInfo having stored a callback before any error is delivered.
		callback.onSkillTipInfoError(failType);
	}

}
