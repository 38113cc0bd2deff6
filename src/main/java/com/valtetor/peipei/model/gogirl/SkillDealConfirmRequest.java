/*
 * Sends a confirmation action for a skill deal and returns the updated deal through a callback.
 * requestSkillDealConfirm fills a ReqConfirmSkillDeal with the caller's uid, the action string and
 * the deal id, nests it as GoGirlPkt in PKTS in a YdmxMsg, encodes it and sends it with this
 * object as the response handler. The callback field links the send to the later onResponse or
 * onError, and the next request on the same instance replaces it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqConfirmSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.RspConfirmSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class SkillDealConfirmRequest extends AsnBase implements ResponseHandler {

    public interface SkillDealConfirmCallback {
        void onConfirmed(int ret, SkillDealInfo skillDealInfo);
    }

    private SkillDealConfirmCallback callback;

    /**
     * act is sent as its getBytes() encoding in the platform default charset, so it must not be
     * null.
     */
    public void requestSkillDealConfirm(byte[] auth, int ver, int selfUid, String act, int skillDealId, SkillDealConfirmCallback callback) {
        YdmxMsg ydmx = AsnBase.createYdmx(auth,ver);

        ReqConfirmSkillDeal reqConfirmSkillDeal = new ReqConfirmSkillDeal();
        reqConfirmSkillDeal.selfuid = BigInteger.valueOf(selfUid);
        reqConfirmSkillDeal.act = act.getBytes();
        reqConfirmSkillDeal.skilldealid = BigInteger.valueOf(skillDealId);

        GoGirlPkt pkt = new GoGirlPkt();
        pkt.choiceId = GoGirlPkt.REQCONFIRMSKILLDEAL_CID;
        pkt.reqconfirmskilldeal = reqConfirmSkillDeal;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = pkt;

        ydmx.body = pkts;

        byte[] data = encode(ydmx);
        NetRequest req = new NetRequest(data, this, false);

        // Stored before the request is sent so that the callback is set when the reply is handled.
        this.callback = callback;
        NetManager.getInstance().sendRequest(req);
    }

    @Override
    public void onResponse(byte[] body) {
        YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(body);
        GoGirlPkt pkt = ydmx.body.gogirlpkt;

        if (callback != null) {
            RspConfirmSkillDeal rspConfirmSkillDeal = pkt.rspconfirmskilldeal;
            int ret = rspConfirmSkillDeal.retcode.intValue();
            // The skill deal is read and delivered only when checkRetCode accepts ret; otherwise
            // nothing reaches the caller.
            if (checkRetCode(ret)) {
                SkillDealInfo skillDealInfo = rspConfirmSkillDeal.skilldeal;
                callback.onConfirmed(ret, skillDealInfo);
            }
        }
    }

    @Override
    public void onError(int error) {
        if (callback != null) {
            // Network failures report the error code as ret with a null SkillDealInfo.
            callback.onConfirmed(error, null);
        }
    }
}
