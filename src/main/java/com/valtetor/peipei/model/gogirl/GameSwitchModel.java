/*
 * Queries a channel switch by game name and install channel and reports the server's retcode,
 * message and isopen value. send builds a ReqGetChannelSwitcher inside GoGirlPkt, PKTS and a
 * YdmxMsg, stores the callback and sends it through NetManager. onResponse and onError then use
 * that stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetChannelSwitcher;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetChannelSwitcher;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

/**
 * Asks whether a game (by name, e.g. "niuniu") is open for the app's install channel; isopen 0 means closed.
 */
public class GameSwitchModel extends AsnBase implements ResponseHandler {

	/**
	 * The callback's onError shares its name with ResponseHandler.onError but is a separate
	 * method; the class's own onError forwards to it.
	 */
	public interface GameSwitchCallback {
		void onResult(int retcode, String retmsg, int isopen);

		void onError(int errorCode);
	}

	private GameSwitchCallback callback;

	public void send(byte[] auth, int ver, String name, String channel, GameSwitchCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetChannelSwitcher req = new ReqGetChannelSwitcher();
		// Both name and channel must be non-null; they are encoded with the platform default
		// charset.
		req.name = name.getBytes();
		req.channel = channel.getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETCHANNELSWITCHER_CID;
		gogirlPkt.reqgetchannelswitcher = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspGetChannelSwitcher rsp = ydmxMsg.body.gogirlpkt.rspgetchannelswitcher;
		if (callback != null) {
			// isopen is read without a null check, so the reply must carry it; intValue keeps its
			// low 32 bits.
			callback.onResult(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.isopen.intValue());
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			callback.onError(errorCode);
		}
	}
}
