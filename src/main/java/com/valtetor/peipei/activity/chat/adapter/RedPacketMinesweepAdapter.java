/*
 * Renders one chat-list row for a red-packet minesweep message, which can sit on either the left
 * or the right side. A new row is inflated once, and its views go into a holder. Its avatar and
 * packet click listeners are stored on the row as id-keyed tags, so a recycled row reuses the same
 * instances. On each bind the message content is parsed into an entity, which supplies the coin
 * total and the tail numbers. Incoming messages use the left views and all others use the right.
 * Clicking either packet bubble posts the current row's entity through the shared UiHandler with
 * code 13396.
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
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * 红包扫雷的雷适配器
 */
public class RedPacketMinesweepAdapter extends ChatItemAdapter {

    /**
     * Shared by both packet listeners of every row; supplied by the owning screen through the
     * constructor.
     */
    private UiHandler msgHandler;

    /**
     * Everything except msgHandler goes to the base adapter; msgHandler is kept for the listeners
     * built in getView.
     */
    public RedPacketMinesweepAdapter(Activity activity, int type, int action, String subject, boolean multi, ChatItemCallback callback, UiHandler msgHandler, ChatCallback messageReceivedCallback) {
        super(activity, type, action, subject, multi, callback, messageReceivedCallback);
        this.msgHandler = msgHandler;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, ChatMessage msg) {
        // Only the TO_ME value selects the left-hand views; any other direction value takes the
        // right-hand branch below.
        int fromToMe = msg.getDirection();
        MinesweepViewHolder viewHolder = null;
        AvatarClickListener lAvatarClickListener=null,rAvatarClickListener=null;
        MinesweepLeftClickListener minesweepLeftClickListener=null;
        MinesweepRightClickListener mMinesweepRightClickListener=null;
        // New row: look up every view once and create one set of listeners that stays with this
        // row for its lifetime.
        if (convertView == null) {
            viewHolder = new MinesweepViewHolder();
            convertView = View.inflate(context, R.layout.item_chat_listview_redpacket_minesweep, null);
            viewHolder.minesweepLeft = convertView.findViewById(R.id.chat_item_minesweep_left);
            viewHolder.minesweepRight = convertView.findViewById(R.id.chat_item_minesweep_right);
            viewHolder.allLayout = convertView.findViewById(R.id.ll_all);
            viewHolder.noticeText = (TextView) convertView.findViewById(R.id.chat_item_notice);

            viewHolder.leftHeadImage = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
            viewHolder.rightHeadImage = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
            viewHolder.leftNickText = (TextView) convertView.findViewById(R.id.chat_item_nick_solitair_left);
            viewHolder.leftSolitaireLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_solitair_left);
            viewHolder.leftMoneyText = (TextView) convertView.findViewById(R.id.tv_left_redpacket_money);
            viewHolder.leftTailNumber = (TextView) convertView.findViewById(R.id.tv_left_tail_number);
            viewHolder.leftTimeText = (TextView) convertView.findViewById(R.id.chat_item_solitair_left_time_tv);

            viewHolder.rightMoneyText = (TextView) convertView.findViewById(R.id.tv_right_redpacket_money);
            viewHolder.rightTailNumber = (TextView) convertView.findViewById(R.id.tv_right_tail_number);
            viewHolder.rightNickText = (TextView) convertView.findViewById(R.id.chat_item_nick_solitair_right);
            viewHolder.rightSolitaireLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_solitair_right);
            viewHolder.rightTimeText = (TextView) convertView.findViewById(R.id.chat_item_solitair_right_time_tv);

            minesweepLeftClickListener = new MinesweepLeftClickListener(context, msgHandler);
            mMinesweepRightClickListener = new MinesweepRightClickListener(context, msgHandler);
            viewHolder.minesweepLeft.setOnClickListener(minesweepLeftClickListener);
            viewHolder.minesweepRight.setOnClickListener(mMinesweepRightClickListener);
            lAvatarClickListener = new AvatarClickListener(true, context);
            viewHolder.leftHeadImage.setOnClickListener(lAvatarClickListener);
            rAvatarClickListener = new AvatarClickListener(false, context);
            viewHolder.rightHeadImage.setOnClickListener(rAvatarClickListener);
            // Each listener is stored under its view's resource id as a keyed tag, so the recycle
            // branch can fetch the same instance. The keys are R.id values, which setTag(int,
            // Object) requires.
            convertView.setTag(viewHolder.leftHeadImage.getId(), lAvatarClickListener);
            convertView.setTag(viewHolder.rightHeadImage.getId(), rAvatarClickListener);
            convertView.setTag(viewHolder.minesweepLeft.getId(), minesweepLeftClickListener);
            convertView.setTag(viewHolder.minesweepRight.getId(), mMinesweepRightClickListener);

