/*
 * Holds one lazily created instance whose root is the PeiPei folder on external storage, fixed
 * when that instance is first made, and builds every other folder path from that root. The path
 * getters only build strings. saveVoice is the one method that creates folders and writes a file.
 * isExternalStorageAvailable is static and does not need the instance.
 */
package com.valtetor.peipei.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's folders on the sdcard (PeiPei/...): voices, smile voices, pictures, images and
 * videos.
 */
public class StorageHelper {

	/** getPath type of the voice introductions. */
	public static final int PATH_VOICE = 0;

	private static StorageHelper instance;

	private final String root;

	private StorageHelper() {
		root = new File(Environment.getExternalStorageDirectory(), "PeiPei").getAbsolutePath();
	}

	/**
	 * synchronized keeps two threads from each building an instance on first use.
	 */
	public static synchronized StorageHelper getInstance() {
		if (instance == null) {
			instance = new StorageHelper();
		}
		return instance;
	}

	public static boolean isExternalStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** The folder for a kind of file; 0 (PATH_VOICE) holds the voice introductions. */
	public String getPath(int type) {
		// Any type other than PATH_VOICE falls back to the root folder itself.
		if (type == PATH_VOICE) {
			return root + File.separator + "voice";
		}
		return root;
	}

	/** The folder a downloaded chat voice is kept in, one per voice (named after its url). */
	public String getVoiceDir(String url) {
		// Only the part after the last slash is used, so "dir/v.amr" gives "v.amr". A url with no
		// slash is used whole, because lastIndexOf returns -1 and the substring starts at 0.
		String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
		// The folder is named by the name's hashCode, an int that may be negative, so two
		// different names can end up sharing one folder.
		return getPath(PATH_VOICE) + File.separator + name.hashCode();
	}

	/** The folder of one smile's voice. */
	public String getSmileDir(String smileId) {
		return root + File.separator + "smile" + File.separator + smileId;
	}

	public String getPicCacheDir() {
		return root + File.separator + "pic";
	}

	public String getImageDir() {
		return root + File.separator + "image";
	}

	public String getVideoDir() {
		return root + File.separator + "video";
	}

	/** Writes the voice as fileName into dir, making the folder when needed. */
	public boolean saveVoice(byte[] data, String dir, String fileName) {
		File folder = new File(dir);
		// Returns false without writing when the folder is missing and can't be made.
		if (!folder.exists() && !folder.mkdirs()) {
			return false;
		}
		FileOutputStream out = null;
		try {
			// An existing file with the same name is overwritten, not appended to.
			out = new FileOutputStream(new File(folder, fileName));
			out.write(data);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
		}
	}
}
