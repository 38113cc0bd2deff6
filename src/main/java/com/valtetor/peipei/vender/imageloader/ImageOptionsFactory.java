/*
 * Builds Universal Image Loader option sets, all cached in memory and on disk so a picture shown
 * once loads again without the network. Avatars and general pictures decode as RGB_565, which
 * halves memory per pixel but drops transparency, while gift icons keep ARGB_8888 for their alpha.
 * Only the rounded set reads the context, to turn its radius into pixels.
 */
package com.valtetor.peipei.vender.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.valtetor.peipei.R;

/**
 * Display options for the image loader, one kind per sort of picture the screens show:
 * avatars, rounded avatars, gift icons and other pictures.
 */
public class ImageOptionsFactory {

	/** Avatars: the default head while loading, for an empty key and on failure. */
	public static DisplayImageOptions createAvatarOptions(Context context) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.main_img_defaulthead_un)
				.showImageForEmptyUri(R.drawable.main_img_defaulthead_un)
				.showImageOnFail(R.drawable.main_img_defaulthead_un)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/** Avatars with rounded corners, radius in dp. */
	public static DisplayImageOptions createRoundedOptions(Context context, int radius) {
		// dp to px rounded to nearest: radius 5 at density 1.5 is 7.5 + 0.5, cut to 8.
		int radiusPx = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.main_img_defaulthead_un)
				.showImageForEmptyUri(R.drawable.main_img_defaulthead_un)
				.showImageOnFail(R.drawable.main_img_defaulthead_un)
				.cacheInMemory(true).cacheOnDisk(true)
				.displayer(new RoundedBitmapDisplayer(radiusPx))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/** Gift icons, kept in memory since the same few show again and again. */
	public static DisplayImageOptions createGiftIconOptions(Context context) {
		// No placeholder images are set here, unlike the other sets.
		return new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/** Other pictures (photos, badges, medals): the default picture while loading and on failure. */
	public static DisplayImageOptions createDisplayOptions(Context context) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.main_img_defaultpic_small)
				.showImageForEmptyUri(R.drawable.main_img_defaultpic_small)
				.showImageOnFail(R.drawable.main_img_defaultpic_small)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
