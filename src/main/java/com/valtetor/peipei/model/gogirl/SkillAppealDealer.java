/*
 * Submits an appeal on a skill deal for the current user and returns the deal record from the
 * server's reply. send puts the user's uid and the deal id in a ReqAppealSkillDeal, nests it in a
 * GoGirlPkt and a PKTS inside the createYdmx envelope, and submits the encoded message to
 * NetManager with this object as the handler. onResponse and onError report to the stored
 * listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAppealSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.RspAppealSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class SkillAppealDealer extends AsnBase implements ResponseHandler {
    private Callback listener;

    public SkillAppealDealer() {

    }

    public void send(byte[] auth, int ver, int uid, int skillId, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqAppealSkillDeal reqrob = new ReqAppealSkillDeal();
        // skillId is sent as skilldealid, identifying the deal under appeal, and uid is sent as
        // selfuid.
        reqrob.selfuid = BigInteger.valueOf(uid);
        reqrob.skilldealid = BigInteger.valueOf(skillId);

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQAPPEALSKILLDEAL_CID;
        gogirlpkt.reqappealskilldeal = reqrob;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmxmsg.body = pkts;

        byte[] array = encode(ydmxmsg);
        NetRequest request = new NetRequest(array, this, false);

        // Set before sendRequest so the reply can find it; a later send replaces it.
        listener = callback;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] array) {
        YdmxMsg ydmxmsg = (YdmxMsg) decode(array);

        GoGirlPkt gogrilpkt = ydmxmsg.body.gogirlpkt;

        if (listener != null) {
            RspAppealSkillDeal robResult = gogrilpkt.rspappealskilldeal;
            final int retValue = robResult.retcode.intValue();
            if (checkRetCode(retValue)) {
                // The skilldeal from the reply reaches the callback only when checkRetCode accepts
                // retValue; otherwise nothing is reported.
                listener.onResult(retValue, robResult.skilldeal);
            }
        }
    }

    @Override
    public void onError(int err) {
        if (listener != null) {
            // Errors report a null deal, so callers must null-check the second argument before
            // using it.
            listener.onResult(err, null);
        }
    }

    public interface Callback {
        void onResult(int retcode, SkillDealInfo deal);
    }

}
