/*
 * Sends one private chat message. send packs the payload into a GoGirlDataInfo and wraps it in
 * GoGirlChatData with sender, receiver and a send time split into seconds and microseconds.
 * createPkt then chooses the request that carries the chat data. The encoded bytes, the listener,
 * the message and a receipt built from the same time are kept on the object. Both onResponse and
 * onError hand them to handleSendResult, with the server code from retcode() or the transport
 * reason. Subclasses override only createPkt and retcode, so the chat data and the result path
 * stay shared.
 */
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
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

import java.math.BigInteger;

/**
 * 发送私聊消息
 * The server relays the chat data to the receiver's long connection and answers with the result.
 */
public class SendMessageRequest extends AsnBase implements ResponseHandler {

	private ChatMessageListener listener;
	/**
	 * The exact bytes that were queued, handed back to the listener with every result.
	 */
	private byte[] reqData;
	/**
	 * Built at send time from the receiver details, the local id and the send time, and passed
	 * back with the result.
	 */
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
		// One timestamp feeds both the wire time fields and the receipt, so they agree exactly.
		long now = System.currentTimeMillis();

		GoGirlDataInfo info = new GoGirlDataInfo();
		info.type = BigInteger.valueOf(type);
		info.data = data;
		info.datainfo = BigInteger.valueOf(length);
		// A null burn id is sent as an empty array, while the receipt keeps the original value,
		// null included.
		info.dataid = burnId == null ? new byte[0] : burnId.getBytes();
		info.revint0 = BigInteger.ZERO;
		info.revint1 = BigInteger.ZERO;
		info.revstr0 = new byte[0];
		info.revstr1 = new byte[0];

		GoGirlChatData chatData = new GoGirlChatData();
		chatData.from = BigInteger.valueOf(fromUid);
		// fromNick has no null guard, so a null throws before anything is queued.
		chatData.fromnick = fromNick.getBytes();
		chatData.fromsex = BigInteger.valueOf(fromSex);
		chatData.to = BigInteger.valueOf(toUid);
		chatData.totype = BigInteger.ZERO;
		chatData.createtimes = BigInteger.valueOf(now / 1000);
		// The millisecond remainder scaled to microseconds. Example: now = 1234567 gives
		// createtimes 1234 and createtimeus 567000.
		chatData.createtimeus = BigInteger.valueOf(now % 1000 * 1000);
		chatData.chatdatalist.addElement(info);

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		// A virtual call. SendRewardMessageRequest puts the same chat data into its own request
		// here.
		pkts.gogirlpkt = createPkt(fromUid, toUid, chatData);
		ydmxMsg.body = pkts;

		// Kept in a field because onResponse and onError both pass it to the listener.
		reqData = encode(ydmxMsg);
		this.listener = listener;
		this.message = message;
		this.receipt = new ChatMessageReceiptEntity(type, toUid, toNick, toSex, localId, now, burnId);
		// All fields are set before the request is queued, so any reply finds them in place.
		// Reusing the object for another send replaces them.
		NetManager.getInstance().sendRequest(new NetRequest(reqData, this, false));
	}

	/** Wraps the chat data in the request the server relays; the reward request overrides it. */
	protected GoGirlPkt createPkt(int fromUid, int toUid, GoGirlChatData chatData) {
		ReqGoGirlTransChatData req = new ReqGoGirlTransChatData();
		req.fromuid = BigInteger.valueOf(fromUid);
		req.fromtype = BigInteger.ZERO;
		req.touid = BigInteger.valueOf(toUid);
		req.totype = BigInteger.ZERO;
		req.chatdata = chatData;
		req.totoken = new byte[0];
		req.tophoneos = BigInteger.ZERO;
		// 对方离线时推送
		req.needofflinepush = BigInteger.ONE;

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGOGIRLTRANSCHATDATA_CID;
		gogirlPkt.reqgogirltranschatdata = req;
		return gogirlPkt;
	}

	/** The server's result code in the answer to createPkt's request. */
	protected int retcode(GoGirlPkt rsp) {
		// Paired with createPkt. A subclass that changes the request must also read its matching
		// response field here.
		return rsp.rspgogirltranschatdata.retcode.intValue();
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		if (listener != null) {
			// Both paths pass the same saved bytes, receipt and message. Only the code differs:
			// here it is the server's retcode, in onError the transport reason.
			listener.handleSendResult(reqData, retcode(ydmxMsg.body.gogirlpkt), receipt, message);
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.handleSendResult(reqData, reason, receipt, message);
		}
	}
}
