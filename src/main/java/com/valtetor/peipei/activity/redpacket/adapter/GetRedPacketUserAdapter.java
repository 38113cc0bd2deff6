/*
 * Binds one list row per user who took a red packet, showing the name, coin amount and time, with
 * a gold or silver label chosen by currencyType. Rows are recycled: the first inflation caches the
 * four TextViews in a holder stored as the view's tag, and later binds only re-set their texts.
 */
package com.valtetor.peipei.activity.redpacket.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.UserSimpleInfo;

public class GetRedPacketUserAdapter extends BaseListAdapter<UserSimpleInfo> {

	/**
	 * 0 selects the gold label and any other value the silver one; it applies to every row, and
	 * rows already on screen keep their old label until they are bound again.
	 */
	private int currencyType = 0;

	public GetRedPacketUserAdapter(Activity context) {
		super(context);
	}

	public void setCurrencyType(int currencyType) {
		this.currencyType = currencyType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GetRedPacketUserHolder holder;

		if (convertView == null) {
			holder = new GetRedPacketUserHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_get_redpacket_user, parent, false);
			holder.userName = (TextView) convertView.findViewById(R.id.tv_get_redpacket_username);
			holder.coin = (TextView) convertView.findViewById(R.id.tv_get_redpacket_coin);
			holder.time = (TextView) convertView.findViewById(R.id.tv_get_redpacket_time);
			holder.goldType = (TextView) convertView.findViewById(R.id.text_gold_type);
			convertView.setTag(holder);
		} else {
			holder = (GetRedPacketUserHolder) convertView.getTag();
		}
		if (currencyType == 0) {
			holder.goldType.setText(parent.getContext().getString(R.string.gold_money));
		} else {
			holder.goldType.setText(parent.getContext().getString(R.string.silver_money));
		}
		UserSimpleInfo userSimpleInfo = list.get(position);
		// For a null entry only the currency label is refreshed, and the other texts keep what the
		// recycled view last showed.
		if (userSimpleInfo != null) {
			holder.userName.setText(new String(userSimpleInfo.strdata));
			holder.coin.setText(String.valueOf(userSimpleInfo.intdata.intValue()));
			// createtime is scaled by 1000 in long arithmetic, e.g. 90 becomes 90000, so large
			// values cannot overflow int.
			holder.time.setText(TimeUtils.formatTime(userSimpleInfo.createtime.longValue() * 1000L));
		}

		return convertView;
	}

	final class GetRedPacketUserHolder {
		TextView userName;
		TextView coin;
		TextView time;
		TextView goldType;
	}
}
