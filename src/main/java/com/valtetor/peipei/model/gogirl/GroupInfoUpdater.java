/*
 * Sends a group-info update (badge image, name and notice) and passes the reply code and group id
 * to a callback. updateGroupInfo nests a ReqUpdateGroupInfo inside a GoGirlPkt, a PKTS and a
 * YdmxMsg built by createYdmx. It encodes the message and dispatches it with this instance as the
 * handler. onResponse and onError share the callback field set by the most recent call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUpdateGroupInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspUpdateGroupInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GroupInfoUpdater extends AsnBase implements ResponseHandler {

	/**
	 * 更新群信息
	 */
	public void updateGroupInfo(byte[] auth, int ver, byte[] badgePic, int groupId, String groupName,
			String groupNotice, int groupManagerId, UpdateGroupInfoCallback callback) {

		YdmxMsg msg = createYdmx(auth, ver);

		ReqUpdateGroupInfo reqUpdateGroupInfo = new ReqUpdateGroupInfo();

		// badgePic is placed as given, but groupName and groupNotice must be non-null because
		// getBytes is called on them.
		reqUpdateGroupInfo.badgepic = badgePic;
		reqUpdateGroupInfo.groupid = BigInteger.valueOf(groupId);
		reqUpdateGroupInfo.name = groupName.getBytes();
		reqUpdateGroupInfo.notice = groupNotice.getBytes();
		// groupManagerId is sent as the uid of the request.
		reqUpdateGroupInfo.uid = BigInteger.valueOf(groupManagerId);

		GoGirlPkt ydmxHoon = new GoGirlPkt();
		ydmxHoon.choiceId = GoGirlPkt.REQUPDATEGROUPINFO_CID;
		ydmxHoon.requpdategroupinfo = reqUpdateGroupInfo;

		PKTS pktUsingYdmxHoon = new PKTS();
		pktUsingYdmxHoon.choiceId = PKTS.GOGIRLPKT_CID;
		pktUsingYdmxHoon.gogirlpkt = ydmxHoon;
		msg.body = pktUsingYdmxHoon;

		byte[] result = encode(msg);
		Request mReq = new Request(result, this, false);
		// 监听
		this.callback = callback;
		// 发送请求
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	UpdateGroupInfoCallback callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg rspYdmxMsg = (YdmxMsg) decode(data);
		GoGirlPkt rspYdmxHoon = rspYdmxMsg.body.gogirlpkt;

		if (callback != null) {
			RspUpdateGroupInfo rspUpdateGroupInfo = rspYdmxHoon.rspupdategroupinfo;
			int retCode = rspUpdateGroupInfo.retcode.intValue();
			// The group id is taken from the reply, not from the request, and narrowed to int with
			// intValue.
			int groupId = rspUpdateGroupInfo.groupid.intValue();
			// A reply failing checkRetCode is dropped without a callback.
			if (checkRetCode(retCode)) {
				callback.onGroupInfoUpdated(retCode, groupId);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// On a transport error no reply is decoded, and the group id passed is -1.
			callback.onGroupInfoUpdated(errorCode, -1);
		}
	}

	public interface UpdateGroupInfoCallback {
		void onGroupInfoUpdated(int retCode, int groupId);
	}
}
