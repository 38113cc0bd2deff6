/*
 * Asks the server to verify a uid against an expected sex value and reports the result, together
 * with the uid, to a callback. send records the uid, wraps a ReqVerifyUid in a GoGirlPkt and a
 * PKTS inside the createYdmx envelope, and submits the encoded message to NetManager with this
 * object as the handler. onResponse and onError read the stored uid back.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqVerifyUid;
import com.valtetor.peipei.protocol.asn.gogirl.RspVerifyUid;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class UidVerifier extends AsnBase implements ResponseHandler {
    private Callback  listener;
    /**
     * Copy of the uid from the last send, kept because the reply handler reads only retcode and
     * the callback needs to know which uid was verified.
     */
    private int       uid;

    public UidVerifier() {

    }

    public void send(byte[] auth, int ver, int uid, int shouldbesex, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqVerifyUid requid = new ReqVerifyUid();
        requid.shouldbesex = BigInteger.valueOf(shouldbesex);
        requid.uid = BigInteger.valueOf(uid);
        this.uid = uid;
        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQVERIFYUID_CID;
        gogirlpkt.reqverifyuid = requid;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmxmsg.body = pkts;

        byte[] array = encode(ydmxmsg);
        NetRequest request = new NetRequest(array, this, false);

        // Set before sendRequest so the reply can find it; a later send replaces both this and the
        // stored uid.
        listener = callback;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] array) {
        YdmxMsg ydmxmsg = (YdmxMsg) decode(array);

        GoGirlPkt gogrilpkt = ydmxmsg.body.gogirlpkt;

        if (listener != null) {
            RspVerifyUid rspVerify = gogrilpkt.rspverifyuid;
            final int retValue = rspVerify.retcode.intValue();
            // The callback fires only when checkRetCode accepts retValue; for other codes nothing
            // is reported.
            if (checkRetCode(retValue)) {
                listener.onResult(retValue, uid);
            }
        }
    }

    @Override
    public void onError(int err) {
        if (listener != null) {
            // On a transport error the stored uid is still passed, with the error code in the
            // retcode slot.
            listener.onResult(err, uid);
        }

    }

    public interface Callback {
        void onResult(int retcode, int uid);
    }

}
