/*
 * Sends a request to delete one photo from a user's album and reports the return code together
 * with the photo id the server sends back. The album, photo and user ids go into a ReqDelAlbumPic
 * nested in GoGirlPkt and PKTS inside a YdmxMsg. The message is encoded and queued on the shared
 * NetManager with this object as handler. onResponse and onError then report through the callback
 * stored by the latest send.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDelAlbumPic;
import com.valtetor.peipei.protocol.asn.gogirl.RspDelAlbumPic;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class DeleteAlbumPic extends AsnBase implements ResponseHandler{
    /**
     * Replaced on every send, so if sends overlap on one instance, only the last caller is
     * notified of any reply.
     */
    DeleteAlbumPicCallback callback = null;
    public interface DeleteAlbumPicCallback {
        public void onDeleteAlbumPicResult(int retCode, int photoId);
    }
    
    public void sendDeleteAlbumPic(byte[] sn, int ver, int uid, int albumId, int photoId, DeleteAlbumPicCallback callback) {
           // 1.创建交换包
           YdmxMsg ydmxMsg = createYdmx(sn, 
                   ver);
           // 2.填充交换包
           // 2.1填充请求包
           ReqDelAlbumPic reqDeleteAlbumPic = new ReqDelAlbumPic();
           // BigInteger.valueOf keeps the int's sign, so an id such as 42 is sent as 42 and a
           // negative id stays negative.
           reqDeleteAlbumPic.albumid = BigInteger.valueOf(albumId);
           reqDeleteAlbumPic.photoid = BigInteger.valueOf(photoId);
           reqDeleteAlbumPic.uid = BigInteger.valueOf(uid);
           // 2.1.1填充请求包外层
           GoGirlPkt gogirlPkt = new GoGirlPkt();
           gogirlPkt.choiceId = GoGirlPkt.REQDELALBUMPIC_CID;
           gogirlPkt.reqdelalbumpic = reqDeleteAlbumPic;
           // 2.2.2填充请求包外层
           PKTS pkts = new PKTS();
           pkts.choiceId = PKTS.GOGIRLPKT_CID;
           pkts.gogirlpkt = gogirlPkt;
           // 2.3把请求包串编码成byte[]
           ydmxMsg.body = pkts;
           byte[] reqBuff = encode(ydmxMsg);
           // 3.创建请求
           NetRequest req = new NetRequest(reqBuff, this, false);
           // 5.获得回调
           this.callback = callback;
           // 6.发送请求
           NetManager.getInstance().sendRequest(req);
       }

    @Override
    public void onResponse(byte[] reponse) {
        // 1.解码回应包
        YdmxMsg ydmxMsg = (YdmxMsg) decode(reponse);
        // 2.获得回应包外壳
        GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
        // 3.通知回调
        if (callback != null) {
            RspDelAlbumPic rspDeleteAlbumPic = gogirlPkt.rspdelalbumpic;
            int retCode = rspDeleteAlbumPic.retcode.intValue();
            // The photo id is taken from the response rather than from the request, so the value
            // passed on is whatever the server echoes.
            int photoId = rspDeleteAlbumPic.photoid.intValue();
            // Results rejected by checkRetCode produce no callback at all.
            if(checkRetCode(retCode)){
                callback.onDeleteAlbumPicResult(retCode,photoId);
            }
        }
    }
    @Override
    public void onError(int error) {
        if (callback != null) {
            // No photo id is known on a network failure, so -1 is passed in its place; callers
            // must not treat it as a real id.
            callback.onDeleteAlbumPicResult(error,-1);
        }
    }

}
