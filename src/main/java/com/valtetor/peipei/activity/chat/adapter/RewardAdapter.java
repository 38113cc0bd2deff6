/*
 * Renders a chat row for a reward message with a gift, on the left for incoming messages and on
 * the right otherwise. The content is parsed into an entity whose fields fill the gift name, cost,
 * integral, charm and skill texts. The gift icon is loaded through the base adapter's image
 * loader, using options built once in the constructor. A countdown text is computed from the
 * entity's deadline. It is replaced by the "ended" text when the deadline has passed or the
 * message status is 1. Avatar listeners are cached as keyed tags and attached on each bind,
 * because the left avatar may be made unclickable.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class RewardAdapter extends ChatItemAdapter {
	/**
	 * Display options, not a loader. The name hides the base adapter's imageLoader, so the display
	 * calls go through super.imageLoader and pass this field as their options.
	 */
	private DisplayImageOptions imageLoader = null;
	
	public RewardAdapter(Activity activity, int type, int action, String subject,
			boolean multi, ChatItemCallback callback, ChatCallback imageReceivedCallback) {
		super(activity, type, action, subject, multi, callback, imageReceivedCallback);
		imageLoader = ImageOptionsFactory.createGiftIconOptions(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			ChatMessage msg) {
		// Only the TO_ME value uses the left column; every other direction uses the right column.
		int iMeToMe = msg.getDirection();
		AvatarClickListener avatarClickListener1 = null;
		AvatarClickListener avatarClickListener2 = null;
		RewardViewHolder holder = null;
		if (null == convertView) {
			holder = new RewardViewHolder();
			// Inflated against the parent for layout params but not attached, since the list view
			// adds the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_reward, parent, false);
			holder.skillText = (TextView) convertView.findViewById(R.id.item_chat_reward_skill_left_tv);
			holder.giftImage = (ImageView) convertView.findViewById(R.id.item_chat_reward_gift_left_img);
			holder.costText = (TextView) convertView.findViewById(R.id.item_chat_reward_glod_left_tv);
			holder.giftNameText = (TextView) convertView.findViewById(R.id.item_chat_reward_gift_name_left_tv);
			holder.charmText = (TextView) convertView.findViewById(R.id.item_chat_reward_charm_left_tv);
			holder.leftTimeText = (TextView) convertView.findViewById(R.id.item_chat_reward_time_left_tv);
			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.item_chat_reward_left_layout);
			holder.integralNameText = (TextView) convertView.findViewById(R.id.item_chat_reward_integral_name_left_tv);
			holder.leftDateText = (TextView) convertView.findViewById(R.id.chat_item_reward_left_time_tv);
			holder.skillDescLeftText = (TextView) convertView.findViewById(R.id.item_chat_reward_skill_desc_left_tv);
			
			holder.skillRightText = (TextView) convertView.findViewById(R.id.item_chat_reward_skill_right_tv);
			holder.giftRightImage = (ImageView) convertView.findViewById(R.id.item_chat_reward_gift_right_img);
			holder.costRightText = (TextView) convertView.findViewById(R.id.item_chat_reward_glod_right_tv);
			holder.giftNameRightText = (TextView) convertView.findViewById(R.id.item_chat_reward_gift_name_right_tv);
			holder.charmRightText = (TextView) convertView.findViewById(R.id.item_chat_reward_charm_right_tv);
			holder.rightTimeText = (TextView) convertView.findViewById(R.id.item_chat_reward_time_right_tv);
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.item_chat_reward_right_layout);
			holder.integralRightNameText = (TextView) convertView.findViewById(R.id.item_chat_reward_integral_name_right_tv);
			holder.rightDateText = (TextView) convertView.findViewById(R.id.chat_item_reward_right_time_tv);
			holder.skillDescRightText = (TextView) convertView.findViewById(R.id.item_chat_reward_skill_desc_right_tv);
			
			holder.leftHeadImage = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.rightHeadImage = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			
			// Unlike the other adapters, the listeners are not set on the avatars here; each bind
			// attaches or removes them.
			avatarClickListener1 = new AvatarClickListener(true,context);
			avatarClickListener2 = new AvatarClickListener(false,context);
			
			convertView.setTag(holder);
			// Keyed by the avatars' resource ids, so recycled rows get back the same listener
			// instances.
			convertView.setTag(holder.leftHeadImage.getId(), avatarClickListener1);
            convertView.setTag(holder.rightHeadImage.getId(), avatarClickListener2);
		} else {
			holder = (RewardViewHolder) convertView.getTag();
			avatarClickListener1 = (AvatarClickListener) convertView.getTag(holder.leftHeadImage.getId());
            avatarClickListener2 = (AvatarClickListener) convertView.getTag(holder.rightHeadImage.getId());
		}
				
		// May yield null, which leaves the countdown empty and skips all gift fields below.
		ChatMessageEntity messae = ChatMessageParser.parse(msg.getContent());
		
		// Stays empty when the content does not parse.
		String verifyString = "";
		if (null != messae) {
			// lastupdatetime is a deadline in epoch seconds, compared with the clock divided down
			// from milliseconds. For example, deadline 1000 and now 900 gives 100 seconds
			// remaining, while now 1001 shows the ended text. A non-numeric value leaves the
			// countdown text empty.
			try {
				long time = Long.parseLong(messae.getLastupdatetime());
				long currentTime = System.currentTimeMillis() / 1000;
				if (currentTime > time) {
					verifyString = context.getResources().getString(R.string.reward_end_str);
				} else {
					long remainingTime = time - currentTime;
					verifyString = TimeUtils.formatRemainingTime(remainingTime);
				}
			} catch (NumberFormatException e) {
				verifyString = "";
			}
			
		}
	  
		// A status of 1 shows the ended text even when the deadline has not passed.
		String bz = String.valueOf(msg.getStatus());
		if (!TextUtils.isEmpty(bz) && bz.equals("1")) {
			verifyString = context.getResources().getString(R.string.reward_end_str);
		}
		
		if (iMeToMe == AppConfig.ChatDirection.TO_ME.getValue()) {
			String url = "";
			if (null != messae) {
				url = messae.getGiftKey() + "@" + false + "@" + 180 + "@" + 180;
				// Each text comes from an entity field: skill from accessloyalty, cost from
				// globid, integral from cancelflag, charm from albumname, and description from
				// coverpic. Each has a label string in front, except skill and description.
				holder.skillText.setText(messae.getAccessloyalty());
				holder.giftNameText.setText(context.getResources().getString(R.string.reward_affirm_gift) + messae.getGiftName());
				holder.costText.setText(context.getResources().getString(R.string.reward_affirm_cost) + messae.getGlobid());
				holder.integralNameText.setText(context.getResources().getString(R.string.reward_affirm_integral) + messae.getCancelflag());
				holder.charmText.setText(context.getResources().getString(R.string.reward_affirm_charm) + messae.getAlbumname());
				holder.skillDescLeftText.setText(messae.getCoverpic());
				super.imageLoader.displayImage("http://" + url, holder.giftImage, imageLoader);
			}
			
			// desc 为 1 时只显示按性别区分的默认头像
			if (!"".equals(messae.getDesc()) && IntParser.parseInt(messae.getDesc(), 0) == 1) {
				// The listener is removed so the default avatar cannot be clicked. The else branch
				// reattaches it because recycled rows may have lost it.
				holder.leftHeadImage.setOnClickListener(null);
				// An empty or non-male gender, including one that parses to the fallback 0 when
				// that is not MALE, gets the woman default image.
				if (!TextUtils.isEmpty(msg.getGender()) && IntParser.parseInt(msg.getGender(), 0) == AppConfig.Gender.MALE.getValue()) {
					holder.leftHeadImage.setImageResource(R.drawable.dynamic_defalut_man);
				} else {
					holder.leftHeadImage.setImageResource(R.drawable.dynamic_defalut_woman);
				}
			} else {
				holder.leftHeadImage.setOnClickListener(avatarClickListener1);
				loadAvatar(holder.leftHeadImage, msg.getFromId());
			}
			
			// Only the left countdown is visible; the right one is hidden so a recycled right-hand
			// row does not show it.
			holder.leftTimeText.setVisibility(View.VISIBLE);
			holder.rightTimeText.setVisibility(View.GONE);
			holder.leftTimeText.setText(verifyString);
			setTime(holder.leftDateText, msg.getTime(), msg);
			// The left avatar listener now refers to this row's message.
			avatarClickListener1.setMessage(msg);
			holder.leftHeadImage.setVisibility(View.VISIBLE);
			holder.leftLayout.setVisibility(View.VISIBLE);
			// GONE here, unlike the minesweep rows, so the right avatar takes no space in incoming
			// rows.
			holder.rightHeadImage.setVisibility(View.GONE);
			holder.rightLayout.setVisibility(View.GONE);
		} else {
			// The right column has no desc check, so the sender's real avatar is always loaded and
			// stays clickable.
			if (null != messae) {
				String url = messae.getGiftKey() + "@" + false + "@" + 180 + "@" + 180;
				holder.skillRightText.setText(messae.getAccessloyalty());
				holder.giftNameRightText.setText(context.getResources().getString(R.string.reward_affirm_gift) + messae.getGiftName());
				holder.costRightText.setText(context.getResources().getString(R.string.reward_affirm_cost) + messae.getGlobid());
				holder.integralRightNameText.setText(context.getResources().getString(R.string.reward_affirm_integral) + messae.getCancelflag());
				holder.charmRightText.setText(context.getResources().getString(R.string.reward_affirm_charm) + messae.getAlbumname());
				super.imageLoader.displayImage("http://" + url, holder.giftRightImage, imageLoader);
				holder.skillDescRightText.setText(messae.getCoverpic());
			}
			
			holder.leftTimeText.setVisibility(View.GONE);
			holder.rightTimeText.setVisibility(View.VISIBLE);
			holder.rightTimeText.setText(verifyString);
			
			// The listener is re-set on every bind, so a recycled row always has it.
			loadAvatar(holder.rightHeadImage, msg.getFromId());
			holder.rightHeadImage.setOnClickListener(avatarClickListener2);
			setTime(holder.rightDateText, msg.getTime(), msg);
			avatarClickListener2.setMessage(msg);
			
			holder.leftHeadImage.setVisibility(View.GONE);
			holder.leftLayout.setVisibility(View.GONE);
			holder.rightHeadImage.setVisibility(View.VISIBLE);
			holder.rightLayout.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	/**
	 * Kept in the row's plain tag, with separate left and right view sets that are shown or hidden
	 * by direction.
	 */
	private class RewardViewHolder {

		private LinearLayout leftLayout;
		private LinearLayout rightLayout;
		private TextView skillText;
		private TextView skillDescLeftText;
		private ImageView giftImage;
		private TextView giftNameText;
		private TextView costText;
		private TextView charmText;
		private TextView leftTimeText;
		private TextView integralNameText;
		private ImageView leftHeadImage;
		private ImageView rightHeadImage;
		private TextView leftDateText;
		
		private TextView skillRightText;
		private TextView skillDescRightText;
		private ImageView giftRightImage;
		private TextView giftNameRightText;
		private TextView costRightText;
		private TextView charmRightText;
		private TextView rightTimeText;
		private TextView integralRightNameText;
		private TextView rightDateText;
	}

}
