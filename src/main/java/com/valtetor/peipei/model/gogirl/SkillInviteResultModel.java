/*
 * Reports the answer to a skill invite and turns the server's reply into a SkillState.
 * sendSkillInviteResult fills a ReqSkillInviteResult from its int arguments and nests it in
 * GoGirlPkt, PKTS and the YdmxMsg header. It encodes the message and queues it through NetManager
 * with this instance as handler. onResponse maps three reply fields into a SkillState, and onError
 * forwards the transport code. Both reach the listener saved by the last call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.activity.skillnew.data.SkillState;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSkillInviteResult;
import com.valtetor.peipei.protocol.asn.gogirl.RspSkillInviteResult;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SkillInviteResultModel extends AsnBase implements ResponseHandler{
	
	private SkillInviteResultCallback listener;
	

	public void sendSkillInviteResult(byte[] auth,int appver,int invitUid,int touid,int skillid,int giftId,int invitedstatus,int skilllistID,SkillInviteResultCallback listener) {
		YdmxMsg ydmxMsg = createYdmx( auth, appver );
		
		ReqSkillInviteResult reqSkillInviteResult=new ReqSkillInviteResult();
		reqSkillInviteResult.inviteduid=BigInteger.valueOf( invitUid );
		reqSkillInviteResult.touid=BigInteger.valueOf( touid );
		// type is always sent as 0; no argument sets it.
		reqSkillInviteResult.type=BigInteger.valueOf( 0 );
		reqSkillInviteResult.skillid=BigInteger.valueOf( skillid );
		reqSkillInviteResult.giftid=BigInteger.valueOf( giftId );
		reqSkillInviteResult.skilllistid=BigInteger.valueOf( skilllistID );
		reqSkillInviteResult.invitedstatus=BigInteger.valueOf( invitedstatus );
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQSKILLINVITERESULT_CID;
		gogirlpkt.reqskillinviteresult = reqSkillInviteResult;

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
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspSkillInviteResult rspSkillInviteResult=gogirlpkt.rspskillinviteresult;
			// The code is not checked before the state is built, so a SkillState is produced and
			// delivered for failed replies too.
			int retCode=rspSkillInviteResult.retcode.intValue();
			
			
			// Reply fields go into SkillState by position: skilllistid becomes rank, invitedstatus
			// becomes level and createtime, read as a long, becomes duration. Readers must use
			// these getters to get these values back.
			SkillState skillState=new SkillState();
			skillState.setRank( rspSkillInviteResult.skilllistid.intValue() );
			skillState.setLevel( rspSkillInviteResult.invitedstatus.intValue() );
			skillState.setDuration( rspSkillInviteResult.createtime.longValue() );
			
			listener.onSuccess(retCode,skillState);
		}
	}

	@Override
	public void onError(int errorCode) {
		listener.onFailure(errorCode);
	}
	
	public interface SkillInviteResultCallback {
		void onSuccess(int retCode,Object skillState);
		void onFailure(int errorCode);
	}

}
