/*
 * Resets a phone account password. The request carries the phone number, the SMS code, the new
 * password transformed in three steps, and a checksum derived from the phone and the intermediate
 * password. It is wrapped in GoGirlPkt and PKTS, encoded and queued on NetManager with this object
 * as handler. The listener gets the server's retcode or the transport error through
 * onSetPasswordResult.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqReSetPhoneAccountPasswdV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.AppUtil;
import com.valtetor.peipei.util.CipherUtil;

/**
 * Sets a new password for a phone account, proved by the SMS code. The password is sent the way
 * BindPhone sends it.
 */
public class SetPasswordModel extends AsnBase implements ResponseHandler {
    /**
     * Static and shared by all instances; used only for the final step that produces newpwd.
     */
    private static String key = "<cipher-key>";
    private SetPasswordListener listener;

    public void sendSetPassword(byte[] cookie, int version, String phone, String code, String passwd,
            SetPasswordListener listener) {
        YdmxMsg pkt = createYdmx(cookie, version);
        ReqReSetPhoneAccountPasswdV2 req = new ReqReSetPhoneAccountPasswdV2();
        req.phoneno = phone.getBytes();
        req.msgcode = code.getBytes();
        // Step one scrambles the plain bytes. The steps must stay in this order because the
        // checksum below reuses the step-two result.
        byte[] passwdByteStep1 = AppUtil.scramble(passwd.getBytes());
        byte[] passwdByteStep2 = AppUtil.scrambleWithKey(passwdByteStep1, "<salt>".getBytes());
        // Only the encrypted step-two bytes travel as newpwd; the plain password never goes into
        // the request.
        req.newpwd = CipherUtil.encrypt(passwdByteStep2, key.getBytes());
        // The checksum mixes the phone bytes with the step-two password and scrambles the result.
        // It therefore depends on both inputs, and changing either step changes it.
        req.checksum = AppUtil.scramble(AppUtil.scrambleWithKey(phone.getBytes(), passwdByteStep2));

        GoGirlPkt gogirl = new GoGirlPkt();
        gogirl.reqresetphoneaccountpasswdv2 = req;
        gogirl.choiceId = GoGirlPkt.REQRESETPHONEACCOUNTPASSWDV2_CID;
        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirl;
        pkt.body = pkts;

        NetRequest netRequest = new NetRequest(encode(pkt), this, false);
        // Stored before sendRequest, so the listener is in place before the request is queued.
        this.listener = listener;
        NetManager.getInstance().sendRequest(netRequest);
    }

    @Override
    public void onResponse(byte[] response) {
        YdmxMsg pkt = (YdmxMsg) AsnBase.decode(response);
        if (null != listener) {
            // Server retcodes, 0 included, come through here.
            listener.onSetPasswordResult(pkt.body.gogirlpkt.rspresetphoneaccountpasswdv2.retcode.intValue());
        }
    }

    @Override
    public void onError(int errCode) {
        if (null != listener) {
            // Transport errors reach the listener through the same method as server retcodes.
            listener.onSetPasswordResult(errCode);
        }
    }

    public interface SetPasswordListener {
        public void onSetPasswordResult(int result);
    }
}
