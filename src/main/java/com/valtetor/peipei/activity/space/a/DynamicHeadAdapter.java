/*
 * Grid adapter for the pictures of one dynamic. setDynamicsInfo parses the content once, keeps its
 * text, and uses the parsed item list as the cells. With no items it adds a single null, which
 * getView draws as a text cell and which DynamicAdapter tests to hide the grid. Non-null cells are
 * treated as picture keys and loaded through the image loader.
 */
package com.valtetor.peipei.activity.space.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.util.config.TopicContentParser;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

/**
 * The head of userId's space: the newest dynamic, one cell per picture, or one text cell when it
 * has none.
 */
public class DynamicHeadAdapter extends BaseListAdapter<Object> {

	private String text = "";
	private DisplayImageOptions displayOptions;

	public DynamicHeadAdapter(Activity activity, int userId) {
		super(activity);
		displayOptions = ImageOptionsFactory.createDisplayOptions(activity);
	}

	public void setDynamicsInfo(DynamicsInfo info) {
		// A dynamic with no sex is parsed with 0.
		int sex = info.sex != null ? info.sex.intValue() : 0;
		TopicContentParser.ParsedContent content = new TopicContentParser().parse(context, info.dynamicscontentlist, sex);
		text = content.getText();
		if (content.getItems().isEmpty()) {
			// From here on the list always has an element at index 0, so getItem(0) is in range.
			content.getItems().add(null);
		}
		setList(content.getItems());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_space_dynamic_head, parent, false);
		}
		ImageView picture = (ImageView) convertView.findViewById(R.id.space_dynamic_head_picture);
		TextView textView = (TextView) convertView.findViewById(R.id.space_dynamic_head_text);
		Object key = list.get(position);
		// null is the text placeholder; any other key is a picture. Both visibilities are set on
		// every bind because views are recycled.
		if (key == null) {
			picture.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		} else {
			textView.setVisibility(View.GONE);
			picture.setVisibility(View.VISIBLE);
			imageLoader.displayImage("http://" + key + "@true@160@160", picture, displayOptions);
		}
		return convertView;
	}
}
