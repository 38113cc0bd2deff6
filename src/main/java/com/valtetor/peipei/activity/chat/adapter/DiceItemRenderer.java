/*
 * Renders one chat list row for a dice message. A dice image's clickability and drawable are
 * chosen from the message's sub type and direction, alongside either the left (incoming) or right
 * (outgoing) avatar, time and send views. Each row keeps its holder and three listeners as view
 * tags, so a recycled row reuses them and only their per-message state is rebound. Tapping an
 * enabled dice hands the row's message id and the handler from the constructor to
 * DiceBiz.rollDice. In group chats both bubbles are also styled from a per-group, per-sender value
 * in PreferenceStore, and nicknames are shown.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.dice.DiceBiz;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

public class DiceItemRenderer extends ChatItemAdapter {
	
	/**
	 * Handler passed unchanged to DiceBiz.rollDice on every dice tap.
	 */
	private UiHandler dareCallback;

	public DiceItemRenderer(Activity activity, int chatType, int chatId, String chatKey, boolean isGroupChat,
			ChatItemCallback itemCallback, UiHandler iDareCallback, ChatCallback chatcallback) {
		super(activity, chatType, chatId, chatKey, isGroupChat, itemCallback, chatcallback);
		this.dareCallback = iDareCallback;
	}

	@SuppressLint("ResourceAsColor") 
	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage msg) {
		DiceViewHolder holder;
		DiceClickListener buttonListener;
		AvatarClickListener leftHeadClickListener;
		AvatarClickListener rightHeadClickListener;
		int direction = msg.getDirection();
		// On inflation the listeners are created once per row and stored as keyed tags under the
		// ids of the views they serve, so the recycled branch can get the same instances back.
		if(convertView == null){
			holder = new DiceViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_dice, parent, false);
			holder.diceImage = (ImageView) convertView.findViewById(R.id.iv_chat_dice_image);
			holder.leftTextContent = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_text_content);
			holder.leftHeadLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_head);
			holder.leftHead = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.leftContent = (TextView) convertView.findViewById(R.id.chat_item_content_text_left);
			holder.leftTime = (TextView) convertView.findViewById(R.id.chat_item_time_left);
			holder.leftNick = (TextView) convertView.findViewById(R.id.chat_item_nick_dare_left);
			
			holder.rightTextContent = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_text);
			holder.rightHeadLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_head);
			holder.rightHead = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			holder.rightContent = (TextView) convertView.findViewById(R.id.chat_item_content_text_right);
			holder.rightTime = (TextView) convertView.findViewById(R.id.chat_item_time_right);
			holder.sendFlag = (ImageButton) convertView.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.chat_item_right_send_pb);
			holder.rightNick = (TextView) convertView.findViewById(R.id.chat_item_nick_dare_right);
			holder.dareRoot = (LinearLayout) convertView.findViewById(R.id.chat_dare_root_layout);
			
			leftHeadClickListener = new AvatarClickListener(true, context);
			holder.leftHead.setOnClickListener(leftHeadClickListener);
			rightHeadClickListener = new AvatarClickListener(false, context);
			holder.rightHead.setOnClickListener(rightHeadClickListener);
			convertView.setTag(holder);
			convertView.setTag(holder.leftHead.getId(),leftHeadClickListener);
			convertView.setTag(holder.rightHead.getId(),rightHeadClickListener);

			buttonListener = new DiceClickListener();
			holder.diceImage.setOnClickListener(buttonListener);
			
			//button tag
			convertView.setTag(holder.diceImage.getId(), buttonListener);
			convertView.setTag(holder);
		} 
		else{
			// Recycled row: the holder and all three listeners come back from the tags set at
			// inflation. The casts rely on this row having been inflated by this renderer.
			holder = (DiceViewHolder) convertView.getTag();
			buttonListener = (DiceClickListener) convertView.getTag(holder.diceImage.getId());
			leftHeadClickListener = (AvatarClickListener) convertView.getTag(holder.leftHead.getId());
			rightHeadClickListener = (AvatarClickListener) convertView.getTag(holder.rightHead.getId());
		}
		
		if (null != msg) {
			int diceState = msg.getSubType();
			//set key for click listener
			String msgId = msg.getMsgId();
			// The key is rebound on every call because a recycled listener still holds the
			// previous message's id; without this a tap would roll the wrong dice.
			buttonListener.setDiceKey(msgId);
			// The sub type picks the dice state. With 1 the dice is disabled. With 0 it is
			// clickable only for an incoming (TO_ME) message, so sub type 0 on an outgoing message
			// shows the disabled image. Any other value shows the finished image and is not
			// clickable.
			if (diceState == 1) {
				holder.diceImage.setClickable(false);
				holder.diceImage.setImageResource(R.drawable.message_img_dice_dis);
			} else if (diceState == 0){
				if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
					holder.diceImage.setClickable(true);
					holder.diceImage.setImageResource(R.drawable.message_img_dice_selector);
				} else {
					holder.diceImage.setClickable(false);
					holder.diceImage.setImageResource(R.drawable.message_img_dice_dis);
				}
			} else {
				holder.diceImage.setClickable(false);
				holder.diceImage.setImageResource(R.drawable.message_img_dice_over);
			}
		}
		
		long timeStamp = msg.getTime();
		// Incoming messages use the left side. The right head is INVISIBLE rather than GONE, so it
		// still takes up its layout space and keeps the row's alignment.
		if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
			holder.leftTextContent.setVisibility(View.VISIBLE);
			holder.rightTextContent.setVisibility(View.GONE);
			holder.leftHeadLayout.setVisibility(View.VISIBLE);
			holder.rightHeadLayout.setVisibility(View.INVISIBLE);
			super.loadAvatar(holder.leftHead, msg.getFromId());
			// Only the left avatar listener is rebound to the current message here.
			leftHeadClickListener.setMessage(msg);
			holder.leftTime.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.GONE);
			super.setTime(holder.leftTime, timeStamp, msg);
		} else {
			holder.leftTextContent.setVisibility(View.GONE);
			holder.rightTextContent.setVisibility(View.VISIBLE);
			holder.leftHeadLayout.setVisibility(View.INVISIBLE);
			holder.rightHeadLayout.setVisibility(View.VISIBLE);
			// Outgoing rows always show the current user's avatar, taken from selfId rather than
			// from the message.
			super.loadAvatar(holder.rightHead, selfId);
			super.setSendFlag(holder.sendFlag, msg, position);
			holder.leftTime.setVisibility(View.GONE);
			holder.rightTime.setVisibility(View.VISIBLE);
			super.setTime(holder.rightTime, timeStamp, msg);

			// This runs after setSendFlag, so the progress bar and flag end up hidden whatever
			// that call set.
			holder.sendProgress.setVisibility(View.GONE);
			holder.sendFlag.setVisibility(View.GONE);
		}

		//群聊渲染
		if (isGroup) {
			// The style key joins group id and sender id. For example, group 12 and sender 34 give
			// "Group_12#34", and a key with no stored value gives style 0.
			String keyStyle = "Group_" + String.valueOf(msg.getGroupId()) + "#" + String.valueOf(msg.getFromId());
			int currentStyle = PreferenceStore.getInstance(context).getInt(keyStyle, 0);
			// Both text colours are reset to white before the bubble styles are applied, so a
			// recycled row starts from the same colour.
			holder.leftContent.setTextColor(context.getResources().getColor(R.color.white));
			holder.rightContent.setTextColor(context.getResources().getColor(R.color.white));
			setGroupLeftBubble(holder.leftContent, currentStyle, msg.getGroupId(), msg.getFromId());
			
			setGroupRightBubble(holder.rightContent, currentStyle , msg.getGroupId(), msg.getFromId());
			holder.leftNick.setVisibility(View.VISIBLE);
			holder.rightNick.setVisibility(View.VISIBLE);
			// The right nickname is always the current user's, while the left one comes from the
			// message. setNickText then reprocesses the left text it was just given.
			holder.rightNick.setText(new String(BAApplication.userInfo.nick));
			holder.leftNick.setText(msg.getNick());
			super.setNickText(holder.leftNick, holder.leftNick.getText().toString());
			
		}
		
		return convertView;
	}
	
	/**
	 * Holds the message id of the row it is bound to; the id is empty until setDiceKey is first
	 * called.
	 */
	private class DiceClickListener implements View.OnClickListener {
		private String diceKey = "";
		
		public DiceClickListener() {
			
		}
		
		public void setDiceKey(String key) {
			this.diceKey = key;
		}

		@Override
		public void onClick(View v) {
			// Each tap creates a new DiceBiz and rolls for whatever key was bound most recently.
			new DiceBiz().rollDice(context, diceKey, dareCallback);
		}
		
	}
	
	private final class DiceViewHolder {
		ImageView diceImage;
		LinearLayout leftTextContent;
		LinearLayout leftHeadLayout;
		ImageView leftHead;
		TextView leftContent;
		TextView leftTime;
		LinearLayout rightTextContent;
		LinearLayout rightHeadLayout;
		ImageView rightHead;
		TextView rightContent;
		TextView rightTime;
		TextView leftNick;
		TextView rightNick;
		LinearLayout dareRoot;
		ImageButton sendFlag;
		ProgressBar sendProgress;
	}

}
