/*
 * Feeds a list view of local photo albums: each row shows the album's first photo as a cover
 * loaded from disk, the album name and its photo count. Rows use the view-holder pattern, so child
 * views are looked up only when a row is first inflated and are reused through the view's tag
 * afterwards.
 */
package com.valtetor.peipei.activity.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.entity.AlbumEntity;
import com.valtetor.peipei.model.entity.PhotoEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AlbumAdapter extends BaseListAdapter<AlbumEntity> {

	private DisplayImageOptions displayOptions;

	public AlbumAdapter(Activity activity) {
		super(activity);
		// One placeholder is used for loading, empty URI and failure. Images are cached in memory
		// but not on disk because the sources are already local files, and RGB_565 uses 2 bytes
		// per pixel instead of 4, which halves bitmap memory.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.main_img_defaultpic_small)
				.showImageForEmptyUri(R.drawable.main_img_defaultpic_small).showImageOnFail(R.drawable.main_img_defaultpic_small).cacheInMemory(true)
				.cacheOnDisk(false).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AlbumHolder holder = null;
		if (convertView == null) {
			holder = new AlbumHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_sdc_photos_list, parent, false);
			holder.cover = (ImageView) convertView.findViewById(R.id.rank_main_ivw_frist);
			holder.name = (TextView) convertView.findViewById(R.id.item_sdc_photos_tv_name);
			holder.count = (TextView) convertView.findViewById(R.id.item_sdc_photos_tv_count);
			convertView.setTag(holder);
		} else {
			holder = (AlbumHolder) convertView.getTag();
		}
		AlbumEntity entity = list.get(position);
		// The first photo is the cover, so every album given to this adapter must hold at least
		// one photo.
		PhotoEntity cover = list.get(position).getList().get(0);
		if (cover != null) {
			imageLoader.displayImage("file://" + cover.getPath(), holder.cover, displayOptions, null);
		}
		holder.name.setText(entity.getAlbumname());
		holder.count.setText(entity.getList().size() + "");
		return convertView;
	}

	final class AlbumHolder {
		private ImageView cover;
		private TextView name;
		private TextView count;
	}

}
