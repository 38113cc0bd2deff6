/*
 * Fetches the application configuration list through the V3 request, which carries the os, uid and
 * version but no download source. The request is built as ReqGetAppConfV3 inside GoGirlPkt, PKTS
 * and YdmxMsg, then encoded and queued on NetManager with this instance as the handler. Replies
 * come back through onResponse or onError into the single stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GGConfInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAppConfV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAppConfV3;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.config.AppConfig;

import java.math.BigInteger;

public class GetAppConfV3 extends AsnBase implements ResponseHandler {

    public interface Callback {

        void getAppConfigV3(int retcode, GGConfInfoList gGConfInfoList);
    }

    /**
     * ver is used twice: createYdmx takes it for the envelope, and it is also sent as appver
     * inside the request body.
     */
    public void sendRequest(byte[] auth, int ver, int uid, Callback callback) {
        YdmxMsg msg = AsnBase.createYdmx(auth, ver);

        ReqGetAppConfV3 req = new ReqGetAppConfV3();
        req.fromos = AppConfig.PHONE_OS;
        req.uid = BigInteger.valueOf(uid);
        req.appver = BigInteger.valueOf(ver);

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQGETAPPCONFV3_CID;
        gogirlPkt.reqgetappconfv3 = req;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;
        msg.body = pkts;

        byte[] sendRequest = encode(msg);
        NetRequest request = new NetRequest(sendRequest, this, false);

        // One callback per instance. A second sendRequest before the first reply arrives makes
        // both replies report to the second callback.
        this.callback = callback;
        NetManager.getInstance().sendRequest(request);
    }

    /**
     * 接收数据
     */
    @Override
    public void onResponse(byte[] appData) {
        YdmxMsg msg = (YdmxMsg) AsnBase.decode(appData);
        GoGirlPkt gogirlPkt = msg.body.gogirlpkt;
        if (callback != null) {
            RspGetAppConfV3 respPkt = gogirlPkt.rspgetappconfv3;
            int retcode = respPkt.retcode.intValue();
            boolean checkRetCode = checkRetCode(retcode);
            // Only codes accepted by checkRetCode reach getAppConfigV3; other codes end silently
            // here.
            if (checkRetCode) {
                callback.getAppConfigV3(retcode, respPkt.conflist);
            }
        }
    }

    /**
     * The error code is delivered in the retcode slot together with a null list.
     */
    @Override
    public void onError(int errorInfo) {
        if (callback != null) {
            callback.getAppConfigV3(errorInfo, null);
        }
    }

    private Callback callback;
}
