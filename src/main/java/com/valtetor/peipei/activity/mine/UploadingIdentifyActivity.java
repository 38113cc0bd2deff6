/*
 * Shows the status of an uploaded identity photo: it displays the uploaded image, if there is one,
 * and a text and icon for either the verified state or the pending state, both chosen from the
 * launch extras. While pending, tapping the image opens UploadIdentifyActivity with the user's sex
 * and closes this screen. initViews reads fields that initData assigns, so initData has to run
 * first.
 */
package com.valtetor.peipei.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

public class UploadingIdentifyActivity extends BaseActivity{
	private TextView uploadingText ;
	private ImageView uploadingImage;
	private boolean isIdentify = false;
	private ImageView uploadingIcon;
	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		// The extras must be present because getExtras is dereferenced directly; "isIdentify"
		// falls back to false when absent.
		isIdentify = bundle.getBoolean("isIdentify");
		String authKey = bundle.getString("authKey");
		if(!TextUtils.isEmpty(authKey)){
			// The auth key is used as an image key with a suffix asking for a 210 by 210 picture.
			imageLoader.displayImage("http://"+authKey + "@true@" + 210 + "@" + 210 , uploadingImage, ImageOptionsFactory.createAvatarOptions(this));
		}
		uploadingImage.setOnClickListener(this);
		if(isIdentify){
			uploadingText.setText(R.string.indentify_uploading_content2);
			uploadingIcon.setBackgroundResource(R.drawable.homepage_identifed);
		}else{
			uploadingText.setText(R.string.indentify_uploading_content);
			uploadingIcon.setBackgroundResource(R.drawable.homepage_identifing);
		}
	}
	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.identify_head);
		uploadingText = (TextView) findViewById(R.id.identify_uploading_text);
		uploadingImage = (ImageView) findViewById(R.id.identify_uploading_imageview);
		uploadingIcon = (ImageView) findViewById(R.id.identify_uploading_iv);
	}
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_head_identifed_uploading;
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.identify_uploading_imageview:
			// Re-uploading is offered only while not yet verified; on a verified account the tap
			// does nothing.
			if(!isIdentify){
				Bundle bundle = new Bundle();
				bundle.putInt("sex", BAApplication.userInfo.sex.intValue());
				ToastUtil.startActivity(this, UploadIdentifyActivity.class,bundle);
				finish();
			}
			break;
		default:
			break;
		}
	}
}
