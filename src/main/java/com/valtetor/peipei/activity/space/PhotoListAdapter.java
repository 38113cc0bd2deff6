/*
 * Binds a list of PhotoInfo entries to a grid of square image cells whose side is computed once in
 * the constructor from the screen width, giving three cells per row. getView inflates a cell once,
 * caches its ImageView in a ViewHolder stored as the view's tag and reuses it for recycled views.
 * Each entry's key, plus a fixed suffix, becomes an http URL that the inherited image loader draws
 * with one shared set of display options.
 */
package com.valtetor.peipei.activity.space;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.PhotoInfo;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class PhotoListAdapter extends BaseListAdapter<PhotoInfo> {
	
	/**
	 * Used as both the width and the height of every cell's image.
	 */
	private int itemWidth;
	private DisplayImageOptions imageOptions;
	private boolean editable;
	
	public PhotoListAdapter(Activity act) {
		super(act);
		// Screen width less dipToPx(6.0F), split into three square columns; e.g. a 1080 px screen
		// with dipToPx returning 18 gives (1080 - 18) / 3 = 354 px per cell.
		itemWidth = (ScreenUtils.getScreenWidth(act) - ToastUtil.dipToPx(context, 6.0F)) / 3;
		imageOptions = ImageOptionsFactory.createDisplayOptions(act);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_list_gvw, parent, false);
			holder.image = (ImageView) convertView.findViewById(R.id.photo_list_ivw);
			// Size is applied only at inflation; recycled views keep the params they were given
			// then.
			holder.image.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, itemWidth));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// list, context and imageLoader come from BaseListAdapter.
		PhotoInfo item = list.get(position);
		// A null entry skips loading, so the cell keeps whatever image its view last showed.
		if (null != item) {
			String key = new String(item.key) + "@false@210@210";
			String bimUrl = "http://" + key;
			imageLoader.displayImage(bimUrl, holder.image, imageOptions);
		}
		
		return convertView;
	}
	/**
	 * Reports the editable flag, false by default.
	 */
	public boolean isEditable() {
		return editable;
	}
	
	final class ViewHolder {
		
		private ImageView image;
	}
	
}
