/*
 * Reports a skill for a given reason. tipoffSkill packs the acting uid, a reason id, a free-text
 * reason, the skill id and skillUid into ReqTipoffSkill. It nests the request in GoGirlPkt, PKTS
 * and the YdmxMsg header, then encodes and sends it through NetManager with this as handler. A
 * single onResult callback gets both outcomes: the server's code and message once checkRetCode
 * accepts the code, or the transport code with a fixed message on error.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqTipoffSkill;
import com.valtetor.peipei.protocol.asn.gogirl.RspTipoffSkill;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SkillTipoffModel extends AsnBase implements ResponseHandler{
	
	
	/**
	 * Package-private, unlike the listener fields of the other models; each tipoffSkill call
	 * replaces it.
	 */
	SkillTipoffCallback listener;

	public void tipoffSkill(byte[] auth, int appver, int uid, int reason,
			String otherReason, int skillId,int skillUid,
			SkillTipoffCallback listener) {
		

		YdmxMsg ydmxMsg = createYdmx( auth, appver);
		
		ReqTipoffSkill reqTipoffSkill=new ReqTipoffSkill();
		reqTipoffSkill.actuid=BigInteger.valueOf( uid );
		reqTipoffSkill.reasonid=BigInteger.valueOf( reason );
		// otherReason must be non-null; it is encoded with the default charset.
		reqTipoffSkill.reasonother=otherReason.getBytes();
		reqTipoffSkill.skillid=BigInteger.valueOf( skillId );
		reqTipoffSkill.skilluid=BigInteger.valueOf( skillUid );
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQTIPOFFSKILL_CID;
		gogirlpkt.reqtipoffskill = reqTipoffSkill;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		ydmxMsg.body = pkts;
		
		
		
		byte[] request_data = this.encode(ydmxMsg);

		NetRequest req = new NetRequest(request_data, this, false);
		this.listener=listener;
		NetManager.getInstance().sendRequest(req);

		
	}

	@Override
	public void onResponse(byte[] response_data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(response_data);
		GoGirlPkt gogirlpkt=ydmxMsg.body.gogirlpkt;
		if(listener!=null){
			RspTipoffSkill rspTipOff=gogirlpkt.rsptipoffskill;
			String retMsg=new String(rspTipOff.retmsg);
			int retCode=rspTipOff.retcode.intValue();
			// checkRetCode is inherited from AsnBase. When it rejects the code, the listener hears
			// nothing about this reply.
			if (checkRetCode(retCode)) {
				listener.onResult(retCode, retMsg);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if(listener!=null){
			// The transport error code goes where a server retCode would, with a fixed text in
			// place of retmsg, so both outcomes have the same shape.
			listener.onResult( errorCode, "举报失败");
		}
	}
	
	public interface SkillTipoffCallback{
		void onResult(int retCode,String retMsg);
	}
	
	
	
}
