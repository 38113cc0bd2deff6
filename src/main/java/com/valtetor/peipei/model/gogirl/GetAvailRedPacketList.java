/*
 * Requests the list of available red packets for a uid and a type, and routes the decoded reply to
 * one of three AvailCallback methods. The type sent with the request is kept on the instance,
 * because the reply is sorted by it as well as by which response member the server chose. A reply
 * in the first response form goes to onBroadcast for types 2 and 3 and to onAvailable for any
 * other type. Any other form is read as the V2 list and goes to onAvailableV2. Errors go to
 * onRequestError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetCreateInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAvailRedpacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAvailRedpacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAvailRedpacketListV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetAvailRedPacketList extends AsnBase implements ResponseHandler {
    /**
     * The type of the most recent request. onResponse reads it to pick a callback, so a second
     * request on the same instance changes how a pending reply is routed.
     */
    private int type;
    private AvailCallback callback;

    public void request(byte[] cookie, int version, int uid, int type,
            AvailCallback callback) {
        // Saved before sending, because the reply itself is not checked for the type.
        this.type = type;
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqGetAvailRedpacketList reqget = new ReqGetAvailRedpacketList();
        reqget.uid = BigInteger.valueOf(uid);
        reqget.type = BigInteger.valueOf(type);
        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqgetavailredpacketlist = reqget;
        gogirl.choiceId = GoGirlPkt.REQGETAVAILREDPACKETLIST_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;
        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        this.callback = callback;
        NetManager.getInstance().sendRequest(netRequest);
    }

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;
        // No checkRetCode filter is applied here, so the callback receives every decoded reply
        // whatever its return code.
        if (null != callback) {
            // the first response version; anything else is answered in the V2 form
            if (gogirlpkt.choiceId == GoGirlPkt.RSPGETAVAILREDPACKETLIST_CID) {
                RspGetAvailRedpacketList list = gogirlpkt.rspgetavailredpacketlist;
                int retCode = list.retcode.intValue();
                String retMsg = new String(list.retmsg);
                BroadcastRedPacketInfoList infoList = list.broadcastRedPacketInfoList;
                // For example, a request sent with type 3 and answered in the first form calls
                // onBroadcast, and one sent with type 0 calls onAvailable; both receive the same
                // BroadcastRedPacketInfoList.
                if (type == 2
                        || type == 3) {
                    callback.onBroadcast(retCode, infoList, retMsg);
                } else {
                    callback.onAvailable(retCode, infoList, retMsg);
                }
            } else {
                RspGetAvailRedpacketListV2 listV2 = gogirlpkt.rspgetavailredpacketlistv2;
                int retCode = listV2.retcode.intValue();
                String retMsg = new String(listV2.retmsg);
                RedPacketBetCreateInfoList infoList = listV2.redPacketBetCreateInfoList;
                // The V2 branch ignores type and passes a RedPacketBetCreateInfoList instead.
                callback.onAvailableV2(retCode, infoList, retMsg);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        // Relies on request having stored a callback first.
        callback.onRequestError(errCode);
    }

    public interface AvailCallback {
        public void onAvailable(int retCode, Object respObj, String retMsg);
        public void onBroadcast(int retCode, Object respObj, String retMsg);
        public void onAvailableV2(int retCode, Object respObj, String retMsg);
        public void onRequestError(int errCode);
    }
}
