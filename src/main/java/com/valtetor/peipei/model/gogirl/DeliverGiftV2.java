/*
 * Sends a gift from one user to another, with a count and an anonymous flag, and reports the
 * server's return code and message to a callback. The values go into a ReqDeliverGiftV2 selected
 * by the REQDELIVERGIFTV2_CID choice of a GoGirlPkt, wrapped in PKTS inside a YdmxMsg. The message
 * is encoded and queued on the shared NetManager. Replies that pass checkRetCode, and all network
 * errors, reach onDeliverGiftV2Result.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeliverGiftV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspDeliverGiftV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeliverGiftV2 extends AsnBase implements ResponseHandler {

    /**
     * Set by each send; with overlapping sends on one instance, only the last callback receives
     * replies.
     */
    private DeliverGiftV2Callback callback;
    
    public static interface DeliverGiftV2Callback {
        public void onDeliverGiftV2Result(int retCode, String retMsg);
    }
    
    /**
     * No range is enforced on giftnum or isanonymous, so any int, including zero or a negative
     * value, is sent as given.
     */
    public void sendDeliverGiftV2(byte[] auth, int ver, int fromuid, int giftid, int touid, int giftnum, int isanonymous, DeliverGiftV2Callback callback) {
    
        //1.创建交换包
        YdmxMsg ydmxMsg = createYdmx(auth, ver);
        
        //2.填充交换包
        //2.1填充请求包
        ReqDeliverGiftV2 reqDeliverGiftV2 = new ReqDeliverGiftV2();
        reqDeliverGiftV2.fromuid = BigInteger.valueOf(fromuid);
        reqDeliverGiftV2.giftid = BigInteger.valueOf(giftid);
        reqDeliverGiftV2.touid = BigInteger.valueOf(touid);
        reqDeliverGiftV2.giftnum = BigInteger.valueOf(giftnum);
        reqDeliverGiftV2.isanonymous = BigInteger.valueOf(isanonymous);
        
        //2.2填充请求包中层
        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQDELIVERGIFTV2_CID;
        gogirlPkt.reqdelivergiftv2 = reqDeliverGiftV2;
        
        //2.3填充请求包外层
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;
        
        //3.把请求包串编码成byte[]
        ydmxMsg.body = pkts;
        byte [] reqBuff = encode(ydmxMsg);
        
        //4.创建请求
        NetRequest netRequest = new NetRequest(reqBuff, this, false);
        
        //5.发送请求
        this.callback = callback;
        NetManager.getInstance().sendRequest(netRequest);
    }
    
    @Override
    public void onResponse(byte[] reponse) {
        //1.解析回应包
        YdmxMsg ydmxMsg = (YdmxMsg) decode(reponse);
        
        //2.获得回应包层外壳
        GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
        
        //3.通知回调
        if (callback != null) {
            RspDeliverGiftV2 rspDeliverGiftV2 = gogirlPkt.rspdelivergiftv2;
            //判断服务器返回的状态码
            if (checkRetCode(rspDeliverGiftV2.retcode.intValue())) {
                // The message bytes are decoded with the platform default charset.
                callback.onDeliverGiftV2Result(rspDeliverGiftV2.retcode.intValue(), new String(rspDeliverGiftV2.retmsg));
            }
        }
    }
    
    @Override
    public void onError(int reason) {
        if (callback != null) {
            // Network failures pass the error number with an empty message, so callers must not
            // expect text.
            callback.onDeliverGiftV2Result(reason, "");
        }
    }

}
