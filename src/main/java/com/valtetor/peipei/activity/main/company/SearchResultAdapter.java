/*
 * A BaseListAdapter over GoGirlUserInfo that reuses convertView when one is given. Each head loads
 * through the inherited imageLoader, using avatar options built once in the constructor.
 */
package com.valtetor.peipei.activity.main.company;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

/**
 * The users a search found: head and nick.
 */
public class SearchResultAdapter extends BaseListAdapter<GoGirlUserInfo> {

	private DisplayImageOptions displayOptions;

	public SearchResultAdapter(Activity activity) {
		super(activity);
		displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when there is no view to recycle. Every field is set again below,
		// so a recycled row shows the new user.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
		}
		GoGirlUserInfo info = list.get(position);
		ImageView head = (ImageView) convertView.findViewById(R.id.search_result_head);
		// The image key is built from the user's headpickey bytes, with the avatar options from
		// the constructor.
		imageLoader.displayImage("http://" + new String(info.headpickey) + "@true@80@80", head, displayOptions);
		((TextView) convertView.findViewById(R.id.search_result_nick)).setText(new String(info.nick));
		return convertView;
	}
}
