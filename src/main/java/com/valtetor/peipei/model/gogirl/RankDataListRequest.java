/*
 * Requests one page of a ranking list, chosen by rankId, for user mUid, starting at start with up
 * to num entries, and passes the result to RankDataListCallback. The rankId is kept in a field
 * because the response fields read here do not carry it. Both onResponse and onError hand that
 * stored value back, so the receiver can tell which ranking answered. A second call on the same
 * instance overwrites both rankId and callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRankDataList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRankDataList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * @Description 排行榜请求对象
 */
public class RankDataListRequest extends AsnBase implements ResponseHandler {
	
	private RankDataListCallback callback;
	private int rankId; 

	public void requestRankDataList(byte[] auth, int ver, int mUid, int rankId, int start, int num, RankDataListCallback callback) {
		YdmxMsg msg = createYdmx(auth, ver);
		
		ReqGetRankDataList req = new ReqGetRankDataList();
		req.num = BigInteger.valueOf(num);
		req.rankid = BigInteger.valueOf(rankId);
		req.start = BigInteger.valueOf(start);
		req.uid = BigInteger.valueOf(mUid);
		
		// Must be set before sending, since onResponse and onError read it.
		this.rankId = rankId;
		
		GoGirlPkt ggp = new GoGirlPkt();
		ggp.choiceId = GoGirlPkt.REQGETRANKDATALIST_CID;
		ggp.reqgetrankdatalist = req;
		
		PKTS pkt = new PKTS();
		pkt.choiceId = PKTS.GOGIRLPKT_CID;
		pkt.gogirlpkt = ggp;
		
		msg.body = pkt;
		
		byte[] data = encode(msg);
		NetRequest request = new NetRequest(data, this, false);
		this.callback = callback;
		NetManager.getInstance().sendRequest(request);
	}
	
	@Override
	public void onResponse(byte[] data) {
		GoGirlPkt ggp = ((YdmxMsg) decode(data)).body.gogirlpkt;
		if (callback != null) {
			// No checkRetCode test is made here, so every decoded response, whatever its return
			// code, is passed to the callback.
			RspGetRankDataList  rspdata = ggp.rspgetrankdatalist;
			int retCode = rspdata.retcode.intValue();
			int total = rspdata.total.intValue();
			int isEnd = rspdata.isend.intValue();
			GoGirlUserInfoList userList = rspdata.userlist;
			
			callback.onRankDataList(retCode, total, isEnd, rankId, userList);;
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// On failure total and isEnd are -1 and the user list is null, while rankId is still
			// the one from the last request.
			callback.onRankDataList(errorCode, (-1), (-1), rankId, null);
		}
	}
	
	public interface RankDataListCallback {
		
		//排行榜请求数据返回监听
		void onRankDataList(int retCode, int total, int isEnd, int rankId, GoGirlUserInfoList userList);
			
	}

}
