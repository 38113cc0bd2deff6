/*
 * Fetches a page of rooms for the current user. requestUserRoom fills a ReqIlvbGetUserRoom with
 * selfUid, start and num, wraps it in GoGirlPkt and PKTS choices under a YdmxMsg, encodes it, and
 * sends it with this object as handler. onResponse reads ret, retmsg and roomList and passes them
 * on when checkRetCode accepts ret. onError passes the error code, an empty message and null.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoLeList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbGetUserRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetUserRoom;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetUserRoom extends AsnBase implements ResponseHandler {
	private GetUserRoom.UserRoomListener listener;

	public void requestUserRoom(byte[] auth, int ver, int selfUid, int start, int num, GetUserRoom.UserRoomListener listener) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqIlvbGetUserRoom reqIlvbGetUserRoom = new ReqIlvbGetUserRoom();
		reqIlvbGetUserRoom.selfUid = BigInteger.valueOf(selfUid);
		// selfUid fills both uid fields, so the rooms requested are always those of selfUid.
		reqIlvbGetUserRoom.uid = BigInteger.valueOf(selfUid);
		reqIlvbGetUserRoom.start = BigInteger.valueOf(start);
		reqIlvbGetUserRoom.num = BigInteger.valueOf(num);
		
		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQILVBGETUSERROOM_CID;
		goGirlPkt.reqilvbgetuserroom = reqIlvbGetUserRoom;
		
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
			RspIlvbGetUserRoom rspIlvbGetUserRoom = goGirlPkt.rspilvbgetuserroom;
			int retCode = rspIlvbGetUserRoom.ret.intValue();
			// Decodes the retmsg bytes with the platform default charset; this happens before the
			// retCode check.
			String retMsg = new String(rspIlvbGetUserRoom.retmsg);
			IlvbRoomInfoLeList roomList = rspIlvbGetUserRoom.roomList;
			
			if(checkRetCode(retCode)) {
				listener.onResult(retCode, retMsg, roomList);
			}
		}
	}

	@Override
	public void onError(int retCode) {
		if (listener != null) {
			listener.onResult(retCode, "", null);
		}
	}
	
	public interface UserRoomListener {
	    /**
	     * The third argument is typed Object: onResponse passes an IlvbRoomInfoLeList and onError
	     * passes null, so callers should null-check it before casting.
	     */
	    public void onResult(int retCode, String retMsg, Object object);   
	}

}
