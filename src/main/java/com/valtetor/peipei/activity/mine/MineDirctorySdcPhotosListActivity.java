/*
 * Shows the albums produced by a background LoadAlbumsJob and opens the tapped album's photos in
 * MineAllSdcPhotosActivity. onCreate reads the album id and the space-write flag from its intent,
 * binds the views and attaches the adapter, and only then queues the job. The String event shows a
 * progress indicator, and the List event fills the adapter and closes that indicator. A tap passes
 * the chosen AlbumEntity forward, together with the album id, the space-write flag and a "size"
 * value copied from this screen's own intent.
 */
package com.valtetor.peipei.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.path.android.jobqueue.JobManager;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.job.LoadAlbumsJob;
import com.valtetor.peipei.model.entity.AlbumEntity;
import com.valtetor.peipei.util.ToastUtil;

import java.util.List;

public class MineDirctorySdcPhotosListActivity extends BaseActivity implements OnItemClickListener{
	
	private ListView photoListView;
	private AlbumAdapter albumAdapter = null;
	private JobManager jobManager;
	private TextView titleMidView;
	private int albumId;
	private boolean fromSpaceWrite;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sdc_photos_listview;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// albumId still holds its field default of 0 here, so a missing extra leaves it at 0.
		albumId = intent.getIntExtra("albumactivity_albumid", albumId);
		fromSpaceWrite = intent.getBooleanExtra("spacewriteactivity_photolist", false);
		bindViews();
		// The adapter is created and attached before the job is queued, because the List event
		// calls setList on it.
		albumAdapter = new AlbumAdapter(this);
		photoListView.setAdapter(albumAdapter);
        bindListeners();
		jobManager = BAApplication.getInstance().getJobManager();
		// 后台加载相册列表，结果通过 onEventMainThread 回调
		jobManager.addJobInBackground(new LoadAlbumsJob(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	private void bindViews(){
    	leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.chose_album);
		leftTitleText.setOnClickListener(this);
	    titleMidView = (TextView) findViewById(R.id.title_tv_mid);
	    titleMidView.setText(R.string.chose_album);
	    // This second setText replaces the first, so the middle title ends up showing photo_album.
	    titleMidView.setText(R.string.photo_album);
	    photoListView = (ListView) findViewById(R.id.sdc_photos_listview);
	}

    private void bindListeners() {
        photoListView.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.photo_album_manage:
                enterManageMode();
                break;
            case R.id.photo_album_delete:
                deleteAlbums();
                break;
            case R.id.photo_album_cancel:
                cancelManageMode();
                break;
            default:
                break;
        }

    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		List<AlbumEntity> photoList = this.albumAdapter.getList();
		// Taps that arrive before any albums are loaded, or when the list is empty, are ignored.
		if (photoList == null || photoList.isEmpty()){
			return;
		}
		Intent intent = new Intent(this, MineAllSdcPhotosActivity.class);
		intent.putExtra("albumactivity_albumid", albumId);
		// The row position indexes the adapter's list directly, and putExtra accepting an
		// AlbumEntity means the type is Serializable or Parcelable.
		intent.putExtra("directorysdcphotolistactivity_photolist", photoList.get(position));
		intent.putExtra("spacewriteactivity_photolist", fromSpaceWrite);
		// Passes on the "size" extra this screen was started with, or 0 if it was not given.
		intent.putExtra("size", getIntent().getIntExtra("size", 0));
		startActivity(intent);
		MineDirctorySdcPhotosListActivity.this.overridePendingTransition(R.anim.popwin_bottom_in,  R.anim.popwin_bottom_out);
	}
	
	/**
	 * Only the event type matters here; the string itself is not read.
	 */
	public void onEventMainThread(String dt){
		ToastUtil.showProgress(this, R.string.loading);
	}

	/**
	 * Replaces the whole adapter content with the loaded albums and closes the progress indicator
	 * opened by the String event.
	 */
	public void onEventMainThread(List<AlbumEntity> entity){
		albumAdapter.setList(entity);
		ToastUtil.dismissProgress();
	}
	
	private void enterManageMode() {
	    setManageMode(true);
	}

	private void deleteAlbums() {
	    
	}

	private void cancelManageMode() {
	    setManageMode(false);
	}

	private void setManageMode(boolean bool) {
	}

}
