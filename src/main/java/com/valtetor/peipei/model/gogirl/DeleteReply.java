/*
 * Sends a request to delete a reply under a comment on a topic, then passes the server's return
 * code and message to a callback. The comment, reply, topic, operator and topic-owner ids go into
 * a ReqDelReply nested in GoGirlPkt and PKTS inside a YdmxMsg. The message is encoded and queued
 * on the shared NetManager with this object handling the response. Replies and network failures
 * both reach onDeleteReplyResult through the callback stored by the latest send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDelReply;
import com.valtetor.peipei.protocol.asn.gogirl.RspDelReply;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteReply extends AsnBase implements ResponseHandler{
    /**
     * Overwritten by each send; only the most recent caller's callback receives a later reply.
     */
    DeleteReplyCallback callback = null;
    public interface DeleteReplyCallback {
        public void onDeleteReplyResult(int retCode, String retMsg );
    }
    
    /**
     * After sn and ver come five int ids in the order commentId, replyId, topicId, uid, topicUid;
     * because the types match, a misordered call compiles and sends the wrong ids.
     */
    public void sendDeleteReply(byte[] sn, int ver, int commentId, int replyId, int topicId, int uid, int topicUid, DeleteReplyCallback callback) {
           // 1.创建交换包
           YdmxMsg ydmxMsg = createYdmx(sn, 
                   ver);
           
           // 2.填充交换包
           // 2.1填充请求包
           ReqDelReply reqDelReply = new ReqDelReply();
           reqDelReply.commentid = BigInteger.valueOf(commentId);
           reqDelReply.uid = BigInteger.valueOf(uid);
           reqDelReply.replyid = BigInteger.valueOf(replyId);
           reqDelReply.topicid = BigInteger.valueOf(topicId);
           reqDelReply.topicuid = BigInteger.valueOf(topicUid);
           // 2.1.1填充请求包外层
           GoGirlPkt gogirlPkt = new GoGirlPkt();
           gogirlPkt.choiceId = GoGirlPkt.REQDELREPLY_CID;
           gogirlPkt.reqdelreply = reqDelReply;
           // 2.2.2填充请求包外层
           PKTS pkts = new PKTS();
           pkts.choiceId = PKTS.GOGIRLPKT_CID;
           pkts.gogirlpkt = gogirlPkt;
           // 2.3把请求包串编码成byte[]
           ydmxMsg.body = pkts;
           byte[] reqBuff = encode(ydmxMsg);
           // 3.创建请求
           NetRequest req = new NetRequest(reqBuff, this, false);
           // 5.获得回调
           this.callback = callback;
           // 6.发送请求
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
            RspDelReply rspDelReply = gogirlPkt.rspdelreply;
            // new String(byte[]) decodes with the platform default charset, so the text is only
            // correct if that charset matches the server's encoding.
            String retMsg = new String(rspDelReply.retmsg);
            int retCode = rspDelReply.retcode.intValue();
            // Only codes accepted by checkRetCode are delivered; any other reply is dropped
            // silently.
            if(checkRetCode(retCode)){
                callback.onDeleteReplyResult(retCode, retMsg);
            }
        }
    }
    @Override
    public void onError(int error) {
        if (callback != null) {
            // No server text exists on a network failure, so the error number is paired with a
            // fixed message saying the deletion failed.
            callback.onDeleteReplyResult(error,"删除失败");
        }
    }

}
