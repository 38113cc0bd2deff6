/*
 * Publishes a user's post to the server as a list of content entries and reports the server's
 * return code to a callback. Both sendDynamics and sendDynamicsV2 fill the same header fields.
 * Each then appends an optional text entry followed by image entries to topiccontentlist, wraps
 * the request in a GoGirlPkt and a PKTS inside the createYdmx envelope, encodes it, and hands it
 * to NetManager with this object as the handler. The two differ in request type and image source:
 * one takes raw bytes for a single image, the other takes file paths that are loaded and
 * compressed. Both report through the one listener field that onResponse and onError use.
 */
package com.valtetor.peipei.model.gogirl;

import android.text.TextUtils;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPublicationDynamics;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPublicationDynamicsV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspPublicationDynamicsV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.util.text.EmojiTextFilter;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.common.util.StringUtil;

import java.math.BigInteger;
import java.util.ArrayList;

public class DynamicsPublisher extends AsnBase implements ResponseHandler {

    private final String tag = this.getClass().getSimpleName();

    /**
     * One callback shared by both send methods; whichever send ran last receives the next response
     * or error.
     */
    private Callback  listener;

    public DynamicsPublisher() {

    }

    /**
     * Takes at most one image as bytes that are already encoded and sends them unchanged; province
     * and city must be non-null because getBytes is called on them directly.
     */
    public void sendDynamics(byte[] auth, int ver, int uid, String province, String city, int isAnonymous,
            int fontType, int srcPic, String ptext, byte[] imageData, int relativeTopic, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqPublicationDynamics reqPubDynamics = new ReqPublicationDynamics();
        reqPubDynamics.uid = BigInteger.valueOf(uid);
        reqPubDynamics.relativetopic = BigInteger.valueOf(relativeTopic);
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        reqPubDynamics.province = province.getBytes();
        reqPubDynamics.city = city.getBytes();
        reqPubDynamics.isanonymous = BigInteger.valueOf(isAnonymous);
        reqPubDynamics.fonttype = BigInteger.valueOf(fontType);
        reqPubDynamics.srcpic = BigInteger.valueOf(srcPic);

        // TextUtils.isEmpty is true for both null and "", so a post with no text gets no text
        // entry at all rather than an empty one.
        if (!TextUtils.isEmpty(ptext)) {
            GoGirlDataInfo goGirlDataInfo = new GoGirlDataInfo();
            // Filtering comes before getBytes, so the bytes sent are those of the filtered text
            // and not of the raw input.
            ptext = EmojiTextFilter.filter(ptext);
            goGirlDataInfo.data = ptext.getBytes();
            goGirlDataInfo.type = BigInteger.valueOf(AppConfig.ContentType.TEXT.getValue());
            // The fields this entry does not use are set to empty arrays or zero, so the entry
            // goes out fully populated.
            goGirlDataInfo.dataid = "".getBytes();
            goGirlDataInfo.datainfo = BigInteger.valueOf(0);
            goGirlDataInfo.revint0 = BigInteger.valueOf(0);
            goGirlDataInfo.revint1 = BigInteger.valueOf(0);
            goGirlDataInfo.revstr0 = "".getBytes();
            goGirlDataInfo.revstr1 = "".getBytes();
            reqPubDynamics.topiccontentlist.add(goGirlDataInfo);
        }

        // A null imageData means a text-only post; if ptext is also empty, nothing is added to the
        // list.
        if (imageData != null) {
            GoGirlDataInfo goGirlDataInfo = new GoGirlDataInfo();
            goGirlDataInfo.data = imageData;
            goGirlDataInfo.dataid = "".getBytes();
            goGirlDataInfo.datainfo = BigInteger.valueOf(0);
            goGirlDataInfo.revint0 = BigInteger.valueOf(0);
            goGirlDataInfo.revint1 = BigInteger.valueOf(0);
            goGirlDataInfo.revstr0 = "".getBytes();
            goGirlDataInfo.revstr1 = "".getBytes();
            goGirlDataInfo.type = BigInteger.valueOf(AppConfig.ContentType.IMAGE.getValue());
            reqPubDynamics.topiccontentlist.add(goGirlDataInfo);
        }

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        // The choiceId names which member of the packet carries the payload, and it is set
        // together with that member, here the V1 request.
        gogirlpkt.choiceId = GoGirlPkt.REQPUBLICATIONDYNAMICS_CID;
        gogirlpkt.reqpublicationdynamics = reqPubDynamics;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmxmsg.body = pkts;

        byte[] array = encode(ydmxmsg);
        NetRequest request = new NetRequest(array, this, false);

        // Assigned just before sendRequest so the callback is in place when the reply or error
        // comes back.
        listener = callback;
        NetManager.getInstance().sendRequest(request);
    }

