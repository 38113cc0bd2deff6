/*
 * Sends the delete-follow request with the target as followuid and reports the outcome to a UI
 * handler as one of two message codes.
 */
package com.valtetor.peipei.model.biz.friend;

import com.valtetor.peipei.model.gogirl.DeleteFollow;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * Drops the relation of the logged-in user with another one (a blocked user or a follow): the
 * handler gets 12852 with the removed uid in arg2, or 12880 with the server's code in arg1.
 */
public class FriendDeleteBiz {

	public void deleteFriend(byte[] auth, int ver, int uid, final int targetUid, final UiHandler handler) {
		new DeleteFollow().sendDeleteFollow(auth, ver, targetUid, uid, new DeleteFollow.DeleteFollowCallback() {
			@Override
			public void onDeleteFollowResult(int retCode) {
				// Only retCode 0 picks 12852; any other code picks 12880. Both messages carry
				// retCode and targetUid, so the handler reads whichever it needs.
				MessageSender.send(handler, retCode == 0 ? 12852 : 12880, retCode, targetUid);
			}
		});
	}
}
