/*
 * isEnd is an int flag rather than a boolean; the list arrives as a RetFollowInfoList.
 */
package com.valtetor.peipei.model.callback;

import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfoList;

/**
 * The user's fans, one page: result 0 with the list and whether it is the last page.
 */
public interface FansListCallback {
	void onFansLoaded(int result, RetFollowInfoList list, int isEnd);
}
