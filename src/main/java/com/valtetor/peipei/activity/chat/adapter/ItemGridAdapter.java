/*
 * Binds a list of FaceItem entries to grid cells, each cell showing the item's drawable and name.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.chat.face.FaceItem;

/**
 * One page of harem smiles: picture and name; the pager sends the clicked one.
 */
public class ItemGridAdapter extends BaseListAdapter<FaceItem> {

	public ItemGridAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is, and only its picture and name are rebound. Inflating
		// against the parent with attachToRoot false keeps the grid's layout params without adding
		// the cell twice.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_chat_smile_item, parent, false);
		}
		FaceItem item = list.get(position);
		((ImageView) convertView.findViewById(R.id.item_iv_face)).setImageResource(item.getResId());
		((TextView) convertView.findViewById(R.id.item_tv_name)).setText(item.getName());
		return convertView;
	}
}
