/*
 * Sends a one-way request that asks the server to close a user's connection. closeConn nests a
 * ReqGoGirlCloseConn inside a GoGirlPkt, then a PKTS, then the YdmxMsg envelope from the inherited
 * createYdmx, encodes it and hands it to the NetManager singleton. Both response handlers are
 * empty, so the caller learns nothing about the outcome.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlCloseConn;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 通知服务器关闭用户连接
 * 
 */
public class GoGirlCloseConn extends AsnBase implements ResponseHandler {

	/*
	 * 无需回调
	 */
	public GoGirlCloseConn()
	{
		
	}
	
	/**
	 * 关闭连接.
	 * @param cookie 调用者的cookie
	 * @param ver 版本号
	 * @param uid 用户Uid
	 */
	public void closeConn(byte[] cookie,int ver,int uid){
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqGoGirlCloseConn goGirlCloseConn = new ReqGoGirlCloseConn();
		// The int uid is widened to BigInteger for the ASN field, and the sign is kept: uid -1
		// becomes BigInteger -1.
		goGirlCloseConn.uid = BigInteger.valueOf(uid);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGOGIRLCLOSECONN_CID;
		gogirlpkt.reqgogirlcloseconn = goGirlCloseConn;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		
		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		NetManager.getInstance().sendRequest(netRequest);
	}
	
	@Override
	public void onResponse(byte[] data) {
		// No response

	}

	@Override
	public void onError(int errCode) {
		// No response

	}

}
