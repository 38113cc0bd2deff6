/*
 * Builds a request that posts a new topic, sends it, and reports the server's reply through a
 * single callback. Both send methods fill the same ReqAddTopicV2 header fields and a content list.
 * sendAddTopic adds a text entry plus one placeholder per image key. sendAddTopicWithData adds an
 * emoji-filtered text entry plus the raw image bytes as one entry. The request is nested as
 * ReqAddTopicV2 inside GoGirlPkt inside PKTS, encoded, and handed to NetManager with this object
 * as handler. All sends share one listener field, so a new send replaces the callback that
 * onResponse or onError will reach.
 */
package com.valtetor.peipei.model.gogirl;

import android.text.TextUtils;
import android.util.Log;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddTopicV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspAddTopicV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.text.EmojiTextFilter;

import java.math.BigInteger;
import java.util.List;

/**
 * 添加话题
 * 
 */
public class AddTopicModel extends AsnBase implements ResponseHandler {

    /**
     * Set by each send just before the request goes out. onResponse and onError read it and do
     * nothing while it is null.
     */
    private AddTopicCallback listener = null;

    /**
     * city, province and imagekeys are dereferenced directly, so a null for any of them throws
     * NullPointerException before anything is sent.
     */
    public void sendAddTopic(byte[] auth, int version, int uid, String city, long createtime, int la, int lo,
            String province, String text, List<String> imagekeys, AddTopicCallback listener) {
        YdmxMsg mMsg = createYdmx(auth, version);
        ReqAddTopicV2 addTopic = new ReqAddTopicV2();
        // Strings become bytes in the platform default charset, as with every getBytes call here.
        addTopic.city = city.getBytes();
        addTopic.createtime = BigInteger.valueOf(createtime);
        addTopic.la = BigInteger.valueOf(la);
        addTopic.lo = BigInteger.valueOf(lo);
        addTopic.province = province.getBytes();
        addTopic.uid = BigInteger.valueOf(uid);

        // TextUtils.isEmpty covers both null and "". A topic with no text carries only image
        // entries, and one with neither text nor keys is sent with an empty content list.
        if (!TextUtils.isEmpty(text)) {
            // Every field of the entry is filled, with zero or empty bytes where there is no
            // value. Only data and type carry meaning here.
            GoGirlDataInfo content = new GoGirlDataInfo();
            content.data = text.getBytes();
            content.dataid = "".getBytes();
            content.datainfo = BigInteger.valueOf(0L);
            content.revint0 = BigInteger.valueOf(0L);
            content.revint1 = BigInteger.valueOf(0L);
            content.revstr0 = "".getBytes();
            content.revstr1 = "".getBytes();
            content.type = BigInteger.valueOf(AppConfig.ContentType.TEXT.getValue());
            addTopic.topiccontentlist.add(content);
        }

        // one empty image-key entry per image; the server answers with the contents still to upload
        for (int i = 0; i < imagekeys.size(); i++) {
            GoGirlDataInfo content = new GoGirlDataInfo();
            content.data = "".getBytes();
            content.dataid = "".getBytes();
            content.datainfo = BigInteger.valueOf(0L);
            content.revint0 = BigInteger.valueOf(0L);
            content.revint1 = BigInteger.valueOf(0L);
            content.revstr0 = "".getBytes();
            content.revstr1 = "".getBytes();
            content.type = BigInteger.valueOf(AppConfig.ContentType.IMAGE_KEY.getValue());
            addTopic.topiccontentlist.add(content);
        }

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        // The choiceId must name the same branch as the field set on the next line. The PKTS
        // wrapper below follows the same rule.
        gogirlPkt.choiceId = GoGirlPkt.REQADDTOPICV2_CID;
        gogirlPkt.reqaddtopicv2 = addTopic;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlPkt;

        mMsg.body = pkts;
        // encode is inherited from AsnBase and turns the whole YdmxMsg, header and body, into the
        // posted bytes.
        byte[] postDatas = encode(mMsg);

        Log.i("dev_log", "many>>>>>");

        NetRequest request = new NetRequest(postDatas, this, false);
        // Assigned before sendRequest so the handler is in place however soon the reply or error
        // arrives.
        this.listener = listener;
        NetManager.getInstance().sendRequest(request);
    }

