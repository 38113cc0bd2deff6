/*
 * Requests a skill gift list for a user, an invited user and a type, and reports through a
 * callback that has separate result and error methods. requestSkillGiftList stores the callback
 * and sends the encoded request; onResponse passes the decoded list and onError passes the failure
 * type.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSkillGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.SkillGiftInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class SkillGiftListModel extends AsnBase implements ResponseHandler {

	private SkillGiftListCallback callback;

	/**
	 * Results and transport errors arrive on different methods here, unlike the single-method
	 * callbacks of the neighbouring models.
	 */
	public interface SkillGiftListCallback {
		/**
		 * Declared as Object, but onResponse passes a SkillGiftInfoList, possibly null, so callers
		 * cast it.
		 */
		public void onSkillGiftListResult(int retCode ,Object obj);
		
		public void onSkillGiftListError(int errorType);
	}

	public void requestSkillGiftList(byte[] auth, int appVer, int uid,
			 int inviteduid,int type, SkillGiftListCallback callback) {

		YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

		ReqGetSkillGiftList requestInfo = new ReqGetSkillGiftList();
		requestInfo.uid = BigInteger.valueOf(uid);
		// All three values are wrapped as BigInteger in the request; type is sent to the server
		// here.
		requestInfo.type = BigInteger.valueOf(type);
		requestInfo.inviteduid = BigInteger.valueOf(inviteduid);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETSKILLGIFTLIST_CID;
		gogirlpkt.reqgetskillgiftlist = requestInfo;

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

		SkillGiftListCallback tempCallback = callback;
		if (tempCallback != null) {

			RspGetSkillGiftList rspGetSkillGiftList = gogirlpkt.rspgetskillgiftlist;

			int retCode = rspGetSkillGiftList.retcode.intValue();
			
			SkillGiftInfoList obj = rspGetSkillGiftList.skillGiftInfoList;
			
			// Every decoded reply reaches the callback whatever its retCode; no checkRetCode
			// filter is applied.
			tempCallback.onSkillGiftListResult(retCode,obj);
		}
	}

	@Override
	public void onError(int failType) {
		// Depends on requestSkillGiftList having stored a callback before any error is delivered.
		callback.onSkillGiftListError(failType);
	}

}
