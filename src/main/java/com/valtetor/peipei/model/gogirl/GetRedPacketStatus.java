/*
 * Requests the status of one red packet, chosen by its id, for a uid and a type, and passes the
 * reply's return code, message and BroadcastInfo to a StatusCallback. The type is remembered on
 * the instance so that onResponse can choose between the two callback methods: onStatus for types
 * 0 and 1, onStatusAlt for all others. Errors go to onRequestError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRedPacketStatus;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketStatus;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetRedPacketStatus extends AsnBase implements ResponseHandler {
    /**
     * The type of the latest request; onResponse reads it because the reply is not examined for
     * the type.
     */
    private int type;
    private StatusCallback listener;

    public void request(byte[] cookie, int version, int uid, int redPacketId,
            int type, StatusCallback listener) {
        // Stored before the request is built, so it is in place by the time a reply arrives.
        this.type = type;
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqGetRedPacketStatus reqget = new ReqGetRedPacketStatus();
        reqget.uid = BigInteger.valueOf(uid);
        reqget.type = BigInteger.valueOf(type);
        reqget.redPacketId = BigInteger.valueOf(redPacketId);
        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqgetredpacketstatus = reqget;
        gogirl.choiceId = GoGirlPkt.REQGETREDPACKETSTATUS_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;
        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;
        // Every decoded reply is forwarded; no checkRetCode filter is applied.
        if (null != listener) {
            RspGetRedPacketStatus rspgetredpacketstatus = gogirlpkt.rspgetredpacketstatus;
            int retCode = rspgetredpacketstatus.retcode.intValue();
            String retMsg = new String(rspgetredpacketstatus.retmsg);
            BroadcastInfo broadcastInfo = rspgetredpacketstatus.broadcastInfo;
            // For example, type 1 goes to onStatus, while type 2 or any negative type goes to
            // onStatusAlt. Both receive the same BroadcastInfo object.
            if (type == 0 || type == 1) {
                listener.onStatus(retCode, retMsg, broadcastInfo);
            } else {
                listener.onStatusAlt(retCode, retMsg, broadcastInfo);
            }
        }

    }

    @Override
    public void onError(int errCode) {
        // Assumes request has already stored a listener.
        listener.onRequestError(errCode);
    }

    public interface StatusCallback {
        public void onStatus(int retCode, String retMsg, Object broadcastInfo);
        public void onStatusAlt(int retCode, String retMsg, Object broadcastInfo);
        public void onRequestError(int errCode);
    }
}
