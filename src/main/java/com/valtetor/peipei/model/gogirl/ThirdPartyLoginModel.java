/*
 * Logs a user in through a third-party account and returns the user profile with its session auth
 * attached. thirdPartyLogin fills ReqThirdPartyLogin with device data (app version, IMEI, OS, SDK
 * level) and account data. It nests the request in GoGirlPkt, PKTS and the YdmxMsg header, then
 * encodes it and sends it through NetManager with this as handler. onResponse and onError both
 * report through the single onSuccess method, so callers must branch on retCode.
 */
package com.valtetor.peipei.model.gogirl;

import android.os.Build;

import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqThirdPartyLogin;
import com.valtetor.peipei.protocol.asn.gogirl.RspThirdPartyLogin;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class ThirdPartyLoginModel extends AsnBase  implements ResponseHandler{
	
	
	private ThirdPartyLoginCallback listener;
	
	public void thirdPartyLogin(byte[] auth,int appver,String openid,int sex,
			int logintype,String username,int inviteuid,String imei,ThirdPartyLoginCallback listener){
		YdmxMsg ydmxMsg = createYdmx( auth, appver );
		
		ReqThirdPartyLogin reqThirdPartyLogin=new ReqThirdPartyLogin();
		// appver goes both into the header through createYdmx and into the request body.
		reqThirdPartyLogin.appver=BigInteger.valueOf( appver );
		reqThirdPartyLogin.imei=imei.getBytes();
		// phonebrand is sent as an empty byte array.
		reqThirdPartyLogin.phonebrand="".getBytes();
		reqThirdPartyLogin.phoneos=AppConfig.PHONE_OS;
		// Build.VERSION.SDK holds the API level as a string, which is sent as bytes.
		reqThirdPartyLogin.sdkver=Build.VERSION.SDK.getBytes();
		
		reqThirdPartyLogin.username=username.getBytes();
		reqThirdPartyLogin.inviteuid=BigInteger.valueOf( inviteuid );
		// The openid argument is carried in the nick field; username has its own field.
		reqThirdPartyLogin.nick=openid.getBytes();
		reqThirdPartyLogin.sex=BigInteger.valueOf( sex );
		reqThirdPartyLogin.type=BigInteger.valueOf( logintype );
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQTHIRDPARTYLOGIN_CID;
		gogirlpkt.reqthirdpartylogin = reqThirdPartyLogin;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		ydmxMsg.body = pkts;

		byte[] request_data = this.encode(ydmxMsg);

		NetRequest req = new NetRequest(request_data, this, false);
		this.listener=listener;
		NetManager.getInstance().sendRequest(req);
		
	}
	
	
	@Override
	public void onResponse(byte[] response_data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(response_data);
		RspThirdPartyLogin rspThirdPartyLogin=ydmxMsg.body.gogirlpkt.rspthirdpartylogin;
		if(listener!=null){
			int retCode=rspThirdPartyLogin.retcode.intValue();
			
			// The auth token arrives at the top level of the reply. Copying it into userinfo lets
			// the listener keep a single object, but it changes the decoded reply, and userinfo
			// must be non-null here even on a failed login.
			rspThirdPartyLogin.userinfo.auth=rspThirdPartyLogin.auth;
			
			String retMsg=new String(rspThirdPartyLogin.retmsg);
			
			listener.onSuccess(retCode,retMsg,rspThirdPartyLogin.userinfo);
		}
		
	}

	@Override
	public void onError(int errorCode) {
		if (listener != null) {
			// Errors reuse onSuccess with the error code, an empty message and a null userInfo.
			// The null userInfo is what separates this path from a server reply.
			listener.onSuccess(errorCode,"",null);
		}
		
	}

	
	
	public interface ThirdPartyLoginCallback {
		void onSuccess(int retCode,String retMsg,GoGirlUserInfo userInfo);
	}
}
