/*
 * Fetches red-packet bet information for a user and reports it to a caller. requestRedPacketInfo
 * builds a ReqGetRedPacketInfo and nests it in a GoGirlPkt, then a PKTS choice, then the YdmxMsg
 * header made from auth and appver. It encodes the message and gives it to NetManager with this
 * object as handler. The network layer later calls onResponse or onError, and both forward to the
 * listener saved by the request. That field is shared, so a second request on the same instance
 * replaces the callback for any reply not yet handled.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RedPacketInfoModel extends AsnBase implements ResponseHandler{
	
	/**
	 * Callback of the most recent request, read by both onResponse and onError.
	 */
	private RedPacketInfoCallback listener ;
	
	
	public void requestRedPacketInfo(byte[] auth,int appver,int uid,int packettype,RedPacketInfoCallback listener){
		YdmxMsg ydmxMsg = createYdmx( auth, appver);
		ReqGetRedPacketInfo reqGetRedPacketInfo=new ReqGetRedPacketInfo();
		reqGetRedPacketInfo.uid=BigInteger.valueOf( uid );
		reqGetRedPacketInfo.type=BigInteger.valueOf( packettype );
		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQGETREDPACKETINFO_CID;
		gogirlpkt.reqgetredpacketinfo = reqGetRedPacketInfo;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;
		ydmxMsg.body = pkts;

		byte[] request_data = this.encode(ydmxMsg);

		NetRequest req = new NetRequest(request_data, this, false);
		// Assigned before sendRequest, so the handler methods find this listener even if they run
		// while the send is in progress.
		this.listener=listener;
		NetManager.getInstance().sendRequest(req);
	}

	@Override
	public void onResponse(byte[] response_data) {
		// The reply is expected to be a YdmxMsg whose body holds a GoGirlPkt with the
		// rspgetredpacketinfo branch filled.
		YdmxMsg ydmxMsg = (YdmxMsg) decode(response_data);
		GoGirlPkt gogirlpkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspGetRedPacketInfo rspGetRedPacketInfo =gogirlpkt.rspgetredpacketinfo;
			int retCode=rspGetRedPacketInfo.retcode.intValue();
			
			
			
			
			RedPacketBetInfoList redPacketBetInfoList=rspGetRedPacketInfo.redPacketBetInfoList;
			
			
			// Passed through as a raw int; this class gives its values no meaning.
			int isopenredpacket=rspGetRedPacketInfo.isopenredpacket.intValue();
			
			
			
			
			// The bet list is handed over undecoded and typed as Object, so the receiver must cast
			// it back to RedPacketBetInfoList to use it.
			listener.onBetInfoListLoaded(retCode,isopenredpacket,redPacketBetInfoList);
		}
	}

	@Override
	public void onError(int errorCode) {
		listener.onFailure(errorCode);
	}
	
	/**
	 * Receives either the decoded reply fields or, through onError, the transport error code.
	 */
	public interface RedPacketInfoCallback {
		void onBetInfoListLoaded(int retCode,int isopenredpacket,Object betInfoList);
		void onFailure(int errorCode);
	}

}
