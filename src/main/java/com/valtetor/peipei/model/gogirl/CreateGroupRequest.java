/*
 * Sends a create-group request and returns the server's new group id through a callback.
 * requestCreateGroup packs the badge image, name, notice, owner uid, operation type and tag list
 * into a ReqCreateGroupV2, nests it as GoGirlPkt inside PKTS inside a YdmxMsg, encodes it and
 * sends it with this object as the handler. The stored callback links the send to the later
 * onResponse or onError, and a new request on the same instance overwrites it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreateGroupV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspCreateGroupV2;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class CreateGroupRequest extends AsnBase implements ResponseHandler {

    public interface CreateGroupCallback {
        void onGroupCreated(int ret, int groupid);
    }

    private CreateGroupCallback callback;

    /**
     * img is sent unchanged as the badge picture, and taginfos is attached by reference. name and
     * notice go through getBytes() with the platform default charset, so neither may be null.
     */
    public void requestCreateGroup( byte[] auth, int ver, byte[] img, String name, String notice, int subuid, TagInfoList taginfos, int type, CreateGroupCallback callback) {
    	YdmxMsg ydmx = createYdmx(auth, ver);
        ReqCreateGroupV2 reqCreateGroup = new ReqCreateGroupV2();
        reqCreateGroup.badgepic = img;
        reqCreateGroup.name = name.getBytes();
        reqCreateGroup.notice = notice.getBytes();
        reqCreateGroup.uid = BigInteger.valueOf(subuid);
        // The type argument is sent as the groupop field.
        reqCreateGroup.groupop = BigInteger.valueOf(type);
        reqCreateGroup.tagInfoList = taginfos;
        
        GoGirlPkt pkt = new GoGirlPkt();
        pkt.choiceId = GoGirlPkt.REQCREATEGROUPV2_CID;
        pkt.reqcreategroupv2 = reqCreateGroup;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = pkt;

        ydmx.body = pkts;

        byte[] data = encode(ydmx);
        NetRequest req = new NetRequest(data, this, false);

        // Assigned before sending so the handler methods can reach it once the network layer
        // answers.
        this.callback = callback;
        NetManager.getInstance().sendRequest(req);
    }

    @Override
    public void onResponse(byte[] body) {
        YdmxMsg ydmx = (YdmxMsg) decode(body);
        GoGirlPkt pkt = ydmx.body.gogirlpkt;

        // A response that arrives with no callback set is decoded and then discarded.
        if (callback != null) {
            RspCreateGroupV2 gp = pkt.rspcreategroupv2;
            int ret = gp.retcode.intValue();
            // BigInteger.intValue keeps only the low 32 bits, so a group id wider than an int
            // would come out truncated.
            int groupId = gp.groupid.intValue();
            // The group id is delivered only when checkRetCode accepts ret; rejected codes produce
            // no callback.
            if (checkRetCode(ret)) {
                callback.onGroupCreated(ret, groupId);
            }
        }
    }

    @Override
    public void onError(int error) {
        if (callback != null) {
            // On a network error the callback receives the error code as ret and -1 in place of a
            // group id.
            callback.onGroupCreated(error, -1);
        }
    }
}
