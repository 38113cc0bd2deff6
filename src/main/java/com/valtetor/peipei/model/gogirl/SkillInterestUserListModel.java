/*
 * Fetches a page of users interested in a skill, identified by skill id and the skill owner's uid,
 * together with the requester's uid, a start value and a count. It wraps the request in the same
 * GoGirlPkt, PKTS and YdmxMsg envelope as the other models, sends it, and reports either the
 * decoded list with isEnd and total, or a failure type, through one callback method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSkillInterestUserList;
import com.valtetor.peipei.protocol.asn.gogirl.RetParticipantInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillInterestUserList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class SkillInterestUserListModel extends AsnBase implements
		ResponseHandler {

	/**
	 * Set by each request and read by both reply paths; a newer request takes over the results of
	 * this instance.
	 */
	private SkillInterestUserListCallback callback;

	public interface SkillInterestUserListCallback {
		/**
		 * total arrives with isEnd from the server; on failure both are 0.
		 */
		public void onSkillInterestUserListResult(int retCode, int isEnd,
				int total, RetParticipantInfoList participantlist);
	}

	public void requestSkillInterestUserList(byte[] auth, int appVer,
			int selfuid, int skillid, int skilluid, int start, int num,
			SkillInterestUserListCallback callback) {

		YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

		ReqGetSkillInterestUserList requestInfo = new ReqGetSkillInterestUserList();
		requestInfo.selfuid = BigInteger.valueOf(selfuid);
		requestInfo.skillid = BigInteger.valueOf(skillid);
		requestInfo.skilluid = BigInteger.valueOf(skilluid);
		requestInfo.start = BigInteger.valueOf(start);
		// start and num are forwarded unchecked, so any paging arithmetic belongs to the caller.
		requestInfo.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETSKILLINTERESTUSERLIST_CID;
		gogirlpkt.reqgetskillinterestuserlist = requestInfo;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		ydmx.body = pkts;
		byte[] content = encode(ydmx);

		NetRequest request = new NetRequest(content, this, false);

		{
			this.callback = callback;
		}

		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] outPktBuf) {

		YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(outPktBuf);

		GoGirlPkt gogirlpkt = ydmx.body.gogirlpkt;

		SkillInterestUserListCallback tempCallback = callback;
		if (tempCallback != null) {
			RspGetSkillInterestUserList rspGetSkillInterestUserList = gogirlpkt.rspgetskillinterestuserlist;

			// The list, isend and total are all read before retCode is checked, unlike the
			// deal-list model, which reads its page fields only for accepted replies.
			RetParticipantInfoList participantlist = rspGetSkillInterestUserList.participantlist;
			int isEnd = rspGetSkillInterestUserList.isend.intValue();
			int total = rspGetSkillInterestUserList.total.intValue();
			int retCode = rspGetSkillInterestUserList.retcode.intValue();

			// Codes rejected by checkRetCode produce no callback at all.
			if (checkRetCode(retCode)) {
				tempCallback.onSkillInterestUserListResult(retCode, isEnd,
						total, participantlist);
			}
		}
	}

	@Override
	public void onError(int failType) {
		SkillInterestUserListCallback tempCallback = callback;
		if (tempCallback != null) {
			// On failure retCode carries failType, isEnd and total are 0, and the list is null.
			tempCallback.onSkillInterestUserListResult(failType, 0, 0, null);
		}
	}

}
