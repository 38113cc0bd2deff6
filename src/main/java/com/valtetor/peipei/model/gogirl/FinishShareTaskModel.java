/*
 * Tells the server that a user has finished a share task, naming the share target in shareto.
 * finishShareTask nests a ReqFinishShareTask in a GoGirlPkt and a PKTS, then encodes it and sends
 * it with this object as handler. There is no callback, and onResponse and onError do nothing, so
 * the caller never learns the outcome.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqFinishShareTask;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 完成分享任务
 */
public class FinishShareTaskModel extends AsnBase implements ResponseHandler{

	public void finishShareTask(byte[] token,int ver,int uid,int shareTo){
		YdmxMsg msg = createYdmx(token, ver);
		ReqFinishShareTask item = new ReqFinishShareTask();
		item.uid = BigInteger.valueOf(uid);
		item.shareto = BigInteger.valueOf(shareTo);
		GoGirlPkt itemy = new GoGirlPkt();
		// choice tag of reqfinishsharetask
		itemy.choiceId = GoGirlPkt.REQFINISHSHARETASK_CID;
		itemy.reqfinishsharetask= item;
		PKTS itemz = new PKTS();
		// choice tag of gogirlpkt
		itemz.choiceId = PKTS.GOGIRLPKT_CID;
		itemz.gogirlpkt = itemy;
		msg.body = itemz;
		byte[]b = encode(msg);
		NetRequest req = new NetRequest(b,this,false);
		NetManager.getInstance().sendRequest(req);
	}
	
	@Override
	public void onResponse(byte[] bytes) {
	}

	@Override
	public void onError(int errType) {
	}
}
