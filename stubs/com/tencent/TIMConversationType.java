// Stand-in for the Tencent TIM (IM) SDK: the kinds of conversation.
package com.tencent;

public enum TIMConversationType {
	C2C
}
