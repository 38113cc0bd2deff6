/*
 * Fetches one page of show information for the users someone follows and hands it to a callback.
 * send fills a ReqGetFollowShowInfoList with uid, start and num, wraps it in GoGirlPkt, PKTS and
 * the YdmxMsg envelope, encodes it and sends it via NetManager. onResponse reads
 * rspgetfollowshowinfolist. onError reports the failure reason through the same callback method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetFollowShowInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowShowInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetFollowShowInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class FollowShowListRequest extends AsnBase implements ResponseHandler {

	/**
	 * Package-private slot for the current callback; each send overwrites it.
	 */
	FollowShowListCallback callback;

	public void send(byte[] auth, int ver, int uid, int start, int num, FollowShowListCallback callback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqGetFollowShowInfoList getFollowShowInfoList = new ReqGetFollowShowInfoList();
		getFollowShowInfoList.uid = BigInteger.valueOf(uid);
		getFollowShowInfoList.num = BigInteger.valueOf(num);
		getFollowShowInfoList.start = BigInteger.valueOf(start);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETFOLLOWSHOWINFOLIST_CID;
		// choiceId must name reqgetfollowshowinfolist, the member populated on the next line.
		gogirlpkt.reqgetfollowshowinfolist = getFollowShowInfoList;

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
			RspGetFollowShowInfoList followShowInfoList = gogirlpkt.rspgetfollowshowinfolist;
			int retCode = followShowInfoList.retcode.intValue();
			// The end flag and the list are both read before the code check, even though neither
			// is used if the check rejects the code.
			int isEnd = followShowInfoList.isend.intValue();
			RetFollowShowInfoList followshowList = followShowInfoList.followshowlist;
			if (checkRetCode(retCode)) {
				// This callback puts isEnd before the list, unlike the follow and fans callbacks,
				// which put the list first. The call happens only when checkRetCode accepts the
				// code.
				callback.onFollowShowList(retCode, isEnd, followshowList);
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// Failure reports isEnd as -1 and the list as null, so -1 marks the error case, unlike
			// the 0 used in the other list requests.
			callback.onFollowShowList(reason, -1, null);
		}
	}

	public interface FollowShowListCallback {
		void onFollowShowList(int retCode, int isEnd, RetFollowShowInfoList followShowList);
	}
}
