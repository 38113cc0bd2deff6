/*
 * Fetches one page of a room's contribution rank list and returns the raw response object through
 * a callback. requestRoomContributeRankList puts the requesting uid, room id, start and count into
 * a ReqIlvbRoomContributeRankList, nests it as GoGirlPkt inside PKTS inside a YdmxMsg, encodes it
 * and sends it with this object as the handler. The stored callback carries the result from
 * onResponse or onError back to the caller.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomContributeRankList;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomContributeRankList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class RoomContributeRankRequest extends AsnBase implements
        ResponseHandler {

    public interface RoomContributeRankCallback {

        void onRankList(int ret, Object rankList);
    }

    private RoomContributeRankCallback callback;

    /**
     * start and num are passed unchanged as the paging fields of the request; no range check is
     * done here.
     */
    public void requestRoomContributeRankList(byte[] auth, int ver,
            int selfUid, int roomId, int start, int num,
            RoomContributeRankCallback callback) {
        YdmxMsg ydmx = AsnBase.createYdmx(auth, ver);

        ReqIlvbRoomContributeRankList reqList = new ReqIlvbRoomContributeRankList();
        reqList.selfUid = BigInteger.valueOf(selfUid);
        reqList.roomId = BigInteger.valueOf(roomId);
        reqList.start = BigInteger.valueOf(start);
        reqList.num = BigInteger.valueOf(num);

        GoGirlPkt pkt = new GoGirlPkt();
        pkt.choiceId = GoGirlPkt.REQILVBROOMCONTRIBUTERANKLIST_CID;
        pkt.reqilvbroomcontributeranklist = reqList;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = pkt;

        ydmx.body = pkts;

        byte[] data = encode(ydmx);
        NetRequest req = new NetRequest(data, this, false);

        // Assigned just before sendRequest so that onResponse and onError can reach the caller.
        this.callback = callback;
        NetManager.getInstance().sendRequest(req);
    }

    @Override
    public void onResponse(byte[] body) {
        YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(body);
        GoGirlPkt pkt = ydmx.body.gogirlpkt;

        if (callback != null) {
            RspIlvbRoomContributeRankList rspList = pkt.rspilvbroomcontributeranklist;
            // This response names its result code ret rather than retcode.
            int ret = rspList.ret.intValue();
            if (checkRetCode(ret)) {
                // The whole RspIlvbRoomContributeRankList is passed, not only its list, and only
                // when checkRetCode accepts ret.
                callback.onRankList(ret, rspList);
            }
        }
    }

    @Override
    public void onError(int error) {
        if (callback != null) {
            // On error the payload is an empty String rather than a response, so receivers must
            // check ret or the type before casting.
            callback.onRankList(error, "");
        }
    }
}
