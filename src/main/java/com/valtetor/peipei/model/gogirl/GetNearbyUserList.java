/*
 * Fetches one page of nearby users. requestNearbyUserList packs sex, paging start and num,
 * distance and la/lo coordinates into a ReqGetNearbyUserListV3, wraps it in GoGirlPkt and PKTS
 * choices under a YdmxMsg, encodes it, and sends it with this object as handler. onResponse reads
 * the return code, the next-page cursor (nextstart, nextdis) and the user list, saves the cursor,
 * and passes everything on without checking the return code. onError reuses the saved cursor, so
 * both callbacks share that state.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetNearbyUserListV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetNearbyUserListV3;
import com.valtetor.peipei.protocol.asn.gogirl.UserInfoAndSkillInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetNearbyUserList extends AsnBase implements ResponseHandler {

	/**
	 * Package-private and replaced by each request; every reply goes to the most recent listener.
	 */
	NearbyUserListListener listener;
	/**
	 * Cursor from the latest decoded response, kept so onError can report it; both fields stay 0
	 * until a response arrives.
	 */
	private int nextStart;
	private int nextDis;

	public void requestNearbyUserList(byte[] auth, int ver, int uid, int sex, int start, int num, int dis, int la, int lo, 
			NearbyUserListListener listener) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqGetNearbyUserListV3 reqGetNearbyUserList = new ReqGetNearbyUserListV3();
		reqGetNearbyUserList.num = BigInteger.valueOf(num);
		reqGetNearbyUserList.sex = BigInteger.valueOf(sex);
		reqGetNearbyUserList.start = BigInteger.valueOf(start);
		reqGetNearbyUserList.uid = BigInteger.valueOf(uid);
		reqGetNearbyUserList.dis = BigInteger.valueOf(dis);
		reqGetNearbyUserList.la = BigInteger.valueOf(la); 
		reqGetNearbyUserList.lo = BigInteger.valueOf(lo); 

		GoGirlPkt goGirlPkt = new GoGirlPkt();
		goGirlPkt.choiceId = GoGirlPkt.REQGETNEARBYUSERLISTV3_CID;
		goGirlPkt.reqgetnearbyuserlistv3 = reqGetNearbyUserList;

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

		if (listener != null) {
			RspGetNearbyUserListV3 rspGetNearbyUserList = goGirlPkt.rspgetnearbyuserlistv3;

			int retCode = rspGetNearbyUserList.retcode.intValue();
			int nextDis = rspGetNearbyUserList.nextdis.intValue();
			int nextstart = rspGetNearbyUserList.nextstart.intValue();
			this.nextDis = nextDis;
			this.nextStart = nextstart;
			UserInfoAndSkillInfoList userInfoAndSkillInfoList = rspGetNearbyUserList.userInfoAndSkillInfoList;
			// ilvSwitch is always -1 from this class, and the cursor is stored and passed on
			// whatever retCode is.
			listener.onResult(retCode, -1, nextstart, nextDis, userInfoAndSkillInfoList);
		}

	}

	@Override
	public void onError(int retCode) {
		if (listener != null) {
			// Example: after a reply with nextstart 20 and nextdis 500, a later error reports 20
			// and 500 with a null list, leaving the caller at the last known position.
			listener.onResult(retCode, -1, nextStart, nextDis, null);
		}

	}

	public interface NearbyUserListListener {
		public void onResult(int retCode, int ilvSwitch, int nextStart, int nextDis, UserInfoAndSkillInfoList userInfoAndSkillInfoList);
	}

}
