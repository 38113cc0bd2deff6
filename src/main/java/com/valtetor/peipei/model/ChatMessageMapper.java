package com.valtetor.peipei.model;

import android.content.Context;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnInputStream;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.chat.ChatMessageHelper;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.entity.ChatAlbumEntity;
import com.valtetor.peipei.protocol.asn.gogirl.AboutMeReplyInfo;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumChatInfo;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ApplyJoinGroupInfo;
import com.valtetor.peipei.protocol.asn.gogirl.AwardInteractiveInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.CommentInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DareGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DareInfo;
import com.valtetor.peipei.protocol.asn.gogirl.FingerGuessingInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GGSkillInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.MemberInOutInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NewReceiveGiftPushInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuNotifyMsg;
import com.valtetor.peipei.protocol.asn.gogirl.NotifySndAwardInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NotifySndAwardInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetCreateInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillInteractiveInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillResultInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SystemNotifyInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicFeedInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TruthAnswer;
import com.valtetor.peipei.protocol.asn.gogirl.TruthInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.local.entity.AboutMeRecord;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.storage.db.entity.DynamicInfo;
import com.valtetor.peipei.storage.local.store.AboutMeStore;
import com.valtetor.peipei.storage.db.dao.DynamicDataStore;
import com.valtetor.peipei.storage.db.DBHelper;
import com.valtetor.peipei.util.GoGirlDataParser;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;
import com.valtetor.peipei.util.config.TopicContentParser;
import com.valtetor.peipei.util.convert.BroadcastRecordConverter;
import com.valtetor.peipei.vender.common.util.CollectionUtil;

import de.greenrobot.event.EventBus;

/**
 * 消息映射工具类
 */
public class ChatMessageMapper {

    public static GoGirlDataInfo getFirstChatData(
            ReqGoGirlTransChatData content) {
        GoGirlDataInfo single = null;
        // Returns null when content is null or the list is empty or absent. content.chatdata
        // itself must not be null.
        if (content != null) {
            GoGirlDataInfoList list = content.chatdata.chatdatalist;
            if ((list != null) && !list.isEmpty()) {
                single = (GoGirlDataInfo) list.get(0);
            }
        }
        return single;
    }

    public static ChatMessage toChatRecord(ReqGoGirlTransChatData content,
                                    GoGirlDataInfo single) {
        if (content == null)
            return null;
        ChatMessage record = new ChatMessage();

        // Type 0 gives target -1 and type 1 gives the recipient id. Any other value leaves the
        // target at the entity's default.
        int type = content.chatdata.totype.intValue();
        // With no logged-in user, every message is treated as incoming.
        if (BAApplication.userInfo != null
                && content.chatdata.from.intValue() == BAApplication.userInfo.uid.intValue()) {
            record.setDirection(ChatDirection.TO_FRIEDN.getValue());
        }
        else {
            record.setDirection(ChatDirection.TO_ME.getValue());
        }
        // Seconds times 1000 plus microseconds divided by 1000 gives milliseconds; for example
        // 1,700,000,000 s and 250,000 us give 1,700,000,000,250 ms. Integer division drops
        // sub-millisecond parts.
        long msgsec = content.chatdata.createtimes.longValue() * 1000L
                + content.chatdata.createtimeus.longValue() / 1000L;
        record.setTime(msgsec);
        Logger.debug("wen", "服务器返回时间=="+ msgsec);
        record.setFromId(content.chatdata.from.intValue());
        record.setToId(content.chatdata.to.intValue());
        if (type == 0) {
            record.setGroupId(-1);
        } else if (type == 1) {
            record.setGroupId(content.chatdata.to.intValue());

        }

        // 设置是为未读消息
        record.setReadState(MessageStatus.UNREAD.getValue());
        // 设置类型
        record.setType(single.type.intValue());
        record.setMsgId(new String(single.dataid));
        int fromsex = content.chatdata.fromsex.intValue();
        // Byte fields are turned into text with the platform default charset, which is UTF-8 on
        // Android.
        String fromname = new String(content.chatdata.fromnick);
        record.setGender(String.valueOf(fromsex));
        record.setNick(fromname);
        // -1 marks a record that has not been stored yet.
        record.setLocalId(-1L);
        return record;
    }

