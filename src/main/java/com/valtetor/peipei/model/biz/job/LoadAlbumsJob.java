/*
 * Runs on the job queue and queries MediaStore for each image's path and folder name, sorted by
 * date added, newest first. It groups the rows into AlbumEntity objects keyed by folder name and
 * posts two events on the default EventBus. Subscribers tell the events apart by type: a String
 * first, then a List.
 */
package com.valtetor.peipei.model.biz.job;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.valtetor.peipei.model.entity.AlbumEntity;
import com.valtetor.peipei.model.entity.PhotoEntity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the phone's pictures grouped by folder, newest first. Posts a String when it starts (the
 * screen shows its loading dialog) and then the List of AlbumEntity.
 */
public class LoadAlbumsJob extends Job {
	private static final long serialVersionUID = 1L;

	private transient Context context;

	public LoadAlbumsJob(Context context) {
		super(new Params(1));
		this.context = context.getApplicationContext();
	}

	@Override
	public void onAdded() {
	}

	@Override
	public void onRun() throws Throwable {
		EventBus.getDefault().post("loading");
		// LinkedHashMap keeps folders in the order they are first met. Rows arrive newest first,
		// so the folder holding the newest picture leads, and each folder's photos stay newest
		// first.
		LinkedHashMap<String, AlbumEntity> albums = new LinkedHashMap<String, AlbumEntity>();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// A null cursor skips the loop, but an empty list is still posted, so subscribers always
		// get a List after the loading String.
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					// Column 1 is the folder name and column 0 the file path, following the order
					// of the projection.
					String name = cursor.getString(1);
					AlbumEntity album = albums.get(name);
					if (album == null) {
						album = new AlbumEntity();
						album.setAlbumname(name);
						albums.put(name, album);
					}
					PhotoEntity photo = new PhotoEntity();
					photo.setPath(cursor.getString(0));
					album.getList().add(photo);
				}
			} finally {
				// Closed in finally, so an exception while reading rows still releases the cursor.
				cursor.close();
			}
		}
		// A copy of the map's values in insertion order; the map itself is not posted.
		List<AlbumEntity> list = new ArrayList<AlbumEntity>(albums.values());
		EventBus.getDefault().post(list);
	}

	@Override
	protected void onCancel() {
	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		return false;
	}
}
