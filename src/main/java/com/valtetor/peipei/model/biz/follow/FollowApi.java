/*
 * Wraps three request models for the follow relation. Each method makes a fresh request object,
 * sends it with the caller's auth, version and uid, and passes the reply to the caller's callback
 * under another method name. No state is kept between calls, so calls may overlap.
 */
package com.valtetor.peipei.model.biz.follow;

import android.content.Context;

import com.valtetor.peipei.model.callback.DeleteFollowCallback;
import com.valtetor.peipei.model.callback.FansListCallback;
import com.valtetor.peipei.model.callback.FollowListCallback;
import com.valtetor.peipei.model.gogirl.DeleteFollow;
import com.valtetor.peipei.model.gogirl.FansListRequest;
import com.valtetor.peipei.model.gogirl.FollowListRequest;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfoList;

/**
 * The user's fans and follows, and unfollowing one of them.
 */
public class FollowApi {

	/** The screen asking; the requests go as the user whose auth the calls give. */
	public FollowApi(Context context) {
	}

	/**
	 * Pages through the fans of uid from start, num at a time. The reply's retCode, list and isEnd
	 * value go to callback unchanged.
	 */
	public void getFansList(byte[] auth, int ver, int uid, int start, int num, final FansListCallback callback) {
		new FansListRequest().send(auth, ver, uid, start, num, new FansListRequest.FansListCallback() {

			@Override
			public void onFansList(int retCode, RetFollowInfoList fansList, int isEnd) {
				callback.onFansLoaded(retCode, fansList, isEnd);
			}
		});
	}

	/**
	 * Same paging as getFansList, but for the users uid follows, through FollowListRequest.
	 */
	public void getFollowList(byte[] auth, int ver, int uid, int start, int num, final FollowListCallback callback) {
		new FollowListRequest().send(auth, ver, uid, start, num, new FollowListRequest.FollowListCallback() {

			@Override
			public void onFollowList(int retCode, RetFollowInfoList followList, int isEnd) {
				callback.onFollowsLoaded(retCode, followList, isEnd);
			}
		});
	}

	/**
	 * Unfollows followuid; the callback gets the result and followuid back.
	 */
	public void deleteFollow(byte[] auth, int ver, final int followuid, int uid, final DeleteFollowCallback callback) {
		new DeleteFollow().sendDeleteFollow(auth, ver, followuid, uid, new DeleteFollow.DeleteFollowCallback() {

			@Override
			public void onDeleteFollowResult(int retCode) {
				// followuid is final so the anonymous callback can capture it. Passing it back
				// lets a caller with several unfollows in flight tell which one finished.
				callback.onFollowRemoved(retCode, followuid);
			}
		});
	}
}
