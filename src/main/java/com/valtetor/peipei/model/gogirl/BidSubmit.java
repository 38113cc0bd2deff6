/*
 * Builds a bid from a user id, price, position and sex, wraps it in a GoGirlPkt inside the PKTS
 * body of a YdmxMsg, encodes it and hands it to the NetManager singleton with this object as the
 * response handler. The reply comes back through onResponse, which decodes it and passes the
 * return code, message and maximum price to the stored BidCallback. Transport failures arrive
 * through onError and are reported through the same callback method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqBidSubmit;
import com.valtetor.peipei.protocol.asn.gogirl.RspBidSubmit;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class BidSubmit extends AsnBase implements ResponseHandler {

    public void submit(byte[] cookie, int version, BigInteger uid, int price,
            int position, BigInteger sex, BidCallback listener) {
        // createYdmx, inherited from AsnBase, supplies the envelope that carries the cookie and
        // version; only its body is filled in here.
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqBidSubmit reqbid = new ReqBidSubmit();
        reqbid.uid = uid;
        // The int price and position are widened to BigInteger because the request fields take
        // BigInteger, so any int value fits.
        reqbid.price = BigInteger.valueOf(price);
        reqbid.position = BigInteger.valueOf(position);
        reqbid.sex = sex;

        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqbidsubmit = reqbid;
        // The choice id tells the encoder which member of the GoGirlPkt choice is present, so it
        // has to go with the reqbidsubmit member set just above.
        gogirl.choiceId = -2147454518;

        PKTS pkts = new PKTS();
        pkts.choiceId = -2147455648;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;

        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        // The listener is stored before the request is sent. One instance holds one listener, so a
        // second submit on the same object replaces the first caller's listener.
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    BidCallback listener;

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;
        if (null != listener) {
            RspBidSubmit rspbid = gogirlpkt.rspbidsubmit;
            int retCode = rspbid.retcode.intValue();
            String retMsg = new String(rspbid.retmsg);
            int maxprice = rspbid.maxprice.intValue();
            // A decoded reply is forwarded only when checkRetCode accepts its code; otherwise the
            // listener is not called at all.
            if (checkRetCode(retCode)) {
                listener.onSubmitted(retCode, retMsg, maxprice);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        if (null != listener) {
            // Errors reuse onSubmitted, with the error code in the retCode position, an empty
            // message and a maximum price of 0.
            listener.onSubmitted(errCode, "", 0);
        }
    }

    public interface BidCallback {
        public void onSubmitted(int retCode, String retMsg, int maxprice);
    }
}
