/*
 * Base for the per-type chat row renderers. A subclass inflates its own layout in getView and
 * calls the helpers here for the shared parts: the time line, the resend click, avatars by uid,
 * nick cutting, the own avatar and the group bubbles. The constructor stores the screen's
 * callbacks and reads the logged-in uid once. If no user info exists at that moment, selfId stays
 * 0 for this renderer's whole life.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.ToastUtil;

/**
 * Base of the chat row renderers: each renders one kind of message with its own layout. The
 * hosting list hands it the row's message; the shared parts (time, send state, avatars, group
 * bubbles) are here.
 */
public abstract class ChatItemAdapter {

	/**
	 * The chat screen's side of a row: a nick in a text was touched, a text was clicked.
	 */
	public interface ChatItemCallback {
		void onNickClick(String nick);

		void onTextClicked(String text);
	}

	/**
	 * The chat screen's side of a failed row: the user asks to send it again.
	 */
	public interface ChatCallback {
		/**
		 * The position handed back is the one the row passed to setSendFlag when it was bound.
		 */
		void onResendMessage(ChatMessage message, int position);
	}

	protected Activity context;
	// the peer's uid and sex, its nick (or the group's id), and whether it is a group chat
	protected int userId;
	protected int gender;
	protected String chatId;
	protected boolean isGroup;
	protected ChatItemCallback itemCallback;
	protected ChatCallback chatCallback;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Used for the right avatar, its click and the right group bubble. It is 0 when
	 * BAApplication.userInfo was null at construction.
	 */
	protected int selfId;

	public ChatItemAdapter(Activity context, int userId, int gender, String chatId, boolean isGroup,
			ChatItemCallback itemCallback, ChatCallback chatCallback) {
		this.context = context;
		this.userId = userId;
		this.gender = gender;
		this.chatId = chatId;
		this.isGroup = isGroup;
		this.itemCallback = itemCallback;
		this.chatCallback = chatCallback;
		if (BAApplication.userInfo != null) {
			selfId = BAApplication.userInfo.uid.intValue();
		}
	}

	public abstract View getView(int position, View convertView, ViewGroup parent, ChatMessage message);

	/**
	 * The row's time, shown only when the message is the first after a gap.
	 */
	protected void setTime(TextView view, long time, ChatMessage message) {
		if (message.isShowTime()) {
			view.setVisibility(View.VISIBLE);
			// The pattern has no year, and kk counts hours 1 to 24, so five past midnight shows as
			// 24:05.
			view.setText(DateFormat.format("MM-dd kk:mm", time));
		} else {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * The failed mark of a sent row: a click sends the message again.
	 */
	protected void setSendFlag(View flag, final ChatMessage message, final int position) {
		// The listener captures this message and position. It must therefore be set again on every
		// bind of a reused row, or a click would resend an earlier message. With a null
		// chatCallback the click does nothing.
		flag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (chatCallback != null) {
					chatCallback.onResendMessage(message, position);
				}
			}
		});
	}

	/**
	 * The avatar of uid.
	 */
	protected void loadAvatar(ImageView view, int uid) {
		// The address is built from the uid alone and uses the loader's default display options.
		imageLoader.displayImage("http://" + uid + "@true@80@80@uid", view);
	}

	/**
	 * A group member's nick over the bubble, cut to its first 8 characters.
	 */
	protected void setNickText(TextView view, String nick) {
		// The cut counts UTF-16 chars. A 10-char nick shows its first 8 plus an ellipsis, while 8
		// chars or fewer, or null, are set unchanged.
		if (nick != null && nick.length() > 8) {
			view.setText(nick.substring(0, 8) + "…");
		} else {
			view.setText(nick);
		}
	}

	/**
	 * The logged-in user's own avatar; a click opens the own space.
	 */
	protected void bindRightAvatar(ImageView view, ChatCallback callback) {
		// The listener is built with left=false, so a click opens selfId's space whatever message
		// the row holds.
		loadAvatar(view, selfId);
		view.setOnClickListener(new AvatarClickListener(false, context));
	}

	/**
	 * The bubble a group member chose (stored under "Group_<group>#<uid>"), on the left or the
	 * right side.
	 */
	protected void setGroupLeftBubble(View bubble, int style, int groupId, int uid) {
		// Only style decides here: any nonzero value puts the bubble in its selected state.
		bubble.setSelected(style != 0);
	}

	protected void setGroupRightBubble(View bubble, int style, int groupId, int uid) {
		// The own choice is read from preferences with a default of 0, meaning not selected; for
		// example, group 12 and self 34 read the key "Group_12#34".
		bubble.setSelected(PreferenceStore.getInstance(context).getInt("Group_" + groupId + "#" + selfId, 0) != 0);
	}

	/**
	 * Opens the space of the row's sender (left) or of the logged-in user (right).
	 */
	public class AvatarClickListener implements View.OnClickListener {

		private final boolean left;
		private final Activity activity;
		/**
		 * Set per bind for left avatars. While it is null, a left click falls back to the chat
		 * peer's userId.
		 */
		private ChatMessage message;

		public AvatarClickListener(boolean left, Activity activity) {
			this.left = left;
			this.activity = activity;
		}

		public void setMessage(ChatMessage message) {
			this.message = message;
		}

		@Override
		public void onClick(View v) {
			// Left with a message set opens that message's sender, left without one opens userId,
			// and right always opens selfId.
			int uid = left ? (message != null ? message.getFromId() : userId) : selfId;
			Bundle bundle = new Bundle();
			bundle.putInt("mainhallfragment_userid", uid);
			ToastUtil.startActivity(activity, SpaceActivity.class, bundle);
		}
	}
}
