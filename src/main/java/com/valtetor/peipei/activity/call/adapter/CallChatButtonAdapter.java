/*
 * Feeds the button grid of the call chat screen. Labels come from a string resource array, and
 * each label is paired by position with a fixed icon and drawn through a reused view holder.
 */
package com.valtetor.peipei.activity.call.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;

import java.util.Arrays;

public class CallChatButtonAdapter extends BaseListAdapter<String> {
	/**
	 * Icons match labels by index, so the string array may hold at most three entries; a fourth
	 * position would run past this array in getView.
	 */
	private Integer[] defaultIcons = {R.drawable.icon_pic,R.drawable.icon_xiangce,R.drawable.icon_company_biaoqing};
	private String[] labels;
	private Integer[] iconIds;
	
	public CallChatButtonAdapter(Activity activity) {
		super(activity);
		this.labels = activity.getResources().getStringArray(R.array.call_chat_button_array);
		this.iconIds = defaultIcons;
		setList(Arrays.asList(labels));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ButtonHolder holder;
        
        if (convertView == null) {
        	holder = new ButtonHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_call_chat_button, parent, false);
			holder.icon = (ImageView) convertView.findViewById(R.id.item_gv_chat_image);
			holder.label = (TextView) convertView.findViewById(R.id.item_gv_chat_tv);
			// The holder is cached in the tag so that recycled views skip findViewById.
			convertView.setTag(holder);
        }else{
        	holder = (ButtonHolder) convertView.getTag();
        }
        holder.icon.setImageResource(iconIds[position]);
        holder.label.setText(labels[position]);     
        return convertView;
	}
	
	final class ButtonHolder {
		ImageView icon;
		TextView label;
	}

}
