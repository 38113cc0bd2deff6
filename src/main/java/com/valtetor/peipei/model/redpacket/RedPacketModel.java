/*
 * Wraps the red-packet network requests behind one shared instance and turns each server reply
 * into a numbered message for the screen. Each UI-driven call looks up the current user and stores
 * the caller's UiHandler in the shared listener field. Some calls then show a toast, and each
 * starts a request object with the user's auth, app version and uid. The reply comes back through
 * this class's callback methods or an inner callback, which map the result code to a message id
 * and post it with MessageSender. Because listener is a single field, a reply goes to whichever
 * handler was stored last, and the list loads share one offset that moves down by 10 after each
 * good page. The methods near the end take their own callback, skip listener and offset, and hand
 * results straight to the caller.
 */
package com.valtetor.peipei.model.redpacket;

import android.app.Activity;
import android.content.Context;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.GetDeliverRedPacketList;
import com.valtetor.peipei.model.gogirl.GetPrivateRedPacketDetail;
import com.valtetor.peipei.model.gogirl.GetPrivateRedPacketList;
import com.valtetor.peipei.model.gogirl.GoldInfoModel;
import com.valtetor.peipei.model.gogirl.MineSweepConfigModel;
import com.valtetor.peipei.model.gogirl.MineSweepRedPacketSender;
import com.valtetor.peipei.model.gogirl.PrivateRedPacketListRequest;
import com.valtetor.peipei.model.gogirl.RedPacketDetailRequest;
import com.valtetor.peipei.model.gogirl.RedPacketGiveRequest;
import com.valtetor.peipei.model.gogirl.RedPacketInfoModel;
import com.valtetor.peipei.model.gogirl.RedPacketUnpacker;
import com.valtetor.peipei.model.gogirl.RedPacketUnpacker2;
import com.valtetor.peipei.model.gogirl.RedPacketV2Sender;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfoList;

/**
 * 红包请求，结果以消息的形式发给界面
 */
