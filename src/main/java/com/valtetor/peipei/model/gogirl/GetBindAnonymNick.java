/*
 * Asks the server for the anonymous nickname bound to a uid by sending a request wrapped in a
 * GoGirlPkt inside a YdmxMsg through NetManager. onResponse decodes the reply and passes its
 * return code, message, id, nickname and status to the NickCallback. Errors go to onRequestError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetBindAnonymNickEx;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetBindAnonymNickEx;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class GetBindAnonymNick extends AsnBase implements ResponseHandler {
    private NickCallback listener;

    public void request(byte[] cookie, int version, int uid,
            NickCallback listener) {
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqGetBindAnonymNickEx reqget = new ReqGetBindAnonymNickEx();
        reqget.uid = BigInteger.valueOf(uid);
        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqgetbindanonymnickex = reqget;
        gogirl.choiceId = GoGirlPkt.REQGETBINDANONYMNICKEX_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;
        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        // Stored just before sending; the same instance reused for another uid replaces it.
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;

        // No checkRetCode test is made here, so every decoded reply, successful or not, reaches
        // onNick.
        if (null != listener) {

            RspGetBindAnonymNickEx rspgetex = gogirlpkt.rspgetbindanonymnickex;
            int retCode = rspgetex.retcode.intValue();
            String retMsg = new String(rspgetex.retmsg);
            int id = rspgetex.id.intValue();
            // The nickname bytes are turned into a String with the platform default charset.
            String nick = new String(rspgetex.nick);
            int status = rspgetex.status.intValue();
            listener.onNick(retCode, retMsg, id, nick, status);

        }
    }

    @Override
    public void onError(int errCode) {
        // Relies on request having stored a listener before the error is delivered.
        listener.onRequestError(errCode);
    }

    public interface NickCallback {
        public void onNick(int retCode, String retMsg, int id, String nick,
                int stauts);

        public void onRequestError(int errCode);
    }
}
