/*
 * Sends a room delete request naming an operator, room, target user and type, and reports the
 * server's result code and message. The values go into a ReqIlvbRoomDelBW nested in GoGirlPkt and
 * PKTS within a YdmxMsg. The message is encoded and queued on the shared NetManager with this
 * object as handler. onResponse and onError both report through onDeleteRoomBwResult on the
 * callback saved by the last send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomDelBW;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomDelBW;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteRoomBw extends AsnBase implements ResponseHandler {

    /**
     * Overwritten on each send; it is assigned before sendRequest so it is already set whenever a
     * response handler runs.
     */
    private DeleteRoomBwCallback callback;
    
    public static interface DeleteRoomBwCallback {
        public void onDeleteRoomBwResult(int retCode, String retMsg);
    }
    
    public void sendDeleteRoomBw(byte[] auth, int ver, int uid, int roomId, int targetUid, int type, DeleteRoomBwCallback callback) {
        
        //1.创建交换包
        YdmxMsg ydmxMsg = createYdmx(auth, ver);
        
        //2.填充请求包
        //2.1填充数据包内层
        ReqIlvbRoomDelBW req = new ReqIlvbRoomDelBW();
        // Each int becomes a BigInteger with its sign kept, for example roomId 7 is sent as 7.
        req.uid = BigInteger.valueOf(uid);
        req.roomId = BigInteger.valueOf(roomId);
        req.targetUid = BigInteger.valueOf(targetUid);
        req.type = BigInteger.valueOf(type);
        
        //2.2填充数据包中层
        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQILVBROOMDELBW_CID;
        gogirlPkt.reqilvbroomdelbw = req;
        
        //2.3填充数据包外层
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;
        
        //3.填充交换包
        ydmxMsg.body = pkts;
        
        //4.封装交换包
        byte[] reqBuff = encode(ydmxMsg);
        
        //5.创建请求包
        NetRequest request = new NetRequest(reqBuff, this, false);
        
        //6.接入回调
        this.callback = callback;
        NetManager.getInstance().sendRequest(request);
    }
    
    @Override
    public void onResponse(byte[] reponse) {
        //1.解析回应包
        YdmxMsg ydmxMsg = (YdmxMsg) decode(reponse);
        GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
        
        //2.回调通知
        if (callback != null) {
            RspIlvbRoomDelBW rspIlvbRoomDelBW = gogirlPkt.rspilvbroomdelbw;
            // This response names its code field ret rather than retcode; intValue keeps only the
            // low 32 bits of the decoded integer.
            int ret = rspIlvbRoomDelBW.ret.intValue();
            String retMsg = new String(rspIlvbRoomDelBW.retmsg);
            // The message is decoded before the check but handed over only when checkRetCode
            // accepts the code.
            if (checkRetCode(ret)) {
                callback.onDeleteRoomBwResult(ret, retMsg);
            }
        }
        
    }

    @Override
    public void onError(int reason) {
        if (callback != null) {
            // Failures carry an empty message, so callers cannot rely on retMsg having text.
            callback.onDeleteRoomBwResult(reason, "");
        }
    }

}
