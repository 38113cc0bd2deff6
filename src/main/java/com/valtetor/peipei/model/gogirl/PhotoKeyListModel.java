/*
 * Requests one page of photo keys from an album and returns the total and the photo list through a
 * callback. getPhotoKeyList nests a ReqGetPhotoKeyList in a GoGirlPkt and a PKTS, then encodes it
 * and sends it with this object as handler. onResponse and onError then both call the single
 * onResult method.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.PhotoInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetPhotoKeyList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPhotoKeyList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 照片列表
 *
 */
public class PhotoKeyListModel extends AsnBase implements ResponseHandler {

  private PhotoKeyListCallback callback;

  /**
   * selfUid fills selfuid and uid fills uid. Unlike the album list request, the two can differ
   * here.
   */
  public void getPhotoKeyList(byte[] auth, int ver, int uid, int selfUid, int albumId,
                              int start, int num,
                              PhotoKeyListCallback callback) {

    // albumId, start and num are sent unchanged, with no range checks here.
    YdmxMsg ydmx = createYdmx(auth, ver);
    ReqGetPhotoKeyList item = new ReqGetPhotoKeyList();
    item.albumid = BigInteger.valueOf(albumId);
    item.num = BigInteger.valueOf(num);
    item.selfuid = BigInteger.valueOf(selfUid);
    item.start = BigInteger.valueOf(start);
    item.uid = BigInteger.valueOf(uid);

    GoGirlPkt itemy = new GoGirlPkt();
    // choice tag of reqgetphotokeylist
    itemy.choiceId = GoGirlPkt.REQGETPHOTOKEYLIST_CID;
    itemy.reqgetphotokeylist = item;

    PKTS itemz = new PKTS();
    // choice tag of gogirlpkt
    itemz.choiceId = PKTS.GOGIRLPKT_CID;
    itemz.gogirlpkt = itemy;

    ydmx.body = itemz;

    byte[]b = encode(ydmx);
    NetRequest req = new NetRequest(b, this, false);
    // Assigned before sendRequest because both handlers read this field, and a later call on the
    // same instance replaces it.
    this.callback = callback;
    NetManager.getInstance().sendRequest(req);
  }

  @Override
  public void onResponse(byte[] bytes) {
    YdmxMsg msg = (YdmxMsg)decode(bytes);
    GoGirlPkt itemy = msg.body.gogirlpkt;

    if(null != callback) {
      RspGetPhotoKeyList item = itemy.rspgetphotokeylist;
      // total is read before the retcode check but passed on only for an accepted code.
      int total = item.total.intValue();

      if(checkRetCode(item.retcode.intValue())){
        callback.onResult(item.retcode.intValue(), total, item.photolist);
      } else {
        // A rejected retcode still reaches the callback, with total 0 and a null list, so callers
        // must check retcode or null before using photoList.
        callback.onResult(item.retcode.intValue(), 0, null);
      }
    }
  }

  @Override
  public void onError(int errType) {
    if(null != callback) {
      callback.onResult(errType, 0, null);
    }
  }

  public interface PhotoKeyListCallback {
    public void onResult(int retcode, int total, PhotoInfoList photoList);
  }
}
