/*
 * Requests one skill record, identified by a skill id plus the requesting and owning user ids, and
 * returns it through a SingleSkillInfoCallback. The request method stores the callback and sends
 * the encoded YdmxMsg; the network layer then calls onResponse with the reply bytes or onError
 * with a failure type.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSingleSkillInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetGGSkillInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSingleSkillInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class SingleSkillInfoModel extends AsnBase implements ResponseHandler {

	private SingleSkillInfoCallback callback;

	public interface SingleSkillInfoCallback {
		public void onSingleSkillInfoResult(int retCode, RetGGSkillInfo Skill);
	}

	public void requestSingleSkillInfo(byte[] auth, int appVer, int skillid,
			int selfuid, int uid, SingleSkillInfoCallback callback) {

		YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

		ReqGetSingleSkillInfo requestInfo = new ReqGetSingleSkillInfo();
		requestInfo.selfuid = BigInteger.valueOf(selfuid);
		// BigInteger.valueOf keeps the sign, so a negative int is sent as a negative value, not as
		// its unsigned form.
		requestInfo.skillid = BigInteger.valueOf(skillid);
		requestInfo.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETSINGLESKILLINFO_CID;
		gogirlpkt.reqgetsingleskillinfo = requestInfo;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		ydmx.body = pkts;
		byte[] content = encode(ydmx);

		NetRequest request = new NetRequest(content, this, false);

		{
			// A later request replaces this, so only the latest caller gets a result.
			this.callback = callback;
		}

		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] outPktBuf) {

		YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(outPktBuf);

		// Decoding happens before the callback check, so a reply is parsed even when no listener
		// is set.
		GoGirlPkt gogirlpkt = ydmx.body.gogirlpkt;

		SingleSkillInfoCallback tempCallback = callback;
		if (tempCallback != null) {
			RspGetSingleSkillInfo rspSingleSkillInfo = gogirlpkt.rspgetsingleskillinfo;
			int retCode = rspSingleSkillInfo.retcode.intValue();
			RetGGSkillInfo skill = rspSingleSkillInfo.skill;

			// Codes rejected by checkRetCode are dropped with no callback; only transport failures
			// in onError reach the caller, with a null skill.
			if (checkRetCode(retCode)) {
				tempCallback.onSingleSkillInfoResult(retCode, skill);
			}
		}
	}

	@Override
	public void onError(int failType) {
		SingleSkillInfoCallback tempCallback = callback;
		if (tempCallback != null) {
			// failType arrives in the retCode slot, with no skill.
			tempCallback.onSingleSkillInfoResult(failType, null);
		}
	}
}
