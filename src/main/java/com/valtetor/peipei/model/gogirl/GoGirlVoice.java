/*
 * Downloads a voice clip by key and hands the bytes back through VoiceCallback, together with a
 * session id and type. The session values are not sent to the server: setSession stores them on
 * the instance and both result paths return them. The caller should therefore call setSession
 * before requestVoice; otherwise the values stay at whatever was last set, or 0 by default.
 * requestVoice builds ReqGetGoGirlVoice inside GoGirlPkt, PKTS and the YdmxMsg envelope, stores
 * the callback and sends.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetGoGirlVoice;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGoGirlVoice;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

/**
 * 获取语音
 * 
 */
public class GoGirlVoice extends AsnBase implements ResponseHandler {
	
	/**
	 * 返回语音数据.
	 */
	public interface VoiceCallback{
		/**
		 * 语音获取结果.
		 * @param retcode 返回结果
		 * @param voiceData 语音数据
		 * @param sessionId 会话唯一标识
		 * @param sessionType 会话类型
		 * @param voiceKey 语音的标示,
		 */
		public void onVoiceResult(int retcode,byte[] voiceData,long sessionId,int sessionType,String voiceKey);
	}
	
	private VoiceCallback listener;
	
	/**会话唯一标识*/
	private long sessionId;
	
	/**会话类型*/
	private int sessionType;
	
	
	/**
	 * 设置当前会话
	 * @param sessionId 会话唯一标识
	 * @param sessionType 会话类型
	 */
	public void setSession(long sessionId, int sessionType) {
		this.sessionId = sessionId;
		this.sessionType = sessionType;
	}
	
	/**
	 * 获取语音数据.
	 * @param cookie 调用者的cookie
	 * @param ver 版本号, 协议用的版本号
	 * @param voicekey 语音的标示键
	 * @param callback 获得结果后调用的消息处理器
	 */
	public void requestVoice(byte[] cookie, int ver, byte[] voicekey,
			VoiceCallback callback){
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqGetGoGirlVoice reqgetgogirlvoice = new ReqGetGoGirlVoice();
		reqgetgogirlvoice.voicekey = voicekey;
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETGOGIRLVOICE_CID;
		gogirlpkt.reqgetgogirlvoice = reqgetgogirlvoice;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		
		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		// The callback is stored before sending so the reply handler finds it; a later call
		// replaces it.
		listener = callback;
		NetManager.getInstance().sendRequest(netRequest);
		
	}
	
	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;
		
		if (listener != null){
			RspGetGoGirlVoice rspgetgogirlvoice = pkt.rspgetgogirlvoice;
			// Every decoded reply is passed on whatever its retcode, with no checkRetCode filter.
			// The returned voice key bytes become a String in the platform default charset.
			listener.onVoiceResult(rspgetgogirlvoice.retcode.intValue(),
					rspgetgogirlvoice.voicedata,
					sessionId,
					sessionType,
					new String(rspgetgogirlvoice.voicekey));
		}
	}

	@Override
	public void onError(int errCode) {
		if (listener != null){
			// On a transport error the voice data and key are null, so callbacks must check
			// retcode before using them.
			listener.onVoiceResult(errCode, null, sessionId, sessionType, null);
		}
	}

	

}
