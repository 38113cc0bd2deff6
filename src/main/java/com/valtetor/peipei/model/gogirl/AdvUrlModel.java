/*
 * Asks the server for an advertisement link for a user and hands the link and its verify string to
 * a callback. getAdvUrl nests a ReqGetAdvUrlV3, tagged with this platform's PHONE_OS, inside a
 * GoGirlPkt and a PKTS. It encodes the message and sends it with this object as handler, and
 * onResponse or onError then use the stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAdvUrlV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAdvUrlV3;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 获取广告链接
 */
public class AdvUrlModel extends AsnBase implements ResponseHandler{

	private AdvUrlCallback callback;

	public void getAdvUrl(byte[] token, int ver, int uid,
			AdvUrlCallback callback) {
		YdmxMsg ydmx = createYdmx(token, ver);
		ReqGetAdvUrlV3 item = new ReqGetAdvUrlV3();
		item.uid = BigInteger.valueOf(uid);
		item.fromos = AppConfig.PHONE_OS;
		GoGirlPkt itemy = new GoGirlPkt();
		// choice tag of reqgetadvurlv3
		itemy.choiceId = GoGirlPkt.REQGETADVURLV3_CID;
		itemy.reqgetadvurlv3 = item;
		PKTS itemz = new PKTS();
		// choice tag of gogirlpkt
		itemz.choiceId = PKTS.GOGIRLPKT_CID;
		itemz.gogirlpkt = itemy;
		ydmx.body = itemz;
		byte[] b = encode(ydmx);
		NetRequest req = new NetRequest(b, this, false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(req);
	}
	
	@Override
	public void onResponse(byte[] bytes) {
		YdmxMsg msg = (YdmxMsg)decode(bytes);
		GoGirlPkt itemy = msg.body.gogirlpkt;
		if(null != callback){
			RspGetAdvUrlV3 item = itemy.rspgetadvurlv3;
			int retcode = item.retcode.intValue();
			// Only a code accepted by checkRetCode reaches the callback, and the url and verifystr
			// bytes become Strings in the default charset.
			if(checkRetCode(retcode)) {
				callback.onResult(retcode, new String(item.url), new String(item.verifystr));
			}
		}
	}
	
	@Override
	public void onError(int errType) {
		if(null != callback){
			// Failures carry the error type in the retcode slot, with empty url and verify
			// strings.
			callback.onResult(errType, "", "");
		}
	}

	public interface AdvUrlCallback{
		public void onResult(int retcode,String url,String verifyStr);
	}
}
