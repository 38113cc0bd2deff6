/*
 * Sends a ReqAddSkillDeal and reports a single int to onSkillDealResult. That int is either a
 * server retcode that checkRetCode accepts or a transport error code. sendSkillDeal nests the
 * request in a GoGirlPkt and a YdmxMsg, encodes it and queues it with NetManager, with this object
 * as the response handler. The listener field holds the callback from the most recent send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.RspAddSkillDeal;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SkillDealSender extends AsnBase implements ResponseHandler {
	public interface SkillDealCallback {
		public void onSkillDealResult(int retcode);
	}

	private SkillDealCallback listener;

	/**
	 * The arguments are remapped: uid becomes skilluid, sUid becomes selfuid and mainId becomes
	 * participateuid. With sUid 10, skillId 4, uid 20 and mainId 30, the request carries selfuid
	 * 10, skillid 4, skilluid 20 and participateuid 30.
	 */
	public void sendSkillDeal(byte[] token, int ver, int sUid, int skillId, int uid,
			int mainId, SkillDealCallback listener){
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		ReqAddSkillDeal req = new ReqAddSkillDeal();
		req.skillid = BigInteger.valueOf(skillId);
		req.skilluid = BigInteger.valueOf(uid);
		req.selfuid = BigInteger.valueOf(sUid);
		req.participateuid = BigInteger.valueOf(mainId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQADDSKILLDEAL_CID;
		gogirlPkt.reqaddskilldeal = req;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg)decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if(listener!=null){
			RspAddSkillDeal rsp = gogirlpkt.rspaddskilldeal;
			int retcode = rsp.retcode.intValue();
			// The callback is called only when checkRetCode accepts the code. Other replies are
			// dropped.
			boolean checkRetCode = checkRetCode(retcode);
			if(checkRetCode){
				listener.onSkillDealResult(retcode);
			}
		}
	}
	
	@Override
	public void onError(int error) {
		if(listener!=null){
			// The transport error code arrives through the same int argument that carries a server
			// retcode.
			listener.onSkillDealResult(error);
		}
	}

}
