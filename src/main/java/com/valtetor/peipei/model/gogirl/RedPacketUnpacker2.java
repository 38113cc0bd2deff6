/*
 * Asks the server to open a private red packet on behalf of the requesting user and returns the
 * packet info from the reply. send places the packet id, the packet's uid and the user's own uid
 * in a ReqUnpackPrivateRedPacket, wraps it in a GoGirlPkt and a PKTS inside the createYdmx
 * envelope, and submits the encoded message to NetManager with this object as the handler.
 * onResponse and onError report to the stored listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUnpackPrivateRedPacket;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackPrivateRedPacket;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class RedPacketUnpacker2 extends AsnBase implements ResponseHandler {
    private Callback listener;

    public RedPacketUnpacker2() {

    }

    public void send(byte[] auth, int ver, int uid, int packetId, int packetUid, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqUnpackPrivateRedPacket reqpacket = new ReqUnpackPrivateRedPacket();
        // packetId and packetUid together name the packet; uid is sent as selfuid, the user doing
        // the unpacking.
        reqpacket.redpacketid = BigInteger.valueOf(packetId);
        reqpacket.redpacketuid = BigInteger.valueOf(packetUid);
        reqpacket.selfuid = BigInteger.valueOf(uid);

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQUNPACKPRIVATEREDPACKET_CID;
        gogirlpkt.requnpackprivateredpacket = reqpacket;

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
            RspUnpackPrivateRedPacket rspUnpackPrivate = gogrilpkt.rspunpackprivateredpacket;
            final int retValue = rspUnpackPrivate.retcode.intValue();

            // info is read whatever the retcode, but it is delivered only when checkRetCode
            // accepts the code; if the check fails, the callback is not called at all.
            PrivateRedPacketInfo info = rspUnpackPrivate.privateRedPacketInfo;

            if (checkRetCode(retValue)) {
                listener.onResult(retValue, info);
            }
        }
    }

    @Override
    public void onError(int err) {
        if (listener != null) {
            // A null info tells the callback there was no reply to read, and err takes the retcode
            // slot.
            listener.onResult(err, null);
        }
    }

    public interface Callback {
        void onResult(int retcode, PrivateRedPacketInfo privateRedPacketInfo);
    }

}
