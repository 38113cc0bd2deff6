/*
 * Sends a ReqNiuNiuJoinRoomSpecial with the caller's uid and the room id, wrapped as a GoGirlPkt
 * inside PKTS inside a YdmxMsg, and routes the answer back through this object's ResponseHandler
 * methods. onResponse hands the code, the message and the room to the callback, while onError
 * hands over only the network error. Each send replaces the callback field, so an instance carries
 * one request at a time.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuJoinRoomSpecial;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuJoinRoomSpecial;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Joins one given niuniu table by its room id; the reply carries the room (NiuNiuRoomInfo).
 * The callback has the shape of ChangeTableModel's, so one screen can take both replies.
 */
public class JoinRoomRequest extends AsnBase implements ResponseHandler {

	public interface JoinRoomCallback {
		/**
		 * room is the reply's room field typed as Object, so the receiver has to cast it.
		 */
		void onJoinRoomResult(int retcode, String retmsg, Object room);

		void onJoinRoomFailed(int errorCode);
	}

	private JoinRoomCallback callback;

	public void send(byte[] auth, int ver, int selfId, int roomId, JoinRoomCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuJoinRoomSpecial req = new ReqNiuNiuJoinRoomSpecial();
		req.uid = BigInteger.valueOf(selfId);
		req.roomid = BigInteger.valueOf(roomId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUJOINROOMSPECIAL_CID;
		gogirlPkt.reqniuniujoinroomspecial = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Set before the request is queued, so a reply always finds it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuJoinRoomSpecial rsp = ydmxMsg.body.gogirlpkt.rspniuniujoinroomspecial;
		if (callback != null) {
			// retmsg is passed to new String without a null check, so the reply must carry it; it
			// is decoded in the default charset.
			callback.onJoinRoomResult(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.room);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onJoinRoomFailed(errorCode);
		}
	}
}
