/*
 * Sends a create-album request to the server and reports the result through a caller-supplied
 * callback. requestCreateAlbum fills a ReqCreateAlbum, wraps it in a GoGirlPkt, then in a PKTS
 * body inside a YdmxMsg, encodes it and hands it to NetManager with this object as the response
 * handler. The callback field is the only state shared between sending and the later onResponse or
 * onError call, so an instance tracks one pending request at a time.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreateAlbum;
import com.valtetor.peipei.protocol.asn.gogirl.RspCreateAlbum;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

import java.math.BigInteger;

public class CreateAlbumRequest extends AsnBase implements ResponseHandler {

    /**
     * Set by requestCreateAlbum and read by onResponse and onError; a second request on the same
     * instance replaces it.
     */
    CreateAlbumCallback callback;

    public interface CreateAlbumCallback {

        void onAlbumCreated(int ret, AlbumInfo albumInfo);
    }

    /**
     * title and description are converted with String.getBytes(), which uses the platform default
     * charset, and must be non-null or getBytes throws a NullPointerException.
     */
    public void requestCreateAlbum(byte[] auth, int ver, int uid, String title, int accessLoyaty, String description, CreateAlbumCallback callback) {
        YdmxMsg ydmx = createYdmx(auth, ver);

        ReqCreateAlbum reqCreateAlbum = new ReqCreateAlbum();
        reqCreateAlbum.accessloyalty = BigInteger.valueOf(accessLoyaty);
        reqCreateAlbum.albumname = title.getBytes();
        reqCreateAlbum.desc = description.getBytes();
        reqCreateAlbum.uid = BigInteger.valueOf(uid);

        GoGirlPkt pkt = new GoGirlPkt();
        // choiceId tells the encoder which member of the packet choice to write, so it must match
        // the field assigned on the next line.
        pkt.choiceId = GoGirlPkt.REQCREATEALBUM_CID;
        pkt.reqcreatealbum = reqCreateAlbum;

        PKTS pkts = new PKTS();
        pkts.choiceId = PKTS.GOGIRLPKT_CID;
        pkts.gogirlpkt = pkt;
        ydmx.body = pkts;

        byte[] data = encode(ydmx);
        NetRequest req = new NetRequest(data, this, false);

        // Stored before sendRequest so the callback is already in place when a response or error
        // arrives.
        this.callback = callback;
        NetManager.getInstance().sendRequest(req);
    }

    @Override
    public void onResponse(byte[] body) {
        // The reply is expected to decode to a YdmxMsg whose body holds a GoGirlPkt carrying the
        // album response.
        YdmxMsg ydmx = (YdmxMsg) decode(body);
        GoGirlPkt pkt = ydmx.body.gogirlpkt;

        if (callback != null) {
            RspCreateAlbum res = pkt.rspcreatealbum;
            int ret = res.retcode.intValue();
            // Only the id, name and creation time are copied from the response into the AlbumInfo
            // passed to the caller.
            AlbumInfo albumInfo = new AlbumInfo();
            albumInfo.id = res.albumid;
            albumInfo.albumname = res.albumname;
            albumInfo.createtime = res.createtime;
            // The callback runs only when checkRetCode accepts ret; otherwise the result is
            // dropped and the caller is not notified.
            if (checkRetCode(ret)) {
                callback.onAlbumCreated(ret, albumInfo);
            }
        }
    }

    @Override
    public void onError(int error) {
        // Network errors use the same callback, with the error code in place of ret and a null
        // AlbumInfo.
        callback.onAlbumCreated(error, null);
    }
}
