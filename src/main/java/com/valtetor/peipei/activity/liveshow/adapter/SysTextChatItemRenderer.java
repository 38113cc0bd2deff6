/*
 * Renders a system message row as plain text: content is set directly, with no emoji parsing or
 * nick. A TextViewHolder on the row tag spares recycled rows the view lookup.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.entity.LiveChatEntity;

public class SysTextChatItemRenderer extends ChatItemRenderer {

	public SysTextChatItemRenderer(Activity activity) {
		super(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, LiveChatEntity entity) {
		TextViewHolder holder;
		// Only a null convertView inflates; a recycled row must carry a TextViewHolder tag.
		if (convertView == null) {
			holder = new TextViewHolder();
			convertView = View.inflate(activity, R.layout.item_live_sys_text_type, null);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}

		holder.contentText.setText(entity.getContent());

		return convertView;
	}
	
	private class TextViewHolder {
		public TextView contentText;
	}

}
