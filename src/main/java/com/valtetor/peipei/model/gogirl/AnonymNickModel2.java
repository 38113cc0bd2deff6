/*
 * Asks the server which anonymous nickname applies between user uid and target tarUid, and returns
 * it through AnonymNickCallback. sendGetAnonymNick wraps ReqGetUseAnonymNickInfo in GoGirlPkt and
 * PKTS, encodes it and sends it with this object as handler. onResponse decodes the reply, and
 * onError reports transport failures through a separate callback method. A later send replaces the
 * stored listener.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUseAnonymNickInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUseAnonymNickInfo;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 获取使用匿名昵称接口
 */
public class AnonymNickModel2 extends AsnBase implements ResponseHandler {

    private AnonymNickCallback listener = null;

    public void sendGetAnonymNick(byte[] auth, int version, int uid, int tarUid, AnonymNickCallback listener) {
        YdmxMsg mMsg = createYdmx(auth, version);

        ReqGetUseAnonymNickInfo reqGetData = new ReqGetUseAnonymNickInfo();
        reqGetData.uid = BigInteger.valueOf(uid);
        // tarUid travels in the request's id field.
        reqGetData.id = BigInteger.valueOf(tarUid);

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQGETUSEANONYMNICKINFO_CID;
        gogirlPkt.reqgetuseanonymnickinfo = reqGetData;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;
        mMsg.body = pkts;
        byte[] postDatas = encode(mMsg);
        NetRequest request = new NetRequest(postDatas, this, false);

        // Stored before sending so the reply path can find it.
        this.listener = listener;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] data) {
        YdmxMsg rsp = (YdmxMsg) decode(data);
        GoGirlPkt inPkt = rsp.body.gogirlpkt;

        if (this.listener != null) {
            RspGetUseAnonymNickInfo rspGetData = inPkt.rspgetuseanonymnickinfo;
            int ret = rspGetData.retcode.intValue();
            // The nickname is read from retmsg and decoded with the platform default charset.
            String nick = new String(rspGetData.retmsg);

            // ret is passed on without checkRetCode, so the callback receives failures as well as
            // successes and must inspect ret.
            this.listener.onAnonymNick(ret, nick);

        }
    }

    @Override
    public void onError(int errCode) {
        // Failures go to onAnonymNickError, kept apart from the onAnonymNick result path.
        listener.onAnonymNickError(errCode);
    }

    public interface AnonymNickCallback {
        void onAnonymNick(int ret, String nick);
        void onAnonymNickError(int errCode);
    }

}
