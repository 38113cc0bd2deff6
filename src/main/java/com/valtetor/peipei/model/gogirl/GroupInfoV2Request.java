/*
 * Fetches group details for a user via the V2 request and response types of the ASN.1 YdmxMsg
 * protocol. The ReqGetGroupInfoV2 body is wrapped in GoGirlPkt and PKTS choices under a createYdmx
 * header, encoded, and sent with this instance as the handler. Successful replies go to
 * onGroupInfoV2 and transport errors to onFailure, both carrying the uid stored at request time.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGroupInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupInfoV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GroupInfoV2Request extends AsnBase implements ResponseHandler {
	private GroupInfoV2Callback callback;
	/**
	 * Kept so onGroupInfoV2 and onFailure can report which user the reply belongs to; a new
	 * request overwrites it.
	 */
	private int uid;
	
	public void requestGroupInfoV2(byte[] sn,int ver,int uid ,int groupid, GroupInfoV2Callback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqGetGroupInfoV2 body=new ReqGetGroupInfoV2();
		body.groupid = BigInteger.valueOf(groupid);
		body.uid = BigInteger.valueOf(uid);
		this.uid = uid;
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQGETGROUPINFOV2_CID;
		gogirlpkt.reqgetgroupinfov2=body;
		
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
			RspGetGroupInfoV2 rsp = gogirlpkt.rspgetgroupinfov2;
			int retcode = rsp.retcode.intValue();
			// Return codes rejected by checkRetCode reach neither callback method.
			if(checkRetCode(retcode)){
				callback.onGroupInfoV2(retcode, uid, rsp.groupInfoV2);
			}
			
		}
	}
	
	public interface GroupInfoV2Callback{
		public void onGroupInfoV2(int retCode, int uid, GroupInfoV2 groupInfo);
		public void onFailure(int responseCode, int uid);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			callback.onFailure(errorCode, uid);
		}
	}
}
