/*
 * Requests the skill info of a uid and hands the reply's code and skill text list to a callback.
 * sendSkillInfoRequest stores the callback and sends the packet through NetManager with this
 * object as handler. onResponse forwards every decoded reply, and onError forwards the reason to
 * the callback's own onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetPersonSkillInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPersonSkillInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PersonSkillRequest extends AsnBase implements ResponseHandler {

	private PersonSkillCallback listener;

	public void sendSkillInfoRequest(byte[] auth, int ver, int uid, PersonSkillCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqGetPersonSkillInfo reqSkillInfo = new ReqGetPersonSkillInfo();
		reqSkillInfo.uid = BigInteger.valueOf(uid);
		// skillkind is fixed at 0; callers cannot choose it.
		reqSkillInfo.skillkind = BigInteger.valueOf(0);
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETPERSONSKILLINFO_CID;
		gogirlPkt.reqgetpersonskillinfo = reqSkillInfo;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onError(int reason) {
		// Unlike onResponse there is no null check here: the listener must have been set by
		// sendSkillInfoRequest before any error arrives.
		listener.onError(reason);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspGetPersonSkillInfo rsp = gogirlPkt.rspgetpersonskillinfo;
			// skillTextInfoList is passed on as an Object; the callback decides how to read it.
			listener.onSkillInfo(rsp.retcode.intValue(), rsp.skillTextInfoList);
		}
	}

	public interface PersonSkillCallback {
		public void onSkillInfo(int retcode, Object skillInfoList);
		public void onError(int reason);
	}
}
