/*
 * Shows a grid of photo albums belonging to the user whose id arrives as
 * "mainhallfragment_userid". onCreate builds the loader, the handler, the views and the listeners,
 * shows a progress dialog and then asks AlbumLoader for the list. The loader answers through
 * onAlbumListLoaded, which relays the result to albumHandler as message 2. The handler appends the
 * albums, dismisses the progress dialog and refreshes the adapter. Tapping an album opens the
 * photo list for that album and that user.
 */
package com.valtetor.peipei.activity.space;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.mine.MineNetPhotosListActivity;
import com.valtetor.peipei.model.biz.space.AlbumLoader;
import com.valtetor.peipei.model.listener.AlbumListener;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfo;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * 小妹相册
 * 
 */
public class SpaceAlbumActivity extends BaseActivity implements AdapterView.OnItemClickListener, AlbumListener {
	
	private GridView albumGrid;
	private LinearLayout albumNewLayout;//新建相册
	private LinearLayout albumManageLayout;//相册管理
	private LinearLayout albumDeleteLayout;//删除
	private LinearLayout albumCancelLayout;//取消
	
	private AlbumAdapter albumAdapter;
	
	/**
	 * 相册列表
	 */
	private List<AlbumInfo> albums;
	
	/**
	 * 相册加载业务类
	 */
	private AlbumLoader albumLoader;
	
	/**
	 * 被查看用户的id
	 */
	private int userId;
	
	/**
	 * Receives the loaded list as message 2 and is the only place that changes albums after
	 * creation.
	 */
	private UiHandler albumHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to -1 when the extra is missing, and that value is still passed to the loader.
		userId = getIntent().getIntExtra("mainhallfragment_userid", -1);
		albumLoader = new AlbumLoader();
		// The handler must exist before the request so the callback has a target. bindViews must
		// create albums and its adapter before any result arrives.
		createHandler();
		bindViews();
		bindListeners();
		ToastUtil.showProgress(SpaceAlbumActivity.this, R.string.loading);
		// This activity receives the answer as the AlbumListener in onAlbumListLoaded.
		albumLoader.loadAlbumList(SpaceAlbumActivity.this, userId, 0, 10, 0, 2100000000, this);
	}
	
	
	/******************** init views start *********************/
	
	private void createHandler() {
		albumHandler = new UiHandler(SpaceAlbumActivity.this) {			
			@Override
			public void handleMessage(Message msg) {
					// If the base handler throws a NullPointerException, the message is dropped
					// before the switch, so the list and the progress dialog stay as they were.
					try {
						super.handleMessage(msg);
					} catch (NullPointerException e) {
						return;
					}
					switch(msg.what){
						case 2: // 相册列表加载完成
							AlbumInfoList albumInfoList = (AlbumInfoList) msg.obj;
							// With a null result the list is left unchanged, but the progress
							// dialog is still dismissed and the grid redrawn, so loading ends with
							// whatever albums are already present.
							if (albumInfoList != null) {
								// New albums are appended and the list is never cleared, so each
								// delivered result adds to the current albums.
								albums.addAll(albumInfoList);
							} 
							ToastUtil.dismissProgress();
							albumAdapter.notifyDataSetChanged();
							
							break;	
						default:
							break;
					}
				}
		};
		
	}
	
	@Override
	protected void initViews() {
		
	}
	
	@Override
	protected void initData() {
		
	}
	
	private void bindViews() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);		
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		leftTitleText.setText(R.string.private_page);	
		leftTitleText.setOnClickListener(this);
		centerTitleText.setText(R.string.photo_album);
		albumGrid = (GridView) findViewById(R.id.photos_gvw);
		albums = new ArrayList<AlbumInfo>();
		albumAdapter = new AlbumAdapter(SpaceAlbumActivity.this, albums);
		albumGrid.setAdapter(albumAdapter);
		albumNewLayout = (LinearLayout) findViewById(R.id.photo_album_new);
		albumManageLayout = (LinearLayout) findViewById(R.id.photo_album_manage);
		albumDeleteLayout = (LinearLayout) findViewById(R.id.photo_album_delete);
		albumCancelLayout =(LinearLayout)  findViewById(R.id.photo_album_cancel);
		findViewById(R.id.photo_album_bottom_rl).setVisibility(View.GONE);//空间里不显示底部操作栏
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_photosalbum;
	}

	/******************** init views end *********************/
	
	/******************** UI listeners start *********************/
	private void bindListeners() {
		albumNewLayout.setOnClickListener(this);
		albumManageLayout.setOnClickListener(this);
		albumDeleteLayout.setOnClickListener(this);
		albumCancelLayout.setOnClickListener(this);
		albumGrid.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(SpaceAlbumActivity.this,MineNetPhotosListActivity.class);
		// The grid has no header, so the tapped position indexes albums directly.
		intent.putExtra("albumactivity_albumid", albums.get(position).id.intValue());
		intent.putExtra("viewpeopleuid", userId);
		startActivity(intent);
		overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
	}
	
	/******************** UI listeners end *********************/
	
	/******************** data && UI had just start *********************/
	@Override
	public void onAlbumListLoaded(int requestId, AlbumInfoList temp) {
		// what = 2 matches the case in createHandler. requestId is not used.
		MessageSender.send(albumHandler, 2, temp);
	}
	
	/******************** data && UI had just end *********************/
}
