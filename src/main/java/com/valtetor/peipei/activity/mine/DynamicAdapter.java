/*
 * Binds the activity feed: each row shows the actor's avatar, sex icon, remark or nickname,
 * formatted time and content text, plus a marker for entries at or after a time threshold fixed at
 * construction. View lookups are gathered in bindViews, which runs only when a row is first
 * inflated; recycled rows reuse the holder from the tag.
 */
package com.valtetor.peipei.activity.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.DynamicInfo;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class DynamicAdapter extends BaseListAdapter<DynamicInfo> {

	private DisplayImageOptions displayOptions;
	/**
	 * Entries whose create time is at or above this value get the marker, so it must use the same
	 * unit as DynamicInfo.getCreateTime.
	 */
	private long timeThreshold;
	
	public DynamicAdapter(Activity activity, long timeThreshold) {
		super(activity);
		displayOptions = ImageOptionsFactory.createDisplayOptions(activity);
		this.timeThreshold = timeThreshold;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		DynamicHolder holder = null;
		if (convertView == null) {
			holder = new DynamicHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, parent, false);
			bindViews(convertView, holder);
			convertView.setTag(holder);
		} else {
			holder = (DynamicHolder) convertView.getTag();
		}
		DynamicInfo info = list.get(position);
		// The avatar is keyed by the actor's uid rather than a picture key, with an 80 by 80 size
		// request and a "@uid" suffix; for example, uid 1001 gives "1001@true@80@80@uid".
		String image = info.getActorUid() + "@true@" + 80 + "@" + 80 + "@uid";
		holder.head.setTag(image);
		// Resetting to the default head first keeps a recycled row from showing the previous
		// actor's avatar while the new one loads.
		holder.head.setImageResource(R.drawable.main_img_defaulthead_selector);
		imageLoader.displayImage("http://" + image, holder.head, displayOptions);
		if (info.getActorSex() == AppConfig.Gender.FEMALE.getValue()) {
			holder.sex.setImageResource(R.drawable.broadcast_img_girl);
		} else {
			holder.sex.setImageResource(R.drawable.broadcast_img_boy);
		}
		// INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
		// between new and old entries.
		if(info.getCreateTime() >= timeThreshold){
			holder.headText.setVisibility(View.VISIBLE);
		}else{
			holder.headText.setVisibility(View.INVISIBLE);
		}
		holder.time.setText(TimeUtils.formatTime(info.getCreateTime()));
		holder.content.setText(info.getContent());
		String remark = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue()+"_remark").getRemark(info.getActorUid());
		holder.name.setText(TextUtils.isEmpty(remark) ? new String(info.getActorNick()):remark);
		return convertView;
	}

	private void bindViews(View parent, DynamicHolder holder) {
		holder.head = (ImageView) parent.findViewById(R.id.dynamic_list_header_image);
		holder.headText = (ImageView) parent.findViewById(R.id.dynamic_list_header_text);
		holder.name = (TextView) parent.findViewById(R.id.dynamic_list_chat_name);
		holder.sex = (ImageView) parent.findViewById(R.id.dynamic_list_chat_sex);
		holder.time = (TextView) parent.findViewById(R.id.dynamic_list_chat_time);
		holder.content = (TextView) parent.findViewById(R.id.dynamic_list_content);
	}

	final class DynamicHolder {
		private ImageView head;
		private ImageView headText;
		private TextView name, content, time;
		private ImageView sex;
	}

}
