/*
 * Fetches a page of group info for a user, num items from start, and delivers it to
 * RankGroupListCallback. requestRankGroupList builds the nested request, remembers the callback
 * and sends it. onResponse decodes the reply and onError reports a failure, both through that
 * remembered callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRankGroupList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRankGroupList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * @Description 殿堂女生请求类，处理响应监听
 */
public class RankGroupListRequest extends AsnBase implements ResponseHandler {
	private RankGroupListCallback callback;

	/**
	 * 查询殿堂女生
	 */
	public void requestRankGroupList(byte[] auth, int ver, int uid, int num, int start, RankGroupListCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);
		ReqGetRankGroupList data = new ReqGetRankGroupList();
		data.num = BigInteger.valueOf(num);
		data.start = BigInteger.valueOf(start);
		data.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = GoGirlPkt.REQGETRANKGROUPLIST_CID;
		gogirl.reqgetrankgrouplist = data;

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
		// The decoded result is cast to YdmxMsg and its gogirlpkt branch is read before the
		// callback check, so the packet is decoded even when no callback is set.
		YdmxMsg msg = (YdmxMsg) decode(data);
		GoGirlPkt gogirl = msg.body.gogirlpkt;
		if (callback != null) {
			RspGetRankGroupList rspdata = gogirl.rspgetrankgrouplist;
			GroupInfoList groupList = rspdata.grouplist;
			int retCode = rspdata.retcode.intValue();
			int isEnd = rspdata.isend.intValue();
			int total = rspdata.total.intValue();
			// The callback fires only when checkRetCode accepts the code; the return afterwards
			// ends the method either way.
			if (checkRetCode(retCode)) {
				callback.onRankGroupList(retCode, groupList, isEnd, total);
				return;
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// A failure is reported as the error code, a null list, isEnd 1 and total 0.
			callback.onRankGroupList(errorCode, null, 1, 0);
		}
	}

	public interface RankGroupListCallback {
		void onRankGroupList(int replyCode, GroupInfoList groupInfoList, int isEnd, int total);
	}
}