public class RedPacketModel implements RedPacketGiveRequest.Callback, GetDeliverRedPacketList.Callback,
        RedPacketDetailRequest.RedPacketDetailCallback, PrivateRedPacketListRequest.Callback,
        RedPacketUnpacker.UnpackCallback {

    /**
     * Created lazily by getInstance; every caller shares this one object, and so shares listener
     * and offset.
     */
    private static RedPacketModel instance = null;
    /**
     * Handler that receives every reply message; each UI request method replaces it, and release
     * sets it to null.
     */
    private UiHandler listener;
    /**
     * Paging position sent with the three list loads, each asking for 10 items. It starts at -1,
     * setOffset can change it, and it drops by 10 after every successful page, so after
     * setOffset(-1) and one good page it is -11.
     */
    private int offset = -1;

    /**
     * Server result codes matched by the callbacks below: errorCodeFirst in onUnpacked, the second
     * to fifth in onResult for RedPacketInfo, and the sixth to eighth in onResult for
     * PrivateRedPacketInfo. They are public and not final, so other code can change what the
     * callbacks match.
     */
    public static int errorCodeFirst = -28061;
    public static int errorCodeSecond = -28066;
    public static int errorCodeThird = -28079;
    public static int errorCodeFourth = -28229;
    public static int errorCodeFifth = -28230;
    public static int errorCodeSixth = -28231;
    public static int errorCodeSeventh = -28232;
    public static int errorCodeEighth = -28233;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public static RedPacketModel getInstance() {
        // The second check inside the lock stops a thread that waited on the lock from building a
        // second instance; the lock is taken on GroupManager.class, not on this class.
        if (instance == null) {
            synchronized (GroupManager.class) {
                if (instance == null) {
                    instance = new RedPacketModel();
                }
            }
        }
        return instance;
    }


    /**
     * 给红包
     */
    public void giveRedPacket(Activity context, final int target, int rid, int count,
                              int total, String title, UiHandler listener) {
        // With no user found, the method does nothing further: no toast, no listener change, and
        // no reply message is ever posted.
        RedPacketGiveRequest request = new RedPacketGiveRequest();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            // The handler is stored before the request starts, so the reply, which calls back into
            // this object, finds it already in place.
            this.listener = listener;
            ToastUtil.showToast(context, "正在恩赐...");
            request.sendRedPacket(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(),
                    target, rid, count, title, total, this);
        }
    }

    /**
     * 给定向红包
     */
    public void giveRedPacketToUser(Activity context, int target, int rid, int count,
                              int total, String title, UiHandler listener) {
        RedPacketGiveRequest request = new RedPacketGiveRequest();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            ToastUtil.showToast(context, "正在恩赐...");
            // Unlike giveRedPacket, the sender's uid is not passed; only the target, amounts and
            // title go with the auth and version.
            request.sendRedPacketToUser(userInfo.auth, BAApplication.appVersion, target, rid, count, total, title, this);
        }
    }

    /**
     * 抢红包
     */
    public void openRedPacket(Activity context, int id, int unit, UiHandler listener) {
        RedPacketUnpacker request = new RedPacketUnpacker();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            ToastUtil.showToast(context, "正在领取...");
            request.unpackRedPacket(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), id, unit, this);
        }
    }


    /**
     * 抢定向红包
     */
    public void openPrivateRedPacket(Activity context, int id, int unit, UiHandler listener) {
        RedPacketUnpacker2 request = new RedPacketUnpacker2();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            ToastUtil.showToast(context, "正在领取...");
            request.send(userInfo.auth, BAApplication.appVersion,
                    userInfo.uid.intValue(), id, unit, new RedPacketUnpacker2.Callback() {
                        @Override
                        public void onResult(int result, PrivateRedPacketInfo info) {
                            // A zero result posts 5153 and any other result posts 5141, both with
                            // the info. The listener is read when the reply arrives, so a handler
                            // stored by a later call gets it.
                            if (result == 0) {
                                MessageSender.send(RedPacketModel.this.listener, 5153, info);
                            } else {
                                MessageSender.send(RedPacketModel.this.listener, 5141, info);
                            }
                        }
                    });
        }
    }

    /**
     * 红包发收列表
     */
    public void loadGroupSentRedPackets(Activity context, UiHandler listener) {
        GetDeliverRedPacketList request = new GetDeliverRedPacketList();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            // The current uid fills both uid arguments, and the page is 10 items starting at the
            // shared offset.
            request.sendRequest(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(),
                    userInfo.uid.intValue(), offset, 10, this);
        }
    }

    /**
     * 定向红包列表
     */
    public void loadGroupReceivedRedPackets(Activity context, UiHandler listener) {
        PrivateRedPacketListRequest request = new PrivateRedPacketListRequest();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            // Same paging as loadGroupSentRedPackets but through PrivateRedPacketListRequest; both
            // read and move the one offset field.
            request.sendRequest(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(),
                    userInfo.uid.intValue(), offset, 10, this);
        }
    }


    /**
     * 红包收发记录
     */
    public void loadPrivateRedPackets(Activity context, UiHandler listener, final int rfvId) {
        GetPrivateRedPacketList request = new GetPrivateRedPacketList();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            // rfvId goes first to the request, and the page is 10 items starting at offset.
            request.requestPrivateRedPacketList(rfvId, userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(),
                    userInfo.uid.intValue(), offset, 10, new GetPrivateRedPacketList.PrivateRedPacketListListener() {
                        @Override
                        public void onResult(int rfvType, int result, int position, PrivateRedPacketInfoList list) {
                            // On success this posts 5160 with position in both int slots and moves
                            // offset down by 10 for the next page. On failure it posts 5161 and
                            // leaves offset alone, so a retry asks for the same page.
                            if (result == 0) {
                                MessageSender.send(RedPacketModel.this.listener, 5160,
                                        position, position, list);
                                offset = offset-10;
                            } else {
                                MessageSender.send(RedPacketModel.this.listener, 5161,
                                        position, position, list);
                            }
                        }
                    });
        }
    }

    /**
     * 查看红包详情
     */
    public void loadRedPacketDetail(Activity context, int id, int unit, UiHandler listener) {
        RedPacketDetailRequest request = new RedPacketDetailRequest();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            ToastUtil.showToast(context, context.getString(R.string.loading));
            request.requestRedPacketDetail(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), id, unit, this);
        }
    }


    /**
     * 查看定向红包详情
     */
    public void grabRedPacket(Activity context, int id, final int unit, int mils, UiHandler listener) {
        GetPrivateRedPacketDetail request = new GetPrivateRedPacketDetail();
        GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) context);
        if (userInfo != null) {
            this.listener = listener;
            ToastUtil.showToast(context, context.getString(R.string.loading));
            // mils is passed through unchanged along with id and unit.
            request.requestPrivateRedPacketDetail(userInfo.auth, BAApplication.appVersion,
                    userInfo.uid.intValue(), id, unit, mils, new GetPrivateRedPacketDetail.PrivateRedPacketDetailListener() {
                        @Override
                        public void onResult(int result, PrivateRedPacketInfo info) {
                            // Zero posts 5158 and anything else posts 5159, both carrying the
                            // info.
                            if (result == 0) {
                                MessageSender.send(RedPacketModel.this.listener, 5158, info);
                            } else {
                                MessageSender.send(RedPacketModel.this.listener, 5159, info);
                            }
                        }
                    });
        }
    }


    /**
     * 红包发送
     *
     * @param error   错误码
     */
    @Override
    public void onResult(int error, RedPacketInfo rfvInfo) {
        // Zero posts 5120 with the info. With the values set above, -28066 gives 5138, -28079
        // gives 5139, -28229 gives 5168 and -28230 gives 5169, each with no payload. Any other
        // code, errorCodeFirst included, falls to 5121 with the info.
        if (error == 0) {
            MessageSender.send(listener, 5120, rfvInfo);
        } else if (error == errorCodeSecond) {
            MessageSender.send(listener, 5138);
        } else if (error == errorCodeThird) {
            MessageSender.send(listener, 5139);
        } else if (error == errorCodeFourth) {
            MessageSender.send(listener, 5168);
        } else if (error == errorCodeFifth) {
            MessageSender.send(listener, 5169);
        } else {
            MessageSender.send(listener, 5121, rfvInfo);
        }
    }

    /**
     * 红包发送
     *
     * @param error   错误码
     */
    @Override
    public void onResult(int error, PrivateRedPacketInfo rfvInfo) {
        // Zero posts 5152. errorCodeSixth, Seventh and Eighth map to 5170, 5171 and 5174, and the
        // literal -28076 maps to 5173, all with the info. Anything else posts 5121, the same
        // fallback id as the RedPacketInfo overload.
        if (error == 0) {
            MessageSender.send(listener, 5152, rfvInfo);
        } else if (error == errorCodeSixth) {
            MessageSender.send(listener, 5170, rfvInfo);
        } else if (error == errorCodeSeventh) {
            MessageSender.send(listener, 5171, rfvInfo);
        } else if (error == errorCodeEighth) {
            MessageSender.send(listener, 5174, rfvInfo);
        } else if (error == -28076) {
            MessageSender.send(listener, 5173, rfvInfo);
        } else {
            MessageSender.send(listener, 5121, rfvInfo);
        }
    }

    /**
     * 抢红包回应消息
     *
     * @param error    错误码
     * @param rfvInfo  rfv数据结构
     */
    @Override
    public void onUnpacked(int error, RedPacketInfo rfvInfo) {
        // Zero posts 5123. -28059, -28060 and errorCodeFirst post 5124, 5126 and 5127, and any
        // other code posts 5125; every message carries the info.
        if (error == 0) {
            MessageSender.send(listener, 5123, rfvInfo);
        } else if (error == -28059) {
            MessageSender.send(listener, 5124,  rfvInfo);
        } else if (error == -28060) {
            MessageSender.send(listener, 5126, rfvInfo);
        } else if (error == errorCodeFirst) {
            MessageSender.send(listener, 5127, rfvInfo);
        } else {
            MessageSender.send(listener, 5125, rfvInfo);
        }
    }


    /**
     * 查看红包详情
     *
     * @param error    错误码
     * @param rfvInfo  rfv数据结构
     */
    @Override
    public void onRedPacketDetail(int error, RedPacketInfo rfvInfo) {
        // Only success or failure is told apart here, as 5128 or 5129.
        if (error == 0) {
            MessageSender.send(listener, 5128, rfvInfo);
        } else {
            MessageSender.send(listener, 5129, rfvInfo);
        }
    }

    /**
     * 查看发放红包列表
     *
     * @param error 错误码
     */
    @Override
    public void onRedPacketList(int error, int fromOffset, RedPacketInfoList rfvInfos) {
        // Success posts 5136 with fromOffset in both int slots and moves offset down by 10.
        // Failure posts 5137 and keeps offset as it was.
        if (error == 0) {
            MessageSender.send(listener, 5136, fromOffset, fromOffset, rfvInfos);
            offset = offset-10;
        } else {
            MessageSender.send(listener, 5137, fromOffset, fromOffset, rfvInfos);
        }
    }

    /**
     * 查看私聊红包列表
     *
     * @param error 错误码
     */
    @Override
    public void onPrivateRedPacketList(int error, int fromOffset, RedPacketInfoList rfvInfos) {
        // This posts the same ids, 5136 and 5137, as onRedPacketList, so a handler cannot tell the
        // two list replies apart by message id; it also moves the same shared offset.
        if (error == 0) {
            MessageSender.send(listener, 5136, fromOffset, fromOffset, rfvInfos);
            offset = offset-10;
        } else {
            MessageSender.send(listener, 5137, fromOffset, fromOffset, rfvInfos);
        }
    }

    /**
     * 大厅红包提示（0：金币，1：银币），结果直接回调给界面
     */
    public void requestGoldInfo(int type, GoldInfoModel.GoldInfoCallback callback) {
        // The methods from here on read BAApplication.userInfo rather than UserInfoHelper and
        // leave listener and offset untouched. With no user, the callback is never called.
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            new GoldInfoModel().requestGoldInfo(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), type, callback);
        }
    }

    /**
     * 发大厅红包（mode 1：拼手气，0：普通）
     */
    public void sendRedpacket(int sndType, int mode, long goldAmount, long silverAmount, int num, String desc,
                              RedPacketV2Sender.RedPacketCallback callback) {
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            new RedPacketV2Sender().sendRedPacketV2(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(),
                    sndType, mode, goldAmount, silverAmount, num, desc, callback);
        }
    }

    /**
     * 发红包前的校验（1：大厅红包，3：扫雷红包）
     */
    public void checkSend(int type, MineSweepConfigModel.MineSweepConfigListener listener) {
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            new MineSweepConfigModel().checkSend(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), type, listener);
        }
    }

    /**
     * 扫雷红包的赌注配置
     */
    public void requestBetConfig(int type, RedPacketInfoModel.RedPacketInfoCallback callback) {
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            new RedPacketInfoModel().requestRedPacketInfo(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), type, callback);
        }
    }

    /**
     * 发扫雷红包
     */
    public void sendMineSweepRedpacket(int sndType, int betId, String tailNum, int customGold, int groupId,
                                       MineSweepRedPacketSender.MineSweepRedPacketCallback callback) {
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            new MineSweepRedPacketSender().sendRedPacketMineSweepV2(userInfo.auth, BAApplication.appVersion,
                    userInfo.uid.intValue(), sndType, betId, tailNum, customGold, groupId, callback);
        }
    }

    /**
     * 清楚引用
     */
    public void release() {
        // Drops the handler reference. Replies that arrive after this still go through
        // MessageSender, now with a null handler.
        listener = null;
    }
}
