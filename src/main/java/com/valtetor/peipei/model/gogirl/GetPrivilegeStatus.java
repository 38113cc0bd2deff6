/*
 * Queries the current and maximum count of a privilege type for a uid. requestPrivilegeStatus
 * fills a ReqGetPrivilegeStatus, remembers the type, wraps the request in GoGirlPkt and PKTS
 * choices under a YdmxMsg, encodes it, and sends it with this object as handler. onResponse hands
 * retCode, the remembered type, curnum and maxnum to the listener when checkRetCode accepts the
 * code. onError passes the error code and type with both counts 0.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetPrivilegeStatus;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPrivilegeStatus;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetPrivilegeStatus extends AsnBase implements ResponseHandler {

	private PrivilegeStatusListener listener;
	/**
	 * Type of the latest request, echoed back because none of the reply fields read here carry it;
	 * a newer request overwrites it.
	 */
	private int type;

	public void requestPrivilegeStatus(byte[] auth, int ver, int type, int uid, PrivilegeStatusListener listener) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetPrivilegeStatus reqGetPrivilegeStatus = new ReqGetPrivilegeStatus();
		reqGetPrivilegeStatus.type = BigInteger.valueOf(type);
		reqGetPrivilegeStatus.uid = BigInteger.valueOf(uid);
		this.type = type;
		
		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQGETPRIVILEGESTATUS_CID;
		goGirlPkt.reqgetprivilegestatus = reqGetPrivilegeStatus;
		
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
			RspGetPrivilegeStatus rspGetPrivilegeStatus = goGirlPkt.rspgetprivilegestatus;
			int retCode = rspGetPrivilegeStatus.retcode.intValue();
			int curNum = rspGetPrivilegeStatus.curnum.intValue();
			int maxNum = rspGetPrivilegeStatus.maxnum.intValue();
			if(checkRetCode(retCode)) {
				listener.onResult(retCode, type, curNum, maxNum);
			}
		}
	}

	@Override
	public void onError(int retCode) {
		if(listener != null) {
			// Counts of 0 and 0 mark an error result; a caller comparing curnum with maxnum will
			// see them as equal.
			listener.onResult(retCode, type, 0, 0);
		}
	}

	public interface PrivilegeStatusListener {
		public void onResult(int retCode, int type, int curnum, int maxnum);
	}
}
