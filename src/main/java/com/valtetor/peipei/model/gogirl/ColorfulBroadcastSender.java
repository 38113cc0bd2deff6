/*
 * Sends a broadcast made of a GoGirlDataInfoList to a list of target ids and reports the server's
 * retcode and decoded message, or a transport error, through one callback. sendColorfulBroadcast
 * nests the request in a GoGirlPkt and a YdmxMsg, encodes it and queues it with NetManager, with
 * this object as the handler. The response and error handlers both read the listener stored by the
 * last send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlIntList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSendColorfulBroadcast;
import com.valtetor.peipei.protocol.asn.gogirl.RspSendColorfulBroadcast;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class ColorfulBroadcastSender extends AsnBase implements ResponseHandler {
	public interface ColorfulBroadcastCallback{
		public void onColorfulBroadcastResult(int ret, String msg);
	}
	
	/**
	 * This field is package-private, while the listener fields in the other senders are private.
	 * It holds the callback from the most recent send.
	 */
	ColorfulBroadcastCallback listener;
	
	/**
	 * datalist and toAIdList go into the request as given, and brostype and uid are wrapped with
	 * BigInteger.valueOf.
	 */
	public void sendColorfulBroadcast(byte[] token, int ver, int brostype, GoGirlDataInfoList datalist, GoGirlIntList toAIdList, int uid, ColorfulBroadcastCallback listener){
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		
		ReqSendColorfulBroadcast body = new ReqSendColorfulBroadcast();
		body.broadcasttype = BigInteger.valueOf(brostype);
		body.touids = toAIdList;
		body.uid = BigInteger.valueOf(uid);
		body.datalist = datalist;
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQSENDCOLORFULBROADCAST_CID;
		gogirlPkt.reqsendcolorfulbroadcast = body;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}
	
	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg)decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if(listener!=null){
			RspSendColorfulBroadcast rsp = gogirlpkt.rspsendcolorfulbroadcast;
			int retcode = rsp.retcode.intValue();
			// new String(byte[]) decodes retmsg with the platform default charset.
			String retMsg = new String(rsp.retmsg);
			// Only retcodes that checkRetCode accepts reach the callback. Any other reply produces
			// no notification.
			boolean ret = checkRetCode(retcode);
			if(ret == true){
				listener.onColorfulBroadcastResult(retcode, retMsg);
			}
		}
	}
	@Override
	public void onError(int error) {
		if(listener!=null){
			// Errors reuse the result method, with the error code as ret and a fixed text in place
			// of a server message.
			listener.onColorfulBroadcastResult(error, "发送失败");
		}
	}

}
