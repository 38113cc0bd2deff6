/*
 * Updates one status entry for a uid and reports the reply to a callback. sendUpdateUserStatus
 * fixes the status type at 3, sends the caller's action as its value and stores the callback. It
 * then sends the packet through NetManager with this object as handler. onResponse passes on the
 * whole decoded reply with its retcode, and onError passes the reason with a null reply.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiUpdateUserStatus;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiUpdateUserStatus;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class PeiUserStatusRequest extends AsnBase implements ResponseHandler {

	private PeiUserStatusCallback listener;

	public void sendUpdateUserStatus(byte[] auth, int ver, int uid, int action, PeiUserStatusCallback callback) {
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqPeiUpdateUserStatus updateUserStatus = new ReqPeiUpdateUserStatus();
		updateUserStatus.uid = BigInteger.valueOf(uid);
		// type is always 3 from this method, so only the value varies, taken from the action
		// argument.
		updateUserStatus.type = BigInteger.valueOf(3L);
		updateUserStatus.value = BigInteger.valueOf(action);
		
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQPEIUPDATEUSERSTATUS_CID;
		gogirlPkt.reqpeiupdateuserstatus = updateUserStatus;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	public interface PeiUserStatusCallback {
		public void onResult(int retcode, Object rsp);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			RspPeiUpdateUserStatus rsp = gogirlPkt.rsppeiupdateuserstatus;
			// Every reply is forwarded regardless of retcode; the listener is not cleared
			// afterwards.
			listener.onResult(rsp.retcode.intValue(), rsp);
		}
	}

	@Override
	public void onError(int reason) {
		if (listener != null) {
			listener.onResult(reason, null);
		}
	}
}
