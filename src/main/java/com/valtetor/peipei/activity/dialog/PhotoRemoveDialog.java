/*
 * Removes one photo from a caller-supplied list when the dialog's remove action fires, refreshes
 * the adapter, and reports when only the add placeholder remains.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;

import com.valtetor.peipei.activity.space.WritePhotoAdapter;
import com.valtetor.peipei.model.entity.PhotoEntity;

import java.util.List;

public class PhotoRemoveDialog extends BaseRequestDialog {

	private int index;
	private List<PhotoEntity> photos;
	private WritePhotoAdapter adapter;
	private OnOnlyAddPhotoListener listener;
	
	public PhotoRemoveDialog(Activity context, int width, int height, int gravity, int animations, int index, List<PhotoEntity> photos, WritePhotoAdapter adapter) {
		super(context, width, height, gravity, animations);
		this.index = index;
		this.photos = photos;
		this.adapter = adapter;
	}
	
	public void setListener(OnOnlyAddPhotoListener listener) {
		this.listener = listener;
	}

	@Override
	public void removePhoto() {
		// index must still be valid for the list at this point; the list is the same object the
		// caller passed in and is changed in place.
		photos.remove(index);
		adapter.notifyDataSetChanged();
		// The add-photo placeholder is recognized only by its desc, and that entry's desc must be
		// non-null.
		if (photos.size() == 1 && photos.get(0).getDesc().equals("write_photo_add")) {
			if (listener != null) {
				listener.onOnlyAddPhoto();
			}
		}
	}
	
	public static interface OnOnlyAddPhotoListener {
		public void onOnlyAddPhoto();
	}

}
