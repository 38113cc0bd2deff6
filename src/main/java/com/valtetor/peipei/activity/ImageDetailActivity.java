/*
 * Shows local picture files, given as paths in the intent, in a swipeable pager starting at a
 * chosen index, and closes on a tap on any picture. The inline adapter creates one ImageView per
 * page when the pager asks for it and removes it when the pager drops that page.
 */
package com.valtetor.peipei.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtetor.peipei.R;

import java.util.ArrayList;

/**
 * Full-screen pictures ("extra_image": their local paths), opened at "position"; a tap closes.
 */
public class ImageDetailActivity extends BaseActivity {

	private ViewPager pager;
	private ArrayList<String> images;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_image_detail;
	}

	@Override
	protected void initData() {
		pager = (ViewPager) findViewById(R.id.vp_image_detail);
	}

	@Override
	protected void initViews() {
		Bundle extras = getIntent().getExtras();
		// A missing bundle or list becomes an empty list, so getCount is 0 and the pager stays
		// blank.
		images = extras == null ? null : extras.getStringArrayList("extra_image");
		if (images == null) {
			images = new ArrayList<String>();
		}
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page object is its ImageView, so identity decides.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView view = new ImageView(ImageDetailActivity.this);
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);
				// A path that can't be decoded yields a null bitmap, leaving that page blank.
				view.setImageBitmap(BitmapFactory.decodeFile(images.get(position)));
				view.setOnClickListener(ImageDetailActivity.this);
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setCurrentItem(extras == null ? 0 : extras.getInt("position", 0));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
