/*
 * Sends a gift from one user to another, with a count and an anonymous flag, through the
 * REQDELIVERGIFTV3_CID choice of a GoGirlPkt, and reports the server's return code and message to
 * a callback. The request takes the same parameters as the V2 form and is wrapped in PKTS inside a
 * YdmxMsg, then encoded and queued on the shared NetManager. Replies that pass checkRetCode, and
 * every network error, reach onDeliverGiftV3Result.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeliverGiftV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspDeliverGiftV3;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeliverGiftV3 extends AsnBase implements ResponseHandler {

    /**
     * Overwritten by every send, so a reply goes to whichever callback was saved most recently.
     */
    private DeliverGiftV3Callback callback;
    
    public static interface DeliverGiftV3Callback {
        public void onDeliverGiftV3Result(int retCode, String retMsg);
    }
    
    /**
     * giftid, touid and giftnum are adjacent ints, so a misordered call compiles; no range is
     * checked, so zero or negative counts are sent unchanged.
     */
    public void sendDeliverGiftV3(byte[] auth, int ver, int fromuid, int giftid, int touid, int giftnum, int isanonymous, DeliverGiftV3Callback callback) {
    
        //1.创建交换包
        YdmxMsg ydmxMsg = createYdmx(auth, ver);
        
        //2.填充交换包
        //2.1填充请求包
        ReqDeliverGiftV3 reqDeliverGiftV3 = new ReqDeliverGiftV3();
        reqDeliverGiftV3.fromuid = BigInteger.valueOf(fromuid);
        reqDeliverGiftV3.giftid = BigInteger.valueOf(giftid);
        reqDeliverGiftV3.touid = BigInteger.valueOf(touid);
        reqDeliverGiftV3.giftnum = BigInteger.valueOf(giftnum);
        reqDeliverGiftV3.isanonymous = BigInteger.valueOf(isanonymous);
        
        //2.2填充请求包中层
        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQDELIVERGIFTV3_CID;
        gogirlPkt.reqdelivergiftv3 = reqDeliverGiftV3;
        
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
            RspDeliverGiftV3 rspDeliverGiftV3 = gogirlPkt.rspdelivergiftv3;
            //判断服务器返回的状态码
            if (checkRetCode(rspDeliverGiftV3.retcode.intValue())) {
                // retcode is read a second time here; retmsg is decoded with the platform default
                // charset.
                callback.onDeliverGiftV3Result(rspDeliverGiftV3.retcode.intValue(), new String(rspDeliverGiftV3.retmsg));
            }
        }
    }
    
    @Override
    public void onError(int reason) {
        if (callback != null) {
            // The error number comes with an empty message, since no server reply was received.
            callback.onDeliverGiftV3Result(reason, "");
        }
    }

}
