/*
 * Turns GrabRecordStats.GrabRecordItem rows into the same item_sweep_record layout used by
 * FriendRecordAdapter. The trapped flag chooses both texts of a row. A trapped row uses
 * str_record_grab_trapped and shows sendGold as a loss. Any other row uses str_record_grab and
 * shows the grabbed gold as a gain.
 */
package com.valtetor.peipei.activity.mine.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtetor.peipei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the "grabbed" tab: who sent the packet, when, what it gave and whether it was a trap.
 */
public class MessageRecordAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount returns 0 before setList is called.
	 */
	private List<GrabRecordStats.GrabRecordItem> list = new ArrayList<GrabRecordStats.GrabRecordItem>();

	public void setList(List<GrabRecordStats.GrabRecordItem> list) {
		// Kept by reference without notifyDataSetChanged, so the rows change only on the next
		// redraw.
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sweep_record, parent, false);
		}
		// Trapped with sendGold 50 shows "-50"; untrapped with gold 12 shows "+12"; both use
		// sendNick as the format argument.
		GrabRecordStats.GrabRecordItem item = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_record_date)).setText(item.createDate);
		((TextView) convertView.findViewById(R.id.tv_record_desc)).setText(item.trapped
				? parent.getContext().getString(R.string.str_record_grab_trapped, item.sendNick)
				: parent.getContext().getString(R.string.str_record_grab, item.sendNick));
		((TextView) convertView.findViewById(R.id.tv_record_gold)).setText(item.trapped ? "-" + item.sendGold : "+" + item.gold);
		return convertView;
	}
}
