/*
 * Sends an appreciate action on a topic for a user and reports the server's return code to a
 * callback. send puts the topic id, the topic owner's uid, the acting uid and the action value in
 * a ReqAppreciateTopic, nests it in a GoGirlPkt and a PKTS inside the createYdmx envelope, and
 * submits the encoded message to NetManager with this object as the handler. The reply and errors
 * reach the one stored listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAppreciateTopic;
import com.valtetor.peipei.protocol.asn.gogirl.RspAppreciateTopic;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class TopicAppreciator extends AsnBase implements ResponseHandler {
    public TopicAppreciator() {

    }

    private Callback listener;

    /**
     * topicId and topicUid together name the topic, uid is the user acting on it, and act is sent
     * as given with no range check.
     */
    public void send(byte[] auth, int ver, int topicId, int topicUid, int uid, int act, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqAppreciateTopic reqreject = new ReqAppreciateTopic();
        reqreject.act = BigInteger.valueOf(act);
        reqreject.topicid = BigInteger.valueOf(topicId);
        reqreject.topicuid = BigInteger.valueOf(topicUid);
        reqreject.uid = BigInteger.valueOf(uid);

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQAPPRECIATETOPIC_CID;
        gogirlpkt.reqappreciatetopic = reqreject;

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
            RspAppreciateTopic applyResult = gogrilpkt.rspappreciatetopic;
            final int retValue = applyResult.retcode.intValue();
            // Only codes that checkRetCode accepts reach the callback; any other retcode is
            // dropped silently.
            if (checkRetCode(retValue)) {
                listener.onResult(retValue);
            }
        }
    }

    @Override
    public void onError(int err) {
        if (listener != null) {
            // Transport errors use the same single-argument callback, so error codes and server
            // retcodes arrive in the same parameter.
            listener.onResult(err);
        }
    }

    public interface Callback {
        void onResult(int retcode);
    }

}
