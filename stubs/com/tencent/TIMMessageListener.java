// Stand-in for the Tencent TIM (IM) SDK: the listener of new IM messages (see TIMManager for who gets them).
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
	boolean onNewMessages(List<TIMMessage> msgs);
}
