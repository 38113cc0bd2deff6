/*
 * Binds a red-packet chat message into a row that shows either an incoming (left) or an outgoing
 * (right) bubble with the amount, coin kind, joiner count and time, plus a status notice under it.
 * getView inflates the layout once for each recycled view. It caches the child views in a holder
 * and the click listeners as view tags, then points those listeners at the current message on
 * every call. Bubble clicks pass the parsed message to the UiHandler given to the constructor, so
 * the screen that owns that handler decides what a tap does.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.util.IntParser;

public class SolitaireRedPacketItem extends ChatItemAdapter {
    /**
     * Handler that bubble clicks report to. The superclass constructor is not given it, so it is
     * kept here and passed to each new bubble listener.
     */
    private UiHandler chatCallback;

    public SolitaireRedPacketItem(Activity activity, int direction,
                                  int viewType, String sessionKey, boolean withBg,
                                  ChatItemCallback itemCallback, UiHandler chatCallback, ChatCallback callback) {
        super(activity, direction, viewType, sessionKey, withBg, itemCallback, callback);
        this.chatCallback = chatCallback;
    }

    /**
     * The side comes from the stored row's direction: only TO_ME goes left, and any other value
     * goes right. Every number shown comes from the parsed content, and IntParser falls back to 0,
     * so missing or non-numeric fields show zeros, the silver label and no notice.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent, ChatMessage item) {
        SolitaireViewHolder holder = null;
        LeftSolitaireClickListener listenter = null;
        RightSolitaireClickListener rightListener = null;
        AvatarClickListener avatarListener = null;
        AvatarClickListener leftAvatarClickListener = null;
        int type = item.getDirection();
        // On the first use of this row view, inflate the layout, look up the children once and
        // create one listener of each kind. Later calls reuse all of them.
        if (convertView == null) {
            holder = new SolitaireViewHolder();
            convertView = View.inflate(context, R.layout.item_chat_listview_solitaire_redpacket, null);
            holder.leftContainer = convertView.findViewById(R.id.chat_item_solitaire_left);
            holder.rightContainer = convertView.findViewById(R.id.chat_item_solitaire_right);
            holder.allLayout = convertView.findViewById(R.id.ll_all);
            holder.noticeText = (TextView) convertView.findViewById(R.id.chat_item_notice);
            holder.leftHeadImage = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
            holder.rightHeadImage = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
            holder.leftNickText = (TextView) convertView.findViewById(R.id.chat_item_nick_solitair_left);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_solitair_left);
            holder.leftMoneyText = (TextView) convertView.findViewById(R.id.tv_left_redpacket_money);
            holder.leftJoinText = (TextView) convertView.findViewById(R.id.tv_left_jion_person);
            holder.leftTimeText = (TextView) convertView.findViewById(R.id.chat_item_solitair_left_time_tv);
            holder.rightMoneyText = (TextView) convertView.findViewById(R.id.tv_right_redpacket_money);
            holder.rightJoinText = (TextView) convertView.findViewById(R.id.tv_right_jion_person);
            holder.rightNickText = (TextView) convertView.findViewById(R.id.chat_item_nick_solitair_right);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_solitair_right);
            holder.rightTimeText = (TextView) convertView.findViewById(R.id.chat_item_solitair_right_time_tv);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.solitaire_root_layout);
            // Listeners are created without a message. setMessage further down must run on every
            // bind, or a click would send the data of whatever row used this view before.
            listenter = new LeftSolitaireClickListener(context, chatCallback);
            rightListener = new RightSolitaireClickListener(context, chatCallback);
            holder.leftContainer.setOnClickListener(listenter);
            holder.rightContainer.setOnClickListener(rightListener);
            leftAvatarClickListener = new AvatarClickListener(true, context);
            holder.leftHeadImage.setOnClickListener(leftAvatarClickListener);
            avatarListener = new AvatarClickListener(false, context);
            holder.rightHeadImage.setOnClickListener(avatarListener);
            // Listeners are stored as tags keyed by child view ids from R.id, since setTag(int,
            // Object) needs resource ids as keys. This lets the recycled branch recover them
            // without allocating new ones.
            convertView.setTag(holder.leftHeadImage.getId(), leftAvatarClickListener);
            convertView.setTag(holder.rightHeadImage.getId(), avatarListener);
            convertView.setTag(holder.leftContainer.getId(), listenter);
            convertView.setTag(holder.rightContainer.getId(), rightListener);
            // The holder goes in the plain tag. The else branch casts it back, so a view passed in
            // here must have been inflated by this item type.
            convertView.setTag(holder);
        } else {
            holder = (SolitaireViewHolder) convertView.getTag();
            leftAvatarClickListener = (AvatarClickListener) convertView.getTag(holder.leftHeadImage.getId());
            avatarListener = (AvatarClickListener) convertView.getTag(holder.rightHeadImage.getId());
            listenter = (LeftSolitaireClickListener) convertView.getTag(holder.leftContainer.getId());
            rightListener = (RightSolitaireClickListener) convertView.getTag(holder.rightContainer.getId());
        }
        // The content is parsed again on every bind, so the row always reflects what is stored
        // now.
        ChatMessageEntity message = ChatMessageParser.parse(item.getContent());
        // Incoming row: show the left bubble and avatar. The right avatar is made INVISIBLE rather
        // than GONE, so it still keeps its space in the layout.
        if (type == ChatDirection.TO_ME.getValue()) {
            leftAvatarClickListener.setMessage(item);
            holder.leftContainer.setVisibility(View.VISIBLE);
            holder.leftHeadImage.setVisibility(View.VISIBLE);
            holder.rightContainer.setVisibility(View.GONE);
            holder.rightHeadImage.setVisibility(View.INVISIBLE);
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.GONE);
            loadAvatar(holder.leftHeadImage, item.getFromId());
            // The coin kind comes from orggoldcoin, but the amount always comes from
            // orgtotalgoldcoin. For example, orggoldcoin "5" with orgtotalgoldcoin "1200" gives
            // the gold label and 1200 run through GoldFormatter. An orggoldcoin of "0", empty or
            // non-numeric gives the silver label. The unit name is used twice: as a format
            // argument and appended after the amount.
            if (IntParser.parseInt(message.getOrggoldcoin(), 0) > 0) {
                // 金币
                holder.leftMoneyText.setText(context.getString(R.string.str_current_money, context.getString(R.string.gold_money), GoldFormatter.format(IntParser.parseLong(message.getOrgtotalgoldcoin(), 0)) + context.getString(R.string.gold_money)));
            } else {
                // 银币
                holder.leftMoneyText.setText(context.getString(R.string.str_current_money, context.getString(R.string.silver_money), GoldFormatter.format(IntParser.parseLong(message.getOrgtotalgoldcoin(), 0)) + context.getString(R.string.silver_money)));
            }
            setTime(holder.leftTimeText, item.getTime(), item);
            listenter.setMessage(message);
            // A missing joiner list counts as zero joiners instead of failing on size().
            if (message.getJionPersons() == null) {
                holder.leftJoinText.setText(context.getString(R.string.str_has_join_person, 0));
            } else {
                holder.leftJoinText.setText(context.getString(R.string.str_has_join_person, message.getJionPersons().size()));
            }
        } else {

            // Outgoing row, mirroring the branch above with the left views hidden and the right
            // ones shown.
            holder.leftContainer.setVisibility(View.GONE);
            holder.leftHeadImage.setVisibility(View.INVISIBLE);
            holder.rightContainer.setVisibility(View.VISIBLE);
            holder.rightHeadImage.setVisibility(View.VISIBLE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.VISIBLE);
            loadAvatar(holder.rightHeadImage, item.getFromId());
            // Same gold-or-silver choice as on the left side, again keyed only on orggoldcoin
            // being above 0.
            if (IntParser.parseInt(message.getOrggoldcoin(), 0) > 0) {

                holder.rightMoneyText.setText(context.getString(R.string.str_current_money, context.getString(R.string.gold_money), GoldFormatter.format(IntParser.parseLong(message.getOrgtotalgoldcoin(), 0)) + context.getString(R.string.gold_money)));
            } else {
                // 银币
                holder.rightMoneyText.setText(context.getString(R.string.str_current_money, context.getString(R.string.silver_money), GoldFormatter.format(IntParser.parseLong(message.getOrgtotalgoldcoin(), 0)) + context.getString(R.string.silver_money)));
            }
            setTime(holder.rightTimeText, item.getTime(), item);
            rightListener.setMessage(message);
            if (message.getJionPersons() == null) {
                holder.rightJoinText.setText(context.getString(R.string.str_has_join_person, 0));
            } else {
                holder.rightJoinText.setText(context.getString(R.string.str_has_join_person, message.getJionPersons().size()));
            }
        }

        // Statuses 1 and 2 both show the result notice with the winner nick, the creator nick and
        // totalgoldcoin, not the orgtotalgoldcoin used in the bubble. Statuses other than 1, 2 and
        // 4, including unparsable ones, fall to the last branch.
        if (IntParser.parseInt(message.getRedpacketstatus(), 0) == 1 || IntParser.parseInt(message.getRedpacketstatus(), 0) == 2) {
            holder.allLayout.setVisibility(View.VISIBLE);
            holder.noticeText.setVisibility(View.VISIBLE);
            holder.noticeText.setText(context.getString(R.string.str_the_redpacket_open_success, message.getWinnick(), message.getCreatenick(), message.getTotalgoldcoin()));

        } else if (IntParser.parseInt(message.getRedpacketstatus(), 0) == 4) {
            // Status 4 hides the whole bubble block, leaving only the timeout notice visible.
            holder.allLayout.setVisibility(View.GONE);
            // The duration is endtime minus createtime, both parsed as longs. A missing end time
            // parses to 0, which gives a negative value, and that takes the second format.
            long duration = IntParser.parseLong(message.getEndtime(), 0) - IntParser.parseLong(message.getCreatetime(), 0);
            // Above 60, the value is divided by 60 with truncation, so 150 becomes 2 in the first
            // string. At 60 or below, for example 45, it is shown unchanged in the second string.
            if (duration > 60) {
                long hours = duration / 60;
                holder.noticeText.setText(context.getString(R.string.str_the_redpacket_time_out, hours, message.getCreatenick(), message.getTotalgoldcoin()));
            } else {
                holder.noticeText.setText(context.getString(R.string.str_the_redpacket_time_out2, duration, message.getCreatenick(), message.getTotalgoldcoin()));
            }

            holder.noticeText.setVisibility(View.VISIBLE);
        } else {
            // Any other status keeps the bubble block visible and hides the notice.
            holder.allLayout.setVisibility(View.VISIBLE);
            holder.noticeText.setVisibility(View.GONE);
        }
        // Nick labels are filled only in group sessions. The right label always shows the current
        // user's nick from BAApplication, not the row's nick, and only the left label goes through
        // setNickText.
        if (isGroup) {
            holder.leftNickText.setText(item.getNick());
            holder.rightNickText.setText(new String(BAApplication.userInfo.nick));
            holder.leftNickText.setVisibility(View.VISIBLE);
            holder.rightNickText.setVisibility(View.VISIBLE);
            setNickText(holder.leftNickText, holder.leftNickText.getText().toString());
        }
        return convertView;
    }

    /**
     * Child views found once at inflation and reused on every later bind of the same recycled
     * view.
     */
    private class SolitaireViewHolder {
        private View leftContainer;
        private TextView leftMoneyText;
        private TextView leftJoinText;
        private TextView leftTimeText;
        private ImageView leftHeadImage;
        private ImageView rightHeadImage;
        private View rightContainer;
        private TextView rightMoneyText;
        private TextView rightJoinText;
        private TextView rightTimeText;
        private View allLayout;
        private TextView noticeText;
        private LinearLayout rootLayout;
        private TextView leftNickText;
        private TextView rightNickText;
        private LinearLayout leftLayout;
        private LinearLayout rightLayout;
    }


    /**
     * Click on the incoming bubble: sends code 12372 and the last message given by getView to
     * chatCallback through MessageSender. The message is null until setMessage has run.
     */
    private class LeftSolitaireClickListener implements View.OnClickListener {
        private ChatMessageEntity message;
        private UiHandler chatCallback;
        private Activity activity;

        public void setMessage(ChatMessageEntity message) {
            this.message = message;
        }

        public LeftSolitaireClickListener(Activity activity, UiHandler chatCallback) {

            this.activity = activity;
            this.chatCallback = chatCallback;
        }

        @Override
        public void onClick(View v) {
            MessageSender.send(chatCallback, 12372, message);
        }
    }

    /**
     * Same behaviour as the left listener, with the same code, but it receives its message from
     * the outgoing branch of getView.
     */
    private class RightSolitaireClickListener implements View.OnClickListener {
        private ChatMessageEntity message;
        private UiHandler chatCallback;
        private Activity activity;

        public void setMessage(ChatMessageEntity message) {
            this.message = message;
        }

        public RightSolitaireClickListener(Activity activity, UiHandler chatCallback) {

            this.activity = activity;
            this.chatCallback = chatCallback;
        }

        @Override
        public void onClick(View v) {
            MessageSender.send(chatCallback, 12372, message);
        }
    }
}
