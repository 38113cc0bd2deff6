/*
 * Reads the relationship between two users and reports it through RelationshipCallback, together
 * with a relationType chosen by the caller. The relationType is not part of the request. It is
 * kept in a field and handed back unchanged in both onResponse and onError. The field starts at 1,
 * and each request overwrites it together with the callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RelationshipInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRelationship;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRelationship;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RelationshipRequest extends AsnBase implements ResponseHandler {
	RelationshipCallback callback;
	private int relationType = 1;

	public void requestRelationship(byte[] auth, int ver, int sUid, int tUid,
			int relationType, RelationshipCallback callback) {
		// Stored first so that both response paths report the type of the latest request.
		this.relationType = relationType;
		YdmxMsg msg = createYdmx(auth, ver);

		ReqGetRelationship reqData = new ReqGetRelationship();
		// selfuid is the requesting user and otheruid the other user; BigInteger.valueOf keeps
		// negative ints negative.
		reqData.selfuid = BigInteger.valueOf(sUid);
		reqData.otheruid = BigInteger.valueOf(tUid);

		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = GoGirlPkt.REQGETRELATIONSHIP_CID;
		gogirl.reqgetrelationship = reqData;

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
			RspGetRelationship rspdata = gogirl.rspgetrelationship;
			int retCode = rspdata.retcode.intValue();
			RelationshipInfo relationship = rspdata.relationship;
			// A code rejected by checkRetCode produces no callback.
			if (checkRetCode(retCode)) {
				callback.onRelationship(retCode, relationType, relationship);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// A failure passes the error code, the stored relationType and a null
			// RelationshipInfo.
			callback.onRelationship(errorCode, relationType, null);
		}
	}

	public interface RelationshipCallback {
		void onRelationship(int retCode, int relationType,
				RelationshipInfo relationship);
	}
}
