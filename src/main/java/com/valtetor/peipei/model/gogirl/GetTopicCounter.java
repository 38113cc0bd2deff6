/*
 * Reads the counters of one topic, identified by its owner uid and topic id. sendRequest builds a
 * ReqGetTopicCounter, nests it in GoGirlPkt, PKTS and a YdmxMsg, and sends it. The single callback
 * method gets either the reply's retcode and TopicCounterInfo or, on a network error, that error
 * code with a null counter.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetTopicCounter;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetTopicCounter;
import com.valtetor.peipei.protocol.asn.gogirl.TopicCounterInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * A topic's counters: appreciations, comments and replies.
 */
public class GetTopicCounter extends AsnBase implements ResponseHandler {

	/**
	 * One method serves both outcomes; the error path always passes a null counter, so check
	 * retcode and null before using it.
	 */
	public interface Callback {
		void onTopicCounter(int retcode, TopicCounterInfo counter);
	}

	private Callback callback;

	public void sendRequest(byte[] auth, int ver, int topicUid, int topicId, Callback callback) {
		ReqGetTopicCounter req = new ReqGetTopicCounter();
		req.topicuid = BigInteger.valueOf(topicUid);
		req.topicid = BigInteger.valueOf(topicId);
		// isgetcommentnum is always set to one; callers have no way to leave it out.
		req.isgetcommentnum = BigInteger.ONE;
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETTOPICCOUNTER_CID;
		gogirlPkt.reqgettopiccounter = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		// The envelope is built last; body is still assigned before encode, so the order is
		// harmless.
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ydmxMsg.body = pkts;
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspGetTopicCounter rsp = ydmxMsg.body.gogirlpkt.rspgettopiccounter;
		if (callback != null) {
			callback.onTopicCounter(rsp.retcode.intValue(), rsp.topiccounter);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// The transport error code goes in the retcode slot, with a null counter.
			callback.onTopicCounter(errorCode, null);
		}
	}
}
