/*
 * Draws a notice row in the call chat. The message text has " #@#" turned back into a plain space,
 * then goes through the emoji parser and the chat text filter; its time goes to the left or right
 * time view by direction. Text that starts with an @mention gets the mention coloured, plus a
 * touch handler that reports the mentioned nick unless it names the current user.
 */
package com.valtetor.peipei.activity.call.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter;
import com.valtetor.peipei.activity.chat.text.ChatTextFilter;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.emoji.EmojiParser;
import com.valtetor.peipei.util.config.AppConfig;

public class CallNoticeAdapter extends ChatItemAdapter {

	private final class NoticeHolder {
		TextView leftTime;
		TextView rightTime;
		TextView noticeText;
	}

	public CallNoticeAdapter(Activity context, int friendType, int chatType,
			String chatId, boolean isGroup, ChatItemCallback itemCallback,
			ChatCallback callback) {
		super(context, friendType, chatType, chatId, isGroup, itemCallback,
				callback);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			ChatMessage cm) {
		int direction = cm.getDirection();
		NoticeHolder holder = null;
		if (convertView == null) {
			holder = new NoticeHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_call_listview_system_notice_type, parent,
					false);
			holder.leftTime = (TextView) convertView
					.findViewById(R.id.chat_item_time_left);
			holder.rightTime = (TextView) convertView
					.findViewById(R.id.chat_item_time_right);
			holder.noticeText = (TextView) convertView
					.findViewById(R.id.tv_notice);
			convertView.setTag(holder);
		} else {
			holder = (NoticeHolder) convertView.getTag();
		}
		// Turns every " #@#" into a single space, e.g. "hi #@#there" becomes "hi there".
		String content = cm.getContent().replace(" #@#", " ");
		long tt = cm.getTime();
		if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
			holder.leftTime.setVisibility(View.VISIBLE);
			holder.rightTime.setVisibility(View.GONE);
			setTime(holder.leftTime, tt, cm);
		} else {
			holder.leftTime.setVisibility(View.GONE);
			holder.rightTime.setVisibility(View.VISIBLE);
			setTime(holder.rightTime, tt, cm);
		}
		bindNotice(content, holder.noticeText);
		return convertView;
	}

	private void bindNotice(String content, TextView noticeTv) {
		if (!TextUtils.isEmpty(content)) {
			String parsed = EmojiParser.getInstance(context).parse(content);
			SpannableString spannableString = ChatTextFilter.getInstance()
					.buildSpannable(context, parsed, 24);
			// Clears the handler left by a previous message on a recycled view, so a row without a
			// mention never reports a nick.
			noticeTv.setOnTouchListener(null);
			// the mention is taken from the raw text, not the parsed one
			if (content.startsWith("@")) {
				try {
					// The mention runs up to the first space, e.g. "@Amy hello" gives "@Amy",
					// coloured over characters 0 to 4. With no space, indexOf gives -1 and
					// substring throws; the catch then leaves the text uncoloured and with no
					// touch handler.
					final String mention = content.substring(0,
							content.indexOf(" "));
					spannableString.setSpan(new ForegroundColorSpan(
							Color.YELLOW), 0, mention.length(),
							Spanned.SPAN_INCLUSIVE_INCLUSIVE);
					noticeTv.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							int actionType = event.getAction();
							switch (actionType) {
							case MotionEvent.ACTION_DOWN:
								// Acts on ACTION_DOWN only. A mention that contains "@" plus the
								// user's own nick is ignored; any other is reported to
								// itemCallback.onNickClick without its "@" and trimmed, e.g.
								// "@Amy" gives "Amy". Returning false leaves the event to the
								// TextView's own handling.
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
			noticeTv.setText(spannableString);
		}
	}
}
