/*
 * Asks the server for share data about a user and reports the return code, the caller's type and a
 * URL to a ShareDataCallback. requestShareData encodes the request inside the YdmxMsg, PKTS and
 * GoGirlPkt envelope and sends it; onResponse or onError later reads the callback and requestType
 * fields saved by that call.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetShareData;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetShareData;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class ShareDataModel extends AsnBase implements ResponseHandler {

    private ShareDataCallback callback;

    public interface ShareDataCallback {
        public void onShareDataResult(int retCode, int type, String url);
    }

    /**
     * The type is not part of the request sent to the server; it is kept here only to be echoed
     * back in the result.
     */
    private int requestType;
    
    public void requestShareData(byte[] auth, int appVer, int selfUID, int uid, int type,
            ShareDataCallback callback) {

        YdmxMsg ydmx = AsnBase.createYdmx(auth, appVer);

        // Saved before sending so both reply paths can report it; a second request on the same
        // instance overwrites it.
        requestType = type;
        
        ReqGetShareData requestInfo = new ReqGetShareData();
        requestInfo.selfuid = BigInteger.valueOf(selfUID);
        requestInfo.uid = BigInteger.valueOf(uid);

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        gogirlpkt.choiceId = GoGirlPkt.REQGETSHAREDATA_CID;
        gogirlpkt.reqgetsharedata = requestInfo;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmx.body = pkts;
        byte[] content = encode(ydmx);

        NetRequest request = new NetRequest(content, this, false);

        {
            this.callback = callback;
        }

        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] outPktBuf) {

        YdmxMsg ydmx = (YdmxMsg) AsnBase.decode(outPktBuf);

        GoGirlPkt gogirlpkt = ydmx.body.gogirlpkt;

        ShareDataCallback tempCallback = callback;
        if (tempCallback != null) {
            
            RspGetShareData rspGetShareData = gogirlpkt.rspgetsharedata;
            int retCode = rspGetShareData.retcode.intValue();
            // new String(byte[]) decodes the URL bytes with the platform default charset.
            String url = new String(rspGetShareData.url);

            // Every decoded reply reaches the callback whatever its retCode, so the callback has
            // to inspect retCode itself.
            tempCallback.onShareDataResult(retCode, requestType, url);
        }
    }

    @Override
    public void onError(int failType) {
        ShareDataCallback tempCallback = callback;
        if (tempCallback != null) {
            // On failure, failType replaces retCode and the URL is an empty string.
            tempCallback.onShareDataResult(failType, requestType, "");
        }
    }
}
