/*
 * Base for the live-room chat row renderers. Each subclass fills one row view for a LiveChatEntity
 * in getView. All of them share the activity, the gift-icon display options and the image loader
 * singleton set up here, plus loadAvatar for loading images.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class ChatItemRenderer {

	protected Activity activity;
	protected DisplayImageOptions displayOptions;
	protected ImageLoader imageLoader;

	public ChatItemRenderer(Activity activity) {
		this.activity = activity;
		this.displayOptions = ImageOptionsFactory.createGiftIconOptions(activity);
		this.imageLoader = ImageLoader.getInstance();
	}

	protected void loadAvatar(ImageView iv, String key) {
		// Uses the same key string form as the gift icons in GiftAnimationUtil.
		imageLoader.displayImage("http://" + key + "@false@180@180", iv, displayOptions);
	}

	public abstract View getView(int position, View convertView, ViewGroup parent, LiveChatEntity entity);

}
