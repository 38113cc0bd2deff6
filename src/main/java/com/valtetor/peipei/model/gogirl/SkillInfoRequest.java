/*
 * Requests skill information for a user and turns the reply into a SkillSlot for the callback.
 * send fills a ReqGetSkillInfo with uid, type, start and num, wraps it in GoGirlPkt, PKTS and the
 * YdmxMsg envelope, encodes it and queues it on NetManager. onResponse copies selected counters
 * and the text list from the reply into a new SkillSlot. It passes that slot along with the code
 * and end flag. onError sends the failure reason to onFailure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.activity.skillnew.data.SkillSlot;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSkillInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillTextInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SkillInfoRequest extends AsnBase implements ResponseHandler {

	private SkillInfoCallback callback;

	public void send(byte[] auth, int ver, int uid, int type, int start, int num, SkillInfoCallback skillInfoCallback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqGetSkillInfo getSkillInfo = new ReqGetSkillInfo();
		getSkillInfo.uid = BigInteger.valueOf(uid);
		// type is sent alongside the paging values, unchanged, with no range check.
		getSkillInfo.type = BigInteger.valueOf(type);
		getSkillInfo.start = BigInteger.valueOf(start);
		getSkillInfo.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		// choiceId must name reqgetskillinfo, the member set on the next line.
		gogirlpkt.choiceId = GoGirlPkt.REQGETSKILLINFO_CID;
		gogirlpkt.reqgetskillinfo = getSkillInfo;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		this.callback = skillInfoCallback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;

		if (callback != null) {
			RspGetSkillInfo getSkillInfo = gogirlpkt.rspgetskillinfo;
			int retCode = getSkillInfo.retcode.intValue();
			int isEnd = getSkillInfo.isend.intValue();
			// A new SkillSlot is built for every response, so successive replies never share one
			// slot.
			SkillSlot skillSlot = new SkillSlot();
			
			// The field mapping follows the code: isopenskill becomes the index, totalskillnum the
			// count and selectedskillnum the total.
			int index = getSkillInfo.isopenskill.intValue();
			int count = getSkillInfo.totalskillnum.intValue();
			int total = getSkillInfo.selectedskillnum.intValue();
			SkillTextInfoList textInfoList = getSkillInfo.skillTextInfoList;
			
			skillSlot.setIndex(index);
			skillSlot.setCount(count);
			skillSlot.setTotal(total);
			// The SkillTextInfoList is passed as the payload without conversion.
			skillSlot.setPayload(textInfoList);
			
			// No checkRetCode filter is applied here. Every decoded reply reaches onSkillInfo with
			// its raw code, and the slot is typed as Object in the interface.
			callback.onSkillInfo(retCode, isEnd, skillSlot);
		}
	}

	@Override
	public void onError(int reason) {
		// No null check is made, so send must have stored a non-null callback before any error can
		// arrive.
		callback.onFailure(reason);
	}

	public interface SkillInfoCallback {
		void onSkillInfo(int retCode, int isEnd, Object skillSlot);
		void onFailure(int reason);
	}
}
