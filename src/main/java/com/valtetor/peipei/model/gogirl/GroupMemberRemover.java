/*
 * Removes a member from a group on behalf of actUid. removeGroupMember sends actUid, groupId and
 * quitUid as a ReqRemoveGroupMember inside GoGirlPkt, PKTS and a YdmxMsg. onResponse reports the
 * retcode and the quituid carried by the reply, but only if checkRetCode accepts the retcode.
 * onError reports the error code with a uid of 0.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqRemoveGroupMember;
import com.valtetor.peipei.protocol.asn.gogirl.RspRemoveGroupMember;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 踢出群成员: the owner (actuid) removes quituid from the group; reports the code and the uid removed.
 */
public class GroupMemberRemover extends AsnBase implements ResponseHandler {

	/**
	 * quitUid is the reply's quituid, not the argument passed to removeGroupMember.
	 */
	public interface RemoveMemberCallback {
		public void onMemberRemoved(int retCode, int quitUid);
	}

	private RemoveMemberCallback listener;

	public void removeGroupMember(byte[] cookie, int ver, int actUid, int groupId, int quitUid, RemoveMemberCallback callback) {
		YdmxMsg req = createYdmx(cookie, ver);

		ReqRemoveGroupMember reqremovegroupmember = new ReqRemoveGroupMember();
		reqremovegroupmember.actuid = BigInteger.valueOf(actUid);
		reqremovegroupmember.groupid = BigInteger.valueOf(groupId);
		reqremovegroupmember.quituid = BigInteger.valueOf(quitUid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQREMOVEGROUPMEMBER_CID;
		gogirlpkt.reqremovegroupmember = reqremovegroupmember;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		req.body = pkts;
		byte[] reqData = encode(req);

		NetRequest netRequest = new NetRequest(reqData, this, false);
		// Replaced on each call; the listener in place when the reply is decoded is the one
		// notified.
		listener = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		GoGirlPkt pkt = msg.body.gogirlpkt;
		if (listener != null) {
			RspRemoveGroupMember rsp = pkt.rspremovegroupmember;
			int retCode = rsp.retcode.intValue();
			// A code rejected by checkRetCode means the listener is never called for this reply.
			if (checkRetCode(retCode)) {
				listener.onMemberRemoved(retCode, rsp.quituid.intValue());
			}
		}
	}

	@Override
	public void onError(int errCode) {
		if (listener != null) {
			// With no decoded reply the uid is reported as 0, so callers must not look up a member
			// by it.
			listener.onMemberRemoved(errCode, 0);
		}
	}
}
