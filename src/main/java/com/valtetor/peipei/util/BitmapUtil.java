/*
 * Static helpers over Android Bitmaps: resizing, corner masking, a cheap blur by downscaling, and
 * JPEG encoding. compress fits an upload within both a side length and a byte size. None of these
 * recycles its input except toByteArray when asked, so callers keep ownership of their source
 * bitmaps.
 */
package com.valtetor.peipei.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers: scaling, rounded corners, blurred backgrounds and JPEG bytes for uploads.
 */
public class BitmapUtil {

	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		// Returns null instead of letting createScaledBitmap throw on a missing bitmap or a
		// non-positive size.
		if (bitmap == null || width <= 0 || height <= 0) {
			return null;
		}
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	public static Bitmap roundCorners(Bitmap bitmap, float radius) {
		// ARGB_8888 gives the output an alpha channel, so the cut corners can be transparent
		// whatever the source config.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		// Set only after the round rect is drawn. SRC_IN then keeps source pixels only where the
		// mask is; drawing the mask itself in this mode would leave nothing.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/** Sets the bitmap, shrunk to a few pixels and stretched back, as the view's blurred background. */
	public static void setBlurBackground(Context context, Bitmap bitmap, View view) {
		if (bitmap == null || view == null) {
			return;
		}
		// Dividing by 16 turns an 800x600 bitmap into 50x37. The floor of 1 keeps a bitmap under
		// 16 pixels wide from giving a zero size, which createScaledBitmap rejects.
		int width = Math.max(1, bitmap.getWidth() / 16);
		int height = Math.max(1, bitmap.getHeight() / 16);
		Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
		// The drawable is stretched to the view's size with filtering, which smears the few pixels
		// into a blur.
		view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), small));
	}

	public static byte[] toByteArray(Bitmap bitmap) {
		return toByteArray(bitmap, false);
	}

	/** The bitmap as JPEG bytes; with recycle the bitmap is freed afterwards. */
	public static byte[] toByteArray(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		if (recycle) {
			// Recycling comes after compress has written the bytes; the bitmap cannot be drawn
			// afterwards.
			bitmap.recycle();
		}
		return out.toByteArray();
	}

	/**
	 * A picture for upload: scaled so its longer side is at most maxSide pixels, then saved as
	 * JPEG at a lower quality until it is at most maxKb kilobytes. Unreadable data is returned as is.
	 */
	public static byte[] compress(byte[] data, int maxSide, int maxKb) {
		if (data == null) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		if (bitmap == null) {
			// Data that BitmapFactory cannot decode comes back unchanged, not as null.
			return data;
		}
		int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (longer > maxSide) {
			// Example: 4000x3000 with maxSide 1280 gives a scale of 0.32 and a 1280x960 result. A
			// picture already within maxSide keeps its size but is still re-encoded.
			float scale = (float) maxSide / longer;
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		int quality = 90;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// Quality steps down 90, 80 and so on to 10, and stops at 10 even if the bytes are still
		// over maxKb*1024, so the result can exceed the limit.
		while (out.size() > maxKb * 1024 && quality > 10) {
			quality -= 10;
			out.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return out.toByteArray();
	}
}
