/*
 * Builds its two children in code, a picture centred in a black frame and a white counter in the
 * top right corner; show fills both from a file path and the time left.
 */
package com.valtetor.peipei.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The full-screen preview of a burn-after-reading picture, with the seconds left on top.
 */
public class BurnPicView extends FrameLayout {

	private final ImageView imageView;
	private final TextView countView;
	private RepeatButton preButton;

	public BurnPicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xff000000);
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		countView = new TextView(context);
		countView.setTextColor(0xffffffff);
		addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.RIGHT));
	}

	/**
	 * The button whose press shows this preview.
	 */
	public void setPreButton(RepeatButton button) {
		preButton = button;
	}

	/**
	 * Shows the picture at path; progress is the time left in ms, -1 for a picture without
	 * countdown.
	 */
	public void show(Activity activity, int progress, String path) {
		// Decoded on the calling thread at full size; a path that cannot be decoded gives null,
		// which clears the picture.
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		imageView.setImageBitmap(bitmap);
		// Rounds up to whole seconds: 2500 ms shows 3, 1000 shows 1, 0 shows 0, and -1 empties the
		// counter.
		countView.setText(progress < 0 ? "" : String.valueOf((progress + 999) / 1000));
	}
}
