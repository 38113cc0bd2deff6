/*
 * Sends a change to a group's apply setting, given a uid, group id and group operation, as a
 * GoGirlPkt request inside a YdmxMsg through NetManager. onResponse decodes the reply and passes
 * its return code, message and the group operation from the reply to the ApplyCallback. Errors are
 * kept separate and go to onRequestError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqChangeGroupApplySet;
import com.valtetor.peipei.protocol.asn.gogirl.RspChangeGroupApplySet;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class ChangeGroupApplySet extends AsnBase implements ResponseHandler {

    public void request(byte[] cookie, int version, int uid, int groupID,
            int groupop, ApplyCallback listener) {
        YdmxMsg pkt = createYdmx(cookie, version);

        ReqChangeGroupApplySet reqchange = new ReqChangeGroupApplySet();
        reqchange.groupid = BigInteger.valueOf(groupID);
        reqchange.uid = BigInteger.valueOf(uid);
        // groupop is sent as a plain number; this class does not check its range.
        reqchange.groupop = BigInteger.valueOf(groupop);

        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqchangegroupapplyset = reqchange;
        gogirl.choiceId = GoGirlPkt.REQCHANGEGROUPAPPLYSET_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;

        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        // Set before sending; a later request on the same instance replaces this listener.
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    private ApplyCallback listener;

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;
        if (null != listener) {
            RspChangeGroupApplySet rspchange = gogirlpkt.rspchangegroupapplyset;
            int retCode = rspchange.retcode.intValue();
            // The message bytes are decoded with the default charset and passed to a parameter
            // typed Object in ApplyCallback.
            String retMsg = new String(rspchange.retmsg);
            // The operation reported back comes from the reply, not from the value that was sent.
            int groupop = rspchange.groupop.intValue();
            // Replies whose code checkRetCode rejects reach no callback.
            if (checkRetCode(retCode)) {
                listener.onApplySet(retCode, retMsg, groupop);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        if (null != listener) {
            // Unlike BidSubmit and BindPhone, errors have their own callback method here instead
            // of sharing the success method.
            listener.onRequestError(errCode);
        }
    }

    public interface ApplyCallback {
        public void onApplySet(int retCode, Object retMsg, int groupop);
        public void onRequestError(int errCode);
    }

}
