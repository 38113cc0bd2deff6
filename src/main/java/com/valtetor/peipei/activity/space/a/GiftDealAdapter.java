/*
 * Shows gift deal entries as square icons, four to a row, each loaded from an http URL built from
 * the gift's picture key plus a fixed suffix. Every inflated cell gets one click listener that
 * opens MineShowAllGiftListActivity with the user id and sex given to the constructor. A tap on
 * any icon therefore leads to the same screen whichever gift it shows. The listener is kept as a
 * keyed tag on the cell, beside the ViewHolder.
 */
package com.valtetor.peipei.activity.space.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.mine.MineShowAllGiftListActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GiftDealInfo;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class GiftDealAdapter extends BaseListAdapter<GiftDealInfo> {
	
	/**
	 * Shared by every icon and built once from the four-column width.
	 */
	private FrameLayout.LayoutParams params = null;
	/**
	 * Sent unchanged in the bundle, together with userId, whenever an icon is tapped.
	 */
	private int userSex;
	private int userId;
	private DisplayImageOptions imageOptions;
	
	public GiftDealAdapter(Activity act, int usersex, int userid) {
		super(act);
		// Four square columns from the screen width less dipToPx(84.0F).
		int itemWidth = (ScreenUtils.getScreenWidth(act) - ToastUtil.dipToPx(act, 84.0F)) / 4;
		params = new FrameLayout.LayoutParams(itemWidth, itemWidth);
		imageOptions = ImageOptionsFactory.createDisplayOptions(act);
		userSex = usersex;
		userId = userid;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			holder = new ViewHolder();
			// Inflated without a parent, so the grid does not supply root layout params; the
			// icon's size comes from params instead.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_space_gridview, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.item_space_grid_secreat);
			holder.icon.setLayoutParams(params);
			GiftClickListener tag = new GiftClickListener();
			holder.icon.setOnClickListener(tag);
			convertView.setTag(holder);
			// Keyed tags need a resource id as the key, and the icon's own id serves; the plain
			// tag still holds the ViewHolder.
			convertView.setTag(holder.icon.getId(), tag);
		} else {
			holder = (ViewHolder) convertView.getTag();
			GiftClickListener tag = (GiftClickListener) convertView.getTag(holder.icon.getId());
		}
		// A null entry skips loading and keeps the image the recycled icon last had.
		GiftDealInfo info = list.get(position);
		if (null != info) {
			String url = new String(info.gift.pickey) + "@false@180@180";
			String urlPath = "http://" + url;
			imageLoader.displayImage(urlPath, holder.icon, imageOptions);
		}
		return convertView;
	}
	
	final class ViewHolder {
		ImageView icon;
	}
	
	/**
	 * Reads userId and userSex from the enclosing adapter, so it carries no per-item state and
	 * every instance behaves the same.
	 */
	private class GiftClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			Bundle bundle = new Bundle();
			bundle.putInt("mainhallfragment_userid", userId);
			bundle.putInt("mainhallfragment_usersex", userSex);
			ToastUtil.startActivity(context, MineShowAllGiftListActivity.class, bundle);
		}
	}
}
