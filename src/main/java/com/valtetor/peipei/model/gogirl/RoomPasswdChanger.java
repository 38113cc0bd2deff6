/*
 * Changes the password of a room and passes the server's code and message to a callback.
 * changeRoomPasswd fills a ReqChangeIlvbRoomPasswd with the uid, the room id and the password
 * bytes. It nests that in a GoGirlPkt, a PKTS and a YdmxMsg from createYdmx, encodes it and
 * dispatches it with this instance as the handler. onResponse and onError call whichever callback
 * the latest changeRoomPasswd stored.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqChangeIlvbRoomPasswd;
import com.valtetor.peipei.protocol.asn.gogirl.RspChangeIlvbRoomPasswd;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RoomPasswdChanger extends AsnBase implements ResponseHandler {

	/**
	 * 修改直播房间密码
	 */
	public void changeRoomPasswd(byte[] auth, int ver, int uid, int roomId, String passwd,
			ChangePasswdCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);

		ReqChangeIlvbRoomPasswd ilvbReq = new ReqChangeIlvbRoomPasswd();
		ilvbReq.uid = BigInteger.valueOf(uid);
		ilvbReq.roomId = BigInteger.valueOf(roomId);
		// getBytes uses the platform default charset, and a null passwd throws
		// NullPointerException before any request is built.
		ilvbReq.passwd = passwd.getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQCHANGEILVBROOMPASSWD_CID;
		gogirlPkt.reqchangeilvbroompasswd = ilvbReq;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		byte[] result = encode(msg);
		Request mReq = new Request(result, this, false);
		// 监听
		this.callback = callback;
		// 发送请求
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	private ChangePasswdCallback callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg rspMsg = (YdmxMsg) decode(data);
		GoGirlPkt ctrlRspHoon = rspMsg.body.gogirlpkt;
		if (callback != null) {
			RspChangeIlvbRoomPasswd ctrlRsp = ctrlRspHoon.rspchangeilvbroompasswd;
			int retCode = ctrlRsp.retcode.intValue();
			// The retmsg bytes are decoded with the platform default charset.
			String retMsg = new String(ctrlRsp.retmsg);
			// Codes that checkRetCode rejects end here with no callback.
			if (checkRetCode(retCode)) {
				callback.onPasswdChanged(retCode, retMsg);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// No reply exists on this path, so the message passed is an empty string rather than
			// null.
			callback.onPasswdChanged(errorCode, "");
		}
	}

	public interface ChangePasswdCallback {
		void onPasswdChanged(int retCode, String retMsg);
	}
}
