/*
 * Requests the group tag list used for filtering for one user and returns the tags, the server
 * message and the return code. send builds and encodes the nested request and queues it on
 * NetManager with this object as handler. Success and failure go to two separate callback methods.
 * onResponse feeds onGroupTags, and onError feeds onFailure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetFilterGroupTagList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetFilterGroupTagList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class FilterGroupTagRequest extends AsnBase implements ResponseHandler {

	/**
	 * Stores the callback for the latest send; a later send on the same instance overwrites it.
	 */
	private FilterGroupTagCallback callback;

	public void send(byte[] auth, int ver, int uid, FilterGroupTagCallback callback) {
		YdmxMsg request = createYdmx(auth, ver);

		ReqGetFilterGroupTagList getFilterGroupTagList = new ReqGetFilterGroupTagList();
		getFilterGroupTagList.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlpkt = new GoGirlPkt();
		// choiceId has to match reqgetfiltergrouptaglist, the member filled in on the next line.
		gogirlpkt.choiceId = GoGirlPkt.REQGETFILTERGROUPTAGLIST_CID;
		gogirlpkt.reqgetfiltergrouptaglist = getFilterGroupTagList;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlpkt;

		request.body = pkts;

		byte[] data = encode(request);

		NetRequest netRequest = new NetRequest(data, this, false);

		this.callback = callback;
		NetManager.getInstance().sendRequest(netRequest);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg response = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlpkt = response.body.gogirlpkt;

		if (callback != null) {
			RspGetFilterGroupTagList getFilterGroupTagList = gogirlpkt.rspgetfiltergrouptaglist;
			int retCode = getFilterGroupTagList.retcode.intValue();
			// retmsg is decoded with the default charset before the code is checked, so it is
			// built even when no callback follows.
			String retMsg = new String(getFilterGroupTagList.retmsg);
			GroupTagInfoList groupTagInfoList = getFilterGroupTagList.groupTagInfoList;
			if (checkRetCode(retCode)) {
				// Only codes that checkRetCode accepts are delivered. The tag list goes out typed
				// as Object, so receivers cast it back to GroupTagInfoList.
				callback.onGroupTags(retCode, retMsg, groupTagInfoList);
			}
		}
	}

	@Override
	public void onError(int reason) {
		if (callback != null) {
			// Network errors use onFailure, so onGroupTags is called only with decoded server
			// results.
			callback.onFailure(reason);
		}
	}

	/**
	 * Declares two outcomes: tags together with the server's code and message, or a bare failure
	 * reason.
	 */
	public interface FilterGroupTagCallback {
		void onGroupTags(int retCode, String retMsg, Object taglist);
		void onFailure(int reason);
	}
}
