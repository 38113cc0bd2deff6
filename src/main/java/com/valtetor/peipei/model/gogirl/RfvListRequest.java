/*
 * Requests a page of an RFV list for a user, filtered by rfvObjectType, from start with up to num
 * items, and passes the result to RfvListCallback. Success and failure go to two separate callback
 * methods. onRfvList receives the return code, message, end flag and list, and onError receives
 * only the network error code. The callback is stored per instance and replaced by each new
 * request.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFVList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRFVList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRFVList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RfvListRequest extends AsnBase implements ResponseHandler {
	private RfvListCallback callback;
	
	public void requestRfvList(byte[] auth, int ver, int selfUid, int rfvObjectType, int start, int num, RfvListCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);
		
		ReqGetRFVList reqData = new ReqGetRFVList();
		reqData.uid = BigInteger.valueOf(selfUid);
		reqData.type = BigInteger.valueOf(rfvObjectType);
		reqData.start = BigInteger.valueOf(start);
		reqData.num = BigInteger.valueOf(num);
		
		GoGirlPkt gogirl = new GoGirlPkt();
		gogirl.choiceId = GoGirlPkt.REQGETRFVLIST_CID;
		gogirl.reqgetrfvlist = reqData;
		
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
		YdmxMsg msg = (YdmxMsg) decode(data);
		GoGirlPkt gogirl = msg.body.gogirlpkt;
		if (callback != null) {
			RspGetRFVList rspdata = gogirl.rspgetrfvlist;
			int retcode = rspdata.retcode.intValue();
			// The message bytes are decoded with the platform default charset.
			String retmsg = new String(rspdata.retmsg);
			int isEnd = rspdata.isend.intValue();
			GoGirlRFVList rfvList = rspdata.rfvlist;
			// No checkRetCode test is made, so every decoded reply reaches onRfvList with its own
			// return code, and the list is typed as Object in the callback.
			callback.onRfvList(retcode, retmsg, isEnd, rfvList);
		}
	}

	@Override
	public void onError(int errorCode) {
		// Forwards the network error code unchanged to the callback's own onError method.
		callback.onError(errorCode);
	}
	
	public interface RfvListCallback {
		
		void onRfvList(int retCode, String rftMsg, int isEnd, Object rfvList);

		void onError(int errorCode);
		
	}
	
}
