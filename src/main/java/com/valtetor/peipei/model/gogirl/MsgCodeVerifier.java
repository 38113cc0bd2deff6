/*
 * Sends a phone number and a message code to the server for verification and reports the result to
 * a callback. send records the phone and code in fields, wraps a ReqVerifyMsgCode in a GoGirlPkt
 * and a PKTS inside the createYdmx envelope, and submits the encoded message to NetManager with
 * this object as the handler. onResponse and onError both echo the stored phone and code back to
 * the listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqVerifyMsgCode;
import com.valtetor.peipei.protocol.asn.gogirl.RspVerifyMsgCode;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class MsgCodeVerifier extends AsnBase implements ResponseHandler {
    private Callback listener;
    /**
     * phone and code are kept from the last send because the reply handler reads only retcode;
     * echoing them tells the callback which pair was checked.
     */
    private String   phone;
    private String   code;
    public MsgCodeVerifier() {

    }

    public void send(byte[] auth, int ver, int uid, String code, String phone, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqVerifyMsgCode reqverifymsgcode = new ReqVerifyMsgCode();
        reqverifymsgcode.uid = BigInteger.valueOf(uid);
        // Both strings must be non-null; getBytes encodes them in the platform default charset,
        // which is UTF-8 on Android.
        reqverifymsgcode.code = code.getBytes();
        reqverifymsgcode.phoneno = phone.getBytes();
        this.phone = phone;
        this.code = code;

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQVERIFYMSGCODE_CID;
        gogirlpkt.reqverifymsgcode = reqverifymsgcode;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmxmsg.body = pkts;

        byte[] array = encode(ydmxmsg);
        NetRequest request = new NetRequest(array, this, false);

        listener = callback;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] array) {
        YdmxMsg ydmxmsg = (YdmxMsg) decode(array);

        GoGirlPkt gogrilpkt = ydmxmsg.body.gogirlpkt;

        if (listener != null) {
            RspVerifyMsgCode rspVerify = gogrilpkt.rspverifymsgcode;
            final int retValue = rspVerify.retcode.intValue();
            // The callback fires only when checkRetCode accepts retValue; for other codes nothing
            // is reported.
            if (checkRetCode(retValue)) {
                listener.onResult(retValue, phone, code);
            }
        }
    }

    @Override
    public void onError(int err) {
        if (listener != null) {
            // On a transport error the same stored phone and code are passed, with the error code
            // in the retcode slot.
            listener.onResult(err, phone, code);
        }

    }

    public interface Callback {
        void onResult(int retcode, String phone, String code);
    }

}
