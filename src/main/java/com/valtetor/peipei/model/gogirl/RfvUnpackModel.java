/*
 * Asks the server to unpack an RFV for a user and returns the outcome. requestUnpackRfv nests a
 * ReqUnpackRFV that carries only the uid into GoGirlPkt, PKTS and the YdmxMsg header. It encodes
 * the message and sends it through NetManager with this instance as handler. onResponse decodes
 * the reply into a return code, a message and the GoGirlRFV, and onError passes on the transport
 * error code. Both use the listener saved by the latest request.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFV;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUnpackRFV;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRFV;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RfvUnpackModel extends AsnBase implements ResponseHandler{

	private RfvUnpackCallback listener;
	
	public void requestUnpackRfv(byte[] auth, int appver, int uid,
			RfvUnpackCallback listener) {
		YdmxMsg ydmxMsg = createYdmx( auth, appver);
		
		ReqUnpackRFV reqUnpackRFV=new ReqUnpackRFV();
		reqUnpackRFV.uid=BigInteger.valueOf( uid );
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQUNPACKRFV_CID;
		gogirlpkt.requnpackrfv = reqUnpackRFV;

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
		GoGirlPkt gogirlpkt=ydmxMsg.body.gogirlpkt;
		if(listener!=null){
			RspUnpackRFV rspUnpackRFV= gogirlpkt.rspunpackrfv;
			int retCode=rspUnpackRFV.retcode.intValue();
			// retmsg arrives as bytes; new String(byte[]) decodes it with the platform default
			// charset.
			String retMsg=new String(rspUnpackRFV.retmsg);
			
			GoGirlRFV goGirlRFV=rspUnpackRFV.rfv;
			
			
			// retCode is passed on unchecked, so the listener decides whether the unpack
			// succeeded; the GoGirlRFV reaches it typed as Object.
			listener.onSuccess(retCode,retMsg,goGirlRFV);
		}
		
	}

	@Override
	public void onError(int errorCode) {
		listener.onFailure(errorCode);
		
	}
	
	public interface RfvUnpackCallback{
		void onSuccess(int retCode,String retMsg,Object rfv);
		void onFailure(int errorCode);
	}

}
