/*
 * Sends one request that adds a list of skills for a user and hands the server's return code and
 * message to a caller-supplied callback. sendAddSkill puts the request inside a GoGirlPkt, then
 * inside a PKTS, then into the envelope from createYdmx. It encodes the result and queues it on
 * NetManager, with this object as the response handler. The reply comes back through onResponse,
 * and a transport failure through onError. Both report to the callback stored by the latest send,
 * so one instance follows one outstanding request at a time.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddSkillv2;
import com.valtetor.peipei.protocol.asn.gogirl.RspAddSkillv2;
import com.valtetor.peipei.protocol.asn.gogirl.SkillInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AddSkillRequest extends AsnBase implements ResponseHandler {
	
	private AddSkillCallback callback;

	public interface AddSkillCallback {

		public void onResult(int retcode, String retMsg);
		public void onError(int error);
		
	}

	public void sendAddSkill(byte[] auth, int ver, int uid, SkillInfoList skillList, AddSkillCallback mcallback) {
		YdmxMsg reqYdmxMsg = createYdmx(auth, ver);
		ReqAddSkillv2 reqmsg = new ReqAddSkillv2();
		reqmsg.uid=BigInteger.valueOf(uid);
		reqmsg.skillInfoList=skillList;
		
		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = GoGirlPkt.REQADDSKILLV2_CID;
		gogirl.reqaddskillv2 = reqmsg;
	
		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = gogirl;
		
		reqYdmxMsg.body = pkt;
		byte[] msg = encode(reqYdmxMsg);
		NetRequest req = new NetRequest(msg, this, false);
		// The callback is stored before the request is queued, so a reply that is handled as soon
		// as sendRequest runs still finds it.
		this.callback = mcallback;
		NetManager.getInstance().sendRequest(req);

	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg =(YdmxMsg) AsnBase.decode(data);
		// The choice ids are not checked before the GoGirl branch and then the add-skill reply
		// branch are read.
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {

			RspAddSkillv2 res = rsp.rspaddskillv2;
			int retcode = res.retcode.intValue();
			// The reply bytes become text in the platform default charset.
			String msg = new String(res.retmsg);
			callback.onResult(retcode, msg);
		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}
	
}
