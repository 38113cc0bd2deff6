/*
 * Requests the award gift list for a user and a type, and hands the server's reply to a
 * caller-supplied callback. send nests a ReqGetAwardGiftListV2 in a GoGirlPkt, puts that in a
 * PKTS, and sets it as the body of the envelope from createYdmx. It then encodes the message and
 * submits it to NetManager with this object as the response handler. Results come back through
 * onResponse or onError to the one stored listener, so a second send replaces the callback of the
 * first.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.AwardGiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAwardGiftListV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAwardGiftListV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AwardGiftListLoader extends AsnBase implements ResponseHandler {
    public AwardGiftListLoader() {

    }

    private Callback listener;

    public void send(byte[] auth, int ver, int uid, int type, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqGetAwardGiftListV2 xx = new ReqGetAwardGiftListV2();
        xx.uid = BigInteger.valueOf(uid);
        xx.type = BigInteger.valueOf(type);

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQGETAWARDGIFTLISTV2_CID;
        gogirlpkt.reqgetawardgiftlistv2 = xx;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmxmsg.body = pkts;

        byte[] array = encode(ydmxmsg);
        NetRequest request = new NetRequest(array, this, false);

        // Stored before sendRequest so the handler already has its target when the reply or error
        // comes back.
        listener = callback;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] array) {
        YdmxMsg ydmxmsg = (YdmxMsg) decode(array);

        GoGirlPkt gogrilpkt = ydmxmsg.body.gogirlpkt;

        if (listener != null) {
            RspGetAwardGiftListV2 applyList = gogrilpkt.rspgetawardgiftlistv2;
            // Every retcode is passed on, since there is no checkRetCode filter here, so the
            // callback must judge success itself; intValue keeps only the low 32 bits of a larger
            // number.
            final int retCode = applyList.retcode.intValue();
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String retmsg = new String(applyList.retmsg);

            AwardGiftInfoList awardGiftList = applyList.awardgiftlist;
            listener.onResult(retCode, retmsg, awardGiftList);
        }
    }

    @Override
    public void onError(int err) {
        if (listener != null) {
            listener.onError(err);
        }
    }

    public interface Callback {
        /**
         * The list is typed as Object but is the AwardGiftInfoList from the reply, so callers cast
         * it.
         */
        void onResult(int retcode, String retmsg, Object list);

        void onError(int errorCode);
    }

}
