/*
 * Asks the server whether a user exists for a given username and type, and returns the code and
 * any user info through UserExistCallback. sendUserExist wraps ReqIsExistUser in GoGirlPkt and
 * PKTS, encodes it and sends it with this object as handler. onResponse passes the retcode and the
 * reply's userinfo on without checking either. onError reports the error code with null user info.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIsExistUser;
import com.valtetor.peipei.protocol.asn.gogirl.RspIsExistUser;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 该用户是否已经创建了用户信息
 * 
 */
public class UserExistModel extends AsnBase implements ResponseHandler {

    /**
     * Replaced on each sendUserExist. Both result paths check it for null.
     */
    UserExistCallback listener = null;

    public void sendUserExist(byte[] auth, int version, int type, String username, UserExistCallback listener) {
        YdmxMsg mMsg = createYdmx(auth, version);

        ReqIsExistUser isExistUser = new ReqIsExistUser();
        isExistUser.username = username.getBytes();
        // type is passed straight through as an integer, and its meaning is left to the server.
        isExistUser.type = BigInteger.valueOf(type);

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQISEXISTUSER_CID;
        gogirlPkt.reqisexistuser = isExistUser;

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

        RspIsExistUser isExistUser = inPkt.rspisexistuser;
        int ret = isExistUser.retcode.intValue();

        if (this.listener != null) {
            // The meaning of ret is left to the caller, and userinfo is handed on exactly as
            // decoded.
            this.listener.onUserExist(ret, isExistUser.userinfo);
        }
    }

    @Override
    public void onError(int errCode) {
        if (this.listener != null) {
            // Transport failures pass the error code in ret with null user info.
            this.listener.onUserExist(errCode, null);
        }
    }

    public interface UserExistCallback {
        void onUserExist(int ret, GoGirlUserInfo userInfo);
    }

}
