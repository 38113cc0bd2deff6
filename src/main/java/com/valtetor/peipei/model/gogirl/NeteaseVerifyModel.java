/*
 * Sends a captcha validation string for a user to the server and reports the result through
 * NeteaseVerifyCallback. verify wraps ReqVerfyNeteaseMsgCode in the GoGirlPkt and PKTS envelope,
 * encodes it and sends it with this object as handler. Server replies reach onVerify only when
 * checkRetCode accepts the return code, while network failures go to onVerifyError. Each call
 * replaces the listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqVerfyNeteaseMsgCode;
import com.valtetor.peipei.protocol.asn.gogirl.RspVerfyNeteaseMsgCode;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 网易验证码
 * 
 */
public class NeteaseVerifyModel extends AsnBase implements ResponseHandler {

    NeteaseVerifyCallback listener = null;

    public void verify(byte[] auth, int version, BigInteger uid, String code,
            NeteaseVerifyCallback listener) {
        YdmxMsg mMsg = createYdmx(auth, version);

        ReqVerfyNeteaseMsgCode neteaseMsgCode = new ReqVerfyNeteaseMsgCode();
        // uid arrives already as a BigInteger, unlike the int uids in the other models, and is
        // stored without conversion.
        neteaseMsgCode.uid = uid;
        // The code string is sent as necaptchavalidate in the platform default charset. A null
        // code throws NullPointerException.
        neteaseMsgCode.necaptchavalidate = code.getBytes();

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQVERFYNETEASEMSGCODE_CID;
        gogirlPkt.reqverfyneteasemsgcode = neteaseMsgCode;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;

        mMsg.body = pkts;
        byte[] postDatas = encode(mMsg);

        NetRequest request = new NetRequest(postDatas, this, false);
        this.listener = listener;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] data) {
        YdmxMsg rsp = (YdmxMsg) decode(data);
        GoGirlPkt inPkt = rsp.body.gogirlpkt;

        if (this.listener != null) {
            RspVerfyNeteaseMsgCode logout = inPkt.rspverfyneteasemsgcode;

            int ret = logout.retcode.intValue();
            String retmsg = new String(logout.retmsg);

            // Replies rejected by checkRetCode produce no callback at all, so a caller waiting on
            // onVerify may never hear back.
            if (checkRetCode(ret)) {
                this.listener.onVerify(ret, retmsg);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        if (this.listener != null) {
            // Only the error code is meaningful here; retmsg is always the empty string.
            this.listener.onVerifyError(errCode, "");
        }
    }

    public interface NeteaseVerifyCallback {
        void onVerify(int ret, String retmsg);

        void onVerifyError(int ret, String retmsg);
    }

}
