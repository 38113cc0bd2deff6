/*
 * Shows contribution ranking rows with a rank number, nick, contribution value and avatar. Rank
 * numbers begin at 4, so the first item in this list is shown as fourth place.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.RankUserData;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class LiveRankAdapter extends BaseListAdapter<RankUserData> {
	private DisplayImageOptions imageOptions;

	public LiveRankAdapter(Activity context) {
		super(context);
		imageOptions = ImageOptionsFactory.createAvatarOptions(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RankViewHolder holder;
		if (convertView == null) {
			holder = new RankViewHolder();
			convertView = View.inflate(context, R.layout.adapter_live_contribution_item, null);
			holder.rankView = (TextView) convertView.findViewById(R.id.tv_rank);
			holder.nickView = (TextView) convertView.findViewById(R.id.tv_nick);
			holder.contributionView = (TextView) convertView.findViewById(R.id.tv_contribution);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
			convertView.setTag(holder);
		} else {
			holder = (RankViewHolder) convertView.getTag();
		}
		RankUserData item = list.get(position);
		if (item != null) {
			// The displayed rank is position plus 4, e.g. position 0 shows "4" and position 2
			// shows "6".
			holder.rankView.setText((position + 4) + "");
			holder.nickView.setText(new String(item.userinfo.nick));
			holder.contributionView.setText(item.value.intValue() + "");
			// The avatar key is built from the uid with the 80x80 size suffix, matching the other
			// user lists.
			imageLoader.displayImage("http://" + item.userinfo.uid.intValue() + "@true@80@80@uid",
					holder.avatarView, imageOptions);
		}
		return convertView;
	}

	private class RankViewHolder {
		public TextView rankView;
		public ImageView avatarView;
		public TextView nickView;
		public TextView contributionView;
	}
}
