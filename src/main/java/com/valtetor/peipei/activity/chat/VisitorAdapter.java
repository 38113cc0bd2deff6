/*
 * Binds each visitor record to a reused row, filling in the avatar, the nick, the visit time and a
 * new-mark. The rows come from the inherited list, and the picture is drawn with the inherited
 * imageLoader. The mark compares the visit time, scaled to milliseconds, with the lastVisitTime
 * given at construction. The row is looked up and rewritten on every bind, so a recycled view
 * never keeps the previous visitor's data.
 */
package com.valtetor.peipei.activity.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfo;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

/**
 * Who saw me: each visitor with the time of the visit; visits since lastVisitTime (ms) are marked
 * new.
 */
public class VisitorAdapter extends BaseListAdapter<RetRelevantPeopleInfo> {

	private long lastVisitTime;
	private DisplayImageOptions displayOptions;

	public VisitorAdapter(Activity activity, long lastVisitTime) {
		super(activity);
		this.lastVisitTime = lastVisitTime;
		displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_visitor, parent, false);
		}
		RetRelevantPeopleInfo visitor = list.get(position);
		GoGirlUserInfo user = visitor.userinfo;
		// The head-picture key and the nick arrive as byte arrays and become strings through the
		// platform default charset.
		imageLoader.displayImage("http://" + new String(user.headpickey) + "@true@80@80",
				(ImageView) convertView.findViewById(R.id.visitor_head), displayOptions);
		((TextView) convertView.findViewById(R.id.visitor_nick)).setText(new String(user.nick));
		// The value is treated as seconds and scaled by 1000, so 1500 becomes 1,500,000 ms. A
		// missing createtime gives 0, which leaves the time text empty.
		long time = visitor.relevantinfo.createtime != null ? visitor.relevantinfo.createtime.longValue() * 1000L : 0;
		((TextView) convertView.findViewById(R.id.visitor_time)).setText(time > 0 ? TimeUtils.formatTime(time) : "");
		// INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not the
		// visit is new.
		convertView.findViewById(R.id.visitor_new).setVisibility(time > lastVisitTime ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
