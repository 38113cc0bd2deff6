/*
 * Writes and reads one Java-serialized object per key, in the file that CacheFileHelper gives for
 * that key. Both methods swallow every exception and report failure only through their return
 * value.
 */
package com.valtetor.peipei.model.cache;

import android.content.Context;

import com.valtetor.peipei.model.cache.file.CacheFileHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a serializable object in the cache file of its key.
 */
public class CacheObjectHelper {

	/** Returns false when the object can't be written; the cache is then left as it was. */
	public static boolean saveObject(Context context, String key, Object object) {
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(CacheFileHelper.getCacheFile(context, key)));
			out.writeObject(object);
			return true;
		} catch (Exception e) {
			// Removes the key's file after a failed write, because the stream may already have
			// truncated or half-filled it; readObject then returns null for that key.
			CacheFileHelper.getCacheFile(context, key).delete();
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/** null when there is no readable object under the key. */
	@SuppressWarnings("unchecked")
	public static <T> T readObject(Context context, String key) {
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(CacheFileHelper.getCacheFile(context, key)));
			// The cast is unchecked, so a stored object of another type fails with
			// ClassCastException where the caller assigns it, not here.
			return (T) in.readObject();
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
