package com.valtetor.peipei.model.callback;

/**
 * An unfollow's result, with the count the screen shows after it.
 */
public interface DeleteFollowCallback {
	void onFollowRemoved(int result, int count);
}
