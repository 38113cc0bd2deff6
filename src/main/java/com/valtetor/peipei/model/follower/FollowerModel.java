/*
 * Wraps network requests for a screen behind a UiHandler: each public load method sends one
 * request, and its callback posts a numbered message. Results and counters arrive later and may
 * come in any order. A page of topics triggers one counter request per topic, and each posts 4180
 * on its own. Every request needs BAApplication.userInfo; without it the call returns and nothing
 * is posted. topicStart is the only state, and successive loadTopics calls share it.
 */
package com.valtetor.peipei.model.follower;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.GetTopicCounter;
import com.valtetor.peipei.model.gogirl.GetUserTopicList;
import com.valtetor.peipei.model.gogirl.UserInfoRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicCounterInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfoList;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads users and topics for a screen and posts the results to its handler.
 */
public class FollowerModel {

	private Context context;
	/**
	 * Callbacks read this field when responses arrive, so replacing or clearing it with setHandler
	 * redirects or drops results that are still pending.
	 */
	private UiHandler handler;
	/** Where the next page of loadTopics starts: -1 is the newest, each page 10 further back. */
	private int topicStart = -1;

	public FollowerModel(Context context, UiHandler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * A user's info: posts 4177 with arg1 = retcode and obj = GoGirlUserInfo.
	 */
	public void requestUserInfo(int uid) {
		if (BAApplication.userInfo == null) {
			return;
		}
		new UserInfoRequest().requestUserInfo(BAApplication.userInfo.auth, BAApplication.appVersion, uid,
				new UserInfoRequest.UserInfoCallback() {
					@Override
					public void onUserInfo(int result, GoGirlUserInfo user) {
						if (handler != null) {
							MessageSender.send(handler, 4177, result, 0, user);
						}
					}
				});
	}

	public void setHandler(UiHandler handler) {
		this.handler = handler;
	}

	/**
	 * A page of the topics of the users uid follows: posts 4179 with arg1 = retcode, arg2 = isEnd
	 * and obj = ArrayList of TopicInfo, then 4180 with each topic's TopicCounterInfo.
	 */
	public void loadFollowerTopics(int uid, int offset, int size) {
		requestTopics(uid, 1, offset, size, 4179, 0);
	}

	/**
	 * A page of userId's own topics, flag 1 the newest page, 2 the next older one: posts 4183 with
	 * arg1 = flag, arg2 = isEnd and obj = TopicInfoList, then 4180 with each topic's counters.
	 */
	public void loadTopics(int userId, int flag) {
		// Example: flag 1 sets the start to -1, then flag 2 gives -11 and another gives -21. Any
		// flag other than 1 steps back, and the start moves even if the page request fails.
		topicStart = flag == 1 ? -1 : topicStart - 10;
		requestTopics(userId, 0, topicStart, 10, 4183, flag);
	}

	/**
	 * Posts 4195 for each of the new topics the list doesn't show yet.
	 */
	public void refreshTopics(List<TopicInfo> newTopics, List<TopicInfo> shown) {
		if (newTopics == null) {
			return;
		}
		for (TopicInfo topic : newTopics) {
			boolean found = false;
			for (TopicInfo info : shown) {
				// A topic counts as shown only when both its topic id and its owner uid match one
				// already in the list.
				if (info.topicid.intValue() == topic.topicid.intValue() && info.uid.intValue() == topic.uid.intValue()) {
					found = true;
				}
			}
			if (!found && handler != null) {
				MessageSender.send(handler, 4195, topic);
			}
		}
	}

	private void requestTopics(int uid, int type, int start, int num, final int what, final int flag) {
		if (BAApplication.userInfo == null) {
			return;
		}
		new GetUserTopicList().sendRequest(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), uid, type, start, num, new GetUserTopicList.Callback() {
					@Override
					public void onTopicList(int retcode, TopicInfoList topics, int isEnd) {
						if (handler == null) {
							return;
						}
						// The follower list (4179) gets a copied ArrayList, empty when topics is
						// null, with arg1 = retcode. Other pages get the raw TopicInfoList, only
						// on retcode 0, with arg1 = flag instead.
						if (what == 4179) {
							ArrayList<TopicInfo> list = new ArrayList<TopicInfo>();
							if (topics != null) {
								for (int i = 0; i < topics.size(); i++) {
									list.add((TopicInfo) topics.get(i));
								}
							}
							MessageSender.send(handler, what, retcode, isEnd, list);
						} else {
							MessageSender.send(handler, what, flag, isEnd, retcode == 0 ? topics : null);
						}
						// Counters are requested only for a successful, non-null page, and each
						// comes back separately as 4180.
						if (retcode == 0 && topics != null) {
							for (int i = 0; i < topics.size(); i++) {
								requestCounter((TopicInfo) topics.get(i));
							}
						}
					}
				});
	}

	private void requestCounter(TopicInfo topic) {
		// Reads auth from BAApplication.userInfo without its own null check, so it relies on the
		// user still being set when the topic list arrives.
		new GetTopicCounter().sendRequest(BAApplication.userInfo.auth, BAApplication.appVersion, topic.uid.intValue(),
				topic.topicid.intValue(), new GetTopicCounter.Callback() {
					@Override
					public void onTopicCounter(int retcode, TopicCounterInfo counter) {
						if (retcode == 0 && counter != null && handler != null) {
							MessageSender.send(handler, 4180, counter);
						}
					}
				});
	}
}
