/*
 * Builds a password-reset request that carries only the e-mail address. It nests the request in a
 * GoGirlPkt and a PKTS under the envelope from createYdmx, encodes it and hands it to the shared
 * NetManager. The object is its own response handler. The listener stored by sendResetEmail gets
 * both the server's retcode from onResponse and the transport error code from onError through the
 * same onRequestError method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqReSetPasswd;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

/**
 * Asks the server to mail a password reset to the account's e-mail address.
 */
public class ResetPasswordByEmailModel extends AsnBase implements ResponseHandler {
    /**
     * Set on each send. A later send on the same object replaces it, so replies to earlier sends
     * also reach the newest listener.
     */
    private ResetPasswordListener listener;

    public void sendResetEmail(byte[] cookie, int version, String email, ResetPasswordListener listener) {
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqReSetPasswd req = new ReqReSetPasswd();
        // The address goes as platform default-charset bytes. A null email throws here, before
        // anything is queued.
        req.email = email.getBytes();
        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqresetpasswd = req;
        gogirl.choiceId = GoGirlPkt.REQRESETPASSWD_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;

        NetRequest netRequest = new NetRequest(encode(pkt), this, false);
        // Stored before sendRequest is called, so the listener is in place before the request goes
        // out.
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        if (null != listener) {
            // The result always travels through onRequestError, 0 included, so callers must test
            // the value rather than rely on the method name.
            listener.onRequestError(pkt.body.gogirlpkt.rspresetpasswd.retcode.intValue());
        }
    }

    @Override
    public void onError(int errCode) {
        if (null != listener) {
            listener.onRequestError(errCode);
        }
    }

    /** The reset's result, 0 when the mail went out. */
    public interface ResetPasswordListener {
        public void onRequestError(int code);
    }
}
