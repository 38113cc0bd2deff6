/*
 * Pages through skill deal records for a user: the caller gives a start value and a count, and the
 * result returns one list plus an isEnd flag. The request is built, sent and answered through the
 * same envelope and callback pattern as the other gogirl models, with the callback field set by
 * the request and read by both reply paths.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSkillDealList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillDealList;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class SkillDealListModel extends AsnBase implements ResponseHandler {

	private SkillDealListCallback callback;

	public interface SkillDealListCallback {
		public void onSkillDealListResult(int retCode, int isEnd,
				SkillDealInfoList skilldeallist);
	}

	public void requestSkillDealList(byte[] auth, int appVer, int uid,
			int start, int num, SkillDealListCallback callback) {

		YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

		ReqGetSkillDealList requestInfo = new ReqGetSkillDealList();
		// start and num are forwarded unchanged; nothing here checks their range.
		requestInfo.num = BigInteger.valueOf(num);
		requestInfo.start = BigInteger.valueOf(start);
		requestInfo.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETSKILLDEALLIST_CID;
		gogirlpkt.reqgetskilldeallist = requestInfo;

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

		SkillDealListCallback tempCallback = callback;
		if (tempCallback != null) {

			RspGetSkillDealList rspGetSkillDealList = gogirlpkt.rspgetskilldeallist;

			int retCode = rspGetSkillDealList.retcode.intValue();

			// isend and the list are unwrapped only after the code passes checkRetCode; rejected
			// replies produce no callback.
			if (checkRetCode(retCode)) {
				tempCallback.onSkillDealListResult(retCode,
						rspGetSkillDealList.isend.intValue(),
						rspGetSkillDealList.skilldeallist);
			}
		}
	}

	@Override
	public void onError(int failType) {
		SkillDealListCallback tempCallback = callback;
		if (tempCallback != null) {
			// Failure reports failType with isEnd 0 and a null list, so callers have to look at
			// retCode, not isEnd, to detect it.
			tempCallback.onSkillDealListResult(failType, 0, null);
		}
	}

}
