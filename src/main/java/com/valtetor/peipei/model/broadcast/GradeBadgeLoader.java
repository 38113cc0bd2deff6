package com.valtetor.peipei.model.broadcast;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a user's grade badge. The grade info is "level,badge": the badge part is the picture key.
 */
public class GradeBadgeLoader {

	/** A grade info that is not exactly two comma-separated parts shows nothing. */
	public static void loadGradeBadge(Context context, ImageLoader imageLoader, String gradeInfo, ImageView view,
			DisplayImageOptions options) {
		String[] parts = gradeInfo.split(",");
		// split drops trailing empty parts, so "5," gives one part and shows nothing, while ",x"
		// gives two parts and still loads.
		if (parts.length == 2) {
			imageLoader.displayImage("http://" + parts[1], view, options);
		}
	}
}
