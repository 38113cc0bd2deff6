/*
 * Draws one text message row of the call chat. Incoming messages (TO_ME) go to the left bubble and
 * others to the right, which also shows send status through a progress bar or send flag. Content
 * has " #@#" turned back into a space, is emoji-parsed and styled by the chat text filter at size
 * 24. An opening @mention is coloured and made tappable, reporting the mentioned nick through
 * itemCallback.
 */
package com.valtetor.peipei.activity.call.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter;
import com.valtetor.peipei.activity.chat.text.ChatTextFilter;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.emoji.EmojiParser;
import com.valtetor.peipei.util.config.AppConfig;

public class CallTextAdapter extends ChatItemAdapter {

	private final class TextHolder {
		LinearLayout leftContainer;
		TextView leftText;
		TextView leftTime;
		TextView leftNick;

		LinearLayout rightContainer;
		TextView rightText;
		TextView rightTime;
		ProgressBar rightProgress;
		ImageButton rightSendFlag;
		TextView rightNick;

		RelativeLayout rootLayout;

	}

	public CallTextAdapter(Activity activity, int friendType, int chatType,
			String chatId, boolean isGroup, ChatItemCallback itemCallback,
			ChatCallback callback) {
		super(activity, friendType, chatType, chatId, isGroup, itemCallback,
				callback);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			ChatMessage cm) {
		int direction = cm.getDirection();
		TextHolder holder = null;
		if (convertView == null) {
			holder = new TextHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_call_listview_text_type, parent, false);
			holder.leftContainer = (LinearLayout) convertView
					.findViewById(R.id.ll_chat_left_text_content);
			holder.leftText = (TextView) convertView
					.findViewById(R.id.chat_item_content_text_left);
			holder.leftTime = (TextView) convertView
					.findViewById(R.id.chat_item_time_left);
			holder.leftNick = (TextView) convertView
					.findViewById(R.id.chat_item_nick_text_left);
			holder.rightContainer = (LinearLayout) convertView
					.findViewById(R.id.ll_chat_right_text);
			holder.rightText = (TextView) convertView
					.findViewById(R.id.chat_item_content_text_right);
			holder.rightTime = (TextView) convertView
					.findViewById(R.id.chat_item_time_right);
			holder.rightSendFlag = (ImageButton) convertView
					.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.rightProgress = (ProgressBar) convertView
					.findViewById(R.id.chat_item_right_send_pb);
			holder.rightNick = (TextView) convertView
					.findViewById(R.id.chat_item_nick_text_right);
			holder.rootLayout = (RelativeLayout) convertView
					.findViewById(R.id.chat_text_root_layout);

			convertView.setTag(holder);
		} else {
			holder = (TextHolder) convertView.getTag();
		}
		String content = cm.getContent().replace(" #@#", " ");
		// Messages whose sender id is 50000, 50001 or 50002 get Linkify.ALL on the left text view,
		// so web, email and phone text in it, among others, becomes links.
		if (cm.getFromId() == 50000
				|| cm.getFromId() == 50001
				|| cm.getFromId() == 50002) {
			holder.leftText.setAutoLinkMask(Linkify.ALL);
		}
		int status = cm.getStatus();
		long tt = cm.getTime();
		// Both sides' visibility is set on every bind, because a recycled view may last have shown
		// a message of the other direction.
		if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
			holder.leftContainer.setVisibility(View.VISIBLE);
			holder.rightContainer.setVisibility(View.GONE);
			bindText(content, holder.leftText, new String(
					BAApplication.userInfo.nick));
			holder.leftTime.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.GONE);
			setTime(holder.leftTime, tt, cm);
		} else {
			holder.leftContainer.setVisibility(View.GONE);
			holder.rightContainer.setVisibility(View.VISIBLE);
			bindText(content, holder.rightText, cm.getNick());
			// setSendFlag runs before the visibility switch below, which then decides whether the
			// flag is shown for this status.
			setSendFlag(holder.rightSendFlag, cm, position);
			holder.leftTime.setVisibility(View.GONE);
			holder.rightTime.setVisibility(View.VISIBLE);
			setTime(holder.rightTime, tt, cm);
			// SENDING shows the progress bar and hides the flag, and FAILED shows the flag and
			// hides the bar. Any other status, such as SUCCESS, hides both.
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
		}
		return convertView;
	}

	/**
	 * Parses emoji first, then builds the styled text at size 24. The touch handler is reset
	 * before any new one is set, so a recycled row never keeps a previous message's mention
	 * handler.
	 */
	private void bindText(String content, TextView chatItemText,
			String senderNick) {
		if (!TextUtils.isEmpty(content)) {
			String parsed = EmojiParser.getInstance(context).parse(content);
			SpannableString spannableString = ChatTextFilter.getInstance()
					.buildSpannable(context, parsed, 24);
			chatItemText.setOnTouchListener(null);
			// the mention is taken from the raw text, not the parsed one
			if (content.startsWith("@")) {
				try {
					// The mention ends at the first space, e.g. "@Bob hi" gives "@Bob", coloured
					// yellow over characters 0 to 4. Without a space, indexOf returns -1 and
					// substring throws; the catch then leaves the text uncoloured and with no
					// touch handler.
					final String mention = content.substring(0,
							content.indexOf(" "));
					spannableString.setSpan(new ForegroundColorSpan(
							Color.YELLOW), 0, mention.length(),
							Spanned.SPAN_INCLUSIVE_INCLUSIVE);
					chatItemText.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							int actionType = event.getAction();
							switch (actionType) {
							case MotionEvent.ACTION_DOWN:
								// Acts on ACTION_DOWN. A mention containing "@" plus the current
								// user's nick is skipped; any other is reported without its "@"
								// and trimmed, e.g. "@Bob" reports "Bob". Returning false lets the
								// TextView go on handling the touch.
								if (!mention.contains("@"
										+ new String(BAApplication.userInfo.nick))) {
									String nick = mention.substring(1,
											mention.length());
									itemCallback.onNickClick(nick.trim());
								}
								break;
							}
							return false;
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The text is set last, so the colour span added above is part of what the view
			// receives.
			chatItemText.setText(spannableString);
		}
	}

}
