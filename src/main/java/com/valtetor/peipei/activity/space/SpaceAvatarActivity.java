/*
 * Shows one avatar enlarged. start() passes the picture path in the extras. initViews adds the
 * scheme and the size suffix and loads the image into avatarView, which initData looks up, so
 * initData must run first. Tapping the root layout closes the screen with a scale animation.
 */
package com.valtetor.peipei.activity.space;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 个人空间-头像放大页面
 *
 */
public class SpaceAvatarActivity extends BaseActivity {
	private ImageView avatarView;
	private String headPic = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_space_avatar;
	}
	
	/******************** init views start *********************/
	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		if (null != bundle) {
			// getString returns null when the key is absent, and TextUtils.isEmpty treats null as
			// empty, so nothing is loaded in that case.
			headPic = bundle.getString("mainhallfragment_headpic");
		}
		if (!TextUtils.isEmpty(headPic)) {
			String picUrl = headPic + "@true@425@425";
			DisplayImageOptions options = ImageOptionsFactory.createAvatarOptions(SpaceAvatarActivity.this);
			imageLoader.displayImage("http://" + picUrl, avatarView, options);
		}
	}

	@Override
	protected void initData() {
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		findViewById(R.id.rl_parent).setOnClickListener(this);
	}
	
	public static void start(Activity activity,String headPic){
		Bundle bundle =new Bundle();
		bundle.putString("mainhallfragment_headpic", headPic);
		ToastUtil.startActivityWithScaleAnim(activity, SpaceAvatarActivity.class,bundle);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_parent:
			// Closes with the scale animation that matches how start() opens the screen.
			finishWithScaleAnim();
			break;
		default:
			break;
		}
	}
	
	/******************** init views end *********************/
}
