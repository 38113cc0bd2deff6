/*
 * Sends a request to delete one skill of a user and passes the server's return code and message to
 * a callback. The skill id and user id go into a ReqDelSkill nested in GoGirlPkt and PKTS inside a
 * YdmxMsg. The message is encoded and queued on the shared NetManager, with this object receiving
 * the reply. Both replies and network failures arrive at onDeleteSkillResult on the callback saved
 * by the latest send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDelSkill;
import com.valtetor.peipei.protocol.asn.gogirl.RspDelSkill;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteSkill extends AsnBase implements ResponseHandler{
    /**
     * Replaced by every send, so a reply always goes to whichever callback was stored last.
     */
    DeleteSkillCallback callback = null;
    public interface DeleteSkillCallback {
        public void onDeleteSkillResult(int retCode, String retMsg );
    }
    
    /**
     * skillId precedes uid; both are ints, so a swapped call compiles and deletes by the wrong
     * ids.
     */
    public void sendDeleteSkill(byte[] sn, int ver, int skillId, int uid, DeleteSkillCallback callback) {
           // 1.创建交换包
           YdmxMsg ydmxMsg = createYdmx(sn, 
                   ver);
           // 2.填充交换包
           // 2.1填充请求包
           ReqDelSkill reqDelSkill = new ReqDelSkill();
           reqDelSkill.skillid = BigInteger.valueOf(skillId);
           reqDelSkill.uid = BigInteger.valueOf(uid);
           // 2.1.1填充请求包外层
           GoGirlPkt gogirlPkt = new GoGirlPkt();
           gogirlPkt.choiceId = GoGirlPkt.REQDELSKILL_CID;
           gogirlPkt.reqdelskill = reqDelSkill;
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
            RspDelSkill rspDelSkill = gogirlPkt.rspdelskill;
            // The message bytes are decoded with the platform default charset, which must match
            // the server's encoding for the text to read correctly.
            String retMsg = new String(rspDelSkill.retmsg);
            int retCode = rspDelSkill.retcode.intValue();
            // Codes that checkRetCode rejects produce no callback.
            if(checkRetCode(retCode)){
                callback.onDeleteSkillResult(retCode, retMsg);
            }
        }
    }
    @Override
    public void onError(int error) {
        if (callback != null) {
            // A network failure has no server message, so a fixed text saying the deletion failed
            // accompanies the error number.
            callback.onDeleteSkillResult(error,"删除失败");
        }
    }

}
