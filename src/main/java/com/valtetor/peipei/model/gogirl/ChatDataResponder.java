/*
 * Builds and sends the reply to a chat-data message. A result code with an empty message is
 * wrapped as the response choice of the packet. It is then placed in the envelope created from
 * auth, ver and seq, encoded and handed to NetManager. The caller's handler receives whatever
 * comes back, and the object keeps no state between calls.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class ChatDataResponder extends AsnBase {

	public void sendChatDataResponse(byte[] auth, int ver, int retcode, int seq,ResponseHandler rspHandler) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver, seq);
		RspGoGirlTransChatData rsp = new RspGoGirlTransChatData();
		rsp.retcode = BigInteger.valueOf(retcode);
		// The reply carries only retcode; retmsg is always an empty byte array here.
		rsp.retmsg = "".getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.RSPGOGIRLTRANSCHATDATA_CID;
		gogirlPkt.rspgogirltranschatdata = rsp;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, rspHandler, true);
		NetManager.getInstance().sendRequest(request);
	}
}
