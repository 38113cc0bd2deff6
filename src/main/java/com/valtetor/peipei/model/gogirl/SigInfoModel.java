/*
 * Requests the current user's sig info. Unlike its sibling models, requestSigInfo takes no auth or
 * uid. It reads auth, app version and uid from static BAApplication state, so that state must be
 * set before the call. The request is built as ReqGetSigInfo → GoGirlPkt → PKTS → YdmxMsg, encoded
 * and sent through NetManager with this as handler. onResponse returns the retcode and the whole
 * RspGetSigInfo, and onError returns the error code.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetSigInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSigInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SigInfoModel extends AsnBase implements ResponseHandler{

	private SigInfoCallback listener;
	
	public void requestSigInfo(SigInfoCallback listener) {
		YdmxMsg ydmxMsg = createYdmx( BAApplication.userInfo.auth, BAApplication.appVersion );
		ReqGetSigInfo reGetSigInfo=new ReqGetSigInfo();

		// The uid is narrowed with intValue() and then widened back to BigInteger. A value outside
		// the int range keeps only its low 32 bits, so 2147483648 becomes -2147483648.
		reGetSigInfo.uid=BigInteger.valueOf( BAApplication.userInfo.uid.intValue());
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETSIGINFO_CID;
		gogirlpkt.reqgetsiginfo = reGetSigInfo;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		ydmxMsg.body = pkts;

		byte[] request_data = this.encode(ydmxMsg);

		NetRequest req = new NetRequest(request_data, this, false);
		this.listener=listener;
		NetManager.getInstance().sendRequest(req);
	}

	@Override
	public void onResponse(byte[] response_data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(response_data);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspGetSigInfo rspGetSigInfo=gogirlpkt.rspgetsiginfo;
			int retCode=rspGetSigInfo.retcode.intValue();
			
			
			
			// The whole response is passed, typed as Object, so the listener can read fields
			// beyond retcode.
			listener.onSuccess(retCode,rspGetSigInfo);
		}
	}

	@Override
	public void onError(int errorCode) {
		// Unlike some sibling models, onError here checks for a listener before calling it.
		if(listener!=null){
			listener.onFailure(errorCode);
		}
	}
	
	public interface SigInfoCallback {
		void onSuccess(int retCode,Object response);
		void onFailure(int errorCode);
	}

}
