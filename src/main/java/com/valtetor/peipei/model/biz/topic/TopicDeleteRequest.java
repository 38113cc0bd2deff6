/*
 * Reads auth, version and uid from the application's static fields and sends DeleteTopic with the
 * caller's callback.
 */
package com.valtetor.peipei.model.biz.topic;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.DeleteTopic;

/**
 * Deletes one of the logged-in user's topics; without a user nothing is sent.
 */
public class TopicDeleteRequest {

	public void send(Context context, int topicId, int topicUid, DeleteTopic.DeleteTopicCallback callback) {
		if (BAApplication.userInfo == null) {
			return;
		}
		// topicUid is the topic's owner and goes separately from the logged-in uid. context is not
		// used, and the user is read without UserInfoHelper's saved-login fallback.
		new DeleteTopic().sendDeleteTopic(BAApplication.userInfo.auth, BAApplication.appVersion, topicId, topicUid,
				BAApplication.userInfo.uid.intValue(), callback);
	}
}
