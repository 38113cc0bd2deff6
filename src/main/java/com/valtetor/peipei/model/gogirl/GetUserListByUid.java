/*
 * Fetches a page of users positioned by uid. requestUserListByUid fills a ReqGetUserListByUidV3
 * with selfuid, sex, num and a start uid, fixes step at -1, wraps it in GoGirlPkt and PKTS choices
 * under a YdmxMsg, encodes it, and sends it through NetManager. onResponse passes retCode, isend
 * and the user list to the listener only when checkRetCode accepts the code. onError passes the
 * error code, isend 0 and a null list.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserListByUidV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserListByUidV3;
import com.valtetor.peipei.protocol.asn.gogirl.UserInfoAndSkillInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetUserListByUid extends AsnBase implements ResponseHandler{
	/**
	 * Public and overwritten by each request, so code outside the class can also replace or clear
	 * it; with a null listener both callbacks do nothing.
	 */
	public GetUserListByUid.UserListByUidListener listener;
	
	public void requestUserListByUid(byte[] auth, int ver, int selfUid, int sex, int start, int num,GetUserListByUid.UserListByUidListener listener){
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetUserListByUidV3 reqGetUserListByUidV3 = new ReqGetUserListByUidV3();
		reqGetUserListByUidV3.selfuid = BigInteger.valueOf(selfUid);
		reqGetUserListByUidV3.sex = BigInteger.valueOf(sex);
		reqGetUserListByUidV3.num = BigInteger.valueOf(num);
		// The start argument is written to the startuid field of the request.
		reqGetUserListByUidV3.startuid = BigInteger.valueOf(start);
		// step is always -1 for requests built here; callers cannot change it.
		reqGetUserListByUidV3.step = BigInteger.valueOf(-1);
		
		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQGETUSERLISTBYUIDV3_CID;
		goGirlPkt.reqgetuserlistbyuidv3 = reqGetUserListByUidV3;
		
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = goGirlPkt;
		ydmxMsg.body = pkts;
		
		byte[] data = encode(ydmxMsg);
		NetRequest request = new NetRequest(data,this,false);
		this.listener = listener;
		NetManager.getInstance().sendRequest(request);
		
	}

	@Override
	public void onResponse(byte[] bytes) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(bytes);
		GoGirlPkt goGirlPkt = ydmxMsg.body.gogirlpkt;
		
		if(listener != null){
			RspGetUserListByUidV3 rspGetUserListByUidV3 = goGirlPkt.rspgetuserlistbyuidv3;
			int retCode = rspGetUserListByUidV3.retcode.intValue();
			if(checkRetCode(retCode)){
				int isend = rspGetUserListByUidV3.isend.intValue();
				UserInfoAndSkillInfoList userInfoAndSkillInfoList = rspGetUserListByUidV3.userInfoAndSkillInfoList;
				listener.onResult(retCode, isend, userInfoAndSkillInfoList);
			}
		}
	}

	@Override
	public void onError(int retCode) {
		if(listener != null){
			// On error isend is 0 here, while the other list requests in this package report -1.
			listener.onResult(retCode, 0, null);
		}
	}
	
	public interface UserListByUidListener{
		public void onResult(int retCode, int isend, UserInfoAndSkillInfoList userInfoAndSkillInfoList);
	}

}
