/*
 * Fetches a user's medals, either only a count or the list for one medal type, and reports through
 * a three-method callback. getAllMedal sends a ReqGetAllMedal nested in a GoGirlPkt and a PKTS. It
 * also saves medalType, which onResponse reads to pick the callback method, and errors go to
 * onFailure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAllMedal;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAllMedal;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 获取所有类型的勋章列表
 *
 */
public class AllMedalModel extends AsnBase implements ResponseHandler {

  private AllMedalCallback callback;
  private int medalType; // 如果为0则只取数量，如果不为0，返回对该类medal列表

  public void getAllMedal(byte[] token, int ver, int uid, int medalType,
                          AllMedalCallback callback) {
    YdmxMsg ydmx = createYdmx(token, ver);
    ReqGetAllMedal items = new ReqGetAllMedal();
    items.uid = BigInteger.valueOf(uid);
    items.medalType = BigInteger.valueOf(medalType);
    GoGirlPkt itemz = new GoGirlPkt();
    // choice tag of reqgetallmedal
    itemz.choiceId = GoGirlPkt.REQGETALLMEDAL_CID;
    itemz.reqgetallmedal = items;
    PKTS itemp = new PKTS();
    // choice tag of gogirlpkt
    itemp.choiceId = PKTS.GOGIRLPKT_CID;
    itemp.gogirlpkt = itemz;
    ydmx.body = itemp;

    byte[] b = encode(ydmx);
    NetRequest req = new NetRequest(b, this, false);
    this.callback = callback; 
    // Saved per instance, so a second getAllMedal call before the first reply arrives changes
    // which callback method that reply reaches.
    this.medalType = medalType;
    NetManager.getInstance().sendRequest(req);
  }

  @Override
  public void onResponse(byte[] bytes) {
    YdmxMsg msg = (YdmxMsg)decode(bytes);
    GoGirlPkt itemy = msg.body.gogirlpkt;

    if(null != callback) {
      RspGetAllMedal item = itemy.rspgetallmedal;

      int retcode = item.retcode.intValue();
      // The message bytes become a String in the default charset.
      String retMsg = new String(item.retmsg);
      int total = item.total.intValue();

      if (checkRetCode(retcode)) {
        // For example, medalType 0 yields onCountResult(retcode, retMsg, total), and medalType 3
        // yields onListResult with item.medalList; a rejected retcode yields neither.
        if (medalType == 0) {
          callback.onCountResult(retcode, retMsg, total);
        } else {
          MedalInfoList medalList = item.medalList;
          callback.onListResult(retcode, retMsg, medalList);
        }
      }
    }
  }

  @Override
  public void onError(int errType) {
    if(null != callback) {
      // Transport errors take a separate path, so onCountResult and onListResult see only server
      // replies.
      callback.onFailure(errType);
    }
  }

  public interface AllMedalCallback {
    public void onCountResult(int retcode, String retMsg, int total);
    public void onListResult(int retcode, String retMsg, MedalInfoList medalList);
    public void onFailure(int errType);
  }
}
