/*
 * Receives every batch of new IM messages and splits it in two. Custom elements that parse as call
 * messages become EventMessage posts on the default EventBus. Every other message is handed to the
 * Observable's observers. A message counts as a call message when any one of its elements is
 * handled as one, and it is then not passed on. One shared instance is created lazily and kept for
 * the life of the process.
 */
package com.valtetor.peipei.model.live;

import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.util.Logger;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Observable;

/**
 * IM 消息入口. 通话消息转为 EventMessage: 来电邀请 (ext 为通话类型, data 为
 * "昵称,性别,头像,会话id,主叫uid,类型") 发出 133 带 CallSession; 通话通知 (ext 为 134-139, data 为会话id)
 * 发出, 会话id 在 intData. 其它消息交给观察者 (直播房间).
 */
public class ImMessageListeners extends Observable implements TIMMessageListener {

	private static ImMessageListeners instance;

	/**
	 * Synchronized, so two threads that ask at the same moment cannot create two instances.
	 */
	public static synchronized ImMessageListeners getInstance() {
		if (instance == null) {
			instance = new ImMessageListeners();
		}
		return instance;
	}

	@Override
	public boolean onNewMessages(List<TIMMessage> msgs) {
		for (TIMMessage message : msgs) {
			if (!isCallMessage(message)) {
				// Observable notifies only after setChanged, and notifyObservers clears the flag
				// again, so it must be set once for every message.
				setChanged();
				notifyObservers(message);
			}
		}
		// Other IM listeners still get the messages.
		return false;
	}

	private boolean isCallMessage(TIMMessage message) {
		// Stops at the first element handled as a call message; a message with no custom element,
		// or none that parses, counts as a plain message.
		for (int i = 0; i < message.getElementCount(); i++) {
			TIMElem elem = message.getElement(i);
			if (elem instanceof TIMCustomElem && handleCallMessage((TIMCustomElem) elem)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 通话消息转为 EventMessage, 不是通话消息时返回 false.
	 */
	private boolean handleCallMessage(TIMCustomElem elem) {
		try {
			// A non-numeric ext throws NumberFormatException, which is caught below, so the
			// message falls through to the observers.
			int kind = Integer.parseInt(new String(elem.getExt()).trim());
			String data = new String(elem.getData());
			EventMessage event = new EventMessage();
			if (CallSession.CompanyType.fromValue(kind) != null) {
				// The nick may hold commas, so the fields are taken from the end.
				String[] parts = data.split(",", -1);
				int n = parts.length;
				StringBuilder nick = new StringBuilder(parts[0]);
				// Example: for "Li,Na,1,pic,42,1001" followed by the type, n is 7. The loop
				// appends parts[1], so nick is "Li,Na". Sex is parts[2], avatar parts[3], session
				// id parts[4] (42), caller uid parts[5] (1001), and the type is parts[6].
				for (int i = 1; i < n - 5; i++) {
					nick.append(',').append(parts[i]);
				}
				// With fewer than five fields an index goes negative and throws; this is caught
				// below and treated as a non-call message.
				CallSession session = CallSession.create(CallSession.CompanyType.fromValue(Integer.parseInt(parts[n - 1])),
						CallSession.createUser(Integer.parseInt(parts[n - 2]), Integer.parseInt(parts[n - 5]),
								nick.toString(), parts[n - 4]), null);
				session.setSessionId(Integer.parseInt(parts[n - 3]));
				event.setType(133);
				event.setData(session);
			} else if (kind >= 134 && kind <= 139) {
				event.setType(kind);
				event.setIntData(Integer.parseInt(data.trim()));
			} else {
				return false;
			}
			EventBus.getDefault().post(event);
			return true;
		} catch (RuntimeException e) {
			Logger.info("call==不是通话消息: " + e);
			return false;
		}
	}
}
