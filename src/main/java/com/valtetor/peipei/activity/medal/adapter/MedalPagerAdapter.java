/*
 * Feeds a pager one ImageView per entry of a medal's level list. Each page is built when the pager
 * asks for it and removed when the pager lets it go. Pages are matched to their views by identity,
 * because instantiateItem returns the view itself.
 */
package com.valtetor.peipei.activity.medal.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.protocol.asn.gogirl.MedalDetail;
import com.valtetor.peipei.protocol.asn.gogirl.MedalDetailList;

/**
 * One page per medal level: the level's image.
 */
public class MedalPagerAdapter extends PagerAdapter {
	private Activity activity;
	private MedalDetailList medalDetails;

	public MedalPagerAdapter(Activity activity, MedalDetailList medalDetails) {
		this.activity = activity;
		this.medalDetails = medalDetails;
	}

	@Override
	public int getCount() {
		// A null list gives an empty pager rather than failing.
		return medalDetails == null ? 0 : medalDetails.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(activity);
		MedalDetail detail = (MedalDetail) medalDetails.get(position);
		// A level without image bytes gets an empty ImageView.
		if (detail.image != null && detail.image.length > 0) {
			ImageLoader.getInstance().displayImage("third://" + new String(detail.image), imageView);
		}
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same view that instantiateItem added, so pages do not pile up in the
		// container.
		container.removeView((View) object);
	}
}
