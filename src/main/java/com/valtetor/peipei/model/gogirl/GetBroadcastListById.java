/*
 * Requests a page of broadcasts by type, start id, step and count, and returns the result with the
 * request's type and refresh flag attached. sendRequest records the type as nTag and remembers
 * isRefresh. It then builds ReqGetBroadcastListById inside GoGirlPkt, PKTS and YdmxMsg and queues
 * it on NetManager. onResponse and onError echo the stored tag and flag back, so the caller can
 * tell which list the reply belongs to.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetBroadcastListById;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetBroadcastListById;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetBroadcastListById extends AsnBase implements ResponseHandler {

	public interface Callback {

		void onBroadcastList(int retcode, int isEnd, int tag, boolean refresh,
				BroadcastInfoList broadcastList);
	}

	public void sendRequest(byte[] auth, int ver, int selfUid, int type,
			int startid, int step, int num, boolean isRefresh, Callback callback) {
		// Recorded per instance and overwritten by each call. With two requests outstanding on one
		// instance, both replies carry the latest type and refresh flag.
		this.nTag = type;
		this.isRefresh = isRefresh;
		YdmxMsg msg = AsnBase.createYdmx(auth, ver);

		ReqGetBroadcastListById req35 = new ReqGetBroadcastListById();
		req35.num = BigInteger.valueOf(num);
		req35.startid = BigInteger.valueOf(startid);
		req35.type = BigInteger.valueOf(type);
		req35.step = BigInteger.valueOf(step);
		req35.selfuid = BigInteger.valueOf(selfUid);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETBROADCASTLISTBYID_CID;
		gogirlPkt.reqgetbroadcastlistbyid = req35;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		byte[] sendRequest = encode(msg);
		NetRequest request = new NetRequest(sendRequest, this, false);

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
			RspGetBroadcastListById get_resp = gogirlPkt.rspgetbroadcastlistbyid;
			int retcode = get_resp.retcode.intValue();
			int isEnd = get_resp.isend.intValue();
			BroadcastInfoList broadcastList = get_resp.broadcastlist;
			// No checkRetCode here. Every decoded reply reaches the callback with its raw retcode,
			// isEnd and list.
			callback.onBroadcastList(retcode, isEnd, nTag, isRefresh,
					broadcastList);
		}
	}

	@Override
	public void onError(int errorInfo) {
		if (callback != null) {
			// Errors report -1 as isEnd and a null list, along with the remembered tag and refresh
			// flag.
			callback.onBroadcastList(errorInfo, -1, nTag, isRefresh, null);
		}
	}

	private Callback callback;
	private int nTag = -1;
	private boolean isRefresh = true;
}
