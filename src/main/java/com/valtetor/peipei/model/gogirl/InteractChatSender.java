/*
 * Sends a chat message from the current user to another user in a room and reports the server's
 * code and message, or a transport error, through onInteractChatResult. sendInteractChat builds a
 * ReqIlvbShowInteractChat, wraps it in a GoGirlPkt and a YdmxMsg, encodes it and queues it with
 * NetManager, with this object handling the reply. The listener field holds the callback from the
 * most recent send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbShowInteractChat;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbShowInteractChat;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class InteractChatSender extends AsnBase implements ResponseHandler {
	public interface InteractChatCallback {
		public void onInteractChatResult(int ret, String msg);
	}
	
	private InteractChatCallback listener;
	
	/**
	 * chatMsg must be non-null, because getBytes() is called on it. It is encoded with the
	 * platform default charset, the same charset onResponse uses to decode retmsg.
	 */
	public void sendInteractChat(byte[] token, int ver, int selfUid, int roomId, int toUid, String chatMsg, InteractChatCallback listener){
		YdmxMsg ydmxMsg = createYdmx(token, ver);
		ReqIlvbShowInteractChat reqIlvbShowInteractChat = new ReqIlvbShowInteractChat();
		reqIlvbShowInteractChat.selfUid = BigInteger.valueOf(selfUid);
		reqIlvbShowInteractChat.roomId = BigInteger.valueOf(roomId);
		// The sender id is taken from selfUid and put in both selfUid and from.
		reqIlvbShowInteractChat.from = BigInteger.valueOf(selfUid);
		reqIlvbShowInteractChat.to = BigInteger.valueOf(toUid);
		reqIlvbShowInteractChat.chatmsg = chatMsg.getBytes();
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQILVBSHOWINTERACTCHAT_CID;
		gogirlPkt.reqilvbshowinteractchat = reqIlvbShowInteractChat;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		// The listener is set before queuing, so the handlers see the callback for this send.
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] body) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(body);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspIlvbShowInteractChat rsp = gogirlpkt.rspilvbshowinteractchat;
			// This reply carries its code in ret, not in retcode.
			int retcode = rsp.ret.intValue();
			String retMsg = new String(rsp.retmsg);
			// The callback is called only for codes that checkRetCode accepts.
			boolean ret = checkRetCode(retcode);
			if(ret == true){
				listener.onInteractChatResult(retcode, retMsg);
			}
		}
	}

	@Override
	public void onError(int error) {
		if(listener!=null){
			// A transport error is reported through the same method, with an empty message and the
			// error code as ret.
			listener.onInteractChatResult(error,"");
		}
	}

}
