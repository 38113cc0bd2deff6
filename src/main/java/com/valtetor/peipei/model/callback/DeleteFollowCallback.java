/*
 * One method receives the result code plus a second int value.
 */
package com.valtetor.peipei.model.callback;

/**
 * An unfollow's result, with the uid that was unfollowed.
 */
public interface DeleteFollowCallback {
	void onFollowRemoved(int result, int count);
}
