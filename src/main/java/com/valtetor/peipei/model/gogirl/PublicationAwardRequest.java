/*
 * Publishes an award with a skill name, a description, a gift id and an anonymity flag, and
 * reports the server's return code and message. sendPublicationAward fills a ReqPublicationAwardV3
 * and turns the two strings into bytes. It nests the request under GoGirlPkt and PKTS in the
 * createYdmx envelope, encodes it and queues it with this object as handler. onResponse decodes
 * the reply and reads rsppublicationawardv3. A single callback field links each send to its reply.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPublicationAwardV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspPublicationAwardV3;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PublicationAwardRequest extends AsnBase implements ResponseHandler {
	
	private PublicationAwardCallback callback;

	public interface PublicationAwardCallback {

		public void onResult(int retcode, String retMsg);
		public void onError(int error);
		
	}

	public void sendPublicationAward(byte[] auth, int ver, int uid, int type, String skillname, String skilldesc, int awardid, int giftid, int isanonymous, PublicationAwardCallback callback) {

		YdmxMsg reqYdmxMsg = createYdmx(auth, ver);

		ReqPublicationAwardV3 reqmsg = new ReqPublicationAwardV3();
		reqmsg.uid = BigInteger.valueOf(uid);
		reqmsg.type = BigInteger.valueOf(type);
		reqmsg.awardid = BigInteger.valueOf(awardid);
		// getBytes uses the platform default charset, so the bytes for non-ASCII names vary by
		// device.
		reqmsg.skillname = skillname.getBytes();
		// A null skillname or skilldesc throws here, before the callback is stored or anything is
		// sent.
		reqmsg.skilldesc = skilldesc.getBytes();
		reqmsg.giftid = BigInteger.valueOf(giftid);
		// Every numeric field is widened from int with its sign kept.
		reqmsg.isanonymous = BigInteger.valueOf(isanonymous);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQPUBLICATIONAWARDV3_CID;
		gogirlpkt.reqpublicationawardv3 = reqmsg;
		
		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = gogirlpkt;
		
		reqYdmxMsg.body = pkt;

		byte[] msg = encode(reqYdmxMsg);
		NetRequest req = new NetRequest(msg, this, false);
		// The callback is assigned ahead of sendRequest so that an immediate reply can be
		// delivered.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req);

	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg = (YdmxMsg)decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {

			RspPublicationAwardV3 res = rsp.rsppublicationawardv3;
			int rsp_retcode = res.retcode.intValue();
			// The reply message is decoded with the same platform default charset.
			String retMsg = new String(res.retmsg);
			callback.onResult(rsp_retcode, retMsg);

		}
	}

	@Override
	public void onError(int errorCode) {
		callback.onError(errorCode);

	}

}
