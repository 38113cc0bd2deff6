/*
 * Requests a page of a user's gift show list, using the start and num paging values, over the
 * ASN.1-encoded YdmxMsg protocol. The request body is nested in a GoGirlPkt choice, then a PKTS
 * choice, inside a header from createYdmx, and each choiceId names which of its fields is filled.
 * NetManager calls back onResponse or onError on this instance, which forwards to the stored
 * GiftShowListCallback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGiftShowList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGiftShowList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GiftShowListRequest extends AsnBase implements ResponseHandler {
	private GiftShowListCallback callback;
	
	public void requestGiftShowList(byte[] sn,int ver,int uid, int start, int num, GiftShowListCallback callback){
		YdmxMsg tmp=createYdmx(sn,ver);
		ReqGetGiftShowList body=new ReqGetGiftShowList();
		body.uid = BigInteger.valueOf(uid);
		body.start = BigInteger.valueOf(start);
		body.num = BigInteger.valueOf(num);
		
		GoGirlPkt gogirlpkt=new GoGirlPkt();
		gogirlpkt.choiceId=GoGirlPkt.REQGETGIFTSHOWLIST_CID;
		gogirlpkt.reqgetgiftshowlist=body;
		
		PKTS pkts=new PKTS();
		pkts.choiceId=PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt=gogirlpkt;
		tmp.body=pkts;
		byte[] data=encode(tmp);
		NetRequest request=new NetRequest(data,this,false);
		// The callback is set before sendRequest so it is in place before any reply can be
		// delivered.
		this.callback=callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data){
		YdmxMsg tmp = (YdmxMsg) decode(data);
		GoGirlPkt gogirlpkt=tmp.body.gogirlpkt;
		if(callback!=null){
			RspGetGiftShowList rsp = gogirlpkt.rspgetgiftshowlist;
			int retcode = rsp.retcode.intValue();
			// The retmsg bytes are decoded with the platform default charset.
			String retmsg = new String(rsp.retmsg);
			// Only accepted return codes reach the callback; others are dropped silently.
			if(checkRetCode(retcode)){
				callback.onGiftShowList(retcode,retmsg,rsp.giftlist);
			}
		}
	}
	
	public interface GiftShowListCallback{
		public void onGiftShowList(int retCode,String retmsg, Object obj);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			// Errors pass an empty message and a null list.
			callback.onGiftShowList(errorCode, "", null);
		}
	}
	
}
