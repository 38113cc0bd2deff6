/*
 * Pages through the local player's niuniu game history. send asks for num records from position
 * start. onResponse hands the callback the retcode, the message, the NiuNiuGameInfoList and an end
 * flag. The class keeps no paging state, so the caller tracks start from one call to the next and
 * stops once isEnd is true.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuGetUserGameList;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetUserGameList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * One page of the local player's past niuniu games (the game records): num games from start;
 * isEnd tells that no more follow.
 */
public class GameListRequest extends AsnBase implements ResponseHandler {

	/**
	 * isEnd arrives as a boolean already, converted here from the reply's numeric flag.
	 */
	public interface GameListCallback {
		void onGameListReceived(int retcode, String retmsg, NiuNiuGameInfoList games, boolean isEnd);

		void onGameListFailed(int errorCode);
	}

	private GameListCallback callback;

	public void send(byte[] auth, int ver, int selfId, int start, int num, GameListCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuGetUserGameList req = new ReqNiuNiuGetUserGameList();
		req.uid = BigInteger.valueOf(selfId);
		req.start = BigInteger.valueOf(start);
		req.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUGETUSERGAMELIST_CID;
		gogirlPkt.reqniuniugetusergamelist = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		// Stored before sending and replaced by the next send, so overlapping page requests on one
		// instance share the latest callback.
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuGetUserGameList rsp = ydmxMsg.body.gogirlpkt.rspniuniugetusergamelist;
		if (callback != null) {
			// A missing isend counts as not finished, and any non-zero value marks the last page:
			// null gives false, 0 gives false, 1 gives true.
			callback.onGameListReceived(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.games,
					rsp.isend != null && rsp.isend.intValue() != 0);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Errors carry no list and no flag; only the code is passed.
			callback.onGameListFailed(errorCode);
		}
	}
}
