// Stand-in for the Tencent TIM (IM) SDK: the listener of new IM messages (the stand-in delivers none).
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
	boolean onNewMessages(List<TIMMessage> msgs);
}
