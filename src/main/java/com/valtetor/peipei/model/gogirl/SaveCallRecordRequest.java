/*
 * Sends a share-room request with the player uid, the room id and the text. The request is wrapped
 * in GoGirlPkt and PKTS under the createYdmx envelope and queued on NetManager with this object as
 * handler. Every decoded reply reaches onRoundError with its retcode and message, whether the
 * server succeeded or not. Only a transport failure reaches onRoundFailed.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuShareRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuShareRoom;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Records that the local player shared a niuniu room; text is what the share dialog passed on.
 */
public class SaveCallRecordRequest extends AsnBase implements ResponseHandler {

	public interface SaveCallRecordCallback {
		void onRoundError(int retcode, String retmsg);

		void onRoundFailed(int errorCode);
	}

	private SaveCallRecordCallback callback;

	public void send(byte[] auth, int ver, int selfId, int roomId, String text, SaveCallRecordCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuShareRoom req = new ReqNiuNiuShareRoom();
		req.uid = BigInteger.valueOf(selfId);
		req.roomid = BigInteger.valueOf(roomId);
		// A null text throws NullPointerException before the callback is stored or anything is
		// queued.
		req.txt = text.getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUSHAREROOM_CID;
		gogirlPkt.reqniuniushareroom = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Stored just before queueing, so the handler methods below always see this call's
		// callback.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuShareRoom rsp = ydmxMsg.body.gogirlpkt.rspniuniushareroom;
		if (callback != null) {
			// Called for every decoded reply, retcode 0 included. retmsg is decoded with the
			// platform default charset.
			callback.onRoundError(rsp.retcode.intValue(), new String(rsp.retmsg));
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Transport error codes only.
			callback.onRoundFailed(errorCode);
		}
	}
}
