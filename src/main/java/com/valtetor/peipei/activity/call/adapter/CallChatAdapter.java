/*
 * Backs the chat list shown during a call. It holds ChatMessage rows and hands each row's drawing
 * to one of seven ChatItemAdapter delegates, chosen by the message's item type; any type without a
 * match goes to the default delegate. The constructor builds all delegates once from the same chat
 * parameters, so they share one context, chat id and set of callbacks. Status updates arrive by
 * local id or by message key and only change the stored messages. The list redraws when the
 * adapter is notified or its rows are bound again.
 */
package com.valtetor.peipei.activity.call.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.chat.adapter.BurnImageAdapter;
import com.valtetor.peipei.activity.chat.adapter.ChatDefaultAdapter;
import com.valtetor.peipei.activity.chat.adapter.ChatFileAdapter;
import com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter;
import com.valtetor.peipei.activity.chat.adapter.VoiceChatAdapter;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

public class CallChatAdapter extends BaseListAdapter<ChatMessage> {

	private ChatItemAdapter textDelegate;

	private ChatItemAdapter imageDelegate;

	private ChatItemAdapter defaultDelegate;

	private ChatItemAdapter emojiDelegate;

	private ChatItemAdapter shareDelegate;

	private ChatItemAdapter voiceDelegate;

	private ChatItemAdapter noticeDelegate;

	private UiHandler callInfo;

	/**
	 * isGroup is a Boolean but the delegates take boolean, so it is unboxed and must not be null.
	 * Only the burn-image delegate receives callInfo and the burn listener, and only the voice
	 * delegate gets the voice click listener.
	 */
	public CallChatAdapter(Activity context, int friendType, int chatType,
			String chatId, Boolean isGroup, UiHandler callInfo,
			BurnImageAdapter.BurnImageListener bil,
			ChatItemAdapter.ChatItemCallback itemCallback,
			VoiceChatAdapter.VoiceClickListener listener,
			ChatItemAdapter.ChatCallback callback) {
		super(context);
		this.callInfo = callInfo;

		textDelegate = new CallTextAdapter(context, friendType, chatType,
				chatId, isGroup, itemCallback, callback);
		imageDelegate = new CallImageAdapter(context, friendType, chatType,
				chatId, isGroup, itemCallback, callback);
		defaultDelegate = new ChatDefaultAdapter(context, friendType,
				chatType, chatId, isGroup, itemCallback, callback);
		emojiDelegate = new ChatFileAdapter(context, friendType, chatType,
				chatId, isGroup, itemCallback, callback);
		shareDelegate = new BurnImageAdapter(context, friendType, chatType,
				chatId, isGroup, itemCallback, callInfo, bil, callback);
		voiceDelegate = new VoiceChatAdapter(context, friendType, chatType,
				chatId, isGroup, itemCallback, listener, callback);
		noticeDelegate = new CallNoticeAdapter(context, friendType, chatType,
				chatId, isGroup, itemCallback, callback);
	}

	/**
	 * Turns a raw result code into a stored MessageStatus for every row whose local id equals mid.
	 * 0 gives SUCCESS, -28045 gives BLACK, 1 gives SENDING, and any other code, e.g. 5, gives
	 * FAILED.
	 */
	public void setStatusById(int status, long mid) {
		if (list == null || list.size() == 0)
			return;
		for (ChatMessage cm : list) {
			if (cm.getLocalId() == mid) {
				if (status == 0) {
					cm.setStatus(AppConfig.MessageStatus.SUCCESS.getValue());
				} else if (status == -28045) {
					cm.setStatus(AppConfig.MessageStatus.BLACK.getValue());
				} else if (status == 1) {
					cm.setStatus(AppConfig.MessageStatus.SENDING.getValue());
				} else {
					cm.setStatus(AppConfig.MessageStatus.FAILED.getValue());
				}
			}
		}
	}

	/**
	 * Unlike setStatusById, this stores the status as given, with no translation. An empty or null
	 * key changes nothing.
	 */
	public void setStatusByKey(int status, String key) {
		if (!TextUtils.isEmpty(key)) {
			for (ChatMessage cm : list) {
				if (key.equals(cm.getMsgId())) {
					cm.setStatus(status);
				}
			}
		}
	}

	/**
	 * After the chat history is deleted: the rows go, burn images included.
	 */
	public void refreshBurnImages() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}

	/**
	 * A null list or a null row both give type 0; otherwise the row's own item type is returned.
	 * That type must stay below getViewTypeCount for ListView recycling to work.
	 */
	@Override
	public int getItemViewType(int position) {
		if (list == null) {
			return 0;
		}
		ChatMessage cm = list.get(position);
		int type = 0;
		if (cm == null) {
			type = 0;
		} else {
			type = cm.getItemType();
		}
		return type;
	}

	@Override
	public int getViewTypeCount() {
		return 216;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage cm = list.get(position);
		// Tells each message whether it is the final row before a delegate draws it.
		cm.setLast(position == list.size() - 1);
		int type = cm.getItemType();
		View convert = null;
		// Types 126, 127, 128, 129, 130 and 132 go to the text, image, voice, burn image, file and
		// notice delegates, in that order. 131 and every other value fall through to the default
		// delegate.
		switch (type) {
		case 126:
			convert = textDelegate.getView(position, convertView, parent, cm);
			break;
		case 127:
			convert = imageDelegate.getView(position, convertView, parent, cm);
			break;
		case 128:
			convert = voiceDelegate.getView(position, convertView, parent, cm);
			break;
		case 129:
			convert = shareDelegate.getView(position, convertView, parent, cm);
			break;
		case 130:
			convert = emojiDelegate.getView(position, convertView, parent, cm);
			break;
		case 132:
			convert = noticeDelegate.getView(position, convertView, parent, cm);
			break;
		default:
			convert = defaultDelegate
					.getView(position, convertView, parent, cm);
		}
		return convert;
	}

}
