/*
 * Draws voice-message rows in a chat list, extending ChatItemAdapter through a getView that also
 * receives the ChatMessage. Each row inflates both an incoming (left) and an outgoing (right)
 * layout, and the message direction decides which one shows. The content is parsed by
 * ChatMessageParser to get the voice length, which sets the length label and the bubble padding.
 * Taps on a bubble go through a VoiceClickHandler to the VoiceClickListener given at construction.
 * In group chats the bubble style comes from PreferenceStore, nicknames are shown, and the left
 * voice icon and length label turn white.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;

public class VoiceChatAdapter extends ChatItemAdapter {

	private VoiceClickListener clickListener;

	/**
	 * Every argument except the voice listener goes to ChatItemAdapter. The listener may be null;
	 * bubble taps are then ignored.
	 */
	public VoiceChatAdapter (Activity activity, int agentId, int session_type, String sessionID, boolean isGroup, ChatItemCallback chatItemCallback, VoiceClickListener listener, ChatCallback chatCallback) {
		super(activity, agentId, session_type, sessionID, isGroup, chatItemCallback, chatCallback);
		clickListener = listener;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent, ChatMessage item) {
		VoiceViewHolder holder = null;
		int chatDirection = item.getDirection();

		AvatarClickListener avatarClickListener;
		AvatarClickListener rightAvatarListener;
		if (convertView == null) {
			holder = new VoiceViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_voice_type, parent, false);

			holder.leftVoiceLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_voice);
			holder.leftHeadImage = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.leftVoiceButton = (ImageButton) convertView.findViewById(R.id.chat_item_voice_left_imagebutton);
			holder.leftVoiceLength = (TextView) convertView.findViewById(R.id.chat_item_voice_left_text_length);
			holder.leftTime = (TextView) convertView.findViewById(R.id.chat_item_voice_receive_time_left);
			holder.leftVoiceContainer = (LinearLayout) convertView.findViewById(R.id.chat_item_voice_left);
			holder.leftNick = (TextView) convertView.findViewById(R.id.chat_item_nick_voice_left);

			holder.rightVoiceLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_voice);
			holder.rightHeadImage = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			holder.rightVoiceButton = (ImageButton) convertView.findViewById(R.id.chat_item_voice_right_image);
			holder.rightTime = (TextView) convertView.findViewById(R.id.chat_item_send_voice_time_right);
			holder.sendFlagButton = (ImageButton) convertView.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.rightVoiceLength = (TextView) convertView.findViewById(R.id.chat_item_voice_right_text_length);
			holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.chat_item_right_send_pb);
			holder.rightVoiceContainer = (LinearLayout) convertView.findViewById(R.id.chat_item_right_voice);
			holder.rightNick = (TextView) convertView.findViewById(R.id.chat_item_nick_voice_right);
			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.chat_voice_root_layout);

			// Both avatar listeners are created once per inflated row. Each bind afterwards only
			// changes the message they hold.
			avatarClickListener = new AvatarClickListener(true, context);
			holder.leftHeadImage.setOnClickListener(avatarClickListener);

			rightAvatarListener = new AvatarClickListener(false, context);
			holder.rightHeadImage.setOnClickListener(rightAvatarListener);

			convertView.setTag(holder);
			// The listeners are stored as keyed tags under the head images' view ids, which are
			// resource ids as setTag(int, Object) requires. Recycled rows get them back in the
			// else branch.
			convertView.setTag(holder.leftHeadImage.getId(), avatarClickListener);
			convertView.setTag(holder.rightHeadImage.getId(), rightAvatarListener);
		} else {
			holder = (VoiceViewHolder) convertView.getTag();
			avatarClickListener = (AvatarClickListener) convertView.getTag(holder.leftHeadImage.getId());
			rightAvatarListener = (AvatarClickListener) convertView.getTag(holder.rightHeadImage.getId());
		}

		int status = item.getStatus();
		long time = item.getTime();
		String content = item.getContent();
		ChatMessageEntity messageEntity;
		// If the content is empty or does not parse, the whole direction block is skipped. A
		// recycled row then keeps its earlier visibility, texts and bubble handler.
		if (!TextUtils.isEmpty(content)) {
			messageEntity = ChatMessageParser.parse(content);
			if (null != messageEntity) {
				String length = messageEntity.getVoicelength();
				String voicelength;
				// A missing length is shown as "0".
				if (TextUtils.isEmpty(length)) {
					voicelength = "0";
				} else {
					voicelength = length;
				}

				if (chatDirection == AppConfig.ChatDirection.TO_ME.getValue()) {
					holder.leftVoiceLayout.setVisibility(View.VISIBLE);
					holder.rightVoiceLayout.setVisibility(View.GONE);
					holder.leftTime.setVisibility(View.VISIBLE);
					holder.rightTime.setVisibility(View.GONE);
					setTime(holder.leftTime, time, item);
					// 头像
					if (!TextUtils.isEmpty(item.getExtraInfo()) && IntParser.parseInt(item.getExtraInfo(), 0) == 1) {
						if (IntParser.parseInt(item.getGender(), 0) == AppConfig.Gender.MALE.getValue()) {
							holder.leftHeadImage.setImageResource(R.drawable.dynamic_defalut_man);
						} else {
							holder.leftHeadImage.setImageResource(R.drawable.dynamic_defalut_woman);
						}
						// Clearing the message stops a reused listener from keeping the message of
						// the row it served before.
						avatarClickListener.setMessage(null);
					} else {
						loadAvatar(holder.leftHeadImage, item.getUserId());
						avatarClickListener.setMessage(item);
					}

					holder.leftVoiceLength.setText(voicelength);
					setVoiceBubble(holder.leftVoiceContainer, position, holder.leftVoiceButton, messageEntity, item, position, true);
				} else {
					holder.leftVoiceLayout.setVisibility(View.GONE);
					holder.rightVoiceLayout.setVisibility(View.VISIBLE);
					holder.leftTime.setVisibility(View.GONE);
					holder.rightTime.setVisibility(View.VISIBLE);
					setTime(holder.rightTime, time, item);
					holder.leftVoiceLength.setText(messageEntity.getVoicelength());
					// The outgoing avatar comes from bindRightAvatar using chatCallback, not from
					// the message's user id.
					bindRightAvatar(holder.rightHeadImage,chatCallback);
					holder.rightVoiceLength.setText(voicelength);
					setSendFlag(holder.sendFlagButton,item,position);
					setVoiceBubble(holder.rightVoiceContainer, position, holder.rightVoiceButton, messageEntity, item, position, false);
					// Sending shows the spinner, failed shows the resend flag, and any other
					// status hides both.
					if (AppConfig.MessageStatus.SENDING.getValue() == status) {
						holder.sendProgress.setVisibility(View.VISIBLE);
						holder.sendFlagButton.setVisibility(View.GONE);
					} else if(AppConfig.MessageStatus.FAILED.getValue() == status){
						holder.sendProgress.setVisibility(View.GONE);
						holder.sendFlagButton.setVisibility(View.VISIBLE);
					}else{
						holder.sendProgress.setVisibility(View.GONE);
						holder.sendFlagButton.setVisibility(View.GONE);
					}
				}
			}
		}
		// 群成员属性
		if (isGroup) {
			// Example: group 12 and user 345 give the key "Group_12#345". If that key is absent,
			// PreferenceStore returns the default 0.
			String key = "Group_" + item.getGroupId() + "#" + item.getUserId();
			int defaultBubble=PreferenceStore.getInstance(context).getInt(key,0);
			// 气泡样式
			setGroupLeftBubble(holder.leftVoiceContainer,defaultBubble,item.getGroupId(),item.getUserId());
			setGroupRightBubble(holder.rightVoiceContainer,defaultBubble,item.getGroupId(),item.getUserId());
			// 昵称
			holder.rightNick.setVisibility(View.VISIBLE);
			holder.leftNick.setVisibility(View.VISIBLE);
			// The right nickname always comes from the signed-in user's record, not from the
			// message.
			holder.rightNick.setText(new String(BAApplication.userInfo.nick));
			holder.leftNick.setText(item.getNick());

			//昵称标示限制
			setNickText(holder.leftNick,holder.leftNick.getText().toString());

			//白色语音气泡
			holder.leftVoiceButton.setBackgroundResource(R.drawable.message_img_voice3_white);
			holder.leftVoiceLength.setTextColor(context.getResources().getColor(R.color.white));
		}
		return convertView;
	}

	// longer voice messages get a wider bubble
	private void setVoiceBubble(LinearLayout container, int position, ImageButton btn, ChatMessageEntity messageEntity, ChatMessage item, int index, boolean flag) {
		// The length is parsed again here rather than taken from the caller. Under 10 gives 15dp
		// of side padding, 10–29 gives 40dp, and 30 or more gives 60dp. Example: "25" gives 40dp.
		// Top and bottom padding is 5 raw pixels.
		if (IntParser.parseInt(messageEntity.getVoicelength(), 0) < 10) {
			container.setPadding(ToastUtil.dipToPx(context, 15), 5, ToastUtil.dipToPx(context, 15), 5);
		} else if (IntParser.parseInt(messageEntity.getVoicelength(), 0) < 30) {
			container.setPadding(ToastUtil.dipToPx(context, 40), 5, ToastUtil.dipToPx(context, 40), 5);
		} else {
			container.setPadding(ToastUtil.dipToPx(context, 60), 5, ToastUtil.dipToPx(context, 60), 5);
		}
		// A new handler replaces the one a recycled container held, so taps always report this
		// row's message and position.
		VoiceClickHandler handler = new VoiceClickHandler(item, position, btn, flag);
		container.setOnClickListener(handler);
	}

	/**
	 * Called with the tapped message, its list position, the voice button and whether it was the
	 * incoming side.
	 */
	public interface VoiceClickListener {
		public void onVoiceClick (ChatMessage item, int positin, ImageButton btn, boolean isLeft);
	}

	public class VoiceClickHandler implements View.OnClickListener {

		private ChatMessage mMessage;
		private int mPosition;
		private ImageButton mImageButton;
		private boolean isLeft;

		public VoiceClickHandler (ChatMessage item, int position, ImageButton btn, boolean left) {
			mMessage = item;
			mPosition = position;
			mImageButton = btn;
			isLeft = left;
		}

		@Override
		public void onClick (View v) {
			// With no listener or no message the tap does nothing.
			if (clickListener != null && null != mMessage) {
				clickListener.onVoiceClick(mMessage, mPosition, mImageButton, isLeft);
			}
		}
	}

	/**
	 * Holds the views of both sides because each row inflates both layouts and only toggles their
	 * visibility.
	 */
	private final class VoiceViewHolder {

		LinearLayout leftVoiceLayout;
		ImageView leftHeadImage;
		ImageButton leftVoiceButton;
		TextView leftVoiceLength;
		TextView leftTime;
		LinearLayout leftVoiceContainer;
		TextView leftNick;

		LinearLayout rightVoiceLayout;
		ImageView rightHeadImage;
		ImageButton rightVoiceButton;
		TextView rightTime;
		ProgressBar sendProgress;
		ImageButton sendFlagButton;
		TextView rightVoiceLength;
		LinearLayout rightVoiceContainer;
		TextView rightNick;
		RelativeLayout rootLayout;
	}
}
