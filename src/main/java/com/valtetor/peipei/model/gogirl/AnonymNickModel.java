/*
 * Gets a user's anonymous nickname and its id from the server and passes them to a callback.
 * getAnonymNickInfo nests a ReqGetAnonymNickInfo in a GoGirlPkt and a PKTS, then encodes and sends
 * it with this object as handler. The stored callback then receives either onResult or onFailure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAnonymNickInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAnonymNickInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 获取匿名昵称
 */
public class AnonymNickModel extends AsnBase implements ResponseHandler {
	
	private AnonymNickCallback callback;
	
	public void getAnonymNickInfo(byte[] token, int ver, int uid, AnonymNickCallback callback){
		YdmxMsg ydmx = createYdmx(token, ver);
		ReqGetAnonymNickInfo item = new ReqGetAnonymNickInfo();
		item.uid = BigInteger.valueOf(uid);
		
		GoGirlPkt itemy = new GoGirlPkt();
		// choice tag of reqgetanonymnickinfo
		itemy.choiceId = GoGirlPkt.REQGETANONYMNICKINFO_CID;
		itemy.reqgetanonymnickinfo = item;
		
		PKTS itemz = new PKTS();
		// choice tag of gogirlpkt
		itemz.choiceId = PKTS.GOGIRLPKT_CID;
		itemz.gogirlpkt = itemy;		
		
		ydmx.body = itemz;
		byte[]b = encode(ydmx);
		NetRequest req = new NetRequest(b,this,false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(req);
	}

	@Override
	public void onResponse(byte[] bytes) {
		YdmxMsg msg = (YdmxMsg)decode(bytes);
		GoGirlPkt itemy = msg.body.gogirlpkt;
		// There is no checkRetCode here: every decoded reply reaches onResult with its own
		// retcode, so the caller decides whether id and nick are usable.
		if(null != callback){
			RspGetAnonymNickInfo item = itemy.rspgetanonymnickinfo;
			
			int retcode = item.retcode.intValue();
			String retMsg = new String(item.retmsg);
			int id = item.id.intValue();
			// The retmsg and nick bytes become Strings in the platform default charset.
			String nick = new String(item.nick);
			
			callback.onResult(retcode,retMsg,id,nick);
		}
	}
	
	@Override
	public void onError(int errType) {
		if(null != callback){
			// Transport errors go only to onFailure, never to onResult.
			callback.onFailure(errType);
		}
	}

	public interface AnonymNickCallback{
		public void onResult(int retcode,String retMsg,int id,String nick);
		public void onFailure(int errType);
	}
}
