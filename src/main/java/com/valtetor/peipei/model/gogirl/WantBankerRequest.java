/*
 * Sends a want-banker request with the player's uid, room, game and choice. It nests the request
 * in GoGirlPkt and PKTS and queues it on NetManager with this object as handler. Every decoded
 * reply goes to onPlayerLeft with the code and message, whatever its retcode. A transport failure
 * goes to onReadyFailed.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuWantBanker;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuWantBanker;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Sends the local player's want-banker choice (0 no, 1 yes) for a niuniu round.
 */
public class WantBankerRequest extends AsnBase implements ResponseHandler {

	public interface WantBankerCallback {
		void onPlayerLeft(int retcode, String retmsg);

		void onReadyFailed(int errorCode);
	}

	/**
	 * Overwritten by each send, so replies reach the latest callback on this object.
	 */
	private WantBankerCallback callback;

	public void send(byte[] auth, int ver, int selfId, int roomId, int gameId, int want, WantBankerCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuWantBanker req = new ReqNiuNiuWantBanker();
		req.uid = BigInteger.valueOf(selfId);
		req.roomid = BigInteger.valueOf(roomId);
		req.gameid = BigInteger.valueOf(gameId);
		// want is passed as given; the code does not limit it to 0 or 1.
		req.want = BigInteger.valueOf(want);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUWANTBANKER_CID;
		gogirlPkt.reqniuniuwantbanker = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Stored before queueing, so a reply always finds this call's callback.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuWantBanker rsp = ydmxMsg.body.gogirlpkt.rspniuniuwantbanker;
		if (callback != null) {
			// Called for every decoded reply, retcode 0 included. retmsg is decoded with the
			// platform default charset.
			callback.onPlayerLeft(rsp.retcode.intValue(), new String(rsp.retmsg));
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Transport error codes only; server refusals come through onPlayerLeft.
			callback.onReadyFailed(errorCode);
		}
	}
}
