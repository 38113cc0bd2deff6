/*
 * Fire-and-forget senders for room chat and magic emoji plays. Each call reads the auth from
 * ShowBlackListBiz and the uid from LiveRoomPresenter afresh, and passes a null callback to the
 * sender.
 */
package com.valtetor.peipei.model.live;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.InteractChatSender;
import com.valtetor.peipei.model.gogirl.InteractPlaySender;

/**
 * Sends room chat and magic emoji plays. The screen shows them at once, so the results are not
 * reported.
 */
public class ChatMessageSender {

	/** toUid 0 sends to the whole room. */
	public void sendText(int roomId, int toUid, String text) {
		new InteractChatSender().sendInteractChat(ShowBlackListBiz.auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), roomId, toUid, text, null);
	}

	public void sendPlay(int roomId, int seatId, int playType, int playData) {
		new InteractPlaySender().sendInteractPlay(ShowBlackListBiz.auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), roomId, seatId, playType, playData, null);
	}
}
