/*
 * Sends one custom message to a single user over the Tencent IM SDK: nickname, numeric type and
 * text are packed into a custom element, and the callback gets the sent message or the error.
 */
package com.valtetor.peipei.vender.im;

import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

/**
 * 通过 IM 给一个用户发送自定义消息: desc 为发送者昵称, ext 为消息类型, data 为内容.
 */
public class ImSender {

	public static void sendMessage(String peer, String nick, int type, String text,
			TIMValueCallBack<TIMMessage> callback) {
		TIMCustomElem elem = new TIMCustomElem();
		elem.setDesc(nick);
		// The type travels as its decimal digits, so 12 is sent as the bytes of "12"; both arrays
		// use the default charset, and a null text throws here.
		elem.setExt(String.valueOf(type).getBytes());
		elem.setData(text.getBytes());

		TIMMessage message = new TIMMessage();
		message.addElement(elem);

		TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).sendMessage(message, callback);
	}
}
