/*
 * Sends an add-footprint request naming a self uid and a host uid, and takes no caller callback.
 * The request is wrapped as ReqAddFootprint inside a GoGirlPkt inside a PKTS. That PKTS becomes
 * the body of the envelope from createYdmx, which is encoded and handed to the NetManager
 * singleton with this object as the response handler.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddFootprint;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class FootprintRequest extends AsnBase implements ResponseHandler {

	public void requestAddFootprint(byte[] auth, int ver, int sUid, int tUid) {
		YdmxMsg msg = createYdmx(auth, ver);

		ReqAddFootprint reqData = new ReqAddFootprint();
		// BigInteger.valueOf keeps the sign of the int, so a negative uid is sent as a negative
		// value.
		reqData.selfuid = BigInteger.valueOf(sUid);
		reqData.hostuid = BigInteger.valueOf(tUid);

		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = GoGirlPkt.REQADDFOOTPRINT_CID;
		gogirl.reqaddfootprint = reqData;

		PKTS packet = new PKTS();
		packet.choiceId = PKTS.GOGIRLPKT_CID;
		packet.gogirlpkt = gogirl;
		msg.body = packet;

		byte[] reqData2 = encode(msg);
		NetRequest request = new NetRequest(reqData2, this, false);
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
	}

	@Override
	public void onError(int errorCode) {
	}
}
