/*
 * Builds a relevant-group-list request for a pair of user ids, wraps it as a GoGirlPkt inside PKTS
 * inside a YdmxMsg, encodes it and hands it to NetManager with this object as the response
 * handler. The network layer later calls onResponse or onError, and both read the callback and
 * context fields that the request method stored, so requestRelevantGroupList must run before any
 * reply arrives. clear() nulls both fields, after which replies and errors reach no one.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRelevantGroupListv2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRelevantGroupListv2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class RelevantGroupListModel extends AsnBase implements ResponseHandler {

    /**
     * Set on each request and read by both reply paths; a later request replaces it, so one
     * instance reports only to its most recent caller.
     */
    private GroupListCallback callback;
    private UiHandler context;
    
    public interface GroupListCallback {
        public void onGroupListResult(int retCode, int isEnd, GroupInfoListV2 groupList, UiHandler context);
    }

    public void requestRelevantGroupList(byte[] auth, int appVer, int uid, int selfUid, GroupListCallback callback, UiHandler context) {

        YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

        ReqGetRelevantGroupListv2 requestInfo = new ReqGetRelevantGroupListv2();
        requestInfo.selfuid = BigInteger.valueOf(selfUid);
        requestInfo.uid = BigInteger.valueOf(uid);

        // Stored next to the callback and handed back unchanged in every result, including errors.
        this.context = context;
        
        GoGirlPkt gogirlpkt = new GoGirlPkt();
        // choiceId selects which member of the GoGirlPkt choice is encoded; it must match the
        // field filled on the next line.
        gogirlpkt.choiceId = GoGirlPkt.REQGETRELEVANTGROUPLISTV2_CID;
        gogirlpkt.reqgetrelevantgrouplistv2 = requestInfo;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmx.body = pkts;
        byte[] content = encode(ydmx);

        NetRequest request = new NetRequest(content, this, false);

        {
            // Stored before sendRequest, so the listener is in place by the time a reply is
            // dispatched.
            this.callback = callback;
        }

        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] outPktBuf) {

        YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(outPktBuf);

        GoGirlPkt gogirlpkt = ydmx.body.gogirlpkt;

        // Read once into a local, so the null check and the call use the same reference even if
        // clear() runs in between.
        GroupListCallback tempCallback = callback;
        if (tempCallback != null) {
            
            RspGetRelevantGroupListv2 rspGetRelevantGroupListv2 = gogirlpkt.rspgetrelevantgrouplistv2;
            
            int retCode = rspGetRelevantGroupListv2.retcode.intValue();
            GroupInfoListV2 groupList = rspGetRelevantGroupListv2.grouplist;
            // isend is passed through as received; onError instead puts -1 in this slot and a null
            // list.
            int isEnd = rspGetRelevantGroupListv2.isend.intValue();

            // Replies that fail checkRetCode are dropped with no callback. Only onError
            // reports errors.
            if (checkRetCode(retCode)) {
                tempCallback.onGroupListResult(retCode, isEnd, groupList, this.context);
            }
        }
    }

    @Override
    public void onError(int failType) {
        GroupListCallback tempCallback = callback;
        if (tempCallback != null) {
            // failType travels in the retCode slot, with isEnd -1 and no list.
            tempCallback.onGroupListResult(failType, -1, null, this.context);
        }
    }

	/**
	 * Detaches the listener without touching the request already sent; its reply is still decoded
	 * in onResponse and then dropped.
	 */
	public void clear() {
		this.callback = null;
		this.context = null;
	}
}
