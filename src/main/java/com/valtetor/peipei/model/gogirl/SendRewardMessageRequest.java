/*
 * Reuses SendMessageRequest's send and result path. It overrides only the request built around the
 * chat data and the response field read for the result code.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.gogirl.GoGirlChatData;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqRewardChat;

import java.math.BigInteger;

/**
 * Sends a chat message in reward (bounty) mode: the same chat data as SendMessageRequest, carried
 * by the reward chat request.
 */
public class SendRewardMessageRequest extends SendMessageRequest {

	@Override
	protected GoGirlPkt createPkt(int fromUid, int toUid, GoGirlChatData chatData) {
		// Unlike the plain chat request, this one sets no receiver type, token or offline-push
		// flag.
		ReqRewardChat req = new ReqRewardChat();
		// The senders pass no reward id; the server finds the reward from the two uids.
		req.awardid = BigInteger.ZERO;
		req.fromuid = BigInteger.valueOf(fromUid);
		req.touid = BigInteger.valueOf(toUid);
		req.chatdata = chatData;

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQREWARDCHAT_CID;
		gogirlPkt.reqrewardchat = req;
		return gogirlPkt;
	}

	@Override
	protected int retcode(GoGirlPkt rsp) {
		// Reads rsprewardchat to match the reward request built above.
		return rsp.rsprewardchat.retcode.intValue();
	}
}