    /**
     * Uses the same envelope as sendAddTopic, but the image goes inline as bytes instead of as a
     * key placeholder. A null imageData sends text only.
     */
    public void sendAddTopicWithData(byte[] auth, int version, int uid, String city, long createtime, int la,
            int lo, String province, String text, byte[] imageData, AddTopicCallback listener) {
        YdmxMsg mMsg = createYdmx(auth, version);
        ReqAddTopicV2 addTopic = new ReqAddTopicV2();
        addTopic.city = city.getBytes();
        addTopic.createtime = BigInteger.valueOf(createtime);
        addTopic.la = BigInteger.valueOf(la);
        addTopic.lo = BigInteger.valueOf(lo);
        addTopic.province = province.getBytes();
        addTopic.uid = BigInteger.valueOf(uid);

        if (!TextUtils.isEmpty(text)) {
            GoGirlDataInfo content = new GoGirlDataInfo();
            // Unlike sendAddTopic, the text passes through EmojiTextFilter before it is encoded.
            text = EmojiTextFilter.filter(text);
            content.data = text.getBytes();
            content.dataid = "".getBytes();
            content.datainfo = BigInteger.valueOf(0L);
            content.revint0 = BigInteger.valueOf(0L);
            content.revint1 = BigInteger.valueOf(0L);
            content.revstr0 = "".getBytes();
            content.revstr1 = "".getBytes();
            content.type = BigInteger.valueOf(AppConfig.ContentType.TEXT.getValue());
            addTopic.topiccontentlist.add(content);
        }

        // Adds at most one image entry. Its data is the caller's array as given, typed IMAGE
        // rather than IMAGE_KEY.
        if (null != imageData) {
            GoGirlDataInfo content = new GoGirlDataInfo();
            content.data = imageData;
            content.dataid = "".getBytes();
            content.datainfo = BigInteger.valueOf(0L);
            content.revint0 = BigInteger.valueOf(0L);
            content.revint1 = BigInteger.valueOf(0L);
            content.revstr0 = "".getBytes();
            content.revstr1 = "".getBytes();
            content.type = BigInteger.valueOf(AppConfig.ContentType.IMAGE.getValue());
            addTopic.topiccontentlist.add(content);
        }

        GoGirlPkt gogirlPkt = new GoGirlPkt();
        gogirlPkt.choiceId = GoGirlPkt.REQADDTOPICV2_CID;
        gogirlPkt.reqaddtopicv2 = addTopic;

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
        // The decoded reply is cast to YdmxMsg, and the answer is read from its gogirlpkt branch.
        YdmxMsg rsp = (YdmxMsg) decode(data);
        GoGirlPkt inPkt = rsp.body.gogirlpkt;

        if (this.listener != null) {
            RspAddTopicV2 addTopic = inPkt.rspaddtopicv2;
            int ret = addTopic.retcode.intValue();
            int userTopicId = addTopic.usertopicid.intValue();
            GoGirlDataInfoList todoContentList = addTopic.todocontentlist;
            // The callback fires only when checkRetCode accepts ret. Otherwise the reply is
            // dropped and the listener hears nothing.
            if (checkRetCode(ret)) {
                // charmnum reaches the callback as rblsAmount.
                this.listener.onAddTopicResult(ret, userTopicId, addTopic.charmnum.intValue(), todoContentList);
            }
        }
    }

    @Override
    public void onError(int errCode) {
        if (this.listener != null) {
            // Transport failures reuse the same callback: the error code in ret, topicId -1,
            // rblsAmount 0 and a null list, so callers must null-check the list.
            this.listener.onAddTopicResult(errCode, -1, 0, null);
        }
    }

    public interface AddTopicCallback {
        void onAddTopicResult(int ret, int topicId, int rblsAmount, GoGirlDataInfoList todoContentList);
    }

}
