/*
 * Fetches details of one medal for a self user and a peer user over the ASN.1 YdmxMsg protocol.
 * The ReqGetMedalDetailV2 body is nested in GoGirlPkt and PKTS choices under a createYdmx header,
 * encoded and sent with this instance as the handler. Successful replies pass the message and
 * medal list to onMedalDetailV2, while transport errors go to the callback's separate onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetMedalDetailV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetMedalDetailV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class MedalDetailV2Request extends AsnBase implements ResponseHandler {
	private MedalDetailV2Callback callback;
	
	public void requestMedalDetailV2(byte[] sn,int ver,int selfUid, int peerUid, int medalId, MedalDetailV2Callback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqGetMedalDetailV2 body=new ReqGetMedalDetailV2();
		body.selfuid = BigInteger.valueOf(selfUid);
		body.peeruid = BigInteger.valueOf(peerUid);
		body.medalId = BigInteger.valueOf(medalId);
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQGETMEDALDETAILV2_CID;
		gogirlpkt.reqgetmedaldetailv2=body;
		
		PKTS pkts=new PKTS();
		pkts.choiceId=PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt=gogirlpkt;
		tmp.body=pkts;
		byte[] data=encode(tmp);
		NetRequest request=new NetRequest(data,this,false);
		// Assigned just before sending so the listener is in place for the reply.
		this.callback=callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data){
		YdmxMsg tmp = (YdmxMsg) decode(data);
		GoGirlPkt gogirlpkt=tmp.body.gogirlpkt;
		if(callback!=null){
			RspGetMedalDetailV2 rsp = gogirlpkt.rspgetmedaldetailv2;
			int retcode = rsp.retcode.intValue();
			// The retmsg bytes are decoded with the platform default charset.
			String retmsg = new String(rsp.retmsg);
			// Rejected return codes are dropped without calling either callback method.
			if(checkRetCode(retcode)){
				callback.onMedalDetailV2(retcode,retmsg,rsp.medalList);
			}
		}
	}
	
	public interface MedalDetailV2Callback{
		public void onMedalDetailV2(int retCode,String retmsg, Object obj);
		
		public void onError(int errCode);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			callback.onError(errorCode);
		}
	}
	
}
