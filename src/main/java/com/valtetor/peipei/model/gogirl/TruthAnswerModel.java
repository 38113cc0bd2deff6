/*
 * Sends an answer id for a truth id from one user to another. requestTruthAnswer stores the truth
 * id and, when one is given, the listener. It then nests a ReqTruthAnswer in GoGirlPkt, PKTS and
 * the YdmxMsg header, encodes it and sends it through NetManager with this as handler. onResponse
 * logs the code and, when checkRetCode accepts it, reports the code with the stored truth id;
 * onError reports nothing.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqTruthAnswer;
import com.valtetor.peipei.protocol.asn.gogirl.RspTruthAnswer;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class TruthAnswerModel extends AsnBase implements ResponseHandler {
	
	private TruthAnswerCallback listener;
	/**
	 * Tag passed to Logger.debug in onResponse.
	 */
	private final String logTag = "Corwin";

	/**
	 * Kept from the latest request so onResponse can say which truth id a reply belongs to. A
	 * second request before the first reply replaces it.
	 */
	private String truthId;


	
	public TruthAnswerModel() {
		
	}

	
	public void requestTruthAnswer(byte[] auth,int appver,int userUid,int touid,int answerId, String truthId ,TruthAnswerCallback listener) {
		// A null argument keeps the previous listener instead of clearing it.
		if (listener!=null) {
			this.listener=listener;
		}
		this . truthId = truthId;
		YdmxMsg ydmxMsg = createYdmx( auth, appver );
		
		ReqTruthAnswer reqTruthAnswer=new ReqTruthAnswer();
		reqTruthAnswer.touid=BigInteger.valueOf( touid );
		reqTruthAnswer.answerid = BigInteger.valueOf( answerId );
		reqTruthAnswer.fromuid = BigInteger.valueOf( userUid );
		// truthId must be non-null; it is sent as bytes in the default charset.
		reqTruthAnswer.truthid=truthId.getBytes();
		
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQTRUTHANSWER_CID;
		gogirlpkt.reqtruthanswer = reqTruthAnswer;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		ydmxMsg.body = pkts;

		byte[] request_data = this.encode(ydmxMsg);

		NetRequest req = new NetRequest(request_data, this, false);
		NetManager.getInstance().sendRequest(req);
	}


	@Override
	public void onResponse(byte[] response_data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(response_data);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		// A reply whose body carries no GoGirlPkt is dropped without a callback.
		if ( gogirlpkt != null) {
			RspTruthAnswer rspTruthAnswer = gogirlpkt.rsptruthanswer;
			int retCode = rspTruthAnswer . retcode . intValue () ;
			Logger . debug ( logTag , "succuess=" + retCode ) ;
			// The listener must be set by this point. When the code is rejected, nothing is
			// reported.
			if ( checkRetCode ( retCode )) {
				listener.onResult(retCode,truthId);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		// failures are never passed on to the listener
		if (false) {
			listener.onResult( errorCode, truthId);
		}
	}
	
	public interface TruthAnswerCallback {
		void onResult(int retCode,String truthId);
	}

}
