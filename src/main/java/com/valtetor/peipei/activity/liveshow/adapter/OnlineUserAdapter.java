/*
 * Shows online room members with avatar, nick, sex, age, constellation and a role badge. Age and
 * constellation are both worked out from the birthday, and the badge is shown only for roles 0 and
 * 1.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class OnlineUserAdapter extends BaseListAdapter<LiveRoomInfo> {
    private DisplayImageOptions imageOptions;
    
	public OnlineUserAdapter(Activity activity) {
		super(activity);
		imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OnlineViewHolder holder;
		if (convertView == null) {
			holder = new OnlineViewHolder();
			convertView = View.inflate(context, R.layout.adapter_live_onlines_item, null);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
			holder.nickView = (TextView) convertView.findViewById(R.id.tv_nick);
			holder.roleView = (TextView) convertView.findViewById(R.id.tv_role);
			holder.sexView = (TextView) convertView.findViewById(R.id.tv_sex);
			holder.ageView = (TextView) convertView.findViewById(R.id.tv_age);
			holder.constellationView = (TextView) convertView.findViewById(R.id.tv_constellation);
			convertView.setTag(holder);
		} else {
			holder = (OnlineViewHolder) convertView.getTag();
		}
		LiveRoomInfo item = list.get(position);
		if (item != null) {
            imageLoader.displayImage("http://" + item.getUid()
                            + "@true@80@80@uid",
                    holder.avatarView, imageOptions);
			holder.nickView.setText(item.getNick());
			// Any sex value other than male is shown as female.
			if (item.getSex() == AppConfig.Gender.MALE.getValue()) {
				holder.sexView.setText(R.string.male);
			} else {
				holder.sexView.setText(R.string.female);
			}
			// The birthday is in seconds and is scaled to milliseconds before formatting; the same
			// date string feeds age and constellation.
			String birthDay = TimeUtils
					.formatDate(item.getBirthday() * 1000L);
			holder.ageView.setText(BadgeHelper.getAge(birthDay));
			// Visibility is restored before the switch because a recycled row may have been hidden
			// by the default branch.
			holder.roleView.setVisibility(View.VISIBLE);
			// Role 0 shows the guest badge, role 1 the host badge, and any other role hides the
			// badge.
			switch (item.getRole()) {
				case 0:
					holder.roleView.setText(R.string.str_show_gest);
					holder.roleView.setBackgroundResource(R.drawable.show_role_gest_bg);
					break;
				case 1:
					holder.roleView.setText(R.string.str_show_host);
					holder.roleView.setBackgroundResource(R.drawable.show_role_host_bg);
					break;
				default:
					holder.roleView.setVisibility(View.GONE);
					break;
			}

			holder.constellationView.setText(BadgeHelper.getConstellation(birthDay));

		}
		return convertView;
	}

	private class OnlineViewHolder {
		public ImageView avatarView;
		public TextView nickView;
		public TextView roleView;
		public TextView sexView;
		public TextView ageView;
		public TextView constellationView;
	}
}
