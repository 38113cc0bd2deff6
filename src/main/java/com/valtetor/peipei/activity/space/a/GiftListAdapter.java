/*
 * Lists gifts, each row showing an icon, a name, and a line with the gift's glamour and integral
 * effects. The row chosen through setSelectedPosition is tinted. The choice is kept as an index,
 * and setting it calls notifyDataSetChanged, so every visible row rebinds and only the row at that
 * position gets the highlight.
 */
package com.valtetor.peipei.activity.space.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class GiftListAdapter extends BaseListAdapter<GiftInfo> {
	private DisplayImageOptions imageOptions;
	/**
	 * Index into the list, not a gift id; it starts at -1, so no row is chosen.
	 */
	private int selectedPosition = -1;

	public GiftListAdapter(Activity act) {
		super(act);
		imageOptions = ImageOptionsFactory.createDisplayOptions(act);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_select_gift, parent,
					false);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.iv_item_select_gift);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_item_select_gift_name);
			holder.describe = (TextView) convertView
					.findViewById(R.id.tv_item_select_gift_describe);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The chosen row is tinted; -1 chooses none.
		convertView.setBackgroundResource(position == selectedPosition ? R.color.misc_selected : 0);
		GiftInfo info = list.get(position);
		if (null != info) {
			String giftIcon = new String(info.pickey) + "@false@180@180";
			String topicIcon = "http://" + giftIcon;
			holder.icon.setTag(giftIcon);
			imageLoader.displayImage(topicIcon, holder.icon, imageOptions);
			holder.name.setText(new String(info.name));
			// With loyaltyeffect 5 and scoreeffect 20, this reads "(", the glamour label, "+5", an
			// ideographic space U+3000, the integral label, "+20", ")"; both labels come from
			// string resources.
			holder.describe.setText("("
							+ context.getString(R.string.glamour)
							+ "+" + info.loyaltyeffect.intValue()
							+ "\u3000"
							+ context.getString(R.string.integral)
							+ "+" + info.scoreeffect + ")");
		}
		return convertView;
	}

	/**
	 * Any index is accepted, including -1 to clear; a value outside the list leaves no row tinted.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	final class ViewHolder {
		ImageView icon;
		TextView name;
		TextView describe;
	}
}
