/*
 * Builds or refreshes one chat-list row for a text message, choosing the left or right half of one
 * shared layout from the message direction. getView inflates a row only once, keeps its child
 * views in a TextItemHolder set as the row's tag, and keeps one AvatarClickListener per avatar
 * under that avatar's view id. A recycled row therefore reuses the same holder and listeners
 * without new lookups. Each call then fills one half: received messages get the left bubble,
 * avatar and time. Sent messages get the right bubble, the caller's own avatar, the time and a
 * sending or failed indicator driven by the message status.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.text.util.Linkify;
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
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.config.AppConfig;

/**
 * 
 * @ClassName: ChatTextItem
 * @Description: 列表上文本的显示
 */
public class ChatTextItem extends ChatItemAdapter {

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            当前上下文
	 * @param userId
	 *            聊天对象的ID
	 */
	public ChatTextItem(Activity context, int userId, int chatStyle, String tagId, boolean isOneVsOne,
			ChatItemCallback mChatItemCallback, ChatCallback chatCallback) {
		// This subclass keeps no fields of its own; every constructor argument goes straight to
		// the base adapter.
		super(context, userId, chatStyle, tagId, isOneVsOne, mChatItemCallback, chatCallback);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter#getView(int,
	 * android.view.View, android.view.ViewGroup, com.valtetor.peipei.storage.database.entity.ChatMessage)
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage message) {
		TextItemHolder holder = null;
		// 得到信息的方向
		int direction = message.getDirection();
		// Both listeners are either created with a new row or read back from a recycled row's
		// tags, so they are set by the time the direction branches below call setMessage on them.
		AvatarClickListener leftHeadAvatarClickListener = null;
		AvatarClickListener rightHeadAvatarClickListener = null;

		// 重用convertView
		if (convertView == null) {
			// Runs only for a fresh row: view lookups and listener wiring happen once here, and
			// the three setTag calls at the end of this branch are what let the else branch find
			// them again on reuse.
			holder = new TextItemHolder();
			// 获取vonvertview布局参数
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_text_time_type, parent, false);
			// 左边类型
			holder.leftTextContent = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_text_content);
			holder.leftHeadLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_head);
			holder.leftHead = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.leftContent = (TextView) convertView.findViewById(R.id.chat_item_content_text_left);
			holder.leftTime = (TextView) convertView.findViewById(R.id.chat_item_time_left);
			holder.leftNick = (TextView) convertView.findViewById(R.id.chat_item_nick_text_left);

			// 右边类型
			holder.rightTextLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_text);
			holder.rightHeadLayout = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_head);
			holder.rightHead = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			holder.rightContent = (TextView) convertView.findViewById(R.id.chat_item_content_text_right);
			holder.rightTime = (TextView) convertView.findViewById(R.id.chat_item_time_right);
			holder.rightSendFlag = (ImageButton) convertView.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.rightSendProgress = (ProgressBar) convertView.findViewById(R.id.chat_item_right_send_pb);
			holder.rightNick = (TextView) convertView.findViewById(R.id.chat_item_nick_text_right);

			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.chat_text_root_layout);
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
			// A recycled row must have been inflated by this method, since the cast expects a
			// TextItemHolder as the plain tag and listeners stored under the two avatar view ids.
			holder = (TextItemHolder) convertView.getTag();
			leftHeadAvatarClickListener = (AvatarClickListener) convertView.getTag(holder.leftHead.getId());
			rightHeadAvatarClickListener = (AvatarClickListener) convertView.getTag(holder.rightHead.getId());
		}

		// 所有消息内容的纯文本字符串
		String messageAllText = message.getContent();
		// Each space followed by #@# becomes a single space, so "hi #@#there" is shown as "hi
		// there"; content must be non-null or replace throws.
		messageAllText = messageAllText.replace(" #@#", " ");

		// Link detection on the left text view is switched on only for messages whose sender id is
		// 50000, 50001 or 50002.
		if (message.getFromId() == 50000 || message.getFromId() == 50001 || message.getFromId() == 50002) {
			holder.leftContent.setAutoLinkMask(Linkify.ALL);
		}

		// 得到发送状态
		int status = message.getStatus();
		// 得到消息时间
		long time = message.getTime();
		// Only the TO_ME direction uses the left side; every other direction value is drawn as a
		// sent message on the right.
		if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
			// 接受消息
			holder.leftTextContent.setVisibility(View.VISIBLE);
			holder.rightTextLayout.setVisibility(View.GONE);
			holder.leftHeadLayout.setVisibility(View.VISIBLE);
			// INVISIBLE, unlike GONE, keeps the empty avatar column's space in the row.
			holder.rightHeadLayout.setVisibility(View.INVISIBLE);
			setTextIfNotEmpty(messageAllText, holder.leftContent);
			// When extra info parses to 1, the real avatar is replaced by a gender default image
			// and the avatar listener gets no message; any other value, or empty extra info, loads
			// the sender's avatar and hands the message to the listener.
			if (!TextUtils.isEmpty(message.getExtraInfo()) && IntParser.parseInt(message.getExtraInfo(), 0) == 1) {
				int first_gender = IntParser.parseInt(message.getGender(), 0);
				// Only the FEMALE gender value picks the woman image; every other value gets the
				// man image.
				if (first_gender == AppConfig.Gender.FEMALE.getValue()) {
					holder.leftHead.setImageResource(R.drawable.dynamic_defalut_woman);
				} else {
					holder.leftHead.setImageResource(R.drawable.dynamic_defalut_man);
				}
				// Resetting to null replaces whatever message this listener held from an earlier
				// bind of the recycled row.
				leftHeadAvatarClickListener.setMessage(null);
			} else {
				loadAvatar(holder.leftHead, message.getFromId());
				leftHeadAvatarClickListener.setMessage(message);
			}
			holder.leftTime.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.GONE);
			setTime(holder.leftTime, time, message);
		} else {
			// 发送消息
			holder.leftTextContent.setVisibility(View.GONE);
			holder.rightTextLayout.setVisibility(View.VISIBLE);
			holder.leftHeadLayout.setVisibility(View.INVISIBLE);
			holder.rightHeadLayout.setVisibility(View.VISIBLE);
			setTextIfNotEmpty(messageAllText, holder.rightContent);
			// The sent side shows the avatar for selfId, not the message's sender id.
			loadAvatar(holder.rightHead, selfId);
			setSendFlag(holder.rightSendFlag, message, position);
			holder.leftTime.setVisibility(View.GONE);
			holder.rightTime.setVisibility(View.VISIBLE);
			setTime(holder.rightTime, time, message);
			// Status picks one of three states: SENDING shows only the spinner, FAILED shows only
			// the send flag, anything else hides both. Both views are set in every branch so a
			// recycled row never keeps the previous message's state.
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
		}
		return convertView;
	}

	/**
	 * 
	 * @ClassName: TextItemHolder
	 * @Description: 控件放在这儿，便于管理
	 */
	private final class TextItemHolder {
		/**
		 * Filled once per inflated row in getView and reused for every later message bound to that
		 * row.
		 */
		LinearLayout leftHeadLayout;
		LinearLayout rightHeadLayout;
		RelativeLayout rootLayout;// 文本的布局

		LinearLayout leftTextContent;

		ImageView leftHead;
		TextView leftContent;
		TextView leftTime;
		TextView leftNick;

		LinearLayout rightTextLayout;
		ImageView rightHead;
		TextView rightContent;
		TextView rightTime;
		ImageButton rightSendFlag;
		ProgressBar rightSendProgress;
		TextView rightNick;
	}

	/**
	 * Null or empty text is skipped, so the TextView keeps whatever it showed before.
	 */
	private void setTextIfNotEmpty(String text, TextView textView) {
		if (!TextUtils.isEmpty(text)) {
			textView.setText(text);
		}
	}
}
