/*
 * Requests added bandwidth for a room on behalf of a target user and reports the result through
 * RoomAddBwCallback. addRoomBandwidth sends the caller's uid, the room id, the target uid and a
 * type in ReqIlvbRoomAddBW, inside GoGirlPkt, PKTS and the YdmxMsg envelope. onResponse decodes
 * the reply and onError reports transport failures, both through the single stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomAddBW;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomAddBW;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 申请视频带宽
 */
public class RoomAddBandwidth extends AsnBase implements ResponseHandler {
	
	public interface RoomAddBwCallback{
		public void onAddBwResult(int ret, String retMsg);
	}

	private RoomAddBwCallback listener;

	public void addRoomBandwidth(byte[] cookie, int ver,
						 int uid, int roomId, int targetUid, int type, RoomAddBwCallback callback) {
		YdmxMsg req = createYdmx(cookie, ver);

		ReqIlvbRoomAddBW reqIlvbRoomAddBW = new ReqIlvbRoomAddBW();
		reqIlvbRoomAddBW.uid = BigInteger.valueOf(uid);
		reqIlvbRoomAddBW.roomId = BigInteger.valueOf(roomId);
		reqIlvbRoomAddBW.targetUid = BigInteger.valueOf(targetUid);
		reqIlvbRoomAddBW.type = BigInteger.valueOf(type);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		gogirlpkt.choiceId = GoGirlPkt.REQILVBROOMADDBW_CID;
		gogirlpkt.reqilvbroomaddbw = reqIlvbRoomAddBW;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		req.body = pkts;
		byte[] reqData = encode(req);

		NetRequest netRequest = new NetRequest(reqData, this, false);
		listener = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		PKTS body = msg.body;
		GoGirlPkt pkt = body.gogirlpkt;

		if (listener != null){
			RspIlvbRoomAddBW reqIlvbRoomAddBW = pkt.rspilvbroomaddbw;
			// This reply names its code field ret rather than retcode, and its message is decoded
			// in the platform default charset.
			int retCode = reqIlvbRoomAddBW.ret.intValue();
			String retMsg = new String(reqIlvbRoomAddBW.retmsg);
			// Results pass on only when checkRetCode accepts the code; otherwise the reply is
			// dropped without notice.
			if (checkRetCode(retCode)){
				listener.onAddBwResult(retCode, retMsg);
			}
		}
	}

	@Override
	public void onError(int errCode) {
		if (listener != null){
			// Transport errors give an empty message alongside the error code.
			listener.onAddBwResult(errCode, "");
		}
	}

}
