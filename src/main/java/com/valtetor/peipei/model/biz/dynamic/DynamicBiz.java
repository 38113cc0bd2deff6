/*
 * Entry points for dynamics lists and comments. Each method reads the logged-in user from
 * BAApplication and reports ERROR_NOT_LOGGED_IN at once through the listener or callback when
 * there is none. Otherwise it creates a new request object per call with the user's auth and the
 * app version. Requests always carry the logged-in user's auth, even when another user's list is
 * asked for.
 */
package com.valtetor.peipei.model.biz.dynamic;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.DynamicActionApi;
import com.valtetor.peipei.model.gogirl.DynamicListApi;
import com.valtetor.peipei.model.gogirl.FirstLevelCommentApi;
import com.valtetor.peipei.model.gogirl.SecondLevelCommentApi;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * 动态业务: the dynamics lists and their comments, sent as the logged-in user. Without one the
 * callback hears a failure at once.
 */
public class DynamicBiz {
	/** The failure code when nobody is logged in. */
	public static final int ERROR_NOT_LOGGED_IN = -1;

	/**
	 * A page of the logged-in user's list of the given type (0 all, 1 mine).
	 */
	public void getDynamicList(int start, int count, int type, DynamicListApi.DynamicActionListener listener) {
		GoGirlUserInfo user = BAApplication.userInfo;
		// Without a login, userId is -1, but the overload below fails with ERROR_NOT_LOGGED_IN
		// before that id is used.
		getDynamicList(start, count, type, user != null ? user.uid.intValue() : -1, listener);
	}

	/**
	 * A page of the dynamics of type type of userId; start -1 is the newest page.
	 */
	public void getDynamicList(int start, int count, int type, int userId, DynamicListApi.DynamicActionListener listener) {
		GoGirlUserInfo user = BAApplication.userInfo;
		if (user == null) {
			listener.onLoadFailed(ERROR_NOT_LOGGED_IN);
			return;
		}
		// userId picks whose list is loaded, while the logged-in user's auth still goes with the
		// request.
		new DynamicListApi().requestDynamicList(user.auth, BAApplication.appVersion, userId, type, start, count, listener);
	}

	/**
	 * The comments of one dynamic with their replies, from start, num of them.
	 */
	public void getCommentList(int topicUid, int topicId, int relativeId, int start, int num, int dynamicsType,
			DynamicActionApi.DynamicActionCallback callback) {
		GoGirlUserInfo user = BAApplication.userInfo;
		if (user == null) {
			callback.onFailure(ERROR_NOT_LOGGED_IN);
			return;
		}
		// The requester's uid is sent along with the topic's owner (topicUid) and id. relativeId
		// and dynamicsType are passed through unchanged.
		new DynamicActionApi().requestCommentList(user.auth, BAApplication.appVersion, user.uid.intValue(), dynamicsType,
				relativeId, topicUid, topicId, start, num, callback);
	}

	/**
	 * Comments on the dynamic topicId of topicUid.
	 */
	public void publishComment(int topicUid, int topicId, int dynamicsType, int systemTopicId, String province,
			String city, String text, FirstLevelCommentApi.FirstLevelCommentCallback callback) {
		GoGirlUserInfo user = BAApplication.userInfo;
		if (user == null) {
			callback.onFailure(ERROR_NOT_LOGGED_IN);
			return;
		}
		// systemTopicId, province and city are passed through unchanged with the text.
		new FirstLevelCommentApi().sendComment(user.auth, BAApplication.appVersion, user.uid.intValue(), dynamicsType,
				topicUid, topicId, systemTopicId, province, city, text, callback);
	}

	/**
	 * Replies to the comment commentId on the dynamic topicId of topicUid.
	 */
	public void publishReply(int topicUid, int topicId, int commentId, int dynamicsType, int systemTopicId,
			String province, String city, String text, SecondLevelCommentApi.SecondLevelCommentCallback callback) {
		GoGirlUserInfo user = BAApplication.userInfo;
		if (user == null) {
			callback.onFailure(ERROR_NOT_LOGGED_IN);
			return;
		}
		// The same as publishComment plus commentId, which the request takes after systemTopicId.
		new SecondLevelCommentApi().sendReply(user.auth, BAApplication.appVersion, user.uid.intValue(), dynamicsType,
				topicUid, topicId, systemTopicId, commentId, province, city, text, callback);
	}
}
