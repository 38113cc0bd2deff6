/*
 * Sends a voice broadcast to a list of target ids and reports the server's retcode and returned
 * BroadcastInfo, or a transport error, to a single callback. sendBroadcastVoice packs the request
 * into a GoGirlPkt inside a YdmxMsg, encodes it and queues it with NetManager, with this object as
 * the response handler. Success and error share onBroadcastVoiceResult, and an error arrives with
 * a null BroadcastInfo. The listener field holds the callback from the most recent send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlIntList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSendBroadcastVoice;
import com.valtetor.peipei.protocol.asn.gogirl.RspSendBroadcastVoice;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class BroadcastVoiceSender extends AsnBase implements ResponseHandler {
	
	public interface BroadcastVoiceCallback{
		public void onBroadcastVoiceResult(int ret, BroadcastInfo broadcast);
	}
	
	private BroadcastVoiceCallback listener;
	
	/**
	 * voiceLen is sent exactly as given and is not derived from voiceData.length. toAIdList and
	 * voiceData are placed in the request by reference.
	 */
	public void sendBroadcastVoice(byte[] token, int ver, int brostype, GoGirlIntList toAIdList, int uid, byte[] voiceData, int voiceLen, BroadcastVoiceCallback listener){
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		
		ReqSendBroadcastVoice reqSendBroadcast = new ReqSendBroadcastVoice();
		reqSendBroadcast.broadcasttype = BigInteger.valueOf(brostype);
		reqSendBroadcast.touids = toAIdList;
		reqSendBroadcast.uid = BigInteger.valueOf(uid);
		reqSendBroadcast.voicedata = voiceData;
		reqSendBroadcast.voicelen = BigInteger.valueOf(voiceLen);
		
		// The listener is set before the request is queued, so even a fast reply finds it.
		this.listener = listener;
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQSENDBROADCASTVOICE_CID;
		gogirlPkt.reqsendbroadcastvoice = reqSendBroadcast;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		NetManager.getInstance().sendRequest(request);
	}
	
	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg)decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if(listener!=null){
			RspSendBroadcastVoice rsp = gogirlpkt.rspsendbroadcastvoice;
			int retcode = rsp.retcode.intValue();
			BroadcastInfo broadcast = rsp.broadcast;
			// A reply is forwarded only when checkRetCode accepts the retcode. For any other
			// retcode the callback is not called for that reply.
			boolean checkRetCode = checkRetCode(retcode);
			if(checkRetCode){
				listener.onBroadcastVoiceResult(retcode, broadcast);
			}
		}
	}
	@Override
	public void onError(int error) {
		if(listener!=null){
			// A transport error reuses the result method with a null broadcast, so a receiver must
			// handle null in that argument.
			listener.onBroadcastVoiceResult(error, null);
		}
	}

}
