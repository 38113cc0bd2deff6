/*
 * Sends an outgoing chat message to the server and turns the server's answer into a stored message
 * status plus handler notifications. Subclasses set the inherited activity and handler fields
 * before calling sendChatMessage, because the group callback and handleSendResult both read them
 * when the result arrives. One-to-one sends pass this object as the listener, so their result
 * comes back through handleSendResult. Group sends use an inline callback that does the same
 * status update without the receipt-type checks.
 */
package com.valtetor.peipei.model.biz.chat.sender;

import android.app.Activity;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.model.ChatMessageListener;
import com.valtetor.peipei.model.biz.chat.BaseChatModel;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.biz.chat.redpacket.ChatRedpacketBiz;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.model.gogirl.GoGirlGroupChat;
import com.valtetor.peipei.model.gogirl.SendMessageRequest;
import com.valtetor.peipei.model.gogirl.SendRewardMessageRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

public class BaseChatSender extends BaseChatModel implements ChatMessageListener {

    /**
     * 发送消息
     * 
     * @param code 如果是语音或图片是对应的byte[]数据流，如果是文字就是文字的byte
     * */
    public void sendChatMessage(Activity mActivity, byte[] code, int type, int seconds, int uid, String burnId,
            String nick, int photo, long localId, int sType, final ChatMessage message) {
        // Without a locally stored user there is no auth or uid to send with, so no request starts
        // and no result is ever reported; the caller's SENDING row is left as it is.
        GoGirlUserInfo local = UserInfoHelper.getUserInfo(mActivity);
        if (local == null) {
            return;
        }
        // A group's row (groupId set) goes to the group's members; reward mode goes through
        // SendRewardMessageRequest; the arguments are otherwise identical.
        if (message != null && message.getGroupId() > 0) {
            // The group payload is built by ChatRedpacketBiz.groupChatData from the local user,
            // group id, type, bytes and the row's msgId. The localId argument is not used in this
            // branch; the status update below takes the local id from the returned chatdata
            // instead.
            new GoGirlGroupChat().sendGroupChat(local.auth, BAApplication.appVersion, local.uid.intValue(),
                    message.getGroupId(), ChatRedpacketBiz.groupChatData(local, message.getGroupId(), type, code,
                            message.getMsgId()), message, new GoGirlGroupChat.GroupChatCallback() {
                        @Override
                        public void onGroupChatResult(int retcode, long chattime, int togroupid, ChatMessage chatdata) {
                            // A retcode of 0 gives SUCCESS and any other value gives FAILED. The
                            // status is written both to the returned row and through
                            // ChatBiz.updateMessageStatus, keyed by the group id and that row's
                            // local id.
                            int status = (retcode == 0 ? AppConfig.MessageStatus.SUCCESS
                                    : AppConfig.MessageStatus.FAILED).getValue();
                            chatdata.setStatus(status);
                            ChatBiz.getInstance(activity).updateMessageStatus(activity, togroupid, status,
                                    chatdata.getLocalId(), chattime, false);
                            // The handler gets what 4632 with retcode as arg1, the same
                            // notification handleSendResult ends with, so group and one-to-one
                            // results reach the screen the same way.
                            MessageSender.send(handler, 4632, retcode, 0);
                        }
                    });
        } else if (sType == RewardListActivity.REWARD_MODE) {
            new SendRewardMessageRequest().send(local.auth, BAApplication.appVersion, local.uid.intValue(), code, type,
                    seconds, uid, burnId, new String(local.nick), nick, local.sex.intValue(), photo, localId, message, this);
        } else {
            new SendMessageRequest().send(local.auth, BAApplication.appVersion, local.uid.intValue(), code, type, seconds, uid,
                    burnId, new String(local.nick), nick, local.sex.intValue(), photo, localId, message, this);
        }

    }

    /**
     * A receipt-type message only reports a failure through ChatBurnNotifier and never changes a
     * message status. Any other type is marked SUCCESS when ret is 0 and FAILED otherwise. The
     * status is set on the in-memory message and also through ChatBiz, keyed by the peer uid and
     * local id taken from the receipt.
     */
    @Override
    public void handleSendResult(byte[] code, int ret, ChatMessageReceiptEntity receipt, ChatMessage message) {

        // When any of these is missing the method returns before the final 4632 notification, so
        // the handler hears nothing about this result.
        if ((receipt == null) || (activity == null) || (receipt == null) || (message == null)) {
            return;
        }

        if (receipt.getType() == AppConfig.ContentType.RECEIPT.getValue()) {
            if (ret != 0) {
                ChatBurnNotifier.notifyBurnFailed(activity, receipt.getfUid(), receipt.getBurnId(), receipt.getfNick(),
                        receipt.getfSex());
            }
        } else {
            if (ret == 0) {
                message.setStatus(AppConfig.MessageStatus.SUCCESS.getValue());
                ChatBiz.getInstance(activity).updateMessageStatus(activity, receipt.getfUid(),
                        AppConfig.MessageStatus.SUCCESS.getValue(), receipt.getLocalId(), receipt.getTime(), false);
            } else {
                message.setStatus(AppConfig.MessageStatus.FAILED.getValue());
                ChatBiz.getInstance(activity).updateMessageStatus(activity, receipt.getfUid(),
                        AppConfig.MessageStatus.FAILED.getValue(), receipt.getLocalId(), receipt.getTime(), false);
                // Three failure codes get an extra handler message after the FAILED update. For
                // -28045, a tip row with the add_black_content text is also inserted into the
                // peer's conversation and handed to the handler as the message object.
                if (ret == -28045) {
                    ChatMessage taskMessage = ChatBiz
                            .insertTipMessage(activity, receipt.getfUid(),
                                    activity.getString(R.string.add_black_content), receipt.getTime(), false);
                    MessageSender.send(handler, 4633, taskMessage);
                } else if (ret == -28013) {
                    MessageSender.send(handler, 4649);
                } else if (ret == -28303) {
                    MessageSender.send(handler, 4674);
                }
            }
        }
        MessageSender.send(handler, 4632, ret, 0);
    }

}
