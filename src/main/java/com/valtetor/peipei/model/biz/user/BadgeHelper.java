/*
 * Static helpers with no state of their own. getAge and getConstellation share parse, which turns
 * the string into year, month and day or gives null for an unreadable one. The badge methods
 * change only the given TextView. The open methods pack extras into a Bundle and start a screen
 * through ToastUtil.startActivity.
 */
package com.valtetor.peipei.model.biz.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.activity.medal.MedalActivity;
import com.valtetor.peipei.activity.space.FollowerAdapter;
import com.valtetor.peipei.activity.space.SpaceCustomDetailActivity;
import com.valtetor.peipei.protocol.asn.gogirl.TopicCounterInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.util.ToastUtil;

import java.util.Calendar;

/**
 * A user's age and star sign from a birthday "yyyy-MM-dd", the count and title badges of the
 * lists, and opening a user's badges or a topic from a list.
 */
public class BadgeHelper {
	/**
	 * Index i is the sign that ends on SIGN_LAST_DAYS[i] of month i+1. Month m's later days belong
	 * to index m % 12.
	 */
	private static final String[] SIGNS = { "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
			"狮子座", "处女座", "天秤座", "天蝎座", "射手座" };
	/** The last day of each month's first sign (January: Capricorn until the 19th). */
	private static final int[] SIGN_LAST_DAYS = { 19, 18, 20, 19, 20, 21, 22, 22, 22, 23, 22, 21 };

	/**
	 * The age in full years today, "" for a birthday that can't be read.
	 */
	public static String getAge(String birthday) {
		int[] date = parse(birthday);
		if (date == null) {
			return "";
		}
		Calendar now = Calendar.getInstance();
		// The plain year difference, corrected below when this year's birthday is still ahead.
		int age = now.get(Calendar.YEAR) - date[0];
		// Calendar months count from 0, so one is added to match the 1-based month parsed from the
		// string.
		int month = now.get(Calendar.MONTH) + 1;
		// Before this year's birthday the difference is one too many. For a birthday on month 6,
		// day 15, checked on month 6, day 14, the age is the difference minus one; from day 15 on
		// it is the full difference.
		if (month < date[1] || (month == date[1] && now.get(Calendar.DAY_OF_MONTH) < date[2])) {
			age--;
		}
		// A birthday later than today would give a negative age; it is shown as 0.
		return String.valueOf(Math.max(age, 0));
	}

	/**
	 * The star sign of the birthday, "" for one that can't be read.
	 */
	public static String getConstellation(String birthday) {
		int[] date = parse(birthday);
		if (date == null) {
			return "";
		}
		// Up to the month's last day the sign is the month's own index; after it, the next index,
		// with month 12 wrapping to 0. Month 1, day 19: 19 <= 19 gives 0. Day 20 gives 1. Month
		// 12, day 22: 22 > 21 gives 12 % 12 = 0.
		int index = date[2] <= SIGN_LAST_DAYS[date[1] - 1] ? date[1] - 1 : date[1] % 12;
		return SIGNS[index];
	}

	/**
	 * Shows num on the badge, or hides it when there is nothing to count.
	 * 
	 * @param hideZero false shows a 0 too
	 */
	public static void showBadge(TextView badge, int num, boolean hideZero) {
		badge.setText(String.valueOf(num));
		// A negative num always hides the badge, and 0 hides it only with hideZero. The text is
		// set even when the badge is hidden.
		badge.setVisibility(num < 0 || (hideZero && num == 0) ? View.GONE : View.VISIBLE);
	}

	/**
	 * Shows the badge picture badgeRes left of the text.
	 */
	public static void showBadge(Context context, int badgeRes, TextView view) {
		// The drawable keeps its own size, and the other three sides are cleared.
		view.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(badgeRes), null, null, null);
	}

	public static void clearBadge(TextView view) {
		view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
	}

	/**
	 * Opens the badges (medals) of uid.
	 */
	public static void openBadges(Activity activity, int uid, int sex) {
		Bundle extras = new Bundle();
		extras.putInt("uid", uid);
		extras.putInt("sex", sex);
		ToastUtil.startActivity(activity, MedalActivity.class, extras);
	}

	/**
	 * Opens a topic of the list with the counters the list holds for it.
	 * 
	 * @param addComment open with the comment box focused
	 */
	public static void openTopicDetail(Activity activity, FollowerAdapter adapter, TopicInfo topic, boolean addComment) {
		Bundle bundle = new Bundle();
		bundle.putInt("topicid", topic.topicid.intValue());
		bundle.putInt("topicuid", topic.uid.intValue());
		bundle.putBoolean("isaddcoment", addComment);
		// Counters are keyed by the topic id and owner uid written one after the other with no
		// separator. Topic 12 of uid 345 looks up "12345", so the map must be filled under keys
		// built the same way.
		TopicCounterInfo counter = adapter.getCounterMap().get("" + topic.topicid.intValue() + topic.uid.intValue());
		// A topic without counters, or a counter missing a field, opens with 0 for that count.
		bundle.putInt("appreciatenum", counter != null && counter.appreciatenum != null ? counter.appreciatenum.intValue() : 0);
		bundle.putInt("replynum", counter != null && counter.commentnum != null ? counter.commentnum.intValue() : 0);
		ToastUtil.startActivity(activity, SpaceCustomDetailActivity.class, bundle);
	}

	private static int[] parse(String birthday) {
		if (birthday == null) {
			return null;
		}
		// Whitespace at the ends is trimmed; parts after the third are ignored.
		String[] parts = birthday.trim().split("-");
		if (parts.length < 3) {
			return null;
		}
		try {
			int[] date = { Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]) };
			// Only the month is range-checked. A month outside 1 to 12 would index past both
			// arrays in getConstellation, so it is rejected here.
			return date[1] >= 1 && date[1] <= 12 ? date : null;
		} catch (NumberFormatException e) {
			// Non-numeric parts make the birthday unreadable, which both callers turn into "".
			return null;
		}
	}
}
