/*
 * Requests a page of a room's BW list of the given type, using start and num, over the ASN.1
 * YdmxMsg protocol. The ReqIlvbRoomGetBWlist body is nested in GoGirlPkt and PKTS choices under a
 * createYdmx header, encoded and sent with this instance as the handler. Accepted replies and
 * transport errors both arrive at onRoomBwList; an error carries an empty message and a null
 * object.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomGetBWlist;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomGetBWlist;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RoomBwListRequest extends AsnBase implements ResponseHandler {
	private RoomBwListCallback callback;
	
	public void requestRoomBwList(byte[] sn,int ver,int uid, int roomId, int type , int start , int num, RoomBwListCallback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqIlvbRoomGetBWlist body=new ReqIlvbRoomGetBWlist();
		body.uid = BigInteger.valueOf(uid);
		body.roomId = BigInteger.valueOf(roomId);
		body.type = BigInteger.valueOf(type);
		body.start = BigInteger.valueOf(start);
		body.num = BigInteger.valueOf(num);
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQILVBROOMGETBWLIST_CID;
		gogirlpkt.reqilvbroomgetbwlist=body;
		
		PKTS pkts=new PKTS();
		pkts.choiceId=PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt=gogirlpkt;
		tmp.body=pkts;
		byte[] data=encode(tmp);
		NetRequest request=new NetRequest(data,this,false);
		// Assigned before sending so a reply finds the listener.
		this.callback=callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data){
		YdmxMsg tmp = (YdmxMsg) decode(data);
		GoGirlPkt gogirlpkt=tmp.body.gogirlpkt;
		if(callback!=null){
			RspIlvbRoomGetBWlist rsp = gogirlpkt.rspilvbroomgetbwlist;
			// The return code is read from ret, and only codes checkRetCode accepts reach the
			// listener.
			int retcode = rsp.ret.intValue();
			// Decoded with the platform default charset.
			String retmsg = new String(rsp.retmsg);
			if(checkRetCode(retcode)){
				callback.onRoomBwList(retcode,retmsg,rsp);
			}
		}
	}
	
	public interface RoomBwListCallback{
		public void onRoomBwList(int retCode,String retmsg, Object obj);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			callback.onRoomBwList(errorCode,"", null);
		}
	}
	
}
