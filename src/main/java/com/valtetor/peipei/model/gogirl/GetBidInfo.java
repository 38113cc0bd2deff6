/*
 * Requests a list of bid user information filtered by a sex value and reports the return code,
 * server message and list to a callback. requestBidList wraps a ReqGetBidInfo in the GoGirlPkt and
 * PKTS layers of a YdmxMsg, encodes it and queues it on NetManager. The reply then arrives through
 * onResponse, or a failure through onError, on this same instance.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BidUserInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetBidInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetBidInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetBidInfo extends AsnBase implements ResponseHandler {

    public interface Callback {
        void onBidInfo(int retcode, String retmsg, BidUserInfoList userbidinfolist);
    }

    public void requestBidList(byte[] auth, int ver, int sex, Callback callback) {
        YdmxMsg msg = AsnBase.createYdmx(auth, ver);

        ReqGetBidInfo break_body = new ReqGetBidInfo();
        // The sex value is sent exactly as given, with no range check on this side.
        break_body.sex = BigInteger.valueOf(sex);

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQGETBIDINFO_CID;
        gogirlPkt.reqgetbidinfo = break_body;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;
        msg.body = pkts;

        byte[] sendRequest = encode(msg);
        NetRequest request = new NetRequest(sendRequest, this, false);

        // Replaced on every call. Outstanding replies on this instance all go to the most recent
        // callback.
        this.callback = callback;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] appData) {
        YdmxMsg msg = (YdmxMsg) AsnBase.decode(appData);
        GoGirlPkt gogirlPkt = msg.body.gogirlpkt;
        if (callback != null) {
            RspGetBidInfo get_resp = gogirlPkt.rspgetbidinfo;
            int retcode = get_resp.retcode.intValue();
            // Decoded with the platform default charset before the retcode is checked. The message
            // is therefore built even when the callback is skipped.
            String retmsg = new String(get_resp.retmsg);
            BidUserInfoList userbidinfolist = get_resp.userbidinfolist;
            boolean checkRetCode = checkRetCode(retcode);
            // If checkRetCode rejects the code, onBidInfo is not called for this reply.
            if (checkRetCode) {
                callback.onBidInfo(retcode, retmsg, userbidinfolist);
            }
        }
    }

    /**
     * On failure the callback gets the error code, an empty message and a null list.
     */
    @Override
    public void onError(int errorInfo) {
        if (callback != null) {
            callback.onBidInfo(errorInfo, "", null);
        }
    }

    private Callback callback;
}
