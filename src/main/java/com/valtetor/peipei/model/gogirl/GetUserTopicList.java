/*
 * Pages through topics. sendRequest sends selfUid, the target uid, the list type and a start/num
 * window. onTopicList returns the retcode, the TopicInfoList and an isEnd flag. Unlike
 * GameListRequest the flag stays an int, and on error the list is null and isEnd is 0.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserTopicList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserTopicList;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * One page of topics: a user's own (type 0) or those of the users selfUid follows (type 1).
 */
public class GetUserTopicList extends AsnBase implements ResponseHandler {

	/**
	 * isEnd is the server's raw value, or 0 when the reply leaves it out.
	 */
	public interface Callback {
		void onTopicList(int retcode, TopicInfoList topics, int isEnd);
	}

	private Callback callback;

	public void sendRequest(byte[] auth, int ver, int selfUid, int uid, int type, int start, int num, Callback callback) {
		ReqGetUserTopicList req = new ReqGetUserTopicList();
		req.selfuid = BigInteger.valueOf(selfUid);
		req.uid = BigInteger.valueOf(uid);
		// type is sent unchecked, so values other than 0 and 1 reach the server as they are.
		req.type = BigInteger.valueOf(type);
		req.start = BigInteger.valueOf(start);
		req.num = BigInteger.valueOf(num);
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETUSERTOPICLIST_CID;
		gogirlPkt.reqgetusertopiclist = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ydmxMsg.body = pkts;
		// Replaced on every call; one instance routes only its latest page request.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspGetUserTopicList rsp = ydmxMsg.body.gogirlpkt.rspgetusertopiclist;
		if (callback != null) {
			// A null isend maps to 0, and any other value is cut to its low 32 bits: isend 1 gives
			// 1, and a missing isend gives 0.
			callback.onTopicList(rsp.retcode.intValue(), rsp.topiclist, rsp.isend == null ? 0 : rsp.isend.intValue());
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Here 0 for isEnd means only that no flag arrived; the null list shows it was an
			// error.
			callback.onTopicList(errorCode, null, 0);
		}
	}
}