    /**
     * Builds image entries from file paths instead of bytes. Example: ptext "hi" with paths
     * ["a.jpg", "", "b.jpg"] gives three entries in this order: TEXT, IMAGE from a.jpg, IMAGE from
     * b.jpg, with the empty path skipped. pathSetList must be non-null, since the loop iterates
     * over it directly.
     */
    public void sendDynamicsV2(byte[] auth, int ver, int uid, String province, String city, int isAnonymous,
            int fontType, int srcPic, String ptext, ArrayList<String> pathSetList, int relativeTopic, Callback callback) {
        YdmxMsg ydmxmsg = createYdmx(auth, ver);
        ReqPublicationDynamicsV2 reqPubDynamicsV2 = new ReqPublicationDynamicsV2();
        reqPubDynamicsV2.uid = BigInteger.valueOf(uid);
        reqPubDynamicsV2.relativetopic = BigInteger.valueOf(relativeTopic);
        reqPubDynamicsV2.province = province.getBytes();
        reqPubDynamicsV2.city = city.getBytes();
        reqPubDynamicsV2.isanonymous = BigInteger.valueOf(isAnonymous);
        reqPubDynamicsV2.fonttype = BigInteger.valueOf(fontType);
        reqPubDynamicsV2.srcpic = BigInteger.valueOf(srcPic);

        if (!TextUtils.isEmpty(ptext)) {
            GoGirlDataInfo goGirlDataInfo = new GoGirlDataInfo();
            ptext = EmojiTextFilter.filter(ptext);
            goGirlDataInfo.data = ptext.getBytes();
            goGirlDataInfo.type = BigInteger.valueOf(AppConfig.ContentType.TEXT.getValue());
            goGirlDataInfo.dataid = "".getBytes();
            goGirlDataInfo.datainfo = BigInteger.valueOf(0);
            goGirlDataInfo.revint0 = BigInteger.valueOf(0);
            goGirlDataInfo.revint1 = BigInteger.valueOf(0);
            goGirlDataInfo.revstr0 = "".getBytes();
            goGirlDataInfo.revstr1 = "".getBytes();
            reqPubDynamicsV2.topiccontentlist.add(goGirlDataInfo);
        }
        for (String imagePath : pathSetList) {
            if (!StringUtil.isEmpty(imagePath)) {
                // Each file is read from disk and passed through BitmapUtil.compress with the
                // fixed arguments 640 and 200, so the request carries the compressed bytes and not
                // the file's own bytes.
                byte[] trancodeData = BitmapUtil.compress(StreamUtil.loadFile(imagePath), 640, 200);
                GoGirlDataInfo goGirlDataInfo = new GoGirlDataInfo();
                goGirlDataInfo.data = trancodeData;
                goGirlDataInfo.dataid = "".getBytes();
                goGirlDataInfo.datainfo = BigInteger.valueOf(0);
                goGirlDataInfo.revint0 = BigInteger.valueOf(0);
                goGirlDataInfo.revint1 = BigInteger.valueOf(0);
                goGirlDataInfo.revstr0 = "".getBytes();
                goGirlDataInfo.revstr1 = "".getBytes();
                goGirlDataInfo.type = BigInteger.valueOf(AppConfig.ContentType.IMAGE.getValue());
                reqPubDynamicsV2.topiccontentlist.add(goGirlDataInfo);
            }
        }

        GoGirlPkt gogirlpkt = new GoGirlPkt();
        // Selects the V2 member, matching reqpublicationdynamicsv2 set on the next line.
        gogirlpkt.choiceId = GoGirlPkt.REQPUBLICATIONDYNAMICSV2_CID;
        gogirlpkt.reqpublicationdynamicsv2 = reqPubDynamicsV2;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = gogirlpkt;

        ydmxmsg.body = pkts;

        byte[] array = encode(ydmxmsg);
        NetRequest request = new NetRequest(array, this, false);

        listener = callback;
        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] array) {
        // The same handler serves both send methods and reads the result from the
        // rsppublicationdynamicsv2 member of the decoded packet.
        YdmxMsg ydmxmsg = (YdmxMsg) decode(array);

        GoGirlPkt gogrilpkt = ydmxmsg.body.gogirlpkt;

        if (listener != null) {
            RspPublicationDynamicsV2 rspPublicationDynamicsV2 = gogrilpkt.rsppublicationdynamicsv2;
            // Only retcode is read from the reply, and it goes straight to onSuccess with no
            // checkRetCode filter, so the callback sees every server code.
            final int retValue = rspPublicationDynamicsV2.retcode.intValue();
            listener.onSuccess(retValue);
        }
    }

    @Override
    public void onError(int err) {
        // Transport errors go to onFailure with the error code unchanged.
        listener.onFailure(err);
    }

    public interface Callback {
        void onSuccess(int tid);

        void onFailure(int err);
    }

}
