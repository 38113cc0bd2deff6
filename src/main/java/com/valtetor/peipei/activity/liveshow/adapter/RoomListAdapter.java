/*
 * List adapter for live rooms on show. Each row shows the total online count, the room name, a
 * lock icon when the room has a password, and the host's nick, avatar and sex icon. Rows are
 * recycled through a RoomViewHolder tag, while list, context and the image loader come from
 * BaseListAdapter.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowV2;
import com.valtetor.peipei.util.config.AppConfig.Gender;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class RoomListAdapter extends BaseListAdapter<IlvbRoomInfoOnShowV2> {

	private DisplayImageOptions displayOptions;

	public RoomListAdapter(Activity act) {
		super(act);
		// Avatar options, unlike the gift-icon options used by the chat renderers.
		displayOptions = ImageOptionsFactory.createAvatarOptions(act);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RoomViewHolder holder;
		if (convertView == null) {
			holder = new RoomViewHolder();
			convertView = View.inflate(context, R.layout.adapter_live_room_item, null);
			holder.roomNumText = (TextView) convertView.findViewById(R.id.tv_room_num);
			holder.roomNameText = (TextView) convertView.findViewById(R.id.tv_room_name);
			holder.hostNickText = (TextView) convertView.findViewById(R.id.tv_host_nick);
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.iv_sex);
			holder.avatarIcon = (ImageView) convertView.findViewById(R.id.iv_avatar);
			holder.lockIcon = (ImageView) convertView.findViewById(R.id.iv_lock);
			convertView.setTag(holder);
		} else {
			holder = (RoomViewHolder) convertView.getTag();
		}

		IlvbRoomInfoOnShowV2 item = list.get(position);
		if (item != null) {
			// Online count is male plus female, e.g. 3 and 4 show "7"; the empty-string prefix
			// turns the int into text.
			holder.roomNumText.setText("" + (item.ilvbRoomInfoOnShow.curOnlineMaleNum.intValue() + item.ilvbRoomInfoOnShow.curOnlineFemaleNum.intValue()));
			holder.roomNameText.setText(new String(item.ilvbRoomInfoOnShow.roomName));
			// An empty password string hides the lock; any content shows it.
			if (TextUtils.isEmpty(new String(item.roomPasswd))) {
				holder.lockIcon.setVisibility(View.GONE);
			} else {
				holder.lockIcon.setVisibility(View.VISIBLE);
			}
			
			// Host nick, avatar and sex icon are set only when a host is present.
			if (item.ilvbRoomInfoOnShow.roomHost != null) {
				holder.hostNickText.setText(new String(item.ilvbRoomInfoOnShow.roomHost.nick));
				// The avatar key is built from the host uid, with a different suffix from gift
				// keys.
				String key = "http://" + item.ilvbRoomInfoOnShow.roomHost.uid.intValue() + "@true@80@80@uid";
				imageLoader.displayImage(key, holder.avatarIcon, displayOptions);
				// Any sex other than the male value shows the woman icon.
				if (item.ilvbRoomInfoOnShow.roomHost.sex.intValue() == Gender.MALE.getValue()) {
					holder.sexIcon.setImageResource(R.drawable.icon_man);
				} else {
					holder.sexIcon.setImageResource(R.drawable.icon_woman);
				}
			}
		}

		return convertView;
	}
	
	class RoomViewHolder {
		public TextView roomNumText;
		public TextView roomNameText;
		public TextView hostNickText;
		public ImageView sexIcon;
		public ImageView avatarIcon;
		public ImageView lockIcon;
	}
}
