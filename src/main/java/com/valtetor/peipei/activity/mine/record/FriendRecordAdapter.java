/*
 * Turns a list of SendRecordStats.SendRecordItem rows into item_sweep_record views. Each row shows
 * the date text, then the gold and mine count through str_record_send, then the returned coin with
 * a plus sign.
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
 * Rows of the "sent" tab: when a packet was sent, its gold, how many stepped on its mine and what
 * came back.
 */
public class FriendRecordAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount returns 0 before setList is called.
	 */
	private List<SendRecordStats.SendRecordItem> list = new ArrayList<SendRecordStats.SendRecordItem>();

	public void setList(List<SendRecordStats.SendRecordItem> list) {
		// The list is kept by reference and notifyDataSetChanged is not called here, so the rows
		// change only on the next redraw.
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
			// The row is inflated once, reused whenever convertView is passed in, and its text
			// views are looked up on every call.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sweep_record, parent, false);
		}
		// gold and mineNum fill str_record_send's two arguments in that order, and returnCoin gets
		// a leading "+", so 30 shows "+30".
		SendRecordStats.SendRecordItem item = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_record_date)).setText(item.createDate);
		((TextView) convertView.findViewById(R.id.tv_record_desc)).setText(
				parent.getContext().getString(R.string.str_record_send, item.gold, item.mineNum));
		((TextView) convertView.findViewById(R.id.tv_record_gold)).setText("+" + item.returnCoin);
		return convertView;
	}
}
