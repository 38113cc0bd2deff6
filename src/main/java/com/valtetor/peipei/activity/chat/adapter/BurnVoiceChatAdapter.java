/*
 * Builds the chat list row for a burn-after-reading voice message, reusing a recycled row when one
 * is passed in. getView inflates the layout only for a new row, caches its child views in a
 * BurnVoiceViewHolder set as the row's tag, and stores one avatar click listener per side under
 * the avatar view ids so a recycled row gets the same listener objects back. Each bind shows
 * either the left (incoming) or right (outgoing) half and fills its avatar, time and send state.
 * Taps on the voice icon and rows already in the burned status are reported to the
 * BurnHeadImageListener given to the constructor.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.config.AppConfig;

public class BurnVoiceChatAdapter extends ChatItemAdapter {
	/**
	 * Receives voice-icon taps and burned-row notifications; getView calls it without a null
	 * check, so it must be set whenever such rows are shown.
	 */
	private BurnHeadImageAdapter.BurnHeadImageListener clickListener;

	public BurnVoiceChatAdapter(Activity context, int groupId, int groupOwnerId, String groupOwnerAvatar, boolean isGroupChat, ChatItemCallback callback, BurnHeadImageAdapter.BurnHeadImageListener clickListener, ChatCallback chatCallback) {
		super(context, groupId, groupOwnerId, groupOwnerAvatar, isGroupChat, callback, chatCallback);
		this.clickListener = clickListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, final ChatMessage message) {
		final int direction = message.getDirection();
		AvatarClickListener leftAvatarListener;
		AvatarClickListener rightAvatarListener;
		BurnVoiceViewHolder holder; 
		// A null convertView means there is no recycled row, so the views are looked up and wired
		// once here; otherwise the holder and listeners are read back from the tags set in this
		// branch, so tag keys and lookups must stay in step.
		if (convertView == null) {
			holder = new BurnVoiceViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_burn_voice_type,parent, false);
			holder.leftContainer = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_burn_voice);
			holder.leftHead = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.leftVoiceIcon = (ImageView) convertView.findViewById(R.id.chat_item_burn_voice_left_iv);
			holder.leftTime = (TextView) convertView.findViewById(R.id.chat_item_burn_voice_time_left_tv);
		    
			holder.rightContainer = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_burn_voice);
			holder.rightHead = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			holder.rightTime = (TextView) convertView.findViewById(R.id.chat_item_time_burn_voice_right_vt);
		    
			holder.sendFlag = (ImageButton) convertView.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.chat_item_right_send_pb);
			holder.sentFlagText = (TextView) convertView.findViewById(R.id.chat_item_right_sentflag_text);
			holder.rightVoiceIcon = (ImageView) convertView.findViewById(R.id.chat_item_burn_voice_right_iv);
			holder.rightSentText = (TextView) convertView.findViewById(R.id.chat_item_right_sentflag_text);
			
			leftAvatarListener = new AvatarClickListener(true, context);
			holder.leftHead.setOnClickListener(leftAvatarListener);
			rightAvatarListener = new AvatarClickListener(false, context);
			holder.rightHead.setOnClickListener(rightAvatarListener);
			convertView.setTag(holder);
			// The avatar view ids serve as tag keys, so both listeners can sit on the one row next
			// to the untyped holder tag.
			convertView.setTag(holder.leftHead.getId(),leftAvatarListener);
			convertView.setTag(holder.rightHead.getId(),rightAvatarListener);
		} else {
			holder = (BurnVoiceViewHolder) convertView.getTag();
			leftAvatarListener = (AvatarClickListener) convertView.getTag(holder.leftHead.getId());
			rightAvatarListener = (AvatarClickListener) convertView.getTag(holder.rightHead.getId());
		}
		int messageStatus = message.getStatus();
		long time = message.getTime();
		// Only TO_ME uses the left half; every other direction value takes the outgoing branch.
		if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
			holder.leftContainer.setVisibility(View.VISIBLE);
			holder.rightContainer.setVisibility(View.GONE);
		    // Extra info that parses to 1 hides the sender: a default image picked by gender
		    // replaces the real avatar and the avatar listener gets a null message. Non-numeric
		    // extra info parses to the 0 fallback and takes the normal avatar path.
		    if(!TextUtils.isEmpty(message.getExtraInfo()) && IntParser.parseInt(message.getExtraInfo(), 0) == 1){
				int gender = IntParser.parseInt(message.getGender(), 0);
				// Only a gender equal to MALE gets the male image; an unparsable or any other
				// value shows the female one.
				if(gender == AppConfig.Gender.MALE.getValue()){
					holder.leftHead.setImageResource(R.drawable.dynamic_defalut_man);
				}else{
					holder.leftHead.setImageResource(R.drawable.dynamic_defalut_woman);
				}
				leftAvatarListener.setMessage(null);
			}else{
			    loadAvatar(holder.leftHead, message.getFromId());
			    AvatarClickListener listener = leftAvatarListener;
				listener.setMessage(message);
			}
			
			holder.leftTime.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.GONE);
			this.setTime(holder.leftTime, time, message);
			// A fresh listener is attached on every bind so it captures this call's message and
			// position rather than those from the row's previous use; true marks the incoming
			// side.
			holder.leftVoiceIcon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					clickListener.onHeadAction(message, position, v, true);
					
				}
			});
			// For a message already in the burned status the listener is told at bind time, with
			// position + 1 and this row; for example a burned row at position 4 reports 5, and
			// false marks the incoming side.
			if(message.getStatus() == AppConfig.MessageStatus.READED_BURN.getValue()){
				
				clickListener.onBurnItemChanged((position+1),convertView,false);
			}
		} else {
			holder.leftContainer.setVisibility(View.GONE);
			holder.rightContainer.setVisibility(View.VISIBLE);
			loadAvatar(holder.rightHead, selfId);
			// setSendFlag runs first, and the status check below then decides which of the
			// progress bar and flag button stay visible.
			this.setSendFlag(holder.sendFlag, message, position);
			holder.rightTime.setVisibility(View.VISIBLE);
			holder.leftTime.setVisibility(View.GONE);
			this.setTime(holder.rightTime, time, message);
			// SENDING shows only the progress bar, FAILED shows only the flag button, and any
			// other status hides both.
			if (AppConfig.MessageStatus.SENDING.getValue() == messageStatus) {
				holder.sendProgress.setVisibility(View.VISIBLE);
				holder.sendFlag.setVisibility(View.GONE);
			}else if (AppConfig.MessageStatus.FAILED.getValue() == messageStatus) {
				holder.sendProgress.setVisibility(View.GONE);
				holder.sendFlag.setVisibility(View.VISIBLE);
			}else{
				holder.sendProgress.setVisibility(View.GONE);
				holder.sendFlag.setVisibility(View.GONE);
			}
			// Rebound each time like the left icon, passing false to mark the outgoing side.
			holder.rightVoiceIcon.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						clickListener.onHeadAction(message, position, v, false);
						
					}
				});
			if(message.getStatus() == AppConfig.MessageStatus.READED_BURN.getValue()){
				
				clickListener.onBurnItemChanged((position+1),convertView,true);
			}
		}
		return convertView;
	}
	/**
	 * Holds both halves' views because one layout contains both and getView only toggles which
	 * half is visible.
	 */
	private final class BurnVoiceViewHolder {
		LinearLayout leftContainer;
		ImageView leftHead;
		TextView leftTime;
		ImageView leftVoiceIcon; 
		
		LinearLayout rightContainer;
		ImageView rightHead;
		TextView rightTime;
		ImageView rightVoiceIcon;
		ProgressBar sendProgress;
		ImageButton sendFlag;
		TextView sentFlagText;
		TextView rightSentText;
	}

}
