// Stand-in for the Tencent TIM (IM) SDK: the result callback of an IM operation.
package com.tencent;

public interface TIMValueCallBack<T> {
	void onError(int code, String desc);

	void onSuccess(T data);
}
