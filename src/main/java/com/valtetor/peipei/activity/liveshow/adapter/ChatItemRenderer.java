package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.vender.b.a_2;
import com.valtetor.peipei.vender.b.b.c_2;
import com.valtetor.peipei.vender.b.b.d_2;

/**
 * Base for the live chat row types. Each subclass inflates its own layout and stores its own
 * holder in the tag, so a convertView must come from the same subclass or the holder cast fails.
 */
public abstract class ChatItemRenderer {

	protected Activity activity;
	protected c_2 displayOptions;
	protected d_2 imageLoader;

	public ChatItemRenderer(Activity activity) {
		this.activity = activity;
		this.displayOptions = a_2.k(activity);
		this.imageLoader = d_2.a();
	}

	protected void loadAvatar(ImageView iv, String key) {
		imageLoader.a("http://" + key + "@false@180@180", iv, displayOptions);
	}

	public abstract View getView(int position, View convertView, ViewGroup parent, LiveChatEntity entity);

}
