/*
 * Draws one image message row of the call chat. Incoming messages (TO_ME) use the left container
 * and all others the right one, which also shows send progress or a send flag by status. The image
 * is always read from the local chat image directory by the message's local id, and tapping it
 * opens ImageDetailActivity with that single path. Each inflated row keeps two click listeners in
 * keyed view tags. A recycled row therefore reuses its listeners, and only their paths change on
 * each bind.
 */
package com.valtetor.peipei.activity.call.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.valtetor.peipei.activity.ImageDetailActivity;
import com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;

import java.io.File;
import java.util.ArrayList;

public class CallImageAdapter extends ChatItemAdapter {

	private final class ImageHolder {
		LinearLayout leftImageContainer;
		ImageView leftImage;
		TextView leftTime;
		LinearLayout leftImageLayout;
		TextView leftNick;
		LinearLayout rightImageContainer;
		ImageView rightImage;
		TextView rightTime;
		ProgressBar rightSendProgress;
		ImageButton rightSendFlag;
		LinearLayout rightImageLayout;
		TextView rightNick;
		RelativeLayout rootLayout;
	}

	public CallImageAdapter(Activity context, int friendType, int chatType,
			String chatId, boolean isGroup, ChatItemCallback itemCallback,
			ChatCallback callback) {
		super(context, friendType, chatType, chatId, isGroup, itemCallback,
				callback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			final ChatMessage cm) {
		int direction = cm.getDirection();

		ImageClickListener leftClickListener = null;
		ImageClickListener rightClickListener = null;
		ImageHolder holder = null;
		if (convertView == null) {
			holder = new ImageHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_call_listview_imageview_type, parent, false);
			holder.leftImageContainer = (LinearLayout) convertView
					.findViewById(R.id.ll_chat_left_image);
			holder.leftImage = (ImageView) convertView
					.findViewById(R.id.chat_item_left_image_pic);
			holder.leftTime = (TextView) convertView
					.findViewById(R.id.chat_item_image_receive_time);
			holder.leftImageLayout = (LinearLayout) convertView
					.findViewById(R.id.chat_item_image_left_layout);
			holder.leftNick = (TextView) convertView
					.findViewById(R.id.chat_item_nick_image_left);
			holder.rightImageContainer = (LinearLayout) convertView
					.findViewById(R.id.ll_chat_right_image);
			holder.rightImage = (ImageView) convertView
					.findViewById(R.id.chat_item_image_right_pic);
			holder.rightTime = (TextView) convertView
					.findViewById(R.id.chat_item_send_image_time_right);
			holder.rightSendFlag = (ImageButton) convertView
					.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.rightSendProgress = (ProgressBar) convertView
					.findViewById(R.id.chat_item_right_send_pb);
			holder.rightImageLayout = (LinearLayout) convertView
					.findViewById(R.id.chat_item_image_right_layout);
			holder.rightNick = (TextView) convertView
					.findViewById(R.id.chat_item_nick_image_right);
			holder.rootLayout = (RelativeLayout) convertView
					.findViewById(R.id.chat_image_root_layout);

			// Listeners are made only when a view is inflated. Storing them under the image views'
			// ids lets the recycle branch below fetch the same instances instead of creating new
			// ones on every bind.
			leftClickListener = new ImageClickListener(context);
			holder.leftImage.setOnClickListener(leftClickListener);
			rightClickListener = new ImageClickListener(context);
			holder.rightImage.setOnClickListener(rightClickListener);

			convertView.setTag(holder);
			// Keys for setTag(int, Object) must be resource ids, which these view ids are. The
			// plain setTag above keeps the holder in the separate default slot.
			convertView.setTag(holder.leftImage.getId(), leftClickListener);
			convertView.setTag(holder.rightImage.getId(), rightClickListener);
		} else {
			holder = (ImageHolder) convertView.getTag();
			leftClickListener = (ImageClickListener) convertView
					.getTag(holder.leftImage.getId());
			rightClickListener = (ImageClickListener) convertView
					.getTag(holder.rightImage.getId());
		}

		int status = cm.getStatus();
		long tt = cm.getTime();
		// Only one side is visible at a time. Both sides are set on every bind because a recycled
		// view may come from a row of the other direction.
		if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
			holder.leftImageContainer.setVisibility(View.VISIBLE);
			holder.rightImageContainer.setVisibility(View.GONE);
			holder.leftTime.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.GONE);
			setTime(holder.leftTime, tt, cm);
			loadImage(holder.leftImage, cm, leftClickListener);
		} else {
			holder.leftImageContainer.setVisibility(View.GONE);
			holder.rightImageContainer.setVisibility(View.VISIBLE);
			holder.leftTime.setVisibility(View.GONE);
			holder.rightTime.setVisibility(View.VISIBLE);
			setTime(holder.rightTime, tt, cm);
			setSendFlag(holder.rightSendFlag, cm, position);
			// SENDING shows the progress bar, FAILED shows the send flag, and every other status
			// hides both.
			if (AppConfig.MessageStatus.SENDING.getValue() == status) {
				holder.rightSendProgress.setVisibility(View.VISIBLE);
				holder.rightSendFlag.setVisibility(View.GONE);
			} else if (AppConfig.MessageStatus.FAILED.getValue() == status) {
				holder.rightSendProgress.setVisibility(View.GONE);
				holder.rightSendFlag.setVisibility(View.VISIBLE);
			} else {
				holder.rightSendProgress.setVisibility(View.GONE);
				holder.rightSendFlag.setVisibility(View.GONE);
			}
			loadImage(holder.rightImage, cm, rightClickListener);

		}
		return convertView;
	}

	private void loadImage(ImageView imageView, ChatMessage cm,
			ImageClickListener clickListener) {
		String url;
		// The image is read from this chat's local image directory under its local id, e.g.
		// local id 42 gives "<dir>/42".
		url = PhoneValidator.getChatDir(context, userId,
				AppConfig.ContentType.IMAGE.getValue());

		url = url + File.separator + cm.getLocalId();
		imageLoader.displayImage("file://" + url, imageView);
		// This must run on every bind, because the listener is shared by whichever message the
		// recycled row shows next.
		clickListener.setImagePath(url);
	}

	/**
	 * Holds the path of the image currently bound to its view. setImagePath is called on each
	 * bind, so a click opens the row's current image.
	 */
	private class ImageClickListener implements View.OnClickListener {
		private String imagePath;

		private Activity activity;

		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}

		public ImageClickListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// An empty path, as before any bind, makes the click do nothing. Otherwise a one-item
			// list is sent with position 0, so the detail screen opens on that image.
			if (!TextUtils.isEmpty(imagePath)) {
				Bundle b = new Bundle();
				ArrayList<String> images = new ArrayList<String>();
				images.add(imagePath);
				int index = 0;
				b.putInt("position", index);
				b.putStringArrayList("extra_image", images);
				ToastUtil.startActivity(activity,
						ImageDetailActivity.class, b);
			}
		}
	}

}