            // The plain tag holds the holder. The recycle branch casts it back, so any convertView
            // passed in must have been built by this adapter.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MinesweepViewHolder) convertView.getTag();
            lAvatarClickListener = (AvatarClickListener) convertView.getTag(viewHolder.leftHeadImage.getId());
            rAvatarClickListener = (AvatarClickListener) convertView.getTag(viewHolder.rightHeadImage.getId());
            minesweepLeftClickListener = (MinesweepLeftClickListener) convertView.getTag(viewHolder.minesweepLeft.getId());
            mMinesweepRightClickListener = (MinesweepRightClickListener) convertView.getTag(viewHolder.minesweepRight.getId());
        }

        String message = msg.getContent();
        // Parsed again on every bind, because a recycled row may be showing a different message.
        ChatMessageEntity messageBean = ChatMessageParser.parse(message);
        if (fromToMe == AppConfig.ChatDirection.TO_ME.getValue()) {
            // Only the left avatar listener is re-pointed here; the right-hand branch does not
            // touch it.
            lAvatarClickListener.setMessage(msg);
            viewHolder.minesweepLeft.setVisibility(View.VISIBLE);
            viewHolder.leftHeadImage.setVisibility(View.VISIBLE);
            viewHolder.minesweepRight.setVisibility(View.GONE);
            // INVISIBLE keeps the right avatar's space in the layout, while GONE on the right
            // bubble removes it entirely.
            viewHolder.rightHeadImage.setVisibility(View.INVISIBLE);
            viewHolder.leftSolitaireLayout.setVisibility(View.VISIBLE);
            viewHolder.rightSolitaireLayout.setVisibility(View.GONE);
            loadAvatar(viewHolder.leftHeadImage, msg.getFromId());
            // Gold is shown when totalgoldcoin parses to a positive int, with 0 as the fallback
            // argument. Otherwise the silver total is shown. For example, "500" shows gold, while
            // "0" shows the silver total instead.
            int alivergoldcoin = IntParser.parseInt(messageBean.getTotalgoldcoin(), 0);
            if (alivergoldcoin > 0) {
                // The currency name fills the format's first slot. The formatted amount, with the
                // currency name appended again, fills the second.
                viewHolder.leftMoneyText.setText(context.getString(R.string.str_minesweep_redpacket_money, context.getString(R.string.gold_money), GoldFormatter.format( IntParser.parseLong(messageBean.getTotalgoldcoin(), 0)) +
                        context.getString(R.string.gold_money)));
            }else{
                viewHolder.leftMoneyText.setText(context.getString(R.string.str_minesweep_redpacket_money, context.getString(R.string.silver_money), GoldFormatter.format( IntParser.parseLong(messageBean.getTotalslivercoin(), 0)) +
                        context.getString(R.string.silver_money)));
            }

            // setTime comes from the base adapter and receives the message as well as its
            // timestamp.
            setTime(viewHolder.leftTimeText, msg.getTime(), msg);

            // From now on, a click on the left bubble sends this row's parsed entity.
            minesweepLeftClickListener.setMessage(messageBean);
            // desc holds the tail numbers separated by commas, and each comma becomes 和. For
            // example, "3,7" is shown as the tail-number label followed by "3和7".
            viewHolder.leftTailNumber.setText(context.getString(R.string.str_tailnumber) + messageBean.getDesc().replace(",", "和"));
        } else {
            // Mirror of the left branch: left views hidden, right views shown, and the avatar
            // loaded into the right image.
            viewHolder.minesweepLeft.setVisibility(View.GONE);
            viewHolder.leftHeadImage.setVisibility(View.INVISIBLE);
            viewHolder.minesweepRight.setVisibility(View.VISIBLE);
            viewHolder.rightHeadImage.setVisibility(View.VISIBLE);
            viewHolder.leftSolitaireLayout.setVisibility(View.GONE);
            viewHolder.rightSolitaireLayout.setVisibility(View.VISIBLE);
            loadAvatar(viewHolder.rightHeadImage, msg.getFromId());
            // Same gold-or-silver choice as the left branch, written into the right money text.
            int alivergoldcoin = IntParser.parseInt(messageBean.getTotalgoldcoin(), 0);
            if (alivergoldcoin > 0) {
                viewHolder.rightMoneyText.setText(context.getString(R.string.str_minesweep_redpacket_money, context.getString(R.string.gold_money), GoldFormatter.format( IntParser.parseLong(messageBean.getTotalgoldcoin(), 0)) +
                        context.getString(R.string.gold_money)));
            }else{
                viewHolder.rightMoneyText.setText(context.getString(R.string.str_minesweep_redpacket_money, context.getString(R.string.silver_money), GoldFormatter.format( IntParser.parseLong(messageBean.getTotalslivercoin(), 0)) +
                        context.getString(R.string.silver_money)));
            }

            setTime(viewHolder.rightTimeText, msg.getTime(), msg);

            // Only the right packet listener is updated for outgoing rows; the left one keeps its
            // previous entity while its bubble is GONE.
            mMinesweepRightClickListener.setMessage(messageBean);
            viewHolder.rightTailNumber.setText(context.getString(R.string.str_tailnumber) + messageBean.getDesc().replace(",", "和"));
        }
        // The notice line is hidden for every minesweep row, whichever side it uses.
        viewHolder.noticeText.setVisibility(View.GONE);

        // Nicknames are written only in group chats; in other chats the nick views are left
        // unchanged by this method.
        if (isGroup) {
            viewHolder.leftNickText.setText(msg.getNick());
            // The right nick always comes from the application-wide user info, not from the
            // message.
            viewHolder.rightNickText.setText(new String(BAApplication.userInfo.nick));
            viewHolder.leftNickText.setVisibility(View.VISIBLE);
            viewHolder.rightNickText.setVisibility(View.VISIBLE);
            // setNickText from the base adapter is applied to the left nick only, using the text
            // just set from the message.
            setNickText(viewHolder.leftNickText, viewHolder.leftNickText.getText().toString());
        }

        return convertView;
    }

    /**
     * 左侧扫雷红包点击事件
     */
    private class MinesweepLeftClickListener implements View.OnClickListener {
        private Activity activity;
        /**
         * Null until the first bind calls setMessage, and replaced on every later bind of an
         * incoming message.
         */
        private ChatMessageEntity message;
        private UiHandler msgHandler;
        public MinesweepLeftClickListener(Activity activty, UiHandler msgHandler) {
            this.activity = activty;
            this.msgHandler = msgHandler;
        }

        public void setMessage(ChatMessageEntity message){
            this.message = message;
        }
        @Override
        public void onClick(View v) {
            // The handler receives code 13396 with the entity; how it is handled is decided by the
            // owner of msgHandler.
            MessageSender.send(msgHandler, 13396, message);
        }

    }

    /**
     * 右侧扫雷红包点击事件
     */
    private class MinesweepRightClickListener implements View.OnClickListener {
        private Activity activity;
        private UiHandler msgHandler;
        /**
         * Set from getView on each bind of an outgoing message.
         */
        private ChatMessageEntity message;
        public MinesweepRightClickListener(Activity activty, UiHandler msgHandler) {
            this.activity = activty;
            this.msgHandler = msgHandler;
        }

        public void setMessage(ChatMessageEntity message){
            this.message = message;
        }
        @Override
        public void onClick(View v) {
            // Same code and payload as the left listener, so both sides lead to the same handling.
            MessageSender.send(msgHandler, 13396, message);
        }

    }


    /**
     * Lives in the row's plain tag; its fields are filled once at inflation and reused on every
     * rebind.
     */
    private class MinesweepViewHolder {

        private View allLayout;
        private View minesweepLeft;
        private View minesweepRight;
        private  TextView noticeText;
        private ImageView leftHeadImage;
        private ImageView rightHeadImage;
        private TextView leftNickText;
        private LinearLayout leftSolitaireLayout;
        private TextView leftMoneyText;
        private TextView leftTailNumber;
        private TextView leftTimeText;
        private TextView rightMoneyText;
        private TextView rightTailNumber;
        private TextView rightNickText;
        private LinearLayout rightSolitaireLayout;
        private TextView rightTimeText;
    }
}
