/*
 * Reads whole streams and files into byte arrays and gives out one fixed camera output file under
 * StorageHelper's image folder. It also resolves a gallery uri to a file path and deletes folder
 * trees children-first. readBytes closes the stream it is given, so loadFile needs no close of its
 * own, and failures come back as null rather than as exceptions.
 */
package com.valtetor.peipei.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File and stream helpers: reading a file or a stream whole, the camera's output file, a picked
 * picture's path, and deleting a folder with what it holds.
 */
public class StreamUtil {

	/** Reads the stream to its end and closes it; null when it fails. */
	public static byte[] readBytes(InputStream in) {
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each read takes at most 4096 bytes, and the loop ends only when read returns -1.
		byte[] buffer = new byte[4096];
		try {
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			try {
				// The stream is closed on success and on failure alike, so callers must not use it
				// afterwards.
				in.close();
			} catch (IOException e) {
				// nothing more to do
			}
		}
	}

	/** The whole file, or null when it can't be read. */
	public static byte[] loadFile(String path) {
		try {
			// A missing file throws FileNotFoundException, which is an IOException, and so gives
			// null.
			return readBytes(new FileInputStream(path));
		} catch (IOException e) {
			return null;
		}
	}

	public static Bitmap loadBitmap(String path) {
		// decodeFile returns null when the file is missing or can't be decoded as a picture.
		return BitmapFactory.decodeFile(path);
	}

	/** Where the camera saves a photo taken for a chat or a head picture. */
	public static File getCameraFile() {
		File dir = new File(StorageHelper.getInstance().getImageDir());
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Every capture uses the same camera.jpg, so a new photo replaces the previous one.
		return new File(dir, "camera.jpg");
	}

	/** The file path of a picture picked from the gallery (a content:// or file:// uri). */
	public static String getPathFromUri(Uri uri, ContentResolver resolver) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor != null) {
			// The path stays null when no cursor is returned or the query finds no row.
			if (cursor.moveToFirst()) {
				path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			cursor.close();
		}
		return path;
	}

	/** Deletes the file, or the folder with everything in it. */
	public static void deleteFile(File file) {
		// Children are deleted first because File.delete removes only an empty folder. A delete
		// that fails is ignored.
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteFile(child);
				}
			}
		}
		file.delete();
	}
}
