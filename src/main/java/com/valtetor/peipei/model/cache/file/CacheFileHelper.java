/*
 * Maps a cache key to a file directly under the context's cache folder. Freshness is judged by the
 * file's last-modified time against a maximum age set per type.
 */
package com.valtetor.peipei.model.cache.file;

import android.content.Context;

import java.io.File;

/**
 * Files of cached server data under the app's cache folder, one per key, and how long each kind
 * stays fresh.
 */
public class CacheFileHelper {

	public enum CacheModelType {
		/** Server configuration lists, such as the gift lists: fresh for a day. */
		CONFIG_CACHE_MODEL_ML(24 * 60 * 60 * 1000L);

		private final long maxAge;

		CacheModelType(long maxAge) {
			this.maxAge = maxAge;
		}
	}

	public static File getCacheFile(Context context, String key) {
		return new File(context.getCacheDir(), key);
	}

	/** A missing file is never valid; otherwise it is while younger than the type's age. */
	public static boolean isCacheValid(File file, CacheModelType type) {
		if (file == null || !file.exists()) {
			return false;
		}
		// CONFIG_CACHE_MODEL_ML allows 86,400,000 ms, so a file written 23 hours ago is valid and
		// one written 25 hours ago is not.
		return System.currentTimeMillis() - file.lastModified() < type.maxAge;
	}
}
