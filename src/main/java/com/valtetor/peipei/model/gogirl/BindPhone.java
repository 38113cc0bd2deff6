/*
 * Builds a phone-binding request from the phone number, check code and uid, plus a derived
 * password value and checksum, and sends it in a GoGirlPkt inside a YdmxMsg through NetManager
 * with this object as handler. The password is scrambled, then keyed with a salt, then encrypted
 * under a fixed class key. The checksum is computed from the phone number and the salted password
 * bytes. The phone number is kept on the instance so that both the reply and an error can be
 * reported to the BindCallback together with it.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqBindPhone;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.CipherUtil;

import java.math.BigInteger;

public class BindPhone extends AsnBase implements ResponseHandler {
    /**
     * Encryption key that CipherUtil.encrypt applies to the salted password before it goes into
     * the passwd field.
     */
    private static String key = "<cipher-key>";

    public void request(byte[] cookie, int version, int uid, String phone,
            String checkCode, String passwd, BindCallback listener) {
        YdmxMsg pkt = createYdmx(cookie, version);

        ReqBindPhone reqbind = new ReqBindPhone();
        // String.getBytes() encodes with the platform's default charset, so the phone, code and
        // password bytes sent depend on that setting.
        reqbind.phoneno = phone.getBytes();
        reqbind.code = checkCode.getBytes();
        reqbind.uid = BigInteger.valueOf(uid);
        // Saved so that onResponse and onError can hand the number back to the listener, because
        // the reply itself is not read for it.
        this.phone = phone;
        // 将传进来的密码处理
        byte[] passwdByteStep1 = AppUtil.scramble(passwd.getBytes());
        // This salted step-2 value is used twice: it is encrypted for the passwd field, and it
        // keys the checksum below.
        byte[] passwdByteStep2 = AppUtil.scrambleWithKey(passwdByteStep1,
                "<salt>".getBytes());
        byte[] encryptKey = CipherUtil.encrypt(passwdByteStep2,
                key.getBytes());
        // The checksum ties the phone number to the password: the phone bytes are keyed with the
        // step-2 password bytes and then scrambled once more.
        byte[] checksum = AppUtil.scramble(AppUtil.scrambleWithKey(
                phone.getBytes(), passwdByteStep2));

        reqbind.passwd = encryptKey;
        reqbind.checksum = checksum;

        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqbindphone = reqbind;
        gogirl.choiceId = GoGirlPkt.REQBINDPHONE_CID;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;

        byte[] data = encode(pkt);
        NetRequest netRequest = new NetRequest(data, this, false);
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    private BindCallback listener;
    private String phone;

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        GoGirlPkt gogirlpkt = pkt.body.gogirlpkt;
        if (null != listener) {
            int retCode = gogirlpkt.rspbindphone.retcode.intValue();
            // The listener hears about the reply only when checkRetCode accepts the code.
            if (checkRetCode(retCode)) {
                listener.onBound(retCode, phone);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        if (null != listener) {
            // Errors go through onBound with the error code in the retCode position and the saved
            // phone number.
            listener.onBound(errCode, phone);
        }
    }

    public interface BindCallback {
        public void onBound(int retCode, String phone);
    }
}
