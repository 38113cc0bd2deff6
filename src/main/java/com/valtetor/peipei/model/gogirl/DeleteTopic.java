/*
 * Sends a request to delete a topic and reports the server's return code through a callback. The
 * topic id, the poster's id and the operator's id go into a ReqDeleteTopic nested in GoGirlPkt and
 * PKTS within a YdmxMsg. The message is encoded and queued on the shared NetManager with this
 * object as handler. onResponse and onError both deliver through onDeleteTopicResult on the
 * callback stored by the last send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeleteTopic;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteTopic extends AsnBase implements ResponseHandler {
    /**
     * Holds only the latest caller's callback; a second send before a reply redirects that reply
     * to the newer one.
     */
    DeleteTopicCallback callback = null;

    public interface DeleteTopicCallback {
        public void onDeleteTopicResult(int retCode);
    }

    /**
     * 删除话题
     * @param topicId 主贴id
     * @param topicUid 主贴发贴人id
     * @param uid 操作人id
     */
    public void sendDeleteTopic(byte[] auth, int ver, int topicId, int topicUid, int uid, DeleteTopicCallback callback) {
        // 1.创建交换包
        YdmxMsg ydmxMsg = createYdmx(auth, ver);
        // 2.填充交换包
        // 2.1填充请求包
        ReqDeleteTopic reqDeleteTopic = new ReqDeleteTopic();
        reqDeleteTopic.topicid = BigInteger.valueOf(topicId);
        reqDeleteTopic.topicuid = BigInteger.valueOf(topicUid);
        reqDeleteTopic.uid = BigInteger.valueOf(uid);
        // 2.1.1填充请求包外层
        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQDELETETOPIC_CID;
        gogirlPkt.reqdeletetopic = reqDeleteTopic;
        // 2.2.2填充请求包外层
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;
        // 2.3把请求包串编码成byte[]
        ydmxMsg.body = pkts;
        // encode produces the final byte array here, so every request field must be set before
        // this call; later changes to the objects do not reach the network.
        byte[] reqBuff = encode(ydmxMsg);
        // 3.创建请求
        NetRequest req = new NetRequest(reqBuff, this, false);
        // 4.获得回调
        this.callback = callback;
        // 5.发送请求
        NetManager.getInstance().sendRequest(req);
    }

    @Override
    public void onResponse(byte[] reponse) {
        // 1.解码回应包
        YdmxMsg ydmxMsg = (YdmxMsg) decode(reponse);
        // 2.获得回应包外壳
        GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
        // 3.通知回调
        if (callback != null) {
            int retCode = gogirlPkt.rspdeletetopic.retcode.intValue();
            // Replies whose code checkRetCode rejects are dropped without telling the caller.
            if (checkRetCode(retCode)) {
                callback.onDeleteTopicResult(retCode);
            }
        }
    }

    @Override
    public void onError(int error) {
        if (callback != null) {
            // Failures reuse the result method, so the caller sees the network error number in
            // place of a server return code.
            callback.onDeleteTopicResult(error);
        }

    }
}
