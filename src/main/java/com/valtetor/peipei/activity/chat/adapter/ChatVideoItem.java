/*
 * Renders a video chat row whose thumbnail comes from a local .mp4 file named by the message
 * content. getView reuses a VideoItemHolder and two avatar listeners kept as view tags. It then
 * fills the left (received) half, with a progress bar while status is SENDING, or the right (sent)
 * half, with the caller's avatar and a sending or failed indicator. Both halves end in
 * loadVideoThumb, which resolves the file in the video directory to a Uri, hands it to the image
 * loader and attaches a ChatImageClickListener holding the shared UiHandler.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.net.Uri;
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
import com.valtetor.peipei.model.biz.chat.ChatFileUtils;
import com.valtetor.peipei.model.biz.chat.ChatImageClickListener;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

import java.io.File;

/**
 * 
 * @ClassName: ChatVideoItem
 * @Description: 列表上视屏内容
 */
public class ChatVideoItem extends ChatItemAdapter {
	/**
	 * Handed to every ChatImageClickListener created for a thumbnail.
	 */
	private UiHandler handler;
	/**
	 * 视屏的适配器
	 * 
	 * @param context
	 *            上下文
	 * @param userId
	 *            聊天对象的id
	 */
	public ChatVideoItem(Activity context, int userId, int chatStyle, String tagId, boolean isOneVsOne,
			ChatItemCallback mChatItemCallback, UiHandler handler,ChatCallback chatCallback) {
		super(context, userId, chatStyle, tagId, isOneVsOne, mChatItemCallback,chatCallback);
		this.handler = handler;
	}

