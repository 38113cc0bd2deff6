/*
 * Sends the second form of the award private chat request, which adds an anonymity flag, and
 * passes only the return code to a callback. sendPrivateChatV2 builds a ReqPrivateChatV2 and wraps
 * it in GoGirlPkt, PKTS and the createYdmx envelope. It encodes the message and queues it on
 * NetManager with this instance as the response handler. onResponse decodes the reply and reads
 * the code from rspprivatechatv2. The one callback field ties each send to its reply, so
 * overlapping sends on one instance share the latest callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPrivateChatV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PrivateChatV2Request extends AsnBase implements ResponseHandler {

	private PrivateChatV2Callback callback;

	public interface PrivateChatV2Callback {

		public void onResult(int retcode);
		public void onError(int error);
		
	}

	public void sendPrivateChatV2(byte[] auth, int ver, int uid, int type, int awarduid, int selfuid, int awardid, int isanonymous, PrivateChatV2Callback callback) {

		YdmxMsg reqYdmxMsg = createYdmx(auth, ver);

		ReqPrivateChatV2 reqmsg = new ReqPrivateChatV2();
		reqmsg.type = BigInteger.valueOf(type);
		reqmsg.awarduid = BigInteger.valueOf(awarduid);
		reqmsg.selfuid = BigInteger.valueOf(selfuid);
		reqmsg.awardid = BigInteger.valueOf(awardid);
		// The anonymity flag is sent as the given integer, and no range is enforced here.
		reqmsg.isanonymous = BigInteger.valueOf(isanonymous);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQPRIVATECHATV2_CID;
		gogirlpkt.reqprivatechatv2 = reqmsg;
		
		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = gogirlpkt;
		
		reqYdmxMsg.body = pkt;

		byte[] msg = encode(reqYdmxMsg);
		NetRequest req = new NetRequest(msg, this, false);
		// The callback is stored before sendRequest, so a reply processed at once is not lost.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req);

	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg = (YdmxMsg)decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {

			// Only the return code is read from the reply, and the choice ids are not checked.
			int rsp_retcode = rsp.rspprivatechatv2.retcode.intValue();
			
			callback.onResult(rsp_retcode);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}

}
