/*
 * Lists one album's photos from the server. When the album belongs to the logged-in user, it also
 * lets that user add and delete photos. The list is fetched again on every onResume, so photos
 * added through the phone picker appear on return. Replies to the list and delete requests are
 * forwarded to messageHandler and handled in dispatchMessage, and a successful delete fetches the
 * list again.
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
import com.valtetor.peipei.activity.space.PhotoListAdapter;
import com.valtetor.peipei.model.gogirl.DeleteAlbumPic;
import com.valtetor.peipei.model.gogirl.PhotoKeyListModel;
import com.valtetor.peipei.protocol.asn.gogirl.PhotoInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PhotoInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one album on the server (extras albumactivity_albumid, albumactivity_albumname,
 * viewpeopleuid, albumactivity_albumcount). In one's own album the title's right button adds
 * photos from the phone and a long press removes one.
 */
public class MineNetPhotosListActivity extends BaseActivity implements AdapterView.OnItemLongClickListener {
	private static final int MSG_PHOTOS = 1;
	private static final int MSG_DELETED = 2;
	/**
	 * Only the first 100 photos are requested; there is no paging beyond them.
	 */
	private static final int PAGE_SIZE = 100;

	private int albumId;
	private int userId;
	/**
	 * True only when the logged-in uid equals viewpeopleuid. It controls the add button and the
	 * long-press delete.
	 */
	private boolean own;
	private PhotoListAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_net_photos;
	}

	@Override
	protected void initData() {
		albumId = getIntent().getIntExtra("albumactivity_albumid", 0);
		// Defaults to -1 when the extra is missing.
		userId = getIntent().getIntExtra("viewpeopleuid", -1);
		own = BAApplication.userInfo != null && BAApplication.userInfo.uid.intValue() == userId;
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		String name = getIntent().getStringExtra("albumactivity_albumname");
		centerTitleText.setText(name != null ? name : getString(R.string.photo_album));
		// The add button is set up only for the user's own album.
		if (own) {
			rightTitleText = (TextView) findViewById(R.id.title_tv_right);
			rightTitleText.setText(R.string.str_add_photo);
			rightTitleText.setVisibility(View.VISIBLE);
			rightTitleText.setOnClickListener(this);
		}
		GridView grid = (GridView) findViewById(R.id.net_photos_grid);
		adapter = new PhotoListAdapter(this);
		grid.setAdapter(adapter);
		grid.setOnItemLongClickListener(this);
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here also covers the first load, since initViews requests nothing.
		loadPhotos();
	}

	private void loadPhotos() {
		if (BAApplication.userInfo == null) {
			return;
		}
		// Asks for offset 0 and PAGE_SIZE photos of userId's album, sent as the logged-in user.
		new PhotoKeyListModel().getPhotoKeyList(BAApplication.userInfo.auth, BAApplication.appVersion, userId,
				BAApplication.userInfo.uid.intValue(), albumId, 0, PAGE_SIZE, new PhotoKeyListModel.PhotoKeyListCallback() {
					@Override
					public void onResult(int retcode, int total, PhotoInfoList photoList) {
						// total is carried as arg2, but dispatchMessage does not use it.
						MessageSender.send(messageHandler, MSG_PHOTOS, retcode, total, photoList);
					}
				});
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case MSG_PHOTOS:
			PhotoInfoList photoList = (PhotoInfoList) msg.obj;
			// On failure the grid keeps the photos it already shows.
			if (msg.arg1 != 0 || photoList == null) {
				ToastUtil.showToast(this, R.string.get_data_failure);
				break;
			}
			// Copied item by item with a cast, because the protocol list does not give PhotoInfo
			// directly.
			List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
			for (int i = 0; i < photoList.size(); i++) {
				photos.add((PhotoInfo) photoList.get(i));
			}
			adapter.setList(photos);
			break;
		case MSG_DELETED:
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.str_delete_success);
				// Fetches the list again rather than removing the photo locally, so the grid
				// follows the server.
				loadPhotos();
			} else {
				ToastUtil.showToast(this, R.string.str_delete_failed);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.title_tv_right) {
			// the chosen photos go up to this album
			Intent intent = new Intent(this, MineDirctorySdcPhotosListActivity.class);
			intent.putExtra("albumactivity_albumid", albumId);
			startActivity(intent);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returning false for someone else's album leaves the long press unhandled.
		if (!own) {
			return false;
		}
		PhotoInfo photo = adapter.getItem(position);
		// Deletes at once, with no confirmation; the result arrives as MSG_DELETED.
		new DeleteAlbumPic().sendDeleteAlbumPic(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), albumId, photo.id.intValue(), new DeleteAlbumPic.DeleteAlbumPicCallback() {
					@Override
					public void onDeleteAlbumPicResult(int retCode, int photoId) {
						MessageSender.send(messageHandler, MSG_DELETED, retCode);
					}
				});
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
}
