/*
 * Fills each item_space_album row with the album's cover image, name and photo count. Rows are
 * read from the list the constructor takes from the caller, and covers load through display
 * options built once.
 */
package com.valtetor.peipei.activity.space;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfo;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

import java.util.List;

/**
 * A user's albums on the server: cover, name and count. Shows the caller's list itself, so the
 * caller adds to it and notifies.
 */
public class AlbumAdapter extends BaseListAdapter<AlbumInfo> {

	private DisplayImageOptions displayOptions;

	public AlbumAdapter(Activity activity, List<AlbumInfo> albums) {
		super(activity);
		// The base list is replaced by the caller's own reference, so the caller's later changes
		// show once the adapter is notified.
		list = albums;
		displayOptions = ImageOptionsFactory.createDisplayOptions(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_space_album, parent, false);
		}
		AlbumInfo album = list.get(position);
		ImageView cover = (ImageView) convertView.findViewById(R.id.space_album_cover);
		// A null or empty cover key still calls the loader, with a null source, so a recycled row
		// is reset instead of keeping an earlier album's cover.
		if (album.coverpickey != null && album.coverpickey.length > 0) {
			imageLoader.displayImage("http://" + new String(album.coverpickey) + "@true@160@160", cover, displayOptions);
		} else {
			imageLoader.displayImage(null, cover, displayOptions);
		}
		((TextView) convertView.findViewById(R.id.space_album_name)).setText(album.albumname != null ? new String(album.albumname) : "");
		((TextView) convertView.findViewById(R.id.space_album_count)).setText(
				album.photototal != null ? String.valueOf(album.photototal.intValue()) : "0");
		return convertView;
	}
}
