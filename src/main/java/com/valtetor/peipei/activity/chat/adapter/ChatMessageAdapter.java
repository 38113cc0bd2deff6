package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.call.adapter.CallImageAdapter;
import com.valtetor.peipei.activity.call.adapter.CallNoticeAdapter;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.UiHandler;

/**
 * The rows of a private chat: each message goes to the renderer of its kind (text, smile, image,
 * voice, video, burn image, burn voice, notice), anything else to the default row.
 */
public class ChatMessageAdapter extends BaseListAdapter<ChatMessage> {

	private static final int TYPE_DEFAULT = 0;
	private static final int TYPE_TEXT = 1;
	private static final int TYPE_SMILE = 2;
	private static final int TYPE_IMAGE = 3;
	private static final int TYPE_VOICE = 4;
	private static final int TYPE_VIDEO = 5;
	private static final int TYPE_BURN_IMAGE = 6;
	private static final int TYPE_BURN_VOICE = 7;
	private static final int TYPE_NOTICE = 8;

	private final ChatItemAdapter[] delegates = new ChatItemAdapter[9];

	public ChatMessageAdapter(Activity context, int userId, int userSex, String userNick, boolean isGroup,
			UiHandler handler, BurnHeadImageAdapter.BurnHeadImageListener burnListener,
			ChatItemAdapter.ChatItemCallback itemCallback, VoiceChatAdapter.VoiceClickListener voiceListener,
			ChatItemAdapter.ChatCallback callback) {
		super(context);
		delegates[TYPE_DEFAULT] = new ChatDefaultAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
		delegates[TYPE_TEXT] = new ChatTextItem(context, userId, userSex, userNick, isGroup, itemCallback, callback);
		delegates[TYPE_SMILE] = new ChatFileAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
		delegates[TYPE_IMAGE] = new CallImageAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
		delegates[TYPE_VOICE] = new VoiceChatAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				voiceListener, callback);
		delegates[TYPE_VIDEO] = new ChatVideoItem(context, userId, userSex, userNick, isGroup, itemCallback, handler,
				callback);
		delegates[TYPE_BURN_IMAGE] = new BurnHeadImageAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, handler, burnListener, callback);
		delegates[TYPE_BURN_VOICE] = new BurnVoiceChatAdapter(context, userId, userSex, userNick, isGroup,
				itemCallback, burnListener, callback);
		delegates[TYPE_NOTICE] = new CallNoticeAdapter(context, userId, userSex, userNick, isGroup, itemCallback,
				callback);
	}

	/**
	 * The row of local id localId takes the status status.
	 */
	public void updateStatus(int status, long localId) {
		for (ChatMessage message : list) {
			if (message.getLocalId() == localId) {
				message.setStatus(status);
			}
		}
	}

	/**
	 * The row known by msgId (a burn message) takes the status status.
	 */
	public void updateStatus(int status, String msgId) {
		for (ChatMessage message : list) {
			if (msgId != null && msgId.equals(message.getMsgId())) {
				message.setStatus(status);
			}
		}
	}

	static int rowType(int type) {
		if (type == ContentType.TEXT.getValue() || type == ContentType.GOGIRL_DATA_TYPE_ANONYM_TEXT.getValue()) {
			return TYPE_TEXT;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_SMILE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_ANONYM_SMILE.getValue()) {
			return TYPE_SMILE;
		} else if (type == ContentType.IMAGE.getValue()) {
			return TYPE_IMAGE;
		} else if (type == ContentType.VOICE.getValue()) {
			return TYPE_VOICE;
		} else if (type == ContentType.VIDEO.getValue() || type == ContentType.GOGIRL_DATA_TYPE_ANONYM_VEDIO.getValue()) {
			return TYPE_VIDEO;
		} else if (type == ContentType.BURN_IMAGE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_PIC.getValue()) {
			return TYPE_BURN_IMAGE;
		} else if (type == ContentType.BURN_VOICE.getValue()
				|| type == ContentType.GOGIRL_DATA_TYPE_TRANSITORY_ANONYM_VOICE.getValue()) {
			return TYPE_BURN_VOICE;
		} else if (type == ContentType.GOGIRL_DATA_TYPE_ZHAORENPEI_SYSTEMMSG.getValue()) {
			return TYPE_NOTICE;
		}
		return TYPE_DEFAULT;
	}

	@Override
	public int getItemViewType(int position) {
		ChatMessage message = list.get(position);
		return message == null ? TYPE_DEFAULT : rowType(message.getType());
	}

	@Override
	public int getViewTypeCount() {
		return delegates.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage message = list.get(position);
		message.setLast(position == list.size() - 1);
		return delegates[getItemViewType(position)].getView(position, convertView, parent, message);
	}
}
