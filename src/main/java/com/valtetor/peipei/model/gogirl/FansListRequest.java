/*
 * Fetches one page of a user's fans list and passes it to a callback together with an end-of-list
 * flag. send places uid, start and num into a ReqGetFansList and nests it in GoGirlPkt, PKTS and
 * the YdmxMsg envelope. It then encodes the message and sends it through NetManager with this
 * object as the response handler. onResponse unpacks the matching rspgetfanslist member, and
 * onError reports the failure reason.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetFansList;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetFansList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class FansListRequest extends AsnBase implements ResponseHandler {

	/**
	 * One callback per instance; reusing the object for another page replaces the callback held
	 * for the earlier request.
	 */
	private FansListCallback callback;

	public void send(byte[] auth, int ver, int uid, int start, int num, FansListCallback callback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqGetFansList getFansList = new ReqGetFansList();
		getFansList.uid = BigInteger.valueOf(uid);
		// start and num are copied as given with no range check, so zero or negative values go to
		// the server unchanged.
		getFansList.start = BigInteger.valueOf(start);
		getFansList.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETFANSLIST_CID;
		gogirlpkt.reqgetfanslist = getFansList;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		this.callback = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		// Only the gogirlpkt branch of the body is read, because this request always sends that
		// branch.
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;

		if (callback != null) {
			RspGetFansList getFansList = gogirlpkt.rspgetfanslist;
			int retCode = getFansList.retcode.intValue();
			if (checkRetCode(retCode)) {
				// isend is narrowed to int with intValue. The list and flag are passed on only
				// when checkRetCode accepts the code.
				callback.onFansList(retCode, getFansList.followlist, getFansList.isend.intValue());
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// Failure reports the reason with a null list and isEnd of 0.
			callback.onFansList(reason, null, 0);
		}
	}

	public interface FansListCallback {
		void onFansList(int retCode, RetFollowInfoList fansList, int isEnd);
	}
}
