/*
 * Lets the user pick an image through the system ACTION_PICK chooser, then compresses and previews
 * it. The bytes are uploaded with HeadPicUploader as picture type 1. onActivityResult fills the
 * photo field, which the upload button needs before it sends. The uploader's result returns
 * through onHeadSaved as a MSG_UPLOADED message. On result 0, dispatchMessage opens
 * UploadingIdentifyActivity with isIdentify false and closes this screen.
 */
package com.valtetor.peipei.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.user.HeadPicUploader;
import com.valtetor.peipei.model.listener.OnHeadUploadListener;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.ToastUtil;

import java.io.InputStream;

/**
 * 头像认证: pick a clear photo of oneself from the phone and send it for identification. Once sent,
 * the status screen shows it as being checked.
 */
public class UploadIdentifyActivity extends BaseActivity implements OnHeadUploadListener {
	/** The picture type of an identification photo (0 is the head picture). */
	private static final int TYPE_IDENTIFY = 1;
	/**
	 * Request code matched in onActivityResult to recognise the picker's result.
	 */
	private static final int REQUEST_PICK = 1;
	/**
	 * Handler what of the upload result; it shares the value 1 with REQUEST_PICK, but the two
	 * travel on separate channels.
	 */
	private static final int MSG_UPLOADED = 1;

	private ImageView photoView;
	/**
	 * Compressed bytes of the chosen picture; null until a pick succeeds, and the upload button
	 * sends nothing while it is null.
	 */
	private byte[] photo;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_upload_identify;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.identify_head);
		photoView = (ImageView) findViewById(R.id.identify_photo);
		photoView.setOnClickListener(this);
		findViewById(R.id.identify_upload).setOnClickListener(this);
	}

	@Override
	protected void initViews() {
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.identify_photo:
			Intent pick = new Intent(Intent.ACTION_PICK);
			pick.setType("image/*");
			startActivityForResult(pick, REQUEST_PICK);
			break;
		case R.id.identify_upload:
			if (photo == null) {
				ToastUtil.showToast(this, R.string.str_identify_choose);
				break;
			}
			// The progress stays up until dispatchMessage receives the upload result.
			ToastUtil.showProgress(this, R.string.loading);
			new HeadPicUploader().upload(this, photo, TYPE_IDENTIFY, this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores results of other requests, a cancelled picker, and a result that has no content
		// URI.
		if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		try {
			InputStream in = getContentResolver().openInputStream(data.getData());
			byte[] picked = StreamUtil.readBytes(in);
			in.close();
			// The compressed bytes are both previewed and uploaded, so the preview shows exactly
			// what is sent.
			photo = BitmapUtil.compress(picked, 640, 200);
			Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
			photoView.setImageBitmap(bitmap);
		} catch (Exception e) {
			// Any failure while reading or compressing ends here with a toast; photo keeps its
			// earlier value when the failure comes before the assignment.
			ToastUtil.showToast(this, R.string.get_data_failure);
		}
	}

	@Override
	public void onHeadSaved(int result) {
		sendArg1Message(messageHandler, MSG_UPLOADED, result);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == MSG_UPLOADED) {
			ToastUtil.dismissProgress();
			if (msg.arg1 == 0) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("isIdentify", false);
				ToastUtil.startActivity(this, UploadingIdentifyActivity.class, bundle);
				finish();
			} else {
				ToastUtil.showToast(this, R.string.str_upload_failure);
			}
		}
	}
}