    public static ChatAlbumEntity toChatAlbum(ReqGoGirlTransChatData content,
                                                GoGirlDataInfo single) {
        ChatAlbumEntity entity = null;
        try {
            AlbumChatInfo albumchatinfo = new AlbumChatInfo();
            // Decoding reads only single; on a codec error the method returns null rather than a
            // partial entity.
            albumchatinfo.decode(new AsnInputStream(single.data));
            AlbumInfo albuminfo = albumchatinfo.albuminfo;
            entity = new ChatAlbumEntity();
            entity.accessloyalty = albuminfo.accessloyalty;
            entity.albumdesc = albuminfo.albumdesc;
            entity.albumname = albuminfo.albumname;
            entity.coverpic = albuminfo.coverpic;
            entity.coverpicid = albuminfo.coverpicid;
            entity.coverpickey = albuminfo.coverpickey;
            entity.createtime = albuminfo.createtime;
            entity.id = albuminfo.id;
            entity.lastupdatetime = albuminfo.lastupdatetime;
            entity.photototal = albuminfo.photototal;
        } catch (AsnCodecException e) {

            e.printStackTrace();
            entity = null;
        }
        return entity;
    }

    // 礼物消息
    public static NewReceiveGiftPushInfo decodeGiftPush(
            ReqGoGirlTransChatData content, GoGirlDataInfo single) {
        NewReceiveGiftPushInfo push = null;
        try {
            push = new NewReceiveGiftPushInfo();
            push.decode(new AsnInputStream(single.data));
        } catch (AsnCodecException e) {
            e.printStackTrace();
            push = null;
        }
        return push;
    }

    public static NewReceiveGiftPushInfo getGiftPushInfo(Context mcontext,
                                                  ReqGoGirlTransChatData content, GoGirlDataInfo single) {
        // Returns null whenever the gift payload fails to decode.
        return decodeGiftPush(content, single);
    }


