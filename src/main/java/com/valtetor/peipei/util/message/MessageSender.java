/*
 * Every overload ends in one of three calls: the short form sends an empty message, and the others
 * build a pooled Message through obtain and send it now or after a delay. Ints not given become 0
 * and obj null; only the full send and sendWithData attach a data string.
 */
package com.valtetor.peipei.util.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Posts a message to a screen's handler: what, then the optional arg1, arg2, obj and a string
 * that goes into the message's data under "data". A null handler is ignored, so a model whose
 * screen has gone can still report.
 */
public class MessageSender {

	public static void send(Handler handler, int what) {
		if (handler != null) {
			handler.sendEmptyMessage(what);
		}
	}

	public static void send(Handler handler, int what, int arg1) {
		send(handler, what, arg1, 0, null, null);
	}

	public static void send(Handler handler, int what, Object obj) {
		send(handler, what, 0, 0, obj, null);
	}

	public static void send(Handler handler, int what, int arg1, int arg2) {
		send(handler, what, arg1, arg2, null, null);
	}

	public static void send(Handler handler, int what, int arg1, int arg2, Object obj) {
		send(handler, what, arg1, arg2, obj, null);
	}

	public static void send(Handler handler, int what, int arg1, int arg2, Object obj, String data) {
		if (handler != null) {
			handler.sendMessage(obtain(handler, what, arg1, arg2, obj, data));
		}
	}

	public static void sendWithData(Handler handler, int what, int arg1, Object obj, String data) {
		send(handler, what, arg1, 0, obj, data);
	}

	/**
	 * The delay is in milliseconds from now; this path never attaches a data string.
	 */
	public static void sendMessageDelayed(Handler handler, int what, int arg1, int arg2, Object obj, long delayMillis) {
		if (handler != null) {
			handler.sendMessageDelayed(obtain(handler, what, arg1, arg2, obj, null), delayMillis);
		}
	}

	private static Message obtain(Handler handler, int what, int arg1, int arg2, Object obj, String data) {
		// obtainMessage takes a message from the shared pool already aimed at this handler, so
		// sendMessage needs no other target.
		Message msg = handler.obtainMessage(what, arg1, arg2, obj);
		// Without a data string no Bundle is set, and the message carries only what, arg1, arg2
		// and obj.
		if (data != null) {
			Bundle bundle = new Bundle();
			bundle.putString("data", data);
			msg.setData(bundle);
		}
		return msg;
	}
}
