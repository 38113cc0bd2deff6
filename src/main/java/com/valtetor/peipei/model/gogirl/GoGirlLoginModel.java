/*
 * Logs a user in. sendLogin builds ReqGoGirlLogin with device details, a verify string encrypted
 * under part of the password digest, and a checksum, then wraps it in GoGirlPkt and PKTS and sends
 * it. The username is kept in a field so that both onResponse and onError can hand it back to
 * LoginCallback with the result. onResponse copies the reply's auth into the returned user info
 * before calling back.
 */
package com.valtetor.peipei.model.gogirl;

import android.os.Build;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlLogin;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlLogin;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.CipherUtil;
import com.valtetor.peipei.util.config.AppConfig;

import java.math.BigInteger;

public class GoGirlLoginModel extends AsnBase implements ResponseHandler {

    /**
     * Replaced on every sendLogin. Both result paths check it for null.
     */
    LoginCallback listener = null;
    /**
     * Remembered from the last sendLogin so the callback can report which user a result belongs
     * to, including on network errors.
     */
    private String username;

    public void sendLogin(byte[] auth, int version, String username, String passwd, String imei,
            LoginCallback listener) {
        YdmxMsg mMsg = createYdmx(auth, version);

        ReqGoGirlLogin login = new ReqGoGirlLogin();
        login.appver = BigInteger.valueOf(version);
        login.imei = imei.getBytes();
        login.phonebrand = "".getBytes();
        login.phoneos = AppConfig.PHONE_OS;
        // Build.VERSION.SDK is the SDK level as a string, sent as bytes.
        login.sdkver = Build.VERSION.SDK.getBytes();
        login.username = username.getBytes();

        this.username = username;
        // The password itself never goes into the request; only bytes 8 to 15 of its digest are
        // used, as the key b8. A digest shorter than 16 bytes makes the arraycopy throw
        // IndexOutOfBoundsException.
        byte[] md5Pwd = AppUtil.digest(passwd.getBytes());
        byte[] b8 = new byte[8];
        System.arraycopy(md5Pwd, 8, b8, 0, b8.length);

        // pad the user name with zero bytes up to the next multiple of 8
        byte[] verify = null;
        // An 11-byte name gives 11 % 8 = 3, so 5 zero bytes are appended, making 16. A name that
        // is already a multiple of 8, such as 8 bytes, gets a full extra block of 8, also making
        // 16.
        int fullSize = login.username.length % 8;
        verify = AppUtil.concat(login.username, new byte[8 - fullSize]);
        // The padded name, not the password, is what gets encrypted with b8.
        login.verifystr = CipherUtil.encrypt(verify, b8);

        // The checksum covers the name followed by the encrypted verify string, so it can only be
        // computed after verifystr is set.
        byte[] checksum_src = AppUtil.concat(login.username, login.verifystr);
        login.checksum = AppUtil.digest(checksum_src);

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQGOGIRLLOGIN_CID;
        gogirlPkt.reqgogirllogin = login;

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

        RspGoGirlLogin login = inPkt.rspgogirllogin;
        int ret = login.retcode.intValue();
        String retmsg = new String(login.retmsg);
        // The reply carries auth outside userinfo. Copying it in lets the callback receive
        // everything in one object.
        login.userinfo.auth = login.auth;

        // ret is not filtered here, so the callback gets failures too and must inspect ret.
        if (this.listener != null) {
            this.listener.onLogin(ret, retmsg, login.userinfo, username);
        }
    }

    @Override
    public void onError(int errCode) {
        if (this.listener != null) {
            // Errors deliver an empty message and null user info, along with the remembered
            // username.
            this.listener.onLogin(errCode, "", null, this.username);
        }
    }

    public interface LoginCallback {
        void onLogin(int ret, String retmsg, GoGirlUserInfo userInfo, String username);
    }

}
