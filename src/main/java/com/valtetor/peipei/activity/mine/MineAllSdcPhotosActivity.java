/*
 * Lets the user pick pictures from one phone album and keeps the choices in the adapter's map,
 * keyed by grid position. The OK button either sends the picks back to the write screen or
 * compresses each file and uploads it to the album given in the extras. Each upload's reply goes
 * to messageHandler. There a countdown of pending uploads closes the screen once every upload has
 * answered. The limit of nine counts the pictures chosen earlier (the size extra) together with
 * the ones picked here.
 */
package com.valtetor.peipei.activity.mine;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.entity.AlbumEntity;
import com.valtetor.peipei.model.entity.PhotoEntity;
import com.valtetor.peipei.model.gogirl.AlbumPicUploader;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.ArrayList;

/**
 * The pictures of one phone album to pick from (extras directorysdcphotolistactivity_photolist,
 * albumactivity_albumid, spacewriteactivity_photolist, size = pictures already chosen). Picked
 * for a dynamic, they go back to MineWriteActivity (extra "photos"); otherwise they are uploaded
 * to the album.
 */
public class MineAllSdcPhotosActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/** The most pictures one dynamic carries. */
	public static final int MAX_PHOTOS = 9;
	private static final int MSG_UPLOADED = 1;

	private PhotoGridAdapter adapter;
	private int albumId;
	private boolean fromSpaceWrite;
	/**
	 * Pictures already attached before this screen opened; they count toward MAX_PHOTOS.
	 */
	private int chosen;
	/**
	 * Uploads still waiting for a reply. While it is nonzero, a second OK does not start more
	 * uploads.
	 */
	private int uploading;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_sdc_photos_grid;
	}

	@Override
	protected void initData() {
		albumId = getIntent().getIntExtra("albumactivity_albumid", 0);
		fromSpaceWrite = getIntent().getBooleanExtra("spacewriteactivity_photolist", false);
		chosen = getIntent().getIntExtra("size", 0);
		AlbumEntity album = (AlbumEntity) getIntent().getSerializableExtra("directorysdcphotolistactivity_photolist");
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(album != null ? album.getAlbumname() : getString(R.string.photo_album));
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.ok);
		rightTitleText.setVisibility(View.VISIBLE);
		rightTitleText.setOnClickListener(this);
		GridView grid = (GridView) findViewById(R.id.sdc_photos_gridview);
		adapter = new PhotoGridAdapter(this);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		if (album != null) {
			// Without an album extra the grid stays empty.
			adapter.setList(album.getList());
		}
	}

	@Override
	protected void initViews() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping a chosen picture unpicks it. remove returns null only when that position was not
		// chosen, and then the picture is added. With size 7 and two pictures picked here, a third
		// tap shows the limit toast, since 7 + 2 >= 9.
		if (adapter.getSelectedPhotos().remove(position) == null) {
			if (chosen + adapter.getSelectedPhotos().size() >= MAX_PHOTOS) {
				ToastUtil.showToast(this, getString(R.string.str_photo_max, MAX_PHOTOS));
				return;
			}
			// Keyed by position, so the same picture cannot be picked twice.
			adapter.getSelectedPhotos().put(position, adapter.getItem(position));
		}
		// Redraws the grid so it shows the changed choice.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Nothing happens when no picture is picked.
		if (v.getId() != R.id.title_tv_right || adapter.getSelectedPhotos().isEmpty()) {
			return;
		}
		ArrayList<PhotoEntity> photos = new ArrayList<PhotoEntity>(adapter.getSelectedPhotos().values());
		if (fromSpaceWrite) {
			// back to the write screen under the pickers, which close
			Intent intent = new Intent(this, MineWriteActivity.class);
			// CLEAR_TOP with SINGLE_TOP reuses the write screen already in the task. The photos
			// then arrive as a new intent instead of opening a second write screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("photos", photos);
			startActivity(intent);
			finish();
		} else if (BAApplication.userInfo != null && uploading == 0) {
			ToastUtil.showProgress(this, R.string.loading);
			// Set before any upload starts, so every reply decrements a count that already
			// includes its own upload.
			uploading = photos.size();
			for (int i = 0; i < photos.size(); i++) {
				// Reads each picture from its path and compresses it before sending.
				byte[] data = BitmapUtil.compress(StreamUtil.loadFile(photos.get(i).getPath()), 640, 200);
				// The flag argument is 1 only for the last picture; for three pictures it is 0, 0,
				// 1.
				new AlbumPicUploader().uploadAlbumPic(BAApplication.userInfo.auth, BAApplication.appVersion,
						BAApplication.userInfo.uid.intValue(), albumId, data, "", "", i == photos.size() - 1 ? 1 : 0,
						new AlbumPicUploader.UploadAlbumPicCallback() {
							@Override
							public void onAlbumPicUploaded(int retCode, int charmNum) {
								MessageSender.send(messageHandler, MSG_UPLOADED, retCode);
							}
						});
			}
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == MSG_UPLOADED) {
			// A failed upload shows a toast but still counts down, so the screen closes after the
			// last reply either way.
			if (msg.arg1 != 0) {
				ToastUtil.showToast(this, R.string.str_upload_failure);
			}
			uploading--;
			if (uploading == 0) {
				ToastUtil.dismissProgress();
				finish();
			}
		}
	}
}
