/*
 * Pages through the audience of a room, using the start and num paging values, over the ASN.1
 * YdmxMsg protocol. The ReqIlvbGetRoomAudienceOnShow body is nested in GoGirlPkt and PKTS choices
 * under a createYdmx header, encoded and sent with this instance as the handler, and NetManager
 * later calls onResponse or onError. Both outcomes go through onRoomAudienceOnShow, so the
 * listener tells them apart by the null object.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbGetRoomAudienceOnShow;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomAudienceOnShow;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RoomAudienceRequest extends AsnBase implements ResponseHandler {
	private RoomAudienceCallback callback;
	
	public void requestRoomAudienceOnShow(byte[] sn,int ver,int uid, int roomId, int start, int num, RoomAudienceCallback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqIlvbGetRoomAudienceOnShow body=new ReqIlvbGetRoomAudienceOnShow();
		body.uid = BigInteger.valueOf(uid);
		body.roomId = BigInteger.valueOf(roomId);
		body.start = BigInteger.valueOf(start);
		body.num = BigInteger.valueOf(num);
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQILVBGETROOMAUDIENCEONSHOW_CID;
		gogirlpkt.reqilvbgetroomaudienceonshow=body;
		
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
			RspIlvbGetRoomAudienceOnShow rsp = gogirlpkt.rspilvbgetroomaudienceonshow;
			// This response names its return code ret rather than retcode.
			int retcode = rsp.ret.intValue();
			String retmsg = new String(rsp.retmsg);
			if(checkRetCode(retcode)){
				// The full response object is handed over, not a single list, so the listener
				// casts it to read entries.
				callback.onRoomAudienceOnShow(retcode,retmsg,rsp);
			}
		}
	}
	
	public interface RoomAudienceCallback{
		public void onRoomAudienceOnShow(int retCode,String retmsg, Object obj);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			// Errors send an empty message and a null object.
			callback.onRoomAudienceOnShow(errorCode,"", null);
		}
	}
	
}
