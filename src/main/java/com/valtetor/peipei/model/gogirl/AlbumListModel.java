/*
 * Requests one page of a user's photo albums and returns the album list through a callback.
 * getAlbumList fills a ReqGetAlbumList and nests it in a GoGirlPkt and a PKTS as the body of the
 * createYdmx message. It encodes the message and sends it with this object as handler, and the
 * stored callback is later reached from onResponse or onError.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAlbumList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 获取相册列表
 *
 */
public class AlbumListModel extends AsnBase implements ResponseHandler {

  AlbumListCallback callback;

  public void getAlbumList(byte[] token, int ver, int uid,
                           int start, int num, int minAccess, int maxAccess,
                           AlbumListCallback callback) {
    YdmxMsg ydmx = createYdmx(token, ver);
    ReqGetAlbumList item = new ReqGetAlbumList();
    // The single uid argument fills both selfuid and uid.
    item.selfuid = BigInteger.valueOf(uid);
    item.uid = BigInteger.valueOf(uid);
    // start, num, minAccess and maxAccess are sent as given, with no range checks on this side.
    item.start = BigInteger.valueOf(start);
    item.num = BigInteger.valueOf(num);
    item.minaccess = BigInteger.valueOf(minAccess);
    item.maxaccess = BigInteger.valueOf(maxAccess);

    GoGirlPkt itemy = new GoGirlPkt();
    // choice tag of reqgetalbumlist
    itemy.choiceId = GoGirlPkt.REQGETALBUMLIST_CID;
    itemy.reqgetalbumlist = item;

    PKTS itemz = new PKTS();
    // choice tag of gogirlpkt
    itemz.choiceId = PKTS.GOGIRLPKT_CID;
    itemz.gogirlpkt = itemy;

    ydmx.body = itemz;

    byte[] b = encode(ydmx);
    NetRequest req = new NetRequest(b, this, false);
    this.callback = callback;
    NetManager.getInstance().sendRequest(req);
  }

  @Override
  public void onResponse(byte[] bytes) {
    YdmxMsg msg = (YdmxMsg)decode(bytes);
    GoGirlPkt itemy = msg.body.gogirlpkt;

    if(null != callback) {
      AlbumInfoList albumlist = itemy.rspgetalbumlist.albumlist;
      int retcode = itemy.rspgetalbumlist.retcode.intValue();
      // When checkRetCode rejects the code, no callback is made at all.
      if (checkRetCode(retcode)) {
        callback.onResult(retcode, albumlist);
      }
    }
  }

  @Override
  public void onError(int errType) {
    if(null != callback) {
      // On a transport error the album list is null, so callers must check it before use.
      callback.onResult(errType, null);
    }
  }

  public interface AlbumListCallback {
    public void onResult(int retcode, AlbumInfoList albumList);
  }
}
