/*
 * Fetches one niuniu game by id. send wraps a ReqNiuNiuGetGameInfo in GoGirlPkt, PKTS and a
 * YdmxMsg and hands it to NetManager. onResponse then returns the reply's retcode, its message
 * text and the game object to the callback that send stored. Transport failures go to onGameFailed
 * instead.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuGetGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetGameInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Loads the state of a running niuniu round (NiuNiuGameInfo); only the auth cookie carries the user.
 */
public class GameInfoRequest extends AsnBase implements ResponseHandler {

	/**
	 * game arrives as Object, so callers must cast it; it is passed even when retcode is non-zero.
	 */
	public interface GameInfoCallback {
		void onGameStatusReceived(int retcode, String retmsg, Object game);

		void onGameFailed(int errorCode);
	}

	private GameInfoCallback callback;

	public void send(byte[] auth, int ver, int gameId, GameInfoCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuGetGameInfo req = new ReqNiuNiuGetGameInfo();
		req.gameid = BigInteger.valueOf(gameId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUGETGAMEINFO_CID;
		gogirlPkt.reqniuniugetgameinfo = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Replaced on every send; the latest callback receives whatever reply is decoded next.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuGetGameInfo rsp = ydmxMsg.body.gogirlpkt.rspniuniugetgameinfo;
		if (callback != null) {
			// retmsg bytes are decoded with the platform default charset and must be non-null
			// here, or new String throws.
			callback.onGameStatusReceived(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.game);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onGameFailed(errorCode);
		}
	}
}
