/*
 * Renders one chat row for a smile or a call gift as a picture with a caption, using the left half
 * of the row for messages whose direction is TO_ME and the right half otherwise. Gift rows parse
 * the message content into an entity, load the picture by the gift key through the inherited image
 * loader and caption it with the gift name. Other rows look the content up in SmileTable to choose
 * a face drawable and a caption. The time view is filled through the inherited setTime.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.emoji.SmileTable;
import com.valtetor.peipei.activity.chat.face.FaceSetManager;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig;

/**
 * A smile or a gift in the call chat: its picture and its text, left when received.
 */
public class ChatFileAdapter extends ChatItemAdapter {

	public ChatFileAdapter(Activity context, int userId, int chatType, String chatId, boolean isGroup,
			ChatItemCallback itemCallback, ChatCallback chatCallback) {
		super(context, userId, chatType, chatId, isGroup, itemCallback, chatCallback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage message) {
		// A recycled row is reused as is; this is safe because every call below sets both halves'
		// visibility and the picture and caption of the half in use.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_file, parent, false);
		}
		boolean left = message.getDirection() == AppConfig.ChatDirection.TO_ME.getValue();
		convertView.findViewById(R.id.ll_chat_file_left).setVisibility(left ? View.VISIBLE : View.GONE);
		convertView.findViewById(R.id.ll_chat_file_right).setVisibility(left ? View.GONE : View.VISIBLE);
		// The picture and caption are taken from the half just made visible, so the other half
		// keeps whatever it last showed but stays hidden.
		ImageView image = (ImageView) convertView.findViewById(left ? R.id.chat_item_file_image_left
				: R.id.chat_item_file_image_right);
		TextView text = (TextView) convertView.findViewById(left ? R.id.chat_item_file_text_left
				: R.id.chat_item_file_text_right);
		setTime((TextView) convertView.findViewById(R.id.chat_item_file_time), message.getTime(), message);
		if (message.getType() == AppConfig.ContentType.GOGIRL_DATA_TYPE_CALL_GIFT.getValue()) {
			ChatMessageEntity gift = ChatMessageParser.parse(message.getContent());
			imageLoader.displayImage("baiducloud_img://" + gift.getGiftKey(), image);
			text.setText(gift.getGiftName());
		} else {
			// Only a content that is a SmileTable key is parsed after the "smile_" prefix; for a
			// key "smile_3" this gives index 3 and faceRes(3) = FACES[3], chat_face_4. Any other
			// content gets chat_face_1.
			image.setImageResource(SmileTable.smileTexts.containsKey(message.getContent())
					? FaceSetManager.faceRes(Integer.parseInt(message.getContent().substring("smile_".length())))
					: R.drawable.chat_face_1);
			String smile = SmileTable.smileTexts.get(message.getContent());
			// With no smile text for the content, the raw content becomes the caption.
			text.setText(smile == null ? message.getContent() : smile);
		}
		return convertView;
	}
}
