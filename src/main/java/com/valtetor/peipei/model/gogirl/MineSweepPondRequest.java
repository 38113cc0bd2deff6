/*
 * Queries the current value of the red packet mine sweep pond and reports it through
 * MineSweepPondCallback. requestMineSweepPond builds and sends the request and stores the
 * callback. The network layer then calls onResponse or onError on this same instance, and both
 * read that stored callback. Each instance holds one callback, so a second request on the same
 * object replaces the first one's callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRedPacketMineSweepPond;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketMineSweepPond;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

/**
 * 
 * @Description  红包扫雷池值查询
 */
public class MineSweepPondRequest extends AsnBase implements ResponseHandler {
	private MineSweepPondCallback callback;

	public void requestMineSweepPond(byte[] auth, int ver, MineSweepPondCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);

		// The request carries no fields of its own. Only the header built from auth and ver
		// goes with it.
		ReqGetRedPacketMineSweepPond req = new ReqGetRedPacketMineSweepPond();

		GoGirlPkt ggp = new GoGirlPkt();
		ggp.choiceId = GoGirlPkt.REQGETREDPACKETMINESWEEPPOND_CID;
		ggp.reqgetredpacketminesweeppond = req;

		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = ggp;   

		msg.body = pkt; 

		byte[] data = encode(msg);
		NetRequest request = new NetRequest(data, this, false);
		// Stored before sendRequest so the callback is in place by the time any response handler
		// runs.
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}  

	@Override
	public void onResponse(byte[] data) {
		GoGirlPkt ggp = ((YdmxMsg) decode(data)).body.gogirlpkt;
		if (callback != null) {
			RspGetRedPacketMineSweepPond rspdata = ggp.rspgetredpacketminesweeppond; 
			int retCode = rspdata.retcode.intValue();
			int value = rspdata.value.intValue();
			// Only a code that checkRetCode accepts reaches the callback; for any other code
			// nothing is reported.
			if (checkRetCode(retCode)) {
				callback.onMineSweepPond(retCode, value);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// A network failure reuses the same callback, with the error code in place of a return
			// code and -1 as the value.
			callback.onMineSweepPond(errorCode, -1);
		}
	}

	public interface MineSweepPondCallback {

		void onMineSweepPond(int retCode, int value);

	}
}
