/*
 * Shows each string in the base adapter's list as one item_redpacket_tips row, and reuses a
 * recycled row when the list view offers one.
 */
package com.valtetor.peipei.activity.redpacket2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;

/**
 * One line of text a row: the tips and rules of the red packet dialogs.
 */
public class RedPacketTipsAdapter extends BaseListAdapter<String> {

	public RedPacketTipsAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing row is inflated; a reused row keeps its layout and only its tip text
		// changes.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_redpacket_tips, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_tip)).setText(list.get(position));
		return convertView;
	}
}
