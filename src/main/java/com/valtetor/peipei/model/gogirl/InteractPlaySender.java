/*
 * Sends an interactive play action for a seat in a room and reports the server's code and message,
 * or a transport error, through onInteractPlayResult. sendInteractPlay fills a
 * ReqIlvbShowInteractPlay, nests it in a GoGirlPkt and a YdmxMsg, encodes it and queues it with
 * NetManager, with this object as the response handler. The listener stored by the last send is
 * the one both handlers call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbShowInteractPlay;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbShowInteractPlay;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class InteractPlaySender extends AsnBase implements ResponseHandler {
	public interface InteractPlayCallback {
		public void onInteractPlayResult(int ret, String msg);
	}
	
	private InteractPlayCallback listener;

	/**
	 * rid is stored as roomId and mic as seatId. playType and playDataInt are copied as they are,
	 * so rid 12, mic 2, playType 1 and playDataInt 5 yield roomId 12, seatId 2, playType 1 and
	 * playDataInt 5.
	 */
	public void sendInteractPlay(byte[] token, int ver, int uid, int rid, int mic,
			int playType, int playDataInt, InteractPlayCallback listener) {
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		ReqIlvbShowInteractPlay reqIlvbShowInteractPlay = new ReqIlvbShowInteractPlay();
		reqIlvbShowInteractPlay.uid = BigInteger.valueOf(uid);
		reqIlvbShowInteractPlay.roomId = BigInteger.valueOf(rid);
		reqIlvbShowInteractPlay.seatId = BigInteger.valueOf(mic);
		reqIlvbShowInteractPlay.playType = BigInteger.valueOf(playType);
		reqIlvbShowInteractPlay.playDataInt = BigInteger.valueOf(playDataInt);
		reqIlvbShowInteractPlay.playDataStr = "".getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQILVBSHOWINTERACTPLAY_CID;
		gogirlPkt.reqilvbshowinteractplay = reqIlvbShowInteractPlay;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;

		ydmxMsg.body = pkts;

		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		// The listener is stored before sendRequest, so a reply finds it set.
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspIlvbShowInteractPlay rsp = gogirlpkt.rspilvbshowinteractplay;
			// This reply's code field is ret.
			int retcode = rsp.ret.intValue();
			String retMsg = new String(rsp.retmsg);
			// Only codes that checkRetCode accepts reach the callback. Any other reply produces no
			// notification.
			boolean ret = checkRetCode(retcode);
			if(ret == true){
				listener.onInteractPlayResult(retcode, retMsg);
			}
		}
	}
	
	@Override
	public void onError(int error) {
		if(listener!=null){
			// Errors reuse the result method, with an empty message and the transport error code
			// as ret.
			listener.onInteractPlayResult(error, "");
		}
	}
}
