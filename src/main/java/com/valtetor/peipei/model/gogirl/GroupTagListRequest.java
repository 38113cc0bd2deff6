/*
 * Requests the tag list for a group, given a tag id, user and group, over the ASN.1 YdmxMsg
 * protocol. The ReqGetGroupTagList body is placed in a GoGirlPkt choice and then a PKTS choice
 * under a createYdmx header before encoding, and NetManager later calls onResponse or onError on
 * this instance. Success hands the whole response object to onGroupTagList, so the listener casts
 * it and reads the list itself; transport errors go to the listener's own onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGroupTagList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupTagList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GroupTagListRequest extends AsnBase implements ResponseHandler {
	private GroupTagListCallback callback;
	
	public void requestGroupTagList(byte[] sn,int ver,int uid, int tagid, int groupid ,GroupTagListCallback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqGetGroupTagList body=new ReqGetGroupTagList();
		body.tagId = BigInteger.valueOf(tagid);
		body.uid = BigInteger.valueOf(uid);
		body.groupid = BigInteger.valueOf(groupid);
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQGETGROUPTAGLIST_CID;
		gogirlpkt.reqgetgrouptaglist=body;
		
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
			RspGetGroupTagList rsp = gogirlpkt.rspgetgrouptaglist;
			int retcode = rsp.retcode.intValue();
			// A return code that checkRetCode rejects triggers neither onGroupTagList nor onError.
			if(checkRetCode(retcode)){
				callback.onGroupTagList(retcode, rsp);
			}
			
		}
	}
	
	public interface GroupTagListCallback{
		public void onGroupTagList(int retCode, Object obj);
		public void onError(int errCode);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			callback.onError(errorCode);
		}
	}

}
