/*
 * Fetches a user's fans and visit counters and returns both as ints through
 * RelevantCounterCallback. requestRelevantCounter sends a request that holds only the uid and
 * stores the callback. onResponse decodes the reply into the two counts, and onError reports
 * zeros.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRelevantCounter;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRelevantCounter;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RelevantCounterRequest extends AsnBase implements ResponseHandler {
	private RelevantCounterCallback callback;

	public void requestRelevantCounter(byte[] auth, int ver, int uid,
			RelevantCounterCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);

		ReqGetRelevantCounter reqData = new ReqGetRelevantCounter();
		reqData.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = GoGirlPkt.REQGETRELEVANTCOUNTER_CID;
		gogirl.reqgetrelevantcounter = reqData;

		PKTS packet = new PKTS();
		packet.choiceId = PKTS.GOGIRLPKT_CID;
		packet.gogirlpkt = gogirl;
		msg.body = packet;

		byte[] reqData2 = encode(msg);
		NetRequest request = new NetRequest(reqData2, this, false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		GoGirlPkt gogirl = ((YdmxMsg) decode(data)).body.gogirlpkt;
		if (callback != null) {
			RspGetRelevantCounter rspdata = gogirl.rspgetrelevantcounter; 
			// intValue keeps only the low 32 bits of each BigInteger, so a counter above
			// Integer.MAX_VALUE comes out wrapped, possibly negative.
			int fansCount = rspdata.fanscounter.intValue();
			int visitCount = rspdata.visitecounter.intValue();
			int retCode = rspdata.retcode.intValue(); 
			// Counts are delivered only when checkRetCode accepts the code.
			if (checkRetCode(retCode)) {
				callback.onRelevantCounter(retCode, fansCount, visitCount);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// On failure both counts are 0, so receivers must use the error code, not the counts,
			// to tell a failure from an empty result.
			callback.onRelevantCounter(errorCode, 0, 0);
		}
	}

	public interface RelevantCounterCallback {
		void onRelevantCounter(int retCode, int fansCount, int visitCount);
	}
}
