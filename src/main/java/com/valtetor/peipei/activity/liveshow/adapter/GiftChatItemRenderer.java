/*
 * Renders a gift message row: sender and receiver nicks, each coloured by its own sex, the gift
 * name, its icon loaded through loadAvatar, and a count shown as "x" plus the number. Views are
 * cached in a GiftViewHolder on the row tag, so recycled rows only rebind data.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.util.config.AppConfig.Gender;

public class GiftChatItemRenderer extends ChatItemRenderer{

	public GiftChatItemRenderer(Activity activity) {
		super(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, LiveChatEntity entity) {
		GiftViewHolder holder;
		// First use inflates the gift layout and caches its five child views; a recycled row must
		// carry a GiftViewHolder tag.
		if (convertView == null) {
			holder = new GiftViewHolder();
			convertView = View.inflate(activity, R.layout.item_live_gift_type, null);
			holder.fromNickText = (TextView) convertView.findViewById(R.id.tv_from_nick);
			holder.toNickText = (TextView) convertView.findViewById(R.id.tv_to_nick);
			holder.giftNameText = (TextView) convertView.findViewById(R.id.tv_gift_name);
			holder.giftIcon = (ImageView) convertView.findViewById(R.id.iv_gift_icon);
			holder.giftNumText = (TextView) convertView.findViewById(R.id.tv_num);
			convertView.setTag(holder);
		} else {
			holder = (GiftViewHolder) convertView.getTag();
		}

		holder.fromNickText.setText(entity.getFromNick());
		holder.toNickText.setText(entity.getToNick());
		holder.giftNameText.setText(entity.getGiftName());
		if (entity.getFromSex() == Gender.MALE.getValue()) {
			holder.fromNickText.setTextColor(activity.getResources().getColor(R.color.show_chat_male_nick_color));
		} else {
			holder.fromNickText.setTextColor(activity.getResources().getColor(R.color.show_chat_female_nick_color));
		}
		// The receiver colour is chosen separately from the sender's, so a male sender and a
		// female receiver show two colours; non-male values get the female colour.
		if (entity.getToSex() == Gender.MALE.getValue()) {
			holder.toNickText.setTextColor(activity.getResources().getColor(R.color.show_chat_male_nick_color));
		} else {
			holder.toNickText.setTextColor(activity.getResources().getColor(R.color.show_chat_female_nick_color));
		}
		loadAvatar(holder.giftIcon, entity.getGiftKey());
		// Concatenation turns a count of 3 into "x3".
		holder.giftNumText.setText("x" + entity.getGiftNum());

		return convertView;
	}
	
	private class GiftViewHolder {
		public TextView fromNickText;
		public TextView toNickText;
		public TextView giftNameText;
		public ImageView giftIcon;
		public TextView giftNumText;
	}

}
