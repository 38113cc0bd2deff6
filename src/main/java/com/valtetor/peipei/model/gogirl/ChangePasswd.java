/*
 * Builds a password-change request that carries two verify strings and a uid, and sends it through
 * NetManager inside a GoGirlPkt in a YdmxMsg. The old-password proof is the scrambled uid bytes
 * with a salt appended. The new-password value is the new password scrambled and salted. The key
 * that encrypts both of them is derived from the old password. onResponse passes the return code
 * to the PasswdCallback when checkRetCode accepts it, and errors arrive through the same callback
 * method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqChangePasswd;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.CipherUtil;
import com.valtetor.peipei.util.config.Keys;

import java.math.BigInteger;

public class ChangePasswd extends AsnBase implements ResponseHandler {

    public void request(byte[] cookie, int version, int uid, String oldPasswd,
            String newPasswd, PasswdCallback listener) {
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqChangePasswd reqchange = new ReqChangePasswd();
        reqchange.uid = BigInteger.valueOf(uid);
        // The old-password proof does not contain the old password itself. It starts from the
        // uid's bytes, as Keys.uidToBytes produces them, which are scrambled and then followed by
        // the salt bytes.
        byte[] oldstep1 = AppUtil.scramble(Keys.uidToBytes(uid));
        byte[] oldstep2 = AppUtil.concat(oldstep1, "<salt>".getBytes());
        // both verify strings are encrypted with a key derived from the old password
        byte[] key = AppUtil.scrambleAlt(oldPasswd.getBytes());
        // Only this encryption brings in the old password, through the key derived from it. A
        // wrong old password therefore gives a different ciphertext for the same uid.
        byte[] keyverity = CipherUtil.encrypt(oldstep2, key);
        // The new password goes through the same scramble and salted scrambleWithKey steps that
        // BindPhone applies. Here, though, the result is encrypted under the old-password key
        // rather than the fixed class key.
        byte[] newPasswdbytesStep1 = AppUtil.scramble(newPasswd.getBytes());
        byte[] newPasswdBytesStep2 = AppUtil.scrambleWithKey(newPasswdbytesStep1,
                "<salt>".getBytes());
        byte[] newkeyVerify = CipherUtil.encrypt(newPasswdBytesStep2, key);
        reqchange.newpwdverifystr = newkeyVerify;
        reqchange.oldpwdverifystr = keyverity;
        reqchange.uid = BigInteger.valueOf(uid);
        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqchangepasswd = reqchange;
        gogirl.choiceId = GoGirlPkt.REQCHANGEPASSWD_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;

        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    PasswdCallback listener;

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;
        if (null != listener) {
            int retCode = gogirlpkt.rspchangepasswd.retcode.intValue();
            // Replies with a code that checkRetCode rejects are not reported.
            if (checkRetCode(retCode)) {
                listener.onPasswdChanged(retCode);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        if (null != listener) {
            // Errors share onPasswdChanged, so the callback receives either a server return code
            // or an error code in the same parameter.
            listener.onPasswdChanged(errCode);
        }
    }

    public interface PasswdCallback {
        public void onPasswdChanged(int retCode);
    }

}
