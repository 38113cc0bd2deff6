/*
 * Fetches information about one group for a user through the ASN.1 YdmxMsg protocol and reports it
 * through GroupInfoCallback. requestGroupInfo nests a ReqGetGroupInfo in GoGirlPkt and PKTS
 * choices, encodes it and sends it with this instance as the handler, after which onResponse or
 * onError fires. The uid of the last request is kept so both outcomes can echo it back to the
 * caller.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGroupInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GroupInfoRequest extends AsnBase implements ResponseHandler {
	private GroupInfoCallback callback;
	/**
	 * Set by requestGroupInfo; a later request on the same instance overwrites it while an earlier
	 * reply may still be pending.
	 */
	private int uid;
	
	public void requestGroupInfo(byte[] sn,int ver,int uid ,int groupid, GroupInfoCallback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqGetGroupInfo body=new ReqGetGroupInfo();
		body.groupid = BigInteger.valueOf(groupid);
		body.uid = BigInteger.valueOf(uid);
		this.uid = uid;
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQGETGROUPINFO_CID;
		gogirlpkt.reqgetgroupinfo=body;
		
		PKTS pkts=new PKTS();
		pkts.choiceId=PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt=gogirlpkt;
		tmp.body=pkts;
		byte[] data=encode(tmp);
		NetRequest request=new NetRequest(data,this,false);
		this.callback=callback;
		NetManager.getInstance().sendRequest(request);
		
	}
	
	@Override
	public void onResponse(byte[] data){
		YdmxMsg tmp = (YdmxMsg) decode(data);
		GoGirlPkt gogirlpkt=tmp.body.gogirlpkt;
		if(callback!=null){
			RspGetGroupInfo rsp = gogirlpkt.rspgetgroupinfo;
			int retcode = rsp.retcode.intValue();
			// A rejected return code produces no callback at all, unlike a transport error.
			if(checkRetCode(retcode)){
				callback.onGroupInfo(retcode, uid, rsp.groupinfo);
			}
			
		}
	}
	
	public interface GroupInfoCallback{
		public void onGroupInfo(int retCode, int uid, GroupInfo groupInfo);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			callback.onGroupInfo(errorCode,uid, null);
		}
	}
}
