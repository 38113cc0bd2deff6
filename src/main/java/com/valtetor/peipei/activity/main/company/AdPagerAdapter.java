/*
 * setData replaces the banner list and refreshes the pager. instantiateItem builds one ImageView
 * per page, adds it to the container and returns the view itself as the page key. isViewFromObject
 * compares that key by identity, and destroyItem removes the view. Images load only if ImageLoader
 * has been initialised.
 */
package com.valtetor.peipei.activity.main.company;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.activity.main.company.model.AdItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of ad banners; a tap opens the banner's link.
 */
public class AdPagerAdapter extends PagerAdapter {
	private Context context;
	private List<AdItem> items = new ArrayList<AdItem>();

	public AdPagerAdapter(Context context) {
		this.context = context;
	}

	public void setData(AdItem[] data) {
		items.clear();
		// A null array just empties the pager.
		if (data != null) {
			items.addAll(Arrays.asList(data));
		}
		notifyDataSetChanged();
	}

	public List<AdItem> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final AdItem item = items.get(position);
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Without an initialised ImageLoader the page stays blank but still answers taps.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().displayImage(item.imageUrl, imageView);
		}
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Banners with no link ignore taps. NEW_TASK is added because the stored context
				// is any Context, not necessarily an Activity.
				if (!TextUtils.isEmpty(item.linkUrl)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		});
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
