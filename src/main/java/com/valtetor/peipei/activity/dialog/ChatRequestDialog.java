/*
 * Sends a chat request from the locally stored user to one target user and, when the request
 * reports back, records a chat mode for that target and posts message code 4660 to the handler
 * given at construction. The inherited dialog triggers sendInvite, and this object is passed as
 * the listener, so onCallResult runs when the reply arrives.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.biz.chat.ChatModeStore;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.ChatRequestProtocol;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.config.UiHandler;

public class ChatRequestDialog extends BaseRequestDialog implements ChatRequestProtocol.ChatRequestListener{
	private int targetId;
	private UiHandler handler;
	public ChatRequestDialog(Activity activity, int theme, int w, int h , int targetId, UiHandler handler) {
		super(activity, theme, w, h);
		this.targetId=targetId;
		this.handler=handler;
	}
	@Override
	public void sendInvite() {
		ChatBurnNotifier bhn=new ChatBurnNotifier();
		GoGirlUserInfo my=UserInfoHelper.getUserInfo(activity);
		// With no stored user info nothing is sent, so onCallResult is never called and no message
		// is posted.
		if(my!=null){
			bhn.requestChat(my.auth,BAApplication.appVersion,my.uid.intValue(), targetId, this );
		}
	}
	@Override
	public void onCallResult(int reslut) {
		// Runs the same way whatever result code arrives: the mode for this target is set to 0,
		// then the handler is notified.
		ChatModeStore.saveChatMode(activity, targetId, 0);
		handler.sendEmptyMessage(4660);
	}

}
