/*
 * Requests a message code for a phone number. requestMsgCode packs the phone number, picture code
 * and uid into a ReqGetMsgCode, nests it in GoGirlPkt and PKTS choices under a YdmxMsg built from
 * auth and ver, encodes it, and sends it through NetManager with this object as the
 * ResponseHandler. onResponse decodes the reply and forwards its return code to the stored
 * listener only when checkRetCode accepts it, while onError forwards the error code unchanged.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetMsgCode;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetMsgCode;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetMsgCode extends AsnBase implements ResponseHandler {

	/**
	 * Holds only the latest request's listener; a second call replaces it, so replies to both
	 * requests go to the newer listener.
	 */
	private GetMsgCode.MsgCodeListener listener;

	public void requestMsgCode(byte[] auth, int ver, int uid, String phoneNo, String picCode, MsgCodeListener listener) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetMsgCode msgCode = new ReqGetMsgCode();
		// getBytes uses the platform default charset, and a null phoneNo or picCode throws here
		// before anything is sent.
		msgCode.phoneno = phoneNo.getBytes();
		msgCode.piccode = picCode.getBytes();
		msgCode.uid = BigInteger.valueOf(uid);
		
		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQGETMSGCODE_CID;
		goGirlPkt.reqgetmsgcode = msgCode;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = goGirlPkt;
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data, this, false);
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] bytes) {
		YdmxMsg msg = (YdmxMsg) decode(bytes);
		GoGirlPkt goGirlPkt = msg.body.gogirlpkt;
		
		if(listener != null) {
			RspGetMsgCode rspGetMsgcode = goGirlPkt.rspgetmsgcode;
			int retCode = rspGetMsgcode.retcode.intValue();
			if(checkRetCode(retCode)) {
				listener.onResult(retCode);
			}
		}
	}

	@Override
	public void onError(int retCode) {
		if (listener != null) {
			listener.onResult(retCode);
		}

	}
	
	public interface MsgCodeListener {
		public void onResult(int retCode);
	}

}
