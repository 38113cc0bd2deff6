/*
 * Renders any message it is given as one centred line of fixed unsupported-message text. The
 * message's content, direction and time are never read, so a recycled row needs no clearing beyond
 * resetting this text.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

/**
 * A message this version can't show: a centred line that says so.
 */
public class ChatDefaultAdapter extends ChatItemAdapter {

	public ChatDefaultAdapter(Activity context, int userId, int chatType, String chatId, boolean isGroup,
			ChatItemCallback itemCallback, ChatCallback chatCallback) {
		super(context, userId, chatType, chatId, isGroup, itemCallback, chatCallback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage message) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_default, parent, false);
		}
		TextView text = (TextView) convertView.findViewById(R.id.chat_item_default_text);
		// Gravity and text are set on every bind instead of once at inflation, so the row looks
		// the same whether it is new or reused.
		text.setGravity(Gravity.CENTER);
		text.setText(R.string.chat_unsupported_message);
		return convertView;
	}
}
