/*
 * Registers a new account and hands back a user profile assembled locally. sendRegister stores
 * sex, builds ReqGoGirlRegister with an encrypted password and a checksum over the username and
 * password digest, wraps it in GoGirlPkt and PKTS, and sends it. onResponse takes auth, nick,
 * username and uid from the reply and fills every other GoGirlUserInfo field itself, using the
 * stored sex. Network errors report a null profile.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlRegister;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlRegister;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.CipherUtil;
import com.valtetor.peipei.util.config.AppConfig;

import java.math.BigInteger;

/**
 * 注册接口
 * 
 */
public class RegisterModel extends AsnBase implements ResponseHandler {

    private RegisterCallback listener = null;
    /**
     * Kept from sendRegister because the reply does not carry it. onResponse copies it into the
     * profile.
     */
    private int sex;
    /**
     * Static, so all instances share it. Its bytes are the encryption key for the password.
     */
    private static String passwordKey = "YOUR_KEY";

    public void sendRegister(byte[] auth, int version, String username, String password, String randCode,
            String nick, int sex, long fromUid, String imei, RegisterCallback listener) {
        this.sex = sex;
        YdmxMsg mMsg = createYdmx(auth, version);
        ReqGoGirlRegister Ureg = new ReqGoGirlRegister();

        Ureg.appver = BigInteger.valueOf(version);
        Ureg.msgcode = randCode.getBytes();
        // from is set to the same PHONE_OS constant that the login request uses as phoneos.
        Ureg.from = AppConfig.PHONE_OS;
        Ureg.imei = imei.getBytes();
        Ureg.nickname = nick.getBytes();
        Ureg.osver = "".getBytes();
        Ureg.inviteuid = BigInteger.valueOf(fromUid);

        // Holds the password digest followed by fixed salt bytes. This one array is both the
        // encryption input and part of the checksum.
        byte[] md5Pwd = AppUtil.concat(AppUtil.digest(password.getBytes()), "YOUR_SALT".getBytes());
        byte[] DESPwd = null;
        // The plain password is not sent; only this encrypted form goes into Ureg.passwd.
        DESPwd = CipherUtil.encrypt(md5Pwd, passwordKey.getBytes());

        // The checksum is the digest of the username bytes followed by md5Pwd, so changing the
        // salt or the digest changes both passwd and checksum.
        byte[] checksum_src = AppUtil.concat(username.getBytes(), md5Pwd);
        byte[] checksum = AppUtil.digest(checksum_src);

        Ureg.passwd = DESPwd;
        Ureg.checksum = checksum;
        Ureg.phonebrand = "".getBytes();
        Ureg.sex = BigInteger.valueOf(sex);
        Ureg.username = username.getBytes();

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQGOGIRLREGISTER_CID;
        gogirlPkt.reqgogirlregister = Ureg;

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

        RspGoGirlRegister regist = inPkt.rspgogirlregister;
        // ret is not checked. The profile below is built and passed on even for a failed
        // registration, so the callback must test ret before using it.
        int ret = regist.retcode.intValue();

        // Only auth, nick, username and uid come from the reply. All other fields are filled here
        // with zero, empty bytes or local values.
        GoGirlUserInfo userInfo = new GoGirlUserInfo();
        userInfo.auth = regist.auth;
        userInfo.nick = regist.nick;
        userInfo.username = regist.username;
        userInfo.uid = regist.uid;
        // Uses the sex saved by the most recent sendRegister on this instance, which may not be
        // the request this reply answers.
        userInfo.sex = BigInteger.valueOf(this.sex);
        userInfo.birthday = BigInteger.valueOf(0L);
        userInfo.appver = BigInteger.valueOf(0L);
        userInfo.authexpiretime = BigInteger.valueOf(0L);
        userInfo.channel = "".getBytes();
        userInfo.chatthreshold = BigInteger.valueOf(0L);
        // The creation time comes from the local clock, in milliseconds, at the moment the reply
        // is processed.
        userInfo.createtime = BigInteger.valueOf(System.currentTimeMillis());
        userInfo.city = "".getBytes();
        userInfo.email = "".getBytes();
        userInfo.forbidtime = BigInteger.valueOf(0L);
        userInfo.gradeinfo = "".getBytes();
        userInfo.headpickey = "".getBytes();
        userInfo.imei = "".getBytes();
        userInfo.lastlogtime = BigInteger.valueOf(0L);
        userInfo.verifycode = "".getBytes();
        userInfo.inviteuid = BigInteger.valueOf(0L);
        userInfo.userstatus = BigInteger.valueOf(0L);
        userInfo.ranknum = BigInteger.valueOf(0L);
        userInfo.islocale = BigInteger.valueOf(0L);
        userInfo.nobreaklogs = BigInteger.valueOf(0L);
        // phone reuses the username returned by the server.
        userInfo.phone = regist.username;
        userInfo.phonebrand = "".getBytes();
        userInfo.osver = "".getBytes();
        userInfo.phoneos = BigInteger.valueOf(0L);
        userInfo.pwd = "".getBytes();
        userInfo.lognum = BigInteger.valueOf(0L);
        userInfo.token = "".getBytes();
        userInfo.type = BigInteger.valueOf(5L);
        userInfo.mailcode = "".getBytes();
        userInfo.showpickey = "".getBytes();
        userInfo.revint0 = BigInteger.valueOf(0L);
        userInfo.revint1 = BigInteger.valueOf(0L);
        userInfo.revint2 = BigInteger.valueOf(0L);
        userInfo.revint3 = BigInteger.valueOf(0L);
        userInfo.revint4 = BigInteger.valueOf(0L);
        userInfo.revint5 = BigInteger.valueOf(0L);
        userInfo.voicedesckey = "".getBytes();
        userInfo.authpickey = "".getBytes();
        userInfo.phonepwd = "".getBytes();
        userInfo.firstrechargeinfo = "".getBytes();
        userInfo.chatthreshholdgift = "".getBytes();
        userInfo.revstr8 = "".getBytes();
        userInfo.revstr9 = "".getBytes();
        userInfo.revstr10 = "".getBytes();

        if (this.listener != null) {
            this.listener.onRegister(ret, new String(regist.retmsg), userInfo);
        }
    }

    @Override
    public void onError(int errCode) {
        if (this.listener != null) {
            // Network errors deliver the error code, an empty message and a null profile.
            this.listener.onRegister(errCode, "", null);
        }
    }

    public interface RegisterCallback {
        void onRegister(int ret, String retmsg, GoGirlUserInfo userInfo);
    }

}
