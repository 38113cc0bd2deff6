/*
 * Requests a page of the room on-show list for a user, using start and num, through the V2 request
 * and response types of the ASN.1 YdmxMsg protocol. The body is nested in GoGirlPkt and PKTS
 * choices under a createYdmx header, encoded and sent with this instance as the handler. Accepted
 * replies pass the whole response to onRoomOnShowListV2, and transport errors go to the listener's
 * separate onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbGetRoomOnShowListV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomOnShowListV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RoomOnShowListV2Request extends AsnBase implements ResponseHandler {
	private RoomOnShowListV2Callback callback;
	
	public void requestRoomOnShowListV2(byte[] sn,int ver,int uid, int start, int num, RoomOnShowListV2Callback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqIlvbGetRoomOnShowListV2 body=new ReqIlvbGetRoomOnShowListV2();
		body.uid = BigInteger.valueOf(uid);
		body.start = BigInteger.valueOf(start);
		body.num = BigInteger.valueOf(num);
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQILVBGETROOMONSHOWLISTV2_CID;
		gogirlpkt.reqilvbgetroomonshowlistv2=body;
		
		PKTS pkts=new PKTS();
		pkts.choiceId=PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt=gogirlpkt;
		tmp.body=pkts;
		byte[] data=encode(tmp);
		NetRequest request=new NetRequest(data,this,false);
		this.callback=callback;
		// The single callback field means a second request on this instance replaces the listener
		// for one still pending.
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data){
		YdmxMsg tmp = (YdmxMsg) decode(data);
		GoGirlPkt gogirlpkt=tmp.body.gogirlpkt;
		if(callback!=null){
			RspIlvbGetRoomOnShowListV2 rsp = gogirlpkt.rspilvbgetroomonshowlistv2;
			// The code is read from ret; a value checkRetCode rejects calls neither listener
			// method.
			int retcode = rsp.ret.intValue();
			if(checkRetCode(retcode)){
				callback.onRoomOnShowListV2(retcode,rsp);
			}
		}
	}
	
	public interface RoomOnShowListV2Callback{
		public void onRoomOnShowListV2(int retCode, Object obj);
		public void onError(int errCode);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			callback.onError(errorCode);
		}
	}
	
}
