/*
 * Asks the server for the latest app release information, sending the current app version and the
 * phone OS from AppConfig. The ReqGetLatestAppInfo body is nested in GoGirlPkt and PKTS choices
 * under a createYdmx header, encoded and sent with this instance as the handler. Every decoded
 * reply reaches the callback whatever its return code, so the listener decides what the code
 * means.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetLatestAppInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetLatestAppInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class LatestAppInfoRequest extends AsnBase implements ResponseHandler {
	
	private LatestAppInfoCallback callback;

	public void requestLatestAppInfo(byte[] sn,int ver,int uid,LatestAppInfoCallback callback){
		YdmxMsg ydmx=createYdmx(sn,ver);
		ReqGetLatestAppInfo body=new ReqGetLatestAppInfo();
		body.uid=BigInteger.valueOf(uid);
		// The version passed for the header doubles as the current app version in the body.
		body.curappver=BigInteger.valueOf(ver);
		body.phoneos= AppConfig.PHONE_OS;
		
		GoGirlPkt gogirlPkt=new GoGirlPkt();
		gogirlPkt.choiceId=GoGirlPkt.REQGETLATESTAPPINFO_CID;
		gogirlPkt.reqgetlatestappinfo=body;
		
		PKTS pkts=new PKTS();
		pkts.choiceId=PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt=gogirlPkt;
		ydmx.body=pkts;
		byte[] data=encode(ydmx);
		NetRequest request=new NetRequest(data,this,false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}
	
	@Override
	public void onResponse(byte[] data){
		YdmxMsg ydmx=(YdmxMsg) decode(data);
		GoGirlPkt gogirlPkt=ydmx.body.gogirlpkt;
		if(callback!=null){
			RspGetLatestAppInfo rspInfo=gogirlPkt.rspgetlatestappinfo;
			int flag=rspInfo.retcode.intValue();
			// No checkRetCode gate here: the raw code, held in flag, is passed on with the
			// response.
			callback.onLatestAppInfo(flag, rspInfo);
		}
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			callback.onLatestAppInfo(errorCode, null);
		}
	}
	
	public interface LatestAppInfoCallback{
		public void onLatestAppInfo(int retCode,RspGetLatestAppInfo rspInfo);
	}

}
