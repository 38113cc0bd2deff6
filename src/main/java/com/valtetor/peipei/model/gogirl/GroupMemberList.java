/*
 * Fetches one page of a group's member list and returns it through GroupMemberListCallback.
 * getGroupMemberList sends the group id, the caller's uid, a start value and a count inside
 * ReqGetGroupMemberList, GoGirlPkt, PKTS and the YdmxMsg envelope. onResponse decodes the reply
 * and passes on the return code, the server's maximum member count and the member list. Each
 * instance keeps only the latest callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGroupMemberList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupMemberList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 获取群成员列表
 * 
 */
public class GroupMemberList extends AsnBase implements ResponseHandler {
	
	
	/**
	 * Receives the retcode, the maximum member count and the member list. On a transport error
	 * these are the error code, 0 and null.
	 */
	public interface GroupMemberListCallback{
		public void onGroupMemberListResult(int retcode, int maxnum,GroupMemberInfoList groupMemberInfoList);
	}
	
	
	private GroupMemberListCallback listener;

	public GroupMemberList()
	{
		
	}
	
	public void getGroupMemberList(byte[] cookie,
			int ver,int groupId,int selfuid,int start,int num,GroupMemberListCallback callback)
	{
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqGetGroupMemberList reqgetgroupmemberlist = new ReqGetGroupMemberList();
		reqgetgroupmemberlist.groupid = BigInteger.valueOf(groupId);
		reqgetgroupmemberlist.selfuid = BigInteger.valueOf(selfuid);
		// start and num are passed through unchanged as the page bounds; no range check is done on
		// them here.
		reqgetgroupmemberlist.start = BigInteger.valueOf(start);
		reqgetgroupmemberlist.num = BigInteger.valueOf(num);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETGROUPMEMBERLIST_CID;
		gogirlpkt.reqgetgroupmemberlist = reqgetgroupmemberlist;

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
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;
		if (listener != null){
			RspGetGroupMemberList rspgetgroupmemberlist = pkt.rspgetgroupmemberlist;
			int retCode = rspgetgroupmemberlist.retcode.intValue();
			GroupMemberInfoList groupMemberInfoList = rspgetgroupmemberlist.memberlist;
			// The callback runs only when checkRetCode accepts the code; otherwise the reply,
			// including the member list already read, is dropped.
			if (checkRetCode(retCode)){
				listener.onGroupMemberListResult(retCode,rspgetgroupmemberlist.maxmembernum.intValue(),groupMemberInfoList);
			}
		} 
	}
	
	@Override
	public void onError(int errCode) {
		if (listener != null){
			listener.onGroupMemberListResult(errCode,0, null);
		}
	}

}
