/*
 * Lets a new user choose a head picture from the gallery (request 1020) or the camera (request
 * 1010), then loads it through the image loader with a HeadUploadListener that carries this screen
 * and the sex from the intent. A cancelled or failed picker returns early, so the user stays here
 * and can pick again or skip.
 */
package com.valtetor.peipei.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.util.ImagePicker;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.ToastUtil;

/**
 * Last register step: pick a head photo from the gallery or take one. HeadUploadListener loads
 * it, uploads it and finishes this screen with 1090 (1091 when the picture can't be loaded).
 * Skipping also ends the register with 1090.
 */
public class UploadHeadActivity extends BaseActivity {

	private int sex;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_upload_head;
	}

	@Override
	protected void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Stays 0 when the intent has no extras or no 'sex' value.
			sex = bundle.getInt("sex");
		}
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_upload_head);
	}

	@Override
	protected void initViews() {
		findViewById(R.id.upload_head_gallery_btn).setOnClickListener(this);
		findViewById(R.id.upload_head_camera_btn).setOnClickListener(this);
		findViewById(R.id.upload_head_skip).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.upload_head_gallery_btn:
			ImagePicker.pick(this, true, 1020);
			break;
		case R.id.upload_head_camera_btn:
			ImagePicker.pick(this, false, 1010);
			break;
		case R.id.upload_head_skip:
			setResult(1090);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		String uri = null;
		// The gallery reply must carry a data URI; the camera reply is read from the fixed camera
		// file, so data is not checked for 1010.
		if (requestCode == 1020 && data != null && data.getData() != null) {
			uri = data.getData().toString();
		} else if (requestCode == 1010) {
			uri = "file://" + StreamUtil.getCameraFile().getAbsolutePath();
		}
		if (uri != null) {
			ToastUtil.showProgress(this, R.string.submitting);
			ImageLoader.getInstance().loadImage(uri, new HeadUploadListener(this, sex));
		}
	}
}
