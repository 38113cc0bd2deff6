/*
 * Fetches one page of online users. requestOnlineUserList fills a ReqGetOnlineUserListV3 with uid,
 * sex, start and num, wraps it in GoGirlPkt and PKTS choices under a YdmxMsg, encodes it, and
 * sends it via NetManager with this object as handler. onResponse passes the return code, the
 * isend flag and the user list to the listener with no check on the return code. onError reports
 * the error code with isend -1 and a null list.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetOnlineUserListV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetOnlineUserListV3;
import com.valtetor.peipei.protocol.asn.gogirl.UserInfoAndSkillInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetOnlineUserList extends AsnBase implements ResponseHandler{
	 /**
	  * Package-private; each request overwrites it, so the latest caller receives every later
	  * reply.
	  */
	 OnlineUserListListener listener;
	 
	 public void requestOnlineUserList(byte[] auth, int ver, int uid, int sex, int start, int num,int type,int la,int lo, OnlineUserListListener listener){
	        YdmxMsg ydmxMsg = createYdmx(auth, ver);
	        ReqGetOnlineUserListV3 reqGetOnlineUserListV3 = new ReqGetOnlineUserListV3();
	        // BigInteger.valueOf keeps the sign, so a negative int is encoded as a negative value
	        // rather than wrapped to an unsigned one.
	        reqGetOnlineUserListV3.num = BigInteger.valueOf(num);
	        reqGetOnlineUserListV3.sex = BigInteger.valueOf(sex);
	        reqGetOnlineUserListV3.start = BigInteger.valueOf(start);
	        reqGetOnlineUserListV3.uid = BigInteger.valueOf(uid);
	        
	        GoGirlPkt goGirlPkt = new GoGirlPkt();
	        goGirlPkt.choiceId = GoGirlPkt.REQGETONLINEUSERLISTV3_CID;
	        goGirlPkt.reqgetonlineuserlistv3 = reqGetOnlineUserListV3;
	        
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
	     YdmxMsg ydmxMsg = (YdmxMsg) decode(bytes);
	     GoGirlPkt goGirlPkt = ydmxMsg.body.gogirlpkt;
	        
	     if(listener != null){
	    	 RspGetOnlineUserListV3 rspGetOnlineUserListV3 = goGirlPkt.rspgetonlineuserlistv3;
	    	 int retCode = rspGetOnlineUserListV3.retcode.intValue();
	    	 int isend = rspGetOnlineUserListV3.isend.intValue();
	    	 UserInfoAndSkillInfoList userInfoAndSkillInfoList = rspGetOnlineUserListV3.userInfoAndSkillInfoList;
	         // Called for every decoded reply, so the listener sees server-side failure codes here
	         // as well as transport errors from onError.
	         listener.onResult(retCode, isend, userInfoAndSkillInfoList);
	      }
	  }
	    
	 @Override
	 public void onError(int retCode) {
	     if (listener != null) {
	         // Error callback: isend is -1 and the list is null, so a listener must null-check the
	         // list before reading it.
	         listener.onResult(retCode, -1, null);
	     }
	    
	 }
	    
	 public interface OnlineUserListListener{
	     public void onResult(int retCode, int isend, UserInfoAndSkillInfoList userInfoAndSkillInfoList);
	 }
}
