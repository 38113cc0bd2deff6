/*
 * onStart comes first, on the caller's thread; then exactly one of onSuccess or onError follows on
 * the main thread.
 */
package com.valtetor.peipei.model.xutils;

/**
 * Outcome of an HttpFactory request, told on the main thread.
 */
public interface HttpRequestCallBack {

	public void onStart();

	public void onSuccess(String result);

	public void onError(String error);
}
