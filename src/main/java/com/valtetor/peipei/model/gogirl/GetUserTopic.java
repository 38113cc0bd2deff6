/*
 * Fetches a single topic. sendRequest sends a ReqGetUserTopic naming the requesting user, the
 * topic's owner and the topic id, wrapped in GoGirlPkt, PKTS and a YdmxMsg. The callback's onTopic
 * gets the retcode and TopicInfo from the reply, or the network error code and null.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserTopic;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserTopic;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * One topic, by its poster and id.
 */
public class GetUserTopic extends AsnBase implements ResponseHandler {

	public interface Callback {
		void onTopic(int retcode, TopicInfo topic);
	}

	private Callback callback;

	public void sendRequest(byte[] auth, int ver, int selfUid, int topicUid, int topicId, Callback callback) {
		ReqGetUserTopic req = new ReqGetUserTopic();
		// selfuid and topicuid are separate fields, so one user can request a topic owned by
		// another.
		req.selfuid = BigInteger.valueOf(selfUid);
		req.topicuid = BigInteger.valueOf(topicUid);
		req.topicid = BigInteger.valueOf(topicId);
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETUSERTOPIC_CID;
		gogirlPkt.reqgetusertopic = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ydmxMsg.body = pkts;
		// Replaced on each call; a reply reaches whichever callback was stored last.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspGetUserTopic rsp = ydmxMsg.body.gogirlpkt.rspgetusertopic;
		if (callback != null) {
			// topic is passed as decoded, even when retcode is non-zero.
			callback.onTopic(rsp.retcode.intValue(), rsp.topic);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// A null topic arrives here, with the error code in the retcode slot.
			callback.onTopic(errorCode, null);
		}
	}
}
