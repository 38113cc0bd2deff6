/*
 * Searches users by nick. The request carries the caller's uid and the search word, goes inside
 * GoGirlPkt and PKTS and is queued on NetManager with this object as handler. Both paths end in
 * the single onUsersFound method: on a reply it gets the server's retcode and list, and on a
 * transport failure it gets the error code and a null list.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSearchUserByNick;
import com.valtetor.peipei.protocol.asn.gogirl.RspSearchUserByNick;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * The users whose nick matches a search word.
 */
public class SearchUserByNick extends AsnBase implements ResponseHandler {

	public interface Callback {
		void onUsersFound(int retcode, GoGirlUserInfoList users);
	}

	private Callback callback;

	public void sendRequest(byte[] auth, int ver, int selfUid, String word, Callback callback) {
		ReqSearchUserByNick req = new ReqSearchUserByNick();
		req.selfuid = BigInteger.valueOf(selfUid);
		// The word is sent as platform default-charset bytes, with no trimming. A null word throws
		// here.
		req.searchword = word.getBytes();
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQSEARCHUSERBYNICK_CID;
		gogirlPkt.reqsearchuserbynick = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		// The envelope is created after the body is built; this order is harmless because nothing
		// is encoded until the body is attached.
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ydmxMsg.body = pkts;
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspSearchUserByNick rsp = ydmxMsg.body.gogirlpkt.rspsearchuserbynick;
		if (callback != null) {
			// The user list is passed whatever the retcode is.
			callback.onUsersFound(rsp.retcode.intValue(), rsp.userlist);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Transport errors share the callback with server codes. The null list is the only
			// sign that this path was taken.
			callback.onUsersFound(errorCode, null);
		}
	}
}
