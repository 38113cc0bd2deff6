/*
 * Shows a list of PhotoEntity items as square tiles, four to a row, loading each photo from a
 * local file path. One entry, marked by its description, stands in as an add-photo tile. The
 * adapter keeps the caller's list rather than a copy, and getCount reads its size on each call, so
 * changes appear once the adapter is told to refresh. headerCount shapes the ids and view types,
 * but it stays 0.
 */
package com.valtetor.peipei.activity.space;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.entity.PhotoEntity;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WritePhotoAdapter extends BaseAdapter {
	
	/**
	 * Positions below this count are treated as headers for ids and view types; nothing here
	 * changes it from 0, so every position counts as a photo.
	 */
	private int headerCount = 0;
	
	private final Activity activity;
	private int itemSize;
	
	private List<PhotoEntity> photos;
	
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	protected DisplayImageOptions displayOptions;
	
	/**
	 * One LayoutParams instance, built once from itemSize and shared by both image views of every
	 * cell.
	 */
	private RelativeLayout.LayoutParams itemParams;
	
	
	
	public WritePhotoAdapter(Activity ctx, List<PhotoEntity> photos) {
		activity = ctx;
		// Four square columns from the screen width less dipToPx(72.0F); e.g. 1080 px with dipToPx
		// returning 216 gives (1080 - 216) / 4 = 216 px.
		itemSize = (ScreenUtils.getScreenWidth(ctx) - ToastUtil.dipToPx(ctx, 72.0F)) / 4;
		itemParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
		
		this.photos = photos;
		
		displayOptions = new DisplayImageOptions
				.Builder()
				.cacheInMemory(false)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
	
	@Override
	public int getCount() {
		return photos.size();
	}
	
	/**
	 * Returns the position itself as the item, not the PhotoEntity; callers that need the entity
	 * index the list they passed in.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}
	
	/**
	 * Header positions all get id 0, and later positions shift down by headerCount: with 2
	 * headers, position 5 gets id 3. With headerCount at 0, the id equals the position.
	 */
	@Override
	public long getItemId(int position) {
		if (position < headerCount) {
			return 0;
		} else {
			return position - headerCount;
		}
	}
	
	/**
	 * Two view types: 1 for header positions and 0 for photo tiles.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		return (position < headerCount) ? 1 : 0;
	}
	
	/**
	 * Ids come from positions, so an id follows the slot, not the photo in it.
	 */
	@Override
	public boolean hasStableIds() {
		return true;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		if (null == convertView) {
			
			holder = new ViewHolder();
			LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
			convertView = layoutInflater.inflate(R.layout.item_space_write_photo, parent, false);
			holder.photoView = (ImageView) convertView.findViewById(R.id.image_write);
			holder.addView = (ImageView) convertView.findViewById(R.id.image_write_add);
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Params are set on every bind, not only when the cell is inflated.
		holder.photoView.setLayoutParams(itemParams);
		holder.addView.setLayoutParams(itemParams);
		PhotoEntity photo = photos.get(position);
		// Entries whose path is null or empty skip loading; any other path is turned into a file
		// URI for the loader.
		if (!TextUtils.isEmpty(photo.getPath())) {
			imageLoader.displayImage("file://" + photo.getPath(), holder.photoView);
		}
		
		//添加照片图
		if (null != photo.getDesc() && photo.getDesc().equals("write_photo_add")) {
			holder.photoView.setVisibility(View.GONE);
			holder.addView.setVisibility(View.VISIBLE);
		} else {
			holder.photoView.setVisibility(View.VISIBLE);
			holder.addView.setVisibility(View.GONE);
		}
		
		// At exactly 10 entries the add tile is hidden as well, so a marker entry at that size
		// shows neither view; for example, 9 photos plus the marker leave one blank cell.
		if (photos.size() == 10) {
			holder.addView.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	/**
	 * Holds the two image views found once at inflation and stored as the cell's tag.
	 */
	private class ViewHolder {
		
		public ImageView photoView;
		public ImageView addView;
	}
}
