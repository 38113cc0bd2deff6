package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.ChatMessageListener;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlChatData;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqRewardChat;
import com.valtetor.peipei.protocol.asn.gogirl.RspRewardChat;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

import java.math.BigInteger;

/**
 * Sends a chat message in reward (bounty) mode: the same chat data as SendMessageRequest, carried
 * by the reward chat request.
 */
public class SendRewardMessageRequest extends AsnBase implements ResponseHandler {

	private ChatMessageListener listener;
	private byte[] reqData;
	private ChatMessageReceiptEntity receipt;
	private ChatMessage message;

	/**
	 * @param data 文字、语音或图片的数据
	 * @param type 消息类型
	 * @param length 语音秒数
	 * @param burnId 阅后即焚的id
	 */
	public void send(byte[] auth, int ver, int fromUid, byte[] data, int type, int length, int toUid,
			String burnId, String fromNick, String toNick, int fromSex, int toSex, long localId,
			ChatMessage message, ChatMessageListener listener) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		long now = System.currentTimeMillis();

		GoGirlDataInfo info = new GoGirlDataInfo();
		info.type = BigInteger.valueOf(type);
		info.data = data;
		info.datainfo = BigInteger.valueOf(length);
		info.dataid = burnId == null ? new byte[0] : burnId.getBytes();
		info.revint0 = BigInteger.ZERO;
		info.revint1 = BigInteger.ZERO;
		info.revstr0 = new byte[0];
		info.revstr1 = new byte[0];

		GoGirlChatData chatData = new GoGirlChatData();
		chatData.from = BigInteger.valueOf(fromUid);
		chatData.fromnick = fromNick.getBytes();
		chatData.fromsex = BigInteger.valueOf(fromSex);
		chatData.to = BigInteger.valueOf(toUid);
		chatData.totype = BigInteger.ZERO;
		chatData.createtimes = BigInteger.valueOf(now / 1000);
		chatData.createtimeus = BigInteger.valueOf(now % 1000 * 1000);
		chatData.chatdatalist.addElement(info);

		ReqRewardChat req = new ReqRewardChat();
		// The senders pass no reward id; the server finds the reward from the two uids.
		req.awardid = BigInteger.ZERO;
		req.fromuid = BigInteger.valueOf(fromUid);
		req.touid = BigInteger.valueOf(toUid);
		req.chatdata = chatData;

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQREWARDCHAT_CID;
		gogirlPkt.reqrewardchat = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = -2147455648;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		reqData = encode(ydmxMsg);
		this.listener = listener;
		this.message = message;
		this.receipt = new ChatMessageReceiptEntity(type, toUid, toNick, toSex, localId, now, burnId);
		NetManager.getInstance().sendRequest(new NetRequest(reqData, this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspRewardChat rsp = ydmxMsg.body.gogirlpkt.rsprewardchat;
		if (listener != null) {
			listener.handleSendResult(reqData, rsp.retcode.intValue(), receipt, message);
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.handleSendResult(reqData, reason, receipt, message);
		}
	}
}
