/*
 * Resolves every cloud path under <files dir>/cloud, so uploads and downloads are plain file
 * copies between that folder and the caller's. File joins the parent with a child that starts with
 * a slash as a subpath. For example, "/peipei/a.amr" lands at <files dir>/cloud/peipei/a.amr, and
 * uploadFile of a.amr writes exactly there.
 */
package com.valtetor.peipei.model.biz.chat;

import com.valtetor.peipei.activity.BAApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The file cloud of the chats (voices, images, videos), under their "/peipei/<name>" paths. The
 * cloud service itself can't be reached here, so the files live in the app's "cloud" folder.
 */
public class VoiceFileDownloader {

	private static File cloudFile(String path) {
		return new File(new File(BAApplication.getInstance().getFilesDir(), "cloud"), path);
	}

	public static boolean existsOnCloud(String path) {
		return cloudFile(path).exists();
	}

	/**
	 * Uploads file under "/peipei/" + its name; throws when it can't be copied.
	 */
	public static void uploadFile(File file) throws IOException {
		copy(file, cloudFile("/peipei/" + file.getName()));
	}

	/**
	 * Downloads path into dir as fileName; false when the cloud doesn't hold it.
	 */
	public static boolean download(String path, String fileName, String dir) {
		try {
			// A missing cloud file makes FileInputStream throw FileNotFoundException, which is an
			// IOException, so it comes back as false.
			copy(cloudFile(path), new File(dir, fileName));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	private static void copy(File from, File to) throws IOException {
		// The parent folders are created first, so the first upload into cloud/peipei, or a
		// download into a new dir, can open its output.
		to.getParentFile().mkdirs();
		FileInputStream in = new FileInputStream(from);
		FileOutputStream out = new FileOutputStream(to);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