    /**
     * 解码广播数据
     */
    public static BroadcastInfo decodeBroadcast(GoGirlDataInfo info) {
        BroadcastInfo broadcastinfo = null;
        try {
            broadcastinfo = new BroadcastInfo();
            broadcastinfo.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {

            e.printStackTrace();
            broadcastinfo = null;
        }
        return broadcastinfo;
    }

    /**
     * 处理广播消息
     */
    public static void handleBroadcast(Context context, GoGirlDataInfo one,
                                       ChatBiz.BroadcastListener listener) {

        // The payload is decoded before the login check, but with no user nothing further happens
        // and the listener is not called.
        BroadcastInfo BroadcastInfo = decodeBroadcast(one);
        boolean isAtMe = false;
        if (BAApplication.userInfo == null) {
            return;
        }
        if (BroadcastInfo != null) {
            GoGirlUserInfoList touserslist = BroadcastInfo.tousers;
            // Every target is compared with no early exit. The result is the same as stopping at
            // the first match.
            if (!CollectionUtil.isEmpty(touserslist)) {
                for (GoGirlUserInfo usrinfo : (Iterable<GoGirlUserInfo>) touserslist) {
                    if (usrinfo != null
                            && usrinfo.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                        isAtMe = true;
                    }
                }
            }

            if (isAtMe) {
                // Filtering applies only to broadcasts that name the current user. The listener
                // below still receives every decoded broadcast, shown or not, along with the
                // isAtMe flag.
                boolean isShouldShow = shouldShowBroadcast(BroadcastInfo,
                        GoGirlDataParser.parseDataInfo(BroadcastInfo));
                if (isShouldShow) {
                    Logger.debug("wen", "添加到@我数组");
                    PreferenceStore store = PreferenceStore
                            .getInstance(context);
                    // The key string must stay spelled exactly as written, because the counter is
                    // read and written under this key plus the uid. Each shown @-me broadcast adds
                    // one.
                    int count = store.getInt("braodcast"
                            + BAApplication.userInfo.uid.intValue());
                    store.save(count + 1, "braodcast"
                            + BAApplication.userInfo.uid.intValue());

                    // The count is incremented and the record inserted before the event is posted,
                    // so a subscriber reacting to event 52 sees both.
                    DBHelper.getInstance(context).insert(
                            "BroadCastRecord",
                            BroadcastRecordConverter.convert(BroadcastInfo));
                    EventMessage event = new EventMessage();
                    event.setType(52);
                    // A sticky post keeps this event for subscribers that register later. EventBus
                    // keeps only the last sticky event per class, so a later sticky EventMessage
                    // of any type replaces it.
                    EventBus.getDefault().postSticky(event);
                }

            }

            if (listener != null) {
                listener.onBroadcastReceived(BroadcastInfo, isAtMe);
            }

        }

    }
    
    /**
     * 判断广播是否应当显示
     */
    private static boolean shouldShowBroadcast(BroadcastInfo broadcastInfo,
                                               GoGirlDataInfo go) {
        boolean isShouldShow = true;
        // Animation ids 176, 227 and 229 are hidden even when the data info is null or of another
        // type. The same three ids are also listed under the special effect types below.
        if (broadcastInfo.animationid.intValue() == 176
                || broadcastInfo.animationid.intValue() == 227
                || broadcastInfo.animationid.intValue() == 229) {
            isShouldShow = false;
        }
        // A null data info skips the type checks, so only the animation id decides.
        if (go != null) {
            // 过滤掉情书和连击礼物广播
            if (go.type.intValue() == ContentType.GOGIRL_DATA_TYPE_BROADCAST_LOVE_LETTER
                    .getValue()
                    || go.type.intValue() == ContentType.GOGIRL_DATA_TYPE_BROADCAST_BATTER_GIFT
                    .getValue()) {
                isShouldShow = false;
            } else if (go.type.intValue() == ContentType.GOGIRL_DATA_TYPE_BROADCAST_SPECIAL_EFFECT
                    .getValue()) {
                // 过滤部分特效
                switch (go.datainfo.intValue()) {
                    case 54:
                        isShouldShow = false;
                        break;
                    case 176:
                        isShouldShow = false;
                        break;
                    case 179:
                        isShouldShow = false;
                        break;
                    case 37:
                        isShouldShow = false;
                        break;
                    case 34:
                        isShouldShow = false;
                        break;
                    case 35:
                        isShouldShow = false;
                        break;
                    case 36:
                        isShouldShow = false;
                        break;
                    case 227:
                        isShouldShow = false;
                        break;
                    case 229:
                        isShouldShow = false;
                        break;

                    case 197:
                        isShouldShow = false;
                        break;
                    case 301:
                        isShouldShow = false;
                        break;
                    case 527:
                        isShouldShow = false;
                        break;
                    case 528:
                        isShouldShow = false;
                        break;
                }
            }
        }
        return isShouldShow;
    }



    /**
     * 解码成员进出信息
     */
    public static MemberInOutInfo decodeMemberInOut(GoGirlDataInfo info) {
        MemberInOutInfo membinoutinfo = null;
        try {
            membinoutinfo = new MemberInOutInfo();
            membinoutinfo.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {

            e.printStackTrace();
            membinoutinfo = null;
        }
        return membinoutinfo;
    }

    /**
     * 解码申请
     */
    public static ApplyJoinGroupInfo decodeApplyJoinGroup(GoGirlDataInfo info) {
        ApplyJoinGroupInfo info2 = null;
        try {
            info2 = new ApplyJoinGroupInfo();
            info2.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {

            e.printStackTrace();
            info2 = null;
        }
        return info2;
    }

    /**
     * 红包
     */
    public static RedPacketInfo decodeRedPacket(GoGirlDataInfo info) {
        RedPacketInfo info2 = null;
        try {
            info2 = new RedPacketInfo();
            info2.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {

            e.printStackTrace();
            info2 = null;
        }
        return info2;
    }

    public static PrivateRedPacketInfo decodePrivateRedPacket(GoGirlDataInfo info) {
        PrivateRedPacketInfo info2 = null;
        try {
            info2 = new PrivateRedPacketInfo();
            info2.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {

            e.printStackTrace();
            info2 = null;
        }
        return info2;
    }

    /**
     * 解码系统通知
     */
    public static SystemNotifyInfo decodeSystemNotify(GoGirlDataInfo info) {
        SystemNotifyInfo info2 = null;
        try {
            info2 = new SystemNotifyInfo();
            info2.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {

            e.printStackTrace();
            info2 = null;
        }
        return info2;
    }

    /**
     * 解码技能交易
     */
    public static SkillDealInfo decodeSkillDeal(GoGirlDataInfo info) {
        SkillDealInfo skilldealinfo = null;
        try {
            skilldealinfo = new SkillDealInfo();
            skilldealinfo.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {
            e.printStackTrace();
            skilldealinfo = null;
        }
        return skilldealinfo;
    }

    // 解码挑战游戏
    public static DareGameInfo decodeDareGame(GoGirlDataInfo info) {
        DareGameInfo daregameinfo = null;
        try {
            daregameinfo = new DareGameInfo();
            daregameinfo.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {
            e.printStackTrace();
            daregameinfo = null;
        }
        return daregameinfo;
    }

    // 解码挑战
    public static DareInfo decodeDare(GoGirlDataInfo info) {
        DareInfo daregameinfo = null;
        try {
            daregameinfo = new DareInfo();
            daregameinfo.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {
            e.printStackTrace();
            daregameinfo = null;
        }
        return daregameinfo;
    }

    // 解码真心话
    public static TruthInfo decodeTruth(GoGirlDataInfo info) {
        // Unlike the decoders above, this one and those through decodeBroadcastRedPacket never
        // return null. On a codec error they return the object with whatever decode left in it, so
        // callers cannot detect failure by a null check.
        TruthInfo truth = new TruthInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            truth.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return truth;
    }

    // 解码真心话结果
    public static TruthAnswer decodeTruthAnswer(GoGirlDataInfo info) {
        TruthAnswer truth = new TruthAnswer();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            truth.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return truth;
    }

    // 解码关于我的回复信息
    public static AboutMeReplyInfo decodeAboutMeReply(GoGirlDataInfo info) {
        AboutMeReplyInfo aboutmeinfo = new AboutMeReplyInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            aboutmeinfo.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return aboutmeinfo;
    }

    public static AwardInteractiveInfo decodeAwardInteractive(GoGirlDataInfo info) {
        AwardInteractiveInfo model = new AwardInteractiveInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static NotifySndAwardInfo decodeNotifySndAward(GoGirlDataInfo info) {
        NotifySndAwardInfo model = new NotifySndAwardInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static NotifySndAwardInfoV2 decodeNotifySndAwardV2(GoGirlDataInfo info) {
        NotifySndAwardInfoV2 model = new NotifySndAwardInfoV2();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static SkillInteractiveInfo decodeSkillInteractive(GoGirlDataInfo info) {
        SkillInteractiveInfo model = new SkillInteractiveInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static SkillResultInfo decodeSkillResult(GoGirlDataInfo info) {
        SkillResultInfo model = new SkillResultInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static RedPacketBetCreateInfo decodeRedPacketBetCreate(GoGirlDataInfo info) {
        RedPacketBetCreateInfo model = new RedPacketBetCreateInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static NiuNiuNotifyMsg decodeNiuNiuNotify(GoGirlDataInfo info) {
        NiuNiuNotifyMsg model = new NiuNiuNotifyMsg();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static BroadcastRedPacketInfo decodeBroadcastRedPacket(GoGirlDataInfo info) {
        BroadcastRedPacketInfo model = new BroadcastRedPacketInfo();
        AsnInputStream asnInputStream = new AsnInputStream(info.data);
        try {
            model.decode(asnInputStream);
        } catch (AsnCodecException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static GGSkillInfo decodeGgSkill(GoGirlDataInfo info) {
        GGSkillInfo info2 = null;
        try {
            info2 = new GGSkillInfo();
            info2.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {
            e.printStackTrace();
            info2 = null;
        }
        return info2;
    }

    public static FingerGuessingInfo decodeFingerGuessing(GoGirlDataInfo info) {
        FingerGuessingInfo model = null;
        try {
            model = new FingerGuessingInfo();
            model.decode(new AsnInputStream(info.data));
        } catch (Exception e) {
            e.printStackTrace();
            model = null;
        }
        return model;
    }
    
    public static void handleTopicFeedNotify(Context context, GoGirlDataInfo info) {
        TopicFeedInfo topicinfo = decodeTopicFeed(info);
        if (BAApplication.userInfo == null) {
            return;
        }
        if (topicinfo == null) {
            return;
        }
        DynamicInfo record = new DynamicInfo();
        // The feed time arrives in seconds and is stored in milliseconds.
        record.setCreateTime(topicinfo.createtime.longValue() * 1000L);
        record.setTopicId(topicinfo.topicinfo.topicid.intValue());
        record.setTopicUid(topicinfo.topicinfo.uid.intValue());
        record.setActorSex(topicinfo.actuserinfo.sex.intValue());
        record.setActorUid(topicinfo.actuserinfo.uid.intValue());
        record.setStatus(0);
        record.setRemark("");
        record.setActorNick(new String(topicinfo.actuserinfo.nick));
        // Type 0 reads the first comment content without a size check, so it expects at least one
        // element. Type 1 sets content only when a reply exists. Any other type saves the record
        // with content unset.
        if (topicinfo.type.intValue() == 0) {
            // 评论
            GoGirlDataInfo goInfo = (GoGirlDataInfo) topicinfo.commentinfo.commentcontentlist
                    .get(0);
            record.setContent(new String(goInfo.data));
        }else if(topicinfo.type.intValue() == 1){
            // The reply's own first content element is used, so a reply with no content is not
            // expected.
            if (topicinfo.commentinfo.replylist.size() > 0) {
                // 回复
                GoGirlDataInfo goInfo = (GoGirlDataInfo) ((CommentInfo) topicinfo.commentinfo.replylist
                        .get(0)).commentcontentlist.get(0);
                record.setContent(new String(goInfo.data));
            }
        }
        // The record is saved before the unread preference is touched.
        DynamicDataStore.getInstance(context).save(record);
        PreferenceStore
                .getInstance(context, "" + BAApplication.userInfo.uid.intValue())
                .getInt("peipei_dynamic_unread_num", 0);
        PreferenceStore
                .getInstance(context, "" + BAApplication.userInfo.uid.intValue())
                .save(0, "peipei_dynamic_unread_num");
    }
    
    // 关于我
    public static void handleAboutMeReply(Context context, GoGirlDataInfo info) {
        AboutMeReplyInfo aboutmeinfo = decodeAboutMeReply(info);
        TopicContentParser parser = new TopicContentParser();
        if (BAApplication.userInfo == null) {
            return;
        }
        if (aboutmeinfo == null) {
            return;
        }
        // Type and the ids are copied as received. The record is marked unread below.
        AboutMeRecord record = new AboutMeRecord();
        record.setType(aboutmeinfo.type.intValue());
        // 评论UID
        record.setFromUid(aboutmeinfo.fromuid.intValue());
        // 动态作者UID（主题UID）
        record.setTopicUid(aboutmeinfo.topicuid.intValue());
        // 动态id
        record.setTopicId(aboutmeinfo.topicid.intValue());
        // 被回复人id（评论UID）
        record.setCommentUid(aboutmeinfo.commentuid.intValue());
        // 审核状态
        record.setAuditStatus(aboutmeinfo.auditstatus.intValue());
        record.setNick(new String(aboutmeinfo.nick));
        record.setHeadPicKey(new String(aboutmeinfo.headpickey));
        record.setSex(aboutmeinfo.sex.intValue());
        // The time is stored in the unit received, without the seconds-to-milliseconds scaling
        // used for topic feeds.
        record.setCreateTime((long) aboutmeinfo.createtime.intValue());
        // 评论内容
        TopicContentParser.ParsedContent data = parser.parse(context,
                aboutmeinfo.commentcontentlist, aboutmeinfo.sex.intValue());
        // 动态内容
        TopicContentParser.ParsedContent reply = parser.parse(context,
                aboutmeinfo.dynamicscontentlist, aboutmeinfo.sex.intValue());
        record.setCommentContent(data.getText());
        record.setDynamicContent(reply.getText());
        // Only the first parsed dynamic item is kept, and it is cast to String.
        if (reply.getItems() != null && reply.getItems().size() > 0) {
            record.setDynamicItem((String) reply.getItems().get(0));
        }

        record.setImei(new String(aboutmeinfo.imei));
        record.setRevInt0(aboutmeinfo.revint0.intValue());
        record.setRevInt1(aboutmeinfo.revint1.intValue());
        record.setRevInt2(aboutmeinfo.revint2.intValue());
        record.setRevStr0(new String(aboutmeinfo.revstr0));
        record.setRevStr1(new String(aboutmeinfo.revstr1));
        record.setRevStr2(new String(aboutmeinfo.revstr2));

        // 添加是否一个未读用记录
        record.setUnread(1);
        record.setGlobalId(aboutmeinfo.globalid.intValue());
        record.setColor(new String(aboutmeinfo.color));

        record.setFontType(aboutmeinfo.fonttype.intValue());

        // The record is saved before the event is sent, so handlers of event 87 can load it from
        // the store.
        AboutMeStore.getInstance(context).save(record);
        // 发送通知，更新关于我的消息
        EventMessage event = new EventMessage();
        event.setType(87);
        // A plain post, not a sticky one, so only subscribers registered at this moment receive
        // event 87.
        EventBus.getDefault().post(event);
    }

    /**
     * 解码动态
     */
    public static TopicFeedInfo decodeTopicFeed(GoGirlDataInfo info) {
        TopicFeedInfo topicinfo = null;
        try {
            topicinfo = new TopicFeedInfo();
            topicinfo.decode(new AsnInputStream(info.data));
        } catch (AsnCodecException e) {
            e.printStackTrace();
            topicinfo = null;
        }
        return topicinfo;
    }


    public static void handleFansNotify(Context context) {
        // There is no null check on the user here, so a login is required. The uid selects a
        // per-user preference file.
        int count = PreferenceStore.getInstance(context, "" + BAApplication.userInfo.uid.intValue()).getInt("peipei_fans_unread_num", 0);
        PreferenceStore.getInstance(context, "" + BAApplication.userInfo.uid.intValue()).save(count + 1, "peipei_fans_unread_num");
        EventMessage event = new EventMessage();
        // The unread count is taken after the fans counter is bumped, so the posted value already
        // includes this notification.
        event.setIntData(ChatMessageHelper.getUnreadCount(context));
        event.setType(68);
        EventBus.getDefault().postSticky(event);
    }


}
