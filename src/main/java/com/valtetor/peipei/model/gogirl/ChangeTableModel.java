/*
 * Builds a ReqNiuNiuJoinRoom inside GoGirlPkt, PKTS and YdmxMsg, encodes it and hands it to
 * NetManager with this object as ResponseHandler. onResponse decodes the reply and passes it on,
 * and network failures go to onJoinRoomFailed.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuJoinRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuJoinRoom;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Joins a niuniu table of the given room type; the server picks the table, so sending it again changes tables. The whole reply (RspNiuNiuJoinRoom) goes to the callback.
 */
public class ChangeTableModel extends AsnBase implements ResponseHandler {

	public interface ChangeTableCallback {
		void onJoinRoomResult(int retcode, String retmsg, Object rsp);

		void onJoinRoomFailed(int errorCode);
	}

	private ChangeTableCallback callback;

	public void send(byte[] auth, int ver, int selfId, int roomType, ChangeTableCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuJoinRoom req = new ReqNiuNiuJoinRoom();
		req.uid = BigInteger.valueOf(selfId);
		req.type = BigInteger.valueOf(roomType);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUJOINROOM_CID;
		gogirlPkt.reqniuniujoinroom = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// The callback is stored per instance, so a second send on the same object replaces the
		// first callback, and replies to both sends reach the newer one.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuJoinRoom rsp = ydmxMsg.body.gogirlpkt.rspniuniujoinroom;
		if (callback != null) {
			// new String(byte[]) uses the platform default charset; rsp is passed whole so callers
			// can read fields beyond retcode and retmsg.
			callback.onJoinRoomResult(rsp.retcode.intValue(), new String(rsp.retmsg), rsp);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onJoinRoomFailed(errorCode);
		}
	}
}
