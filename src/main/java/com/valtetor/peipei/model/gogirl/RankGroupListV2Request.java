/*
 * Fetches a page of group info with extra filters (type, tagId, sortType) and returns it, with the
 * server's return message, through RankGroupListV2Callback. The flow matches the other requests
 * here: build the nested packet, store the callback, send, then decode in onResponse. Failures go
 * to the callback's separate onError method rather than to onRankGroupListV2 with placeholder
 * values.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRankGroupListV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRankGroupListV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RankGroupListV2Request extends AsnBase implements ResponseHandler {
	private RankGroupListV2Callback callback;

	/**
	 * 查询殿堂女生
	 */
	public void requestRankGroupListV2(byte[] auth, int ver, int uid, int num, int start, int type, int tagId, int sortType, RankGroupListV2Callback callback) {
		YdmxMsg msg = createYdmx(auth, ver);
		// Each int parameter becomes its own BigInteger field of the request, so the order of
		// these assignments does not matter.
		ReqGetRankGroupListV2 data = new ReqGetRankGroupListV2();
		data.num = BigInteger.valueOf(num);
		data.start = BigInteger.valueOf(start);
		data.uid = BigInteger.valueOf(uid);
		data.type = BigInteger.valueOf(type);
		data.tagid = BigInteger.valueOf(tagId);
		data.sorttype = BigInteger.valueOf(sortType);

		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = GoGirlPkt.REQGETRANKGROUPLISTV2_CID;
		gogirl.reqgetrankgrouplistv2 = data;

		PKTS packet = new PKTS();
		packet.choiceId = PKTS.GOGIRLPKT_CID;
		packet.gogirlpkt = gogirl;
		msg.body = packet;

		byte[] reqData = encode(msg);
		NetRequest request = new NetRequest(reqData, this, false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		GoGirlPkt gogirl = msg.body.gogirlpkt;
		if (callback != null) {
			RspGetRankGroupListV2 rspdata = gogirl.rspgetrankgrouplistv2;
			GroupInfoListV2 groupList = rspdata.grouplist;
			int retCode = rspdata.retcode.intValue();
			// new String without a charset decodes the message bytes with the platform default
			// charset.
			String retMsg = new String(rspdata.retmsg);
			int isEnd = rspdata.isend.intValue();
			int total = rspdata.total.intValue();
			if (checkRetCode(retCode)) {
				// Only codes accepted by checkRetCode reach onRankGroupListV2. The callback
				// signature types the list as Object, so receivers must cast it to GroupInfoListV2
				// to use its fields.
				callback.onRankGroupListV2(retCode, retMsg, groupList, isEnd, total);
				return;
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onError(errorCode);
		}
	}

	public interface RankGroupListV2Callback {
		void onRankGroupListV2(int replyCode, String retMsg, Object groupInfoList, int isEnd, int total);

		void onError(int errorCode);
	}
}
