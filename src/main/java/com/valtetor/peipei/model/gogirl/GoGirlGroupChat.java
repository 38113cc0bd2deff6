/*
 * Sends a group chat message and reports the server's reply through GroupChatCallback.
 * sendGroupChat wraps the chat data in ReqGoGirlGroupChat, GoGirlPkt, PKTS and the YdmxMsg
 * envelope. It stores the callback, the target group id and the local ChatMessage, then sends.
 * onResponse or onError later read those same fields to tell the caller which message and group
 * the result belongs to. An instance holds only one pending send, because a second call before the
 * reply overwrites all three fields.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlChatData;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlGroupChat;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlGroupChat;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

import java.math.BigInteger;

/**
 * 群聊接口
 * 
 */
public class GoGirlGroupChat extends AsnBase implements ResponseHandler {
	
	/**
	 * 群聊回调接口.
	 */
	public interface GroupChatCallback{
		/**
		 * 发送聊天结果.
		 * @param retcode 返回结果
		 * @param chattime 聊天时间戳
		 */
		public void onGroupChatResult(int retcode, long chattime,int togroupid,ChatMessage chatdata);
	}
	
	/**
	 * Set by the latest sendGroupChat; when it is null the reply is decoded but nobody is told.
	 */
	private GroupChatCallback listener;
	
	private int groupId;
	/**
	 * The local message is handed back to the callback unchanged so the caller can match the
	 * result to its own record; it is never encoded into the request.
	 */
	private ChatMessage chatStore;
	/**
	 * 发送聊天.
	 * @param cookie 调用者的cookie
	 * @param ver 版本号, 协议用的版本号
	 * @param fromUid 自己用户uid
	 * @param groupId 群组id号
	 * @param chatData 聊天的数据
	 * @param callback 回调
	 */
	public void sendGroupChat(byte[] cookie, int ver,int fromUid,
			int groupId,GoGirlChatData chatData,ChatMessage chatMessage,
			GroupChatCallback callback) {
		YdmxMsg req = createYdmx(cookie, ver);
		
		ReqGoGirlGroupChat reqgogirlgroupchat = new ReqGoGirlGroupChat();
		reqgogirlgroupchat.chatdata = chatData;
		reqgogirlgroupchat.fromuid = BigInteger.valueOf(fromUid);
		reqgogirlgroupchat.togroupid = BigInteger.valueOf(groupId);
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGOGIRLGROUPCHAT_CID;
		gogirlpkt.reqgogirlgroupchat = reqgogirlgroupchat;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		
		req.body = pkts;
		byte[] reqData = encode(req);
		
		NetRequest netRequest = new NetRequest(reqData, this, false);
		// This state is stored before sendRequest so it is in place whenever the reply handler
		// runs.
		listener = callback;
		chatStore = chatMessage;
		this.groupId = groupId;
		NetManager.getInstance().sendRequest(netRequest);
	}
	
	
	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;
		
		if (listener != null){
			RspGoGirlGroupChat rspgogirlgroupchat = pkt.rspgogirlgroupchat;
			int retCode = rspgogirlgroupchat.retcode.intValue();
			long chattime = rspgogirlgroupchat.chattime.longValue();
			// The callback fires only when checkRetCode accepts the code; otherwise the reply is
			// consumed without notice.
			if (checkRetCode(retCode)){
				listener.onGroupChatResult(retCode, chattime, groupId, chatStore);
			}
		}
	}
	
	@Override
	public void onError(int errCode) {
		if (listener != null){
			// On a transport error the error code goes in the retcode slot and chattime is 0.
			listener.onGroupChatResult(errCode, 0, groupId, chatStore);
		}
		
	}

}
