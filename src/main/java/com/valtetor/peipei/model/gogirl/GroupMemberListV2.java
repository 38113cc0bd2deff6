/*
 * Loads one page of a group's members. getGroupMemberListV2 puts the group id, the asking user and
 * a start/num window into a ReqGetGroupMemberListV2, nests it in GoGirlPkt, PKTS and a YdmxMsg
 * built from the cookie, and sends it. onResponse passes retcode, total and the member list to the
 * listener only when checkRetCode accepts the retcode; a rejected code produces no callback at
 * all. onError always calls the listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGroupMemberListV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupMemberListV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 获取群成员列表 (V2: with online state, age and grade)
 * 
 */
public class GroupMemberListV2 extends AsnBase implements ResponseHandler {
	
	/**
	 * A single method covers both reply and error, so callers tell them apart by retcode and by a
	 * null list.
	 */
	public interface GroupMemberListV2Callback{
		/**
		 * total is the reply's member count. On error it is 0 and the list is null.
		 */
		public void onGroupMemberListV2Result(int retcode, int total, GroupMemberInfoListV2 memberList);
	}
	
	/**
	 * Set by each getGroupMemberListV2 call; a reply still pending from an earlier call is
	 * delivered to the latest listener.
	 */
	private GroupMemberListV2Callback listener;

	public void getGroupMemberListV2(byte[] cookie,
			int ver,int groupId,int selfuid,int start,int num,GroupMemberListV2Callback callback)
	{
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqGetGroupMemberListV2 reqgetgroupmemberlistv2 = new ReqGetGroupMemberListV2();
		reqgetgroupmemberlistv2.groupid = BigInteger.valueOf(groupId);
		reqgetgroupmemberlistv2.selfuid = BigInteger.valueOf(selfuid);
		reqgetgroupmemberlistv2.start = BigInteger.valueOf(start);
		// start and num set the window into the member list; nothing here records which page was
		// last fetched, so the caller advances start.
		reqgetgroupmemberlistv2.num = BigInteger.valueOf(num);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETGROUPMEMBERLISTV2_CID;
		gogirlpkt.reqgetgroupmemberlistv2 = reqgetgroupmemberlistv2;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		
		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}
	
	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		GoGirlPkt pkt = msg.body.gogirlpkt;
		if (listener != null){
			RspGetGroupMemberListV2 rsp = pkt.rspgetgroupmemberlistv2;
			int retCode = rsp.retcode.intValue();
			// checkRetCode is the only gate between the decoded reply and the listener; when it
			// returns false the listener never hears about this reply.
			if (checkRetCode(retCode)){
				// total and the list are read separately from the reply; nothing here checks that
				// they agree.
				listener.onGroupMemberListV2Result(retCode, rsp.total.intValue(), rsp.memberlist);
			}
		} 
	}
	
	@Override
	public void onError(int errCode) {
		if (listener != null){
			listener.onGroupMemberListV2Result(errCode, 0, null);
		}
	}

}
