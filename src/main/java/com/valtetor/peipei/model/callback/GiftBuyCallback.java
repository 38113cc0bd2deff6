/*
 * A single status code is the only value handed back.
 */
package com.valtetor.peipei.model.callback;

/**
 * The result of setting the chat threshold: 0 on success, -28043 when it is refused.
 */
public interface GiftBuyCallback {
	void onBuyResult(int statusCode);
}
