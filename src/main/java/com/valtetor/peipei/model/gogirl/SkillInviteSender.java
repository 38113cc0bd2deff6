/*
 * Sends a skill invite with a text message from one user to another and returns the server's code
 * and message. sendSkillInvite packs the ids, the gift and the message bytes into a
 * ReqSndSkillInvite, then nests it in GoGirlPkt, PKTS and the YdmxMsg header. It encodes the
 * message and gives it to NetManager with this instance as handler. onResponse and onError report
 * to the listener saved by the latest call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSndSkillInvite;
import com.valtetor.peipei.protocol.asn.gogirl.RspSndSkillInvite;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SkillInviteSender extends AsnBase implements ResponseHandler{
	
	private SkillInviteCallback listener;
	

	public void sendSkillInvite(byte[] auth,int appver,int invitUid,int touid,int skillid,int giftId,String invitMsg,SkillInviteCallback listener) {
		YdmxMsg ydmxMsg = createYdmx( auth, appver );
		
		ReqSndSkillInvite reqSndSkillInvite=new ReqSndSkillInvite();
		reqSndSkillInvite.inviteuid=BigInteger.valueOf(invitUid );
		reqSndSkillInvite.touid=BigInteger.valueOf( touid );
		reqSndSkillInvite.skillid=BigInteger.valueOf( skillid );
		reqSndSkillInvite.giftid=BigInteger.valueOf( giftId );
		// invitMsg must not be null, since getBytes() is called on it directly; pass "" to send no
		// text. Encoding uses the platform default charset.
		reqSndSkillInvite.additionalword=invitMsg.getBytes();
		// Fixed at 0, as in SkillInviteResultModel's request.
		reqSndSkillInvite.type=BigInteger.valueOf( 0 );
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQSNDSKILLINVITE_CID;
		gogirlpkt.reqsndskillinvite = reqSndSkillInvite;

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
			RspSndSkillInvite rspSndSkillInvite=gogirlpkt.rspsndskillinvite;
			int retCode=rspSndSkillInvite.retcode.intValue();
			
			// The retmsg bytes become text with the default charset; the message reaches the
			// listener typed as Object.
			String retMsg=new String(rspSndSkillInvite.retmsg);
			
			// Called for every decoded reply, failed codes included; the listener tells success
			// from failure by retCode.
			listener.onSuccess(retCode,retMsg);
		}
	}

	@Override
	public void onError(int errorCode) {
		listener.onFailure(errorCode);
	}
	
	public interface SkillInviteCallback {
		void onSuccess(int retCode,Object retMsg);
		void onFailure(int errorCode);
	}

}
