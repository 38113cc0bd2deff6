/*
 * Fetches one page of the caller's blacklist and reports the return code, an end flag and the
 * entries. sendRequest fills a ReqGetBlackList with the uid and the paging values start and num.
 * It wraps the request in GoGirlPkt and PKTS inside a YdmxMsg, encodes it and sends it through
 * NetManager. Replies come back to this instance's onResponse or onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetBlackList;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetBlackList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetBlackList extends AsnBase implements ResponseHandler {

	public interface Callback {

		void onBlackList(int retcode, int u8Isend,
				RetRelevantPeopleInfoList blackList);
	}

	public void sendRequest(byte[] auth, int ver, int uid, int start,
			int num, Callback callback) {
		YdmxMsg msg = AsnBase.createYdmx(auth, ver);

		ReqGetBlackList req8 = new ReqGetBlackList();
		req8.selfuid = BigInteger.valueOf(uid);
		// The same uid fills both selfuid and hostuid, so this method can only ask for the
		// caller's own list.
		req8.hostuid = BigInteger.valueOf(uid);
		// start and num are passed through unchanged. Any paging arithmetic is left to the caller.
		req8.start = BigInteger.valueOf(start);
		req8.num = BigInteger.valueOf(num);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGETBLACKLIST_CID;
		gogirlPkt.reqgetblacklist = req8;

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
			RspGetBlackList respPkt = gogirlPkt.rspgetblacklist;
			int retcode = respPkt.retcode.intValue();
			boolean checkRetCode = checkRetCode(retcode);
			// Only a code accepted by checkRetCode reaches onBlackList, with isend narrowed to
			// int.
			if (checkRetCode) {
				callback.onBlackList(retcode, respPkt.isend.intValue(),
						respPkt.blacklist);
			}
		}
	}

	/**
	 * The error path reports an end flag of 0 and a null list.
	 */
	@Override
	public void onError(int errorInfo) {
		if (callback != null) {
			callback.onBlackList(errorInfo, 0, null);
		}
	}

	private Callback callback;
}
