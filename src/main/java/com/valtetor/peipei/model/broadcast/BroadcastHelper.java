/*
 * Asks UserPropertyBiz for the logged-in user's property, with itself as the listener, and
 * forwards a good result to the handler given at construction. Nothing is posted until register
 * has been called, and the result arrives later through onUserPropertyResult.
 */
package com.valtetor.peipei.model.broadcast;

import android.app.Activity;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.property.UserPropertyBiz;
import com.valtetor.peipei.model.listener.UserPropertyListener;
import com.valtetor.peipei.protocol.asn.gogirl.UserPropertyInfo;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * Loads the logged-in user's balances for a send screen and posts them to its handler as 5122
 * (arg1 gold, arg2 silver). A failed load posts nothing, so the screen keeps a balance of 0.
 */
public class BroadcastHelper implements UserPropertyListener {

	private final Activity activity;
	private final UiHandler handler;

	public BroadcastHelper(Activity activity, UiHandler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	/**
	 * Does nothing when no user is logged in, so no request is made and no callback follows.
	 */
	public void register() {
		if (BAApplication.userInfo != null) {
			UserPropertyBiz.getInstance().requestUserProperty(activity, BAApplication.userInfo.uid.intValue(), this);
		}
	}

	@Override
	public void onUserPropertyResult(int resultCode, UserPropertyInfo info) {
		// Only code 0 with a non-null info is posted. For example, code 0 with 120 gold and 30
		// silver posts arg1 120 and arg2 30.
		if (resultCode == 0 && info != null) {
			MessageSender.send(handler, 5122, info.goldcoin.intValue(), info.silvercoin.intValue());
		}
	}
}
