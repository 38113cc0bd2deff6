/*
 * Saves a tag list for a group on behalf of a user and hands the return code and server message to
 * a callback. sendSaveGroupTagInfo places a ReqSaveGroupTagInfo with the group id, user id and
 * TagInfoList under the GoGirlPkt and PKTS choices in the createYdmx envelope. It then encodes the
 * message and queues it with this instance as handler. onResponse forwards a reply only when
 * checkRetCode accepts its code. Unlike the other senders here, onError checks the callback for
 * null first.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSaveGroupTagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspSaveGroupTagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SaveGroupTagRequest extends AsnBase implements ResponseHandler {

	private SaveGroupTagCallback callback;

	public interface SaveGroupTagCallback {

		public void onResult(int retCode, Object obj);

		public void onError(int error);
	}

	public void sendSaveGroupTagInfo(byte[] auth, int ver, int uid,
			int groupId, TagInfoList tagInfoList, SaveGroupTagCallback callback) {

	      YdmxMsg reqYdmxMsg = createYdmx(auth, ver);
	        
	        ReqSaveGroupTagInfo req = new ReqSaveGroupTagInfo();
	        req.groupid=BigInteger.valueOf(groupId);
	        req.uid =BigInteger.valueOf(uid);
	        // The tag list is placed in the request as the caller passed it.
	        req.tagInfoList=tagInfoList;
	        
	        GoGirlPkt gogirl = new GoGirlPkt();
	        gogirl.choiceId = GoGirlPkt.REQSAVEGROUPTAGINFO_CID;
	        gogirl.reqsavegrouptaginfo=req;
	        
	        PKTS pkt = new PKTS();
	        pkt.choiceId=PKTS.GOGIRLPKT_CID;
	        pkt.gogirlpkt=gogirl;
	        
	        reqYdmxMsg.body=pkt;
		byte[] msg = encode(reqYdmxMsg);
		NetRequest req_1 = new NetRequest(msg, this, false);
		// The callback is set before the send, so a reply handled during sendRequest still finds
		// it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req_1);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg resmsg =(YdmxMsg) AsnBase.decode(data);
		GoGirlPkt rsp = resmsg.body.gogirlpkt;

		if (callback != null) {
			RspSaveGroupTagInfo res = rsp.rspsavegrouptaginfo;
			int retcode=res.retcode.intValue();
			// The message is decoded with the platform default charset. It reaches the callback as
			// its Object argument, so receivers get a String there rather than a list.
			String msg = new String(res.retmsg);
			// When checkRetCode rejects the code, the callback is not invoked at all for this
			// reply.
			if(checkRetCode(retcode))
			callback.onResult(retcode, msg);

		}
	}

	@Override
	public void onError(int errorCode) {
		// The null check lets onError run without throwing when no callback was registered.
		if (callback != null) {
			callback.onError(errorCode);
		}

	}
}
