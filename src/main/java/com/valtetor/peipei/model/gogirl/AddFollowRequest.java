/*
 * Sends one user's request to follow another and reports the server's reply through a callback
 * supplied by the caller. send wraps a ReqAddFollow in a GoGirlPkt, then in a PKTS, then in the
 * YdmxMsg envelope from createYdmx. It encodes the envelope and hands it to the NetManager
 * singleton with this object as the handler. The reply comes back through onResponse, or a failure
 * through onError, and both report to the stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddFollow;
import com.valtetor.peipei.protocol.asn.gogirl.RspAddFollow;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AddFollowRequest extends AsnBase implements ResponseHandler {

	/**
	 * Holds one callback per instance, so a second send on the same object replaces the one stored
	 * for the earlier call.
	 */
	AddFollowCallback callback;

	public void send(byte[] auth, int ver, int uid, int peerUid, AddFollowCallback callback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqAddFollow addFollow = new ReqAddFollow();
		// Both ids become BigInteger for the packet fields: peeruid is the user to be followed and
		// selfuid is the caller.
		addFollow.peeruid = BigInteger.valueOf(peerUid);
		addFollow.selfuid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		// choiceId says which member of the packet is present and must agree with the field set on
		// the next line.
		gogirlpkt.choiceId = GoGirlPkt.REQADDFOLLOW_CID;
		gogirlpkt.reqaddfollow = addFollow;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		// The callback is stored before sendRequest, so it is already in place when either handler
		// method runs.
		this.callback = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;
		if (callback != null) {
			RspAddFollow addFollow = gogirlpkt.rspaddfollow;
			int retCode = addFollow.retcode.intValue();
			// Only codes that checkRetCode accepts reach the callback. A rejected code ends here
			// and produces no callback at all.
			if (checkRetCode(retCode)) {
				callback.onAddFollow(retCode, addFollow.followid.intValue());
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// The failure reason takes the retCode slot, and -1 stands in for followId because no
			// follow was created.
			callback.onAddFollow(reason, -1);
		}
	}

	public interface AddFollowCallback {
		public void onAddFollow(int retCode, int followId);
	}
}
