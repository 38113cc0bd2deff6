/*
 * Submits a feedback message with channel, nickname and uid, and reports the server's return code
 * through SuggestionCallback. addSuggestion converts the three strings to bytes and nests them in
 * ReqGoGirlAddSuggestion, GoGirlPkt, PKTS and the YdmxMsg envelope. It then stores the callback
 * and sends, and onResponse or onError call the stored callback. Only the latest callback is kept,
 * so an instance should not be reused before its reply arrives.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlAddSuggestion;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlAddSuggestion;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 *添加意见反馈.
 */
public class GoGirlSuggestion extends AsnBase implements ResponseHandler {
	
	/**
	 * 意见反馈回调接口.
	 */
	public interface SuggestionCallback{
		/**
		 * 反馈结果.
		 * @param retcode 返回结果
		 */
		public void onSuggestionResult(int retcode);
	}
	
	/**
	 * When this is null the reply is decoded but nobody is told.
	 */
	SuggestionCallback listener;

	/**
	 * 添加意见反馈.
	 * @param cookie 调用者的cookie
	 * @param ver 版本号, 协议用的版本号
	 * @param content 反馈的内容
	 * @param from 渠道
	 * @param uid Uid
	 * @param nick 昵称
	 * @param callback 回调
	 */
	public void addSuggestion(byte[] cookie, int ver, String content,
			String from, String nick, int uid, SuggestionCallback callback) {
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqGoGirlAddSuggestion reqgogirladdsuggestion  = new ReqGoGirlAddSuggestion();
		// getBytes uses the platform default charset, so the server must read that same encoding.
		// A null content, from or nick throws NullPointerException before anything is sent.
		reqgogirladdsuggestion.content = content.getBytes();
		reqgogirladdsuggestion.from = from.getBytes();
		reqgogirladdsuggestion.uid = BigInteger.valueOf(uid);
		reqgogirladdsuggestion.nick = nick.getBytes();
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGOGIRLADDSUGGESTION_CID;
		gogirlpkt.reqgogirladdsuggestion = reqgogirladdsuggestion;
	
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		
		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(netRequest);
		
	}
	
	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;
		
		if (listener != null){
			RspGoGirlAddSuggestion suggestion = pkt.rspgogirladdsuggestion;
			int retCode = suggestion.retcode.intValue();
			// Only codes accepted by checkRetCode reach the callback, while onError passes every
			// transport error code through.
			if (checkRetCode(retCode)){
				listener.onSuggestionResult(retCode);
			}
		}
	}
	
	@Override
	public void onError(int errCode) {
		if (listener != null){
			listener.onSuggestionResult(errCode);
		}
		
	}

}
