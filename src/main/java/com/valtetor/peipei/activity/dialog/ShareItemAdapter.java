/*
 * Turns a list of maps into share-option rows, each showing a text label and an icon. It recycles
 * row views through a holder kept in each view's tag.
 */
package com.valtetor.peipei.activity.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareItemAdapter extends BaseAdapter {
	/**
	 * Each map needs "name" as a String and "key" as an Integer drawable resource id. A missing
	 * "key" fails when unboxed, and a value of another type fails the cast.
	 */
	private ArrayList<HashMap<String, Object>> items;

	public ShareItemAdapter(ArrayList<HashMap<String, Object>> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.item_h5_share, parent, false);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_text);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
			convertView.setTag(holder);
		}

		// The holder is read back for both fresh and recycled rows, so every row is rebound with
		// current data.
		holder = (ViewHolder) convertView.getTag();
		holder.textView.setText((String) items.get(position).get("name"));
		holder.imageView.setImageResource((Integer) items.get(position).get("key"));
		return convertView;
	}

	private class ViewHolder {
		public TextView textView;
		public ImageView imageView;

	}
}
