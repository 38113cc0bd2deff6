/*
 * Asks the server for the status of a red-packet bet and hands back whichever of two response
 * shapes the server returns. requestRedPacketBetStatus builds a ReqGetRedPacketBetStatus from the
 * user id, red-packet id and type, nests it as GoGirlPkt in PKTS in a YdmxMsg, encodes it and
 * sends it. onResponse inspects the packet's choiceId to pick between the V2 reply, which carries
 * broadcast info, and the original reply, which carries bet creation info. Network failures go to
 * a separate onError method on the callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetCreateInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetRedPacketBetStatus;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketBetStatus;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketBetStatusV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class RedPacketBetStatusRequest extends AsnBase implements ResponseHandler {

    /**
     * Results are typed as Object. Receivers cast to BroadcastInfo in onBetStatusV2 and to
     * RedPacketBetCreateInfo in onBetStatus.
     */
    public interface RedPacketBetStatusCallback {

        void onError(int error);

        void onBetStatus(int ret, Object betStatus);

        void onBetStatusV2(int ret, Object betStatusV2);
    }

    private RedPacketBetStatusCallback callback;

    /**
     * uid, redPacketId and type are each sent as a BigInteger built from the int argument.
     */
    public void requestRedPacketBetStatus(byte[] auth, int ver, int uid, int redPacketId, int type, RedPacketBetStatusCallback callback) {
        YdmxMsg ydmx = AsnBase.createYdmx(auth, ver);

        ReqGetRedPacketBetStatus reqGetRedPacketBetStatus = new ReqGetRedPacketBetStatus();
        reqGetRedPacketBetStatus.uid = BigInteger.valueOf(uid);
        reqGetRedPacketBetStatus.redPacketId = BigInteger.valueOf(redPacketId);
        reqGetRedPacketBetStatus.type = BigInteger.valueOf(type);

        GoGirlPkt pkt = new GoGirlPkt();
        pkt.choiceId = GoGirlPkt.REQGETREDPACKETBETSTATUS_CID;
        pkt.reqgetredpacketbetstatus = reqGetRedPacketBetStatus;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = pkt;

        ydmx.body = pkts;

        byte[] data = encode(ydmx);
        NetRequest req = new NetRequest(data, this, false);

        // Set before the request is sent so the response path finds it.
        this.callback = callback;
        NetManager.getInstance().sendRequest(req);
    }

    @Override
    public void onResponse(byte[] body) {
        YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(body);
        GoGirlPkt pkt = ydmx.body.gogirlpkt;

        if (callback != null) {
            // the server may answer with the V2 response carrying broadcast info
            if (pkt.choiceId == GoGirlPkt.RSPGETREDPACKETBETSTATUSV2_CID) {
                RspGetRedPacketBetStatusV2 rspGetStatusV2 = pkt.rspgetredpacketbetstatusv2;
                int ret = rspGetStatusV2.retcode.intValue();
                BroadcastInfo broadcastInfo = rspGetStatusV2.broadcastInfo;
                callback.onBetStatusV2(ret, broadcastInfo);
            } else {
                RspGetRedPacketBetStatus rspGetStatus = pkt.rspgetredpacketbetstatus;
                int ret = rspGetStatus.retcode.intValue();
                RedPacketBetCreateInfo betStatus = rspGetStatus.redPacketBetCreateInfo;
                // Neither branch calls checkRetCode, so ret is forwarded to the callback whatever
                // its value.
                callback.onBetStatus(ret, betStatus);
            }
        }
    }

    @Override
    public void onError(int error) {
        // Errors are routed to the callback's own onError rather than to a status method with a
        // sentinel value.
        callback.onError(error);
    }
}
