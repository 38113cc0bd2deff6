/*
 * Sends a request to delete a dynamics entry and reports the outcome through a callback with
 * separate result and error methods. The operator, topic owner, topic id, system topic id and type
 * go into a ReqDeleteDynamics nested in GoGirlPkt and PKTS inside a YdmxMsg, which is encoded and
 * queued on the shared NetManager. onResponse forwards every return code without a checkRetCode
 * filter, and onError uses its own method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeleteDynamics;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteDynamics extends AsnBase implements ResponseHandler {

    /**
     * Set by each send and read by both response paths; a later send replaces the target of any
     * reply still pending.
     */
    private DeleteDynamicsCallback callback;

    public static interface DeleteDynamicsCallback {
        public void onDeleteDynamicsResult(int retCode);
        public void onDeleteDynamicsError(int code);
    }

    /**
     * The parameters run uid, topicUid, topicId, systemTopidId, type; all are ints, so a call that
     * swaps topicUid and topicId still compiles but sends the wrong ids.
     */
    public void sendDeleteDynamics(byte[] auth, int ver, int uid, int topicUid, int topicId, int systemTopidId,
            int type, DeleteDynamicsCallback callback) {

        // 1.创建交换包
        YdmxMsg ydmxMsg = createYdmx(auth, ver);

        // 2.填充请求包
        // 2.1填充数据包内层
        ReqDeleteDynamics reqDeleteDynamics = new ReqDeleteDynamics();
        reqDeleteDynamics.uid = BigInteger.valueOf(uid);
        reqDeleteDynamics.topicid = BigInteger.valueOf(topicId);
        reqDeleteDynamics.topicuid = BigInteger.valueOf(topicUid);
        reqDeleteDynamics.type = BigInteger.valueOf(type);
        reqDeleteDynamics.systemtopicid = BigInteger.valueOf(systemTopidId);

        // 2.2填充数据包中层
        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQDELETEDYNAMICS_CID;
        gogirlPkt.reqdeletedynamics = reqDeleteDynamics;

        // 2.3填充数据包外层
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;

        // 3.填充交换包
        ydmxMsg.body = pkts;

        // 4.封装交换包
        byte[] reqBuff = encode(ydmxMsg);

        // 5.创建请求包
        NetRequest request = new NetRequest(reqBuff, this, false);

        // 6.接入回调
        this.callback = callback;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] reponse) {
        // 1.解析回应包
        YdmxMsg ydmxMsg = (YdmxMsg) decode(reponse);
        GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;

        // 2.回调通知
        if (callback != null) {
            // Every return code, success or not, reaches onDeleteDynamicsResult, so the caller
            // must interpret it.
            int ret = gogirlPkt.rspdeletedynamics.retcode.intValue();

            callback.onDeleteDynamicsResult(ret);
        }
    }

    @Override
    public void onError(int error) {
        // Network errors go to onDeleteDynamicsError instead of the result method, so an error
        // number is never mistaken for a server return code.
        callback.onDeleteDynamicsError(error);
    }
}
