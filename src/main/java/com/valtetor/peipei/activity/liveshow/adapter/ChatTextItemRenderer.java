/*
 * Renders an ordinary chat message row: the sender's nick, coloured by sex, and the message text
 * after emoji parsing and spannable building. A ChatViewHolder stored as the view tag lets
 * recycled rows skip inflation and view lookups.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.text.ChatTextFilter;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.util.config.AppConfig.Gender;
import com.valtetor.peipei.util.emoji.EmojiParser;

public class ChatTextItemRenderer extends ChatItemRenderer {

	public ChatTextItemRenderer(Activity activity) {
		super(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, LiveChatEntity entity) {
		ChatViewHolder holder;
		// A null convertView means there is no row to recycle; otherwise the tag set on first
		// inflation must be a ChatViewHolder.
		if (convertView == null) {
			holder = new ChatViewHolder();
			convertView = View.inflate(activity, R.layout.item_live_chat_text_type, null);
			holder.nickText = (TextView) convertView.findViewById(R.id.tv_nick);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		} else {
			holder = (ChatViewHolder) convertView.getTag();
		}

		holder.nickText.setText(entity.getFromNick());
		setFormattedContent(entity.getContent(), holder.contentText);
		// Only the male value gets the male colour; any other sex value, including unknown ones,
		// gets the female colour.
		if (entity.getFromSex() == Gender.MALE.getValue()) {
			holder.nickText.setTextColor(activity.getResources().getColor(R.color.show_chat_male_nick_color));
		} else {
			holder.nickText.setTextColor(activity.getResources().getColor(R.color.show_chat_female_nick_color));
		}
		
		return convertView;

	}

	private void setFormattedContent(String content, TextView v) {
		// Null or empty content skips both parsing steps.
		if (TextUtils.isEmpty(content)) {
			return;
		}
		EmojiParser mParser = EmojiParser.getInstance(activity);
		String str = mParser.parse(content);
		// Emoji codes are replaced first, and the parsed string, not the raw content, feeds
		// buildSpannable.
		v.setText(ChatTextFilter.getInstance().buildSpannable(this.activity, str, 24));
	}
	
	private class ChatViewHolder {
		public TextView nickText;
		public TextView contentText;
	}

}
