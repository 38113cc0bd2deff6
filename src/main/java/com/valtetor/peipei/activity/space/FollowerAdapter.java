/*
 * Feeds a ListView from the inherited list of topics, one row per topic with avatar, nick, time,
 * parsed content text and an appreciation/comment counter. Callers fill the list with addTopics,
 * appendTopics or addTopic, and fill counterMap through getCounterMap. Each getView looks up its
 * counter by key at bind time, so counters may arrive before or after their topics.
 * handleGiftTopic is called per topic to keep a single gift row. Both the row text and the gift
 * test go through TopicContentParser, which falls back to the adapter's userSex when a topic
 * carries no sex.
 */
package com.valtetor.peipei.activity.space;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.TopicCounterInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfoList;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.TopicContentParser;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of topics (a user's space timeline, or the topics of the users one follows) with their
 * counters, keyed by topic id followed by topic uid ("12" + "345" = "12345"). Gift topics show as
 * one row, the newest.
 */
public class FollowerAdapter extends BaseListAdapter<TopicInfo> {

	/**
	 * Fallback uid for a row's avatar when its topic has no uid.
	 */
	private int userId;
	private int userSex;
	/**
	 * Written by callers through getCounterMap and read only in getView; a topic with no entry
	 * shows an empty counter.
	 */
	private Map<String, TopicCounterInfo> counterMap = new HashMap<String, TopicCounterInfo>();
	private DisplayImageOptions displayOptions;

	public FollowerAdapter(Activity activity, int userId, int userSex) {
		super(activity);
		this.userId = userId;
		this.userSex = userSex;
		displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	public Map<String, TopicCounterInfo> getCounterMap() {
		return counterMap;
	}

	public List<TopicInfo> getTopics() {
		return list;
	}

	public void addTopics(List<TopicInfo> topics) {
		addList(topics);
	}

	/**
	 * Adds every entry in order at the end and refreshes once after the loop, not once per item.
	 */
	public void appendTopics(TopicInfoList topics) {
		for (int i = 0; i < topics.size(); i++) {
			list.add((TopicInfo) topics.get(i));
		}
		notifyDataSetChanged();
	}

	/**
	 * position must lie in 0..size, otherwise List.add throws IndexOutOfBoundsException.
	 */
	public void addTopic(int position, TopicInfo topic) {
		list.add(position, topic);
		notifyDataSetChanged();
	}

	public void clearTopics() {
		clear();
	}

	/**
	 * Keeps only the first (newest) gift topic in the list.
	 */
	public void handleGiftTopic(TopicInfo topic) {
		// Walks from the top. Reaching topic itself first means no gift sits above it, so it
		// stays. Meeting another gift first removes topic, so only the topmost gift row survives.
		// The return right after remove means the for-each iterator never advances past the
		// change.
		for (TopicInfo info : list) {
			if (info == topic) {
				return;
			}
			if (isGift(info)) {
				list.remove(topic);
				notifyDataSetChanged();
				return;
			}
		}
	}

	/**
	 * Parses the whole content list on every call, and uses the adapter's userSex rather than the
	 * topic's own sex.
	 */
	private boolean isGift(TopicInfo info) {
		return new TopicContentParser().parse(context, info.topiccontentlist, userSex).getType()
				== AppConfig.ContentType.GIFT.getValue();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Only a new row inflates the layout and caches its five child views in a Holder; recycled
		// rows get them back from the tag.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_follower_topic, parent, false);
			holder.head = (ImageView) convertView.findViewById(R.id.follower_topic_head);
			holder.nick = (TextView) convertView.findViewById(R.id.follower_topic_nick);
			holder.time = (TextView) convertView.findViewById(R.id.follower_topic_time);
			holder.content = (TextView) convertView.findViewById(R.id.follower_topic_content);
			holder.counter = (TextView) convertView.findViewById(R.id.follower_topic_counter);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		TopicInfo info = list.get(position);
		// A topic without a uid shows the avatar for the adapter's userId.
		int uid = info.uid != null ? info.uid.intValue() : userId;
		imageLoader.displayImage("http://" + uid + "@true@80@80@uid", holder.head, displayOptions);
		holder.nick.setText(info.nick != null ? new String(info.nick) : "");
		// createtime is in seconds; the multiplication by 1000L is done in long, so a value such
		// as 1,700,000,000 s does not overflow int when turned into milliseconds.
		holder.time.setText(info.createtime != null ? TimeUtils.formatTime(info.createtime.longValue() * 1000L) : "");
		TopicContentParser.ParsedContent content = new TopicContentParser().parse(context, info.topiccontentlist,
				info.sex != null ? info.sex.intValue() : userSex);
		holder.content.setText(content.getText());
		// Both counts must be present. Otherwise the text is cleared, so a recycled row never
		// keeps the previous topic's numbers.
		TopicCounterInfo counter = counterMap.get("" + info.topicid + info.uid);
		if (counter != null && counter.appreciatenum != null && counter.commentnum != null) {
			holder.counter.setText(context.getString(R.string.str_topic_counter, counter.appreciatenum.intValue(),
					counter.commentnum.intValue()));
		} else {
			holder.counter.setText("");
		}
		return convertView;
	}

	final class Holder {
		ImageView head;
		TextView nick;
		TextView time;
		TextView content;
		TextView counter;
	}
}
