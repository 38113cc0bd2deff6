/*
 * Requests the application configuration list for one user and client version, and hands the
 * decoded list to a caller-supplied callback. sendRequest nests a ReqGetAppConfV2 in a GoGirlPkt,
 * then in a PKTS body inside a YdmxMsg. It encodes the message and passes it to NetManager with
 * this object as the ResponseHandler. NetManager later answers through onResponse or onError, and
 * both report through the one stored callback.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GGConfInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAppConfV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAppConfV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.config.AppConfig;

import java.math.BigInteger;

public class GetAppConfV2 extends AsnBase implements ResponseHandler {

    public interface Callback {

        void onAppConfigV2(int retcode, GGConfInfoList conflist);
    }

    public void sendRequest(byte[] auth, int ver, int uid, String fromDownload, Callback callback) {
        YdmxMsg msg = AsnBase.createYdmx(auth, ver);

        ReqGetAppConfV2 req = new ReqGetAppConfV2();
        req.fromos = AppConfig.PHONE_OS;
        req.uid = BigInteger.valueOf(uid);
        req.appver = BigInteger.valueOf(ver);
        // Converted with the platform default charset. A null fromDownload throws here, before
        // anything is sent.
        req.fromdownload = fromDownload.getBytes();

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQGETAPPCONFV2_CID;
        gogirlPkt.reqgetappconfv2 = req;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;
        msg.body = pkts;

        byte[] sendRequest = encode(msg);
        NetRequest request = new NetRequest(sendRequest, this, false);

        // Stored before the request is handed to NetManager, so the handler is in place whenever a
        // reply arrives. Calling sendRequest again on the same instance replaces it, and earlier
        // replies then go to the newer callback.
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
            RspGetAppConfV2 respPkt = gogirlPkt.rspgetappconfv2;
            int retcode = respPkt.retcode.intValue();
            boolean checkRetCode = checkRetCode(retcode);
            // When checkRetCode rejects the code, the callback is not invoked at all for this
            // response, so the caller hears nothing.
            if (checkRetCode) {
                callback.onAppConfigV2(retcode, respPkt.conflist);
            }
        }
    }

    /**
     * Puts the network error code in the retcode position with a null list, so callbacks must
     * accept a null conflist.
     */
    @Override
    public void onError(int errorInfo) {
        if (callback != null) {
            callback.onAppConfigV2(errorInfo, null);
        }
    }

    private Callback callback;
}
