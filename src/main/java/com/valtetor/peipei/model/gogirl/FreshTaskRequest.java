/*
 * Requests one page of fresh tasks for a user and returns the task list to a callback. send builds
 * a ReqGetFreshTaskList from uid, start and num, wraps it in GoGirlPkt, PKTS and the YdmxMsg
 * envelope, encodes it and queues it on NetManager. The callback is stored before sending, and
 * both handler methods report through it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GGTaskInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetFreshTaskList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetFreshTaskList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class FreshTaskRequest extends AsnBase implements ResponseHandler {

	private FreshTaskCallback callback;

	/**
	 * start and num are sent unchanged, with no bounds check on either value.
	 */
	public void send(byte[] auth, int ver, int uid, int start, int num, FreshTaskCallback freshTaskCallback) {
		YdmxMsg request = createYdmx(auth, ver);
		ReqGetFreshTaskList getFreshTaskList = new ReqGetFreshTaskList();
		getFreshTaskList.uid = BigInteger.valueOf(uid);
		getFreshTaskList.start = BigInteger.valueOf(start);
		getFreshTaskList.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		// choiceId selects reqgetfreshtasklist, which must be the member set on the next line.
		gogirlpkt.choiceId = GoGirlPkt.REQGETFRESHTASKLIST_CID;
		gogirlpkt.reqgetfreshtasklist = getFreshTaskList;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		// The parameter is stored under the callback field that onResponse and onError read.
		this.callback = freshTaskCallback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;
		if (callback != null) {
			RspGetFreshTaskList getFreshTaskList = gogirlpkt.rspgetfreshtasklist;
			int retCode = getFreshTaskList.retcode.intValue();
			if (checkRetCode(retCode)) {
				// Only codes that checkRetCode accepts deliver the task list; any other code leads
				// to no callback.
				callback.onFreshTasks(retCode, getFreshTaskList.tasklist);
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// Failure gives the reason with a null task list, so receivers must handle null.
			callback.onFreshTasks(reason, null);
		}
	}

	public interface FreshTaskCallback {
		void onFreshTasks(int retCode, GGTaskInfoList taskList);
	}
}
