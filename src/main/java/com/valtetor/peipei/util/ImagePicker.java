/*
 * Builds one of two intents and starts it for a result under the caller's request code. One is a
 * gallery pick limited to images; the other is a camera capture that writes its photo to
 * StreamUtil.getCameraFile().
 */
package com.valtetor.peipei.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Picks a picture for a chat: from the gallery, or a new photo into StreamUtil's camera file.
 */
public class ImagePicker {

	public static void pick(Activity activity, boolean gallery, int requestCode) {
		Intent intent;
		if (gallery) {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
		} else {
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(StreamUtil.getCameraFile()));
		}
		try {
			activity.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			// When no app can handle the intent, the failure is only printed, and no result ever
			// comes back for this request code.
			e.printStackTrace();
		}
	}
}
