/*
 * Rolls a dice message for the chat currently open in ChatBiz. The row is marked rolled in that
 * peer's message table and the UI is told through handler. The point then goes to the peer as an
 * ordinary text message.
 */
package com.valtetor.peipei.model.biz.chat.dice;

import android.app.Activity;
import android.content.ContentValues;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.chat.sender.TextSender;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.Random;

/**
 * The dice in a chat: the receiver of a dice message rolls it once.
 */
public class DiceBiz {

	// dice states: 0 not rolled, 1 can't be rolled, 2 rolled
	public static final int STATE_ROLLED = 2;

	private static final Random random = new Random();

	/**
	 * Rolls the dice of message msgId in the open chat: the point (1 to 6) is kept on the row,
	 * sent to the peer as a text so that both see it, and handed to handler (4675, arg1 the point,
	 * obj the message id). Returns the point.
	 */
	public int rollDice(Activity activity, String msgId, UiHandler handler) {
		int peer = ChatBiz.getInstance(activity).getCurrentChatUid();
		// nextInt(6) gives 0 to 5, so adding 1 yields 1 to 6. One static Random is shared by all
		// instances.
		int point = random.nextInt(6) + 1;
		ChatMessageDao dao = ChatMessageDao.getInstance(activity, peer, false);
		// When the peer's table can't be opened, the rolled state is not stored, but the point is
		// still posted and sent.
		if (dao != null) {
			ContentValues values = new ContentValues();
			values.put("SubType", STATE_ROLLED);
			dao.update(values, "MsgId=?", new String[] { msgId });
		}
		MessageSender.send(handler, 4675, point, 0, msgId);
		TextSender.getInstance().sendText(activity, activity.getString(R.string.chatx_dice_result, point), peer, "", 0,
				handler, null, false, 0);
		return point;
	}
}
