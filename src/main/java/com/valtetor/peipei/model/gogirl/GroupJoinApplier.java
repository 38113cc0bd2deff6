/*
 * Sends a request to join a group, carrying the user id, the group id, an introduction and a
 * secret, and reports the outcome to a callback. send nests a ReqApplyJoinGroup in a GoGirlPkt and
 * a PKTS inside the createYdmx envelope, encodes the message and hands it to NetManager with this
 * object as the handler. onResponse and onError then report to the stored listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqApplyJoinGroup;
import com.valtetor.peipei.protocol.asn.gogirl.RspApplyJoinGroup;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GroupJoinApplier extends AsnBase implements ResponseHandler {
    private Callback listener;

    public GroupJoinApplier() {

    }

    public void send(byte[] auth, int ver, int uid, int groupId, byte[] introduce, byte[] secret, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqApplyJoinGroup reqapply = new ReqApplyJoinGroup();
        reqapply.uid = BigInteger.valueOf(uid);
        reqapply.groupid = BigInteger.valueOf(groupId);
        // introduce and secret are stored as the arrays given, with no charset conversion, so the
        // caller decides their encoding.
        reqapply.introduce = introduce;
        reqapply.secret = secret;

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQAPPLYJOINGROUP_CID;
        gogirlpkt.reqapplyjoingroup = reqapply;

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
            RspApplyJoinGroup applyResult = gogrilpkt.rspapplyjoingroup;
            // applyTime is read before the retcode check, but it reaches the callback only when
            // checkRetCode accepts retValue; otherwise no callback fires.
            int applyTime = applyResult.applytime.intValue();
            final int retValue = applyResult.retcode.intValue();
            if (checkRetCode(retValue)) {
                listener.onResult(retValue, applyTime);
            }
        }
    }

    @Override
    public void onError(int err) {
        if (listener != null) {
            // Transport errors share the retcode parameter with server codes, and applyTime is 0
            // because there is no reply to read it from.
            listener.onResult(err, 0);
        }
    }

    public interface Callback {
        void onResult(int retcode, int applyTime);
    }

}
