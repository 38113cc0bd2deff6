/*
 * Tells the server that user uid is logging out and reports the return code through
 * LogoutCallback. The request uses the same envelope as the other models: ReqLoginOut inside
 * GoGirlPkt inside PKTS, encoded and sent with this object as handler. The listener stored at send
 * time receives both the server's retcode and network error codes through the same onLogout
 * method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqLoginOut;
import com.valtetor.peipei.protocol.asn.gogirl.RspLoginOut;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 退出登录
 * 
 */
public class LogoutModel extends AsnBase implements ResponseHandler {

    private LogoutCallback listener = null;

    public void sendLogout(byte[] auth, int version, int uid, LogoutCallback listener) {
        YdmxMsg mMsg = createYdmx(auth, version);

        ReqLoginOut logout = new ReqLoginOut();
        logout.uid = BigInteger.valueOf(uid);

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQLOGINOUT_CID;
        gogirlPkt.reqloginout = logout;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;

        mMsg.body = pkts;
        byte[] postDatas = encode(mMsg);

        NetRequest request = new NetRequest(postDatas, this, false);
        // Set before sending so the reply can reach it. A second sendLogout on this instance
        // replaces it.
        this.listener = listener;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] data) {
        YdmxMsg rsp = (YdmxMsg) decode(data);
        GoGirlPkt inPkt = rsp.body.gogirlpkt;

        RspLoginOut logout = inPkt.rsploginout;

        if (this.listener != null) {
            // retcode is passed as is, with no checkRetCode filtering, so the caller sees every
            // server code.
            this.listener.onLogout(logout.retcode.intValue());
        }
    }

    @Override
    public void onError(int errCode) {
        // Network error codes also arrive through onLogout, so callers cannot tell them from
        // server codes by method alone.
        listener.onLogout(errCode);
    }

    public interface LogoutCallback {
        void onLogout(int ret);
    }

}