	/**
	 * Does nothing when external storage is unavailable, the message is null or its content is
	 * empty, so the view then keeps its earlier image and click listener. Content "abc" resolves
	 * to abc.mp4 in the video directory; when no Uri comes back, displayImage still runs with null
	 * instead of a Uri string.
	 */
	private void loadVideoThumb(ChatMessage message, ImageView imageView) {
		if (StorageHelper.isExternalStorageAvailable() && message != null) {
			String fileName = message.getContent();
			if (!TextUtils.isEmpty(fileName)) {
				fileName += ".mp4";
				File file = new File(StorageHelper.getInstance().getVideoDir(), fileName);
				Uri resultUri = ChatFileUtils.getFileUri(context, file);
				imageView.setOnClickListener(new ChatImageClickListener(context, message, handler));
				if (resultUri != null) {
					// The thumbnail is loaded from the file Uri string.
					imageLoader.displayImage(resultUri.toString(), imageView);
					imageView.setOnClickListener(new ChatImageClickListener(context, message, handler));
				} else {
					imageLoader.displayImage(null, imageView);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter#getView(int,
	 * android.view.View, android.view.ViewGroup, com.valtetor.peipei.storage.database.entity.ChatMessage)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage message) {
		VideoItemHolder holder = null;
		// 得到信息的方向
		int direction = message.getDirection();
		AvatarClickListener leftHeadAvatarClickListener = null;
		AvatarClickListener rightHeadAvatarClickListener = null;
		// 重用convertView
		if (convertView == null) {
			// Fresh rows look up every view once and store the holder and both avatar listeners as
			// tags for the reuse branch.
			holder = new VideoItemHolder();
			// 获取vonvertview布局参数
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_video_type, parent, false);
			// 左边类型，接收视屏
			holder.leftVideoLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_video);
			holder.leftHead = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.leftPic = (ImageView) convertView.findViewById(R.id.chat_item_video_left_pic);
			holder.leftTime = (TextView) convertView.findViewById(R.id.chat_item_video_receive_time);
			holder.leftProgress = (ProgressBar) convertView.findViewById(R.id.chat_item_video_left_receive_pb);

			// 右法，发送视频
			holder.rightVideoLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_video);
			holder.rightHead = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			holder.rightPic = (ImageView) convertView.findViewById(R.id.chat_item_video_right_pic);
			holder.rightTime = (TextView) convertView.findViewById(R.id.chat_item_send_video_time_right);
			holder.rightSendFlag = (ImageButton) convertView.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.rightProgress = (ProgressBar) convertView.findViewById(R.id.chat_item_right_send_pb);
			// 创建左边头像点击事件
			leftHeadAvatarClickListener = new AvatarClickListener(true, context);

			// 设置对应的点击事件
			holder.leftHead.setOnClickListener(leftHeadAvatarClickListener);
			// 创建右边头像点击事件
			rightHeadAvatarClickListener = new AvatarClickListener(false, context);

			// 设置对应的点击事件
			holder.rightHead.setOnClickListener(rightHeadAvatarClickListener);

			// 设置tag
			convertView.setTag(holder);
			// 设置头像左边的tag
			convertView.setTag(holder.leftHead.getId(), leftHeadAvatarClickListener);
			// 设置头像右边的tag
			convertView.setTag(holder.rightHead.getId(), rightHeadAvatarClickListener);
		} else {
			// A recycled row must come from this method, since the cast expects a VideoItemHolder
			// and listeners under the avatar view ids.
			holder = (VideoItemHolder) convertView.getTag();
			leftHeadAvatarClickListener = (AvatarClickListener) convertView.getTag(holder.leftHead.getId());
			rightHeadAvatarClickListener = (AvatarClickListener) convertView.getTag(holder.rightHead.getId());
		}
		// 得到发送状态
		int status = message.getStatus();
		// 得到消息时间
		long time = message.getTime();
		// Only the TO_ME direction uses the left side; every other direction is drawn as sent on
		// the right.
		if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
			// 接受消息
			holder.leftVideoLayout.setVisibility(View.VISIBLE);
			holder.rightVideoLayout.setVisibility(View.GONE);
			// Extra info that parses to 1 clears the listener's message and shows a gender default
			// image; otherwise the sender's real avatar is loaded and the message goes to the
			// listener.
			if (!TextUtils.isEmpty(message.getExtraInfo()) && IntParser.parseInt(message.getExtraInfo(), 0) == 1) {
				leftHeadAvatarClickListener.setMessage(null);
				int first_gender = IntParser.parseInt(message.getGender(), 0);
				// Only the MALE value gets the man image here, so every other gender value shows
				// the woman image, whereas the text row tests for FEMALE.
				if (first_gender == AppConfig.Gender.MALE.getValue()) {
					holder.leftHead.setImageResource(R.drawable.dynamic_defalut_man);
				} else {
					holder.leftHead.setImageResource(R.drawable.dynamic_defalut_woman);
				}
			} else {
				loadAvatar(holder.leftHead, message.getFromId());
				leftHeadAvatarClickListener.setMessage(message);
			}
			holder.leftTime.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.GONE);
			setTime(holder.leftTime, time, message);
			// The received side shows its own progress bar only while status is SENDING and has no
			// failed indicator.
			if (AppConfig.MessageStatus.SENDING.getValue() == status) {// 发送中
				holder.leftProgress.setVisibility(View.VISIBLE);
			} else {
				holder.leftProgress.setVisibility(View.GONE);
			}
			loadVideoThumb(message, holder.leftPic);
		} else {
			// 发送消息
			holder.leftVideoLayout.setVisibility(View.GONE);
			holder.rightVideoLayout.setVisibility(View.VISIBLE);

			holder.leftTime.setVisibility(View.GONE);
			holder.rightTime.setVisibility(View.VISIBLE);
			setTime(holder.rightTime, time, message);
			// The sent side shows the avatar for selfId, not the message's sender id.
			loadAvatar(holder.rightHead, selfId);
			setSendFlag(holder.rightSendFlag, message, position);
			// SENDING shows only the spinner, FAILED shows only the send flag, anything else hides
			// both; both views are set in every branch so a recycled row keeps no earlier state.
			if (AppConfig.MessageStatus.SENDING.getValue() == status) {
				holder.rightProgress.setVisibility(View.VISIBLE);
				holder.rightSendFlag.setVisibility(View.GONE);
			} else if (AppConfig.MessageStatus.FAILED.getValue() == status) {
				holder.rightProgress.setVisibility(View.GONE);
				holder.rightSendFlag.setVisibility(View.VISIBLE);
			} else {
				holder.rightProgress.setVisibility(View.GONE);
				holder.rightSendFlag.setVisibility(View.GONE);
			}
			// The thumbnail is loaded last on both sides, after the visibility and status views
			// are set.
			loadVideoThumb(message, holder.rightPic);
		}
		return convertView;
	}

	// holder
	private final class VideoItemHolder {
		/** 左边头像 **/
		ImageView leftHead;
		/**
		 * Filled once per inflated row in getView and reused for every later message bound to that
		 * row.
		 */
		ImageView rightHead;
		LinearLayout leftVideoLayout;
		LinearLayout rightVideoLayout;
		ImageView rightPic;
		TextView rightTime;
		ProgressBar rightProgress;
		ImageButton rightSendFlag;

		ImageView leftPic;
		TextView leftTime;
		ProgressBar leftProgress;

	}
}
