/*
 * Builds a phone-account password change in the same way as ChangePasswd and sends it as a
 * reqchangephonepasswd member. The old-password proof is the scrambled uid bytes plus a salt, the
 * new password is scrambled and salted, and both are encrypted under a key derived from the old
 * password. The request travels through NetManager inside a GoGirlPkt in a YdmxMsg. The
 * PhonePasswdCallback receives the reply code when checkRetCode accepts it, or the error code if
 * the request fails.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqChangePhonePasswd;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.CipherUtil;
import com.valtetor.peipei.util.config.Keys;

import java.math.BigInteger;

public class ChangePhonePasswd extends AsnBase implements ResponseHandler {

    public void request(byte[] cookie, int version, int uid, String oldPasswd,
            String newPasswd, PhonePasswdCallback listener) {
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqChangePhonePasswd reqchange = new ReqChangePhonePasswd();
        // The proof of the old password starts from the uid, not from a password: the uid bytes
        // are scrambled and then the salt bytes are appended.
        byte[] oldstep1 = AppUtil.scramble(Keys.uidToBytes(uid));
        byte[] oldstep2 = AppUtil.concat(oldstep1, "<salt>".getBytes());
        // both verify strings are encrypted with a key derived from the old password
        byte[] key = AppUtil.scrambleAlt(oldPasswd.getBytes());
        // This encryption under the old-password-derived key is what links the proof to the old
        // password.
        byte[] keyverity = CipherUtil.encrypt(oldstep2, key);
        // The new password is scrambled and then keyed with the salt, the same two steps BindPhone
        // uses, and is then encrypted under the old-password key.
        byte[] newPasswdbytesStep1 = AppUtil.scramble(newPasswd.getBytes());
        byte[] newPasswdBytesStep2 = AppUtil.scrambleWithKey(newPasswdbytesStep1,
                "<salt>".getBytes());
        byte[] newkeyVerify = CipherUtil.encrypt(newPasswdBytesStep2, key);
        reqchange.newpwdverifystr = newkeyVerify;
        reqchange.oldpwdverifystr = keyverity;
        // The uid is carried in clear alongside the two encrypted verify strings.
        reqchange.uid = BigInteger.valueOf(uid);
        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqchangephonepasswd = reqchange;
        // The choice id has to match the member that is set, reqchangephonepasswd, or the packet
        // would be encoded as a different request.
        gogirl.choiceId = GoGirlPkt.REQCHANGEPHONEPASSWD_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;

        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    PhonePasswdCallback listener;

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;
        if (null != listener) {
            int retCode = gogirlpkt.rspchangephonepasswd.retcode.intValue();
            // Only codes that checkRetCode accepts reach the listener.
            if (checkRetCode(retCode)) {
                listener.onPhonePasswdChanged(retCode);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        if (null != listener) {
            // Errors reuse onPhonePasswdChanged, with the error code in place of a return code.
            listener.onPhonePasswdChanged(errCode);
        }
    }

    public interface PhonePasswdCallback {
        public void onPhonePasswdChanged(int retCode);
    }

}
