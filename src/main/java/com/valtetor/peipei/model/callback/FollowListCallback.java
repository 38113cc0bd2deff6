/*
 * Uses the same RetFollowInfoList type and int end flag as FansListCallback, differing only in its
 * method name.
 */
package com.valtetor.peipei.model.callback;

import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfoList;

/**
 * The users the user follows, one page: result 0 with the list and whether it is the last page.
 */
public interface FollowListCallback {
	void onFollowsLoaded(int result, RetFollowInfoList list, int isEnd);
}
