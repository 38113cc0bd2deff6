/*
 * Sends a private chat request tied to an award and reports only the server's return code to a
 * callback. sendPrivateChat fills a ReqPrivateChat with type, award user id, own user id and award
 * id. It nests the request under the GoGirlPkt and PKTS choices inside the createYdmx envelope,
 * then encodes and queues it with this instance as handler. onResponse decodes the reply and reads
 * the return code from the rspprivatechat branch. Errors and replies share the one stored
 * callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPrivateChat;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PrivateChatRequest extends AsnBase implements ResponseHandler {
	
	private PrivateChatCallback callback;

	public interface PrivateChatCallback {

		public void onResult(int retcode);
		public void onError(int error);
		
	}

	public void sendPrivateChat(byte[] auth, int ver, int uid, int type, int awarduid, int selfuid, int awardid, PrivateChatCallback callback) {

		YdmxMsg reqYdmxMsg = createYdmx(auth, ver);

		ReqPrivateChat reqmsg = new ReqPrivateChat();
		// Each int is widened to a BigInteger with its sign kept.
		reqmsg.type = BigInteger.valueOf(type);
		reqmsg.awarduid = BigInteger.valueOf(awarduid);
		reqmsg.selfuid = BigInteger.valueOf(selfuid);
		reqmsg.awardid = BigInteger.valueOf(awardid);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQPRIVATECHAT_CID;
		gogirlpkt.reqprivatechat = reqmsg;
		
		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = gogirlpkt;
		
		reqYdmxMsg.body = pkt;

		byte[] msg = encode(reqYdmxMsg);
		NetRequest req = new NetRequest(msg, this, false);
		// Setting the callback before queuing lets a reply handled inside sendRequest reach it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req);

	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg = (YdmxMsg)decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {

			// Only the return code is read from the reply, and the branch is reached without
			// checking the choice ids.
			int rsp_retcode = rsp.rspprivatechat.retcode.intValue();
			
			callback.onResult(rsp_retcode);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}

}
