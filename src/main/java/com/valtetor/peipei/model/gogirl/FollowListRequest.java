/*
 * Fetches one page of the list of users that a given user follows, and passes it on with an
 * end-of-list flag. send copies the self id, start and num into a ReqGetFollowList and nests it in
 * GoGirlPkt, PKTS and the YdmxMsg envelope. It encodes the message and queues it on NetManager
 * with this object handling the reply. The stored callback receives either the decoded page or the
 * failure reason.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetFollowList;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetFollowList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class FollowListRequest extends AsnBase implements ResponseHandler {

	/**
	 * Package-private, unlike the private callback fields of the other request classes. A later
	 * send replaces it.
	 */
	FollowListCallback callback;

	public void send(byte[] auth, int ver, int selfId, int start, int num, FollowListCallback callback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqGetFollowList getFollowList = new ReqGetFollowList();
		// The method's selfId is sent as the request's uid field.
		getFollowList.uid = BigInteger.valueOf(selfId);
		getFollowList.num = BigInteger.valueOf(num);
		getFollowList.start = BigInteger.valueOf(start);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETFOLLOWLIST_CID;
		// choiceId must match the reqgetfollowlist member set next, or the packet would carry a
		// different alternative.
		gogirlpkt.reqgetfollowlist = getFollowList;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		this.callback = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;

		if (callback != null) {
			RspGetFollowList followInfoList = gogirlpkt.rspgetfollowlist;
			int retCode = followInfoList.retcode.intValue();
			// The list is read before the code check, but it is passed on only when checkRetCode
			// accepts the code.
			RetFollowInfoList followList = followInfoList.followlist;
			if (checkRetCode(retCode)) {
				// isend is narrowed to int and passed last, after the list.
				callback.onFollowList(retCode, followList, followInfoList.isend.intValue());
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// Failure reports the reason with a null list and isEnd of 0, in the same order as a
			// successful call.
			callback.onFollowList(reason, null, 0);
		}
	}

	public interface FollowListCallback {
		void onFollowList(int retCode, RetFollowInfoList followList, int isEnd);
	}
}
