/*
 * Fetches a page of daily tasks for a user together with a login reward amount. sendRequest fills
 * ReqGetDailyTaskList with uid, start and num and wraps it in the GoGirlPkt and PKTS layers of a
 * YdmxMsg. It encodes the message and sends it through NetManager. The reply comes back into this
 * instance's onResponse or onError, and both report through one stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GGTaskInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetDailyTaskList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetDailyTaskList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetDailyTaskList extends AsnBase implements ResponseHandler {

	public interface Callback {
		void onDailyTaskList(int retcode, GGTaskInfoList taskList, int loginReward);
	}

	public void sendRequest(byte[] auth, int ver, int uid, int start, int num, Callback callback) {
		YdmxMsg msg = AsnBase.createYdmx(auth, ver);

		ReqGetDailyTaskList req = new ReqGetDailyTaskList();
		req.uid = BigInteger.valueOf(uid);
		req.start = BigInteger.valueOf(start);
		req.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETDAILYTASKLIST_CID;
		gogirlPkt.reqgetdailytasklist = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		byte[] sendRequest = encode(msg);
		NetRequest request = new NetRequest(sendRequest, this, false);

		// Replaced on every call, so later replies report to the last callback given.
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}

	/**
	 * 接收数据
	 */
	@Override
	public void onResponse(byte[] appData) {
		YdmxMsg msg = (YdmxMsg) AsnBase.decode(appData);
		GoGirlPkt gogirlPkt = msg.body.gogirlpkt;
		if (callback != null) {
			RspGetDailyTaskList respPkt = gogirlPkt.rspgetdailytasklist;
			int retcode = respPkt.retcode.intValue();
			boolean checkRetCode = checkRetCode(retcode);
			// Codes rejected by checkRetCode produce no callback at all.
			if (checkRetCode) {
				// The reward is read from the nested loginreward structure's rewardsilvercoin
				// field and narrowed to int with intValue.
				callback.onDailyTaskList(retcode, respPkt.tasklist, respPkt.loginreward.rewardsilvercoin.intValue());
			}
		}
	}

	@Override
	public void onError(int errorInfo) {
		if (callback != null) {
			// On error the task list is null and the reward is reported as 0.
			callback.onDailyTaskList(errorInfo, null, 0);
		}
	}

	private Callback callback;
}
