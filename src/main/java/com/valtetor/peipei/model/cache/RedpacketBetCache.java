/*
 * Stores a RedPacketBetInfoList as its ASN.1 encoding in the key's cache file and decodes it back.
 * Failures in either direction are only logged: save gives no result, and readBetInfoList returns
 * null.
 */
package com.valtetor.peipei.model.cache;

import android.content.Context;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.model.cache.file.CacheFileHelper;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetInfoList;
import com.valtetor.peipei.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Keeps the minesweep bet list in its cache file, as the server sent it (ASN.1 bytes).
 */
public class RedpacketBetCache {

	public static void save(Context context, String key, RedPacketBetInfoList list) {
		FileOutputStream out = null;
		try {
			AsnEncoder encoder = new AsnEncoder();
			// Encoding runs before the file is opened, so an encoding failure leaves the old file
			// untouched. A failure while writing can leave the file truncated.
			list.encode(encoder);
			out = new FileOutputStream(CacheFileHelper.getCacheFile(context, key));
			out.write(encoder.toByteArray());
		} catch (Exception e) {
			Logger.debug("RedpacketBetCache", "save failed: " + e);
		} finally {
			close(out);
		}
	}

	/** Null when nothing is cached or the file can't be read. */
	public static RedPacketBetInfoList readBetInfoList(Context context, String key) {
		File file = CacheFileHelper.getCacheFile(context, key);
		// Checking first keeps a missing entry from reaching the catch and its log line.
		if (!file.exists()) {
			return null;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int n;
			// Copies the whole file in 1024-byte chunks until read returns -1. For example, a
			// 2500-byte file takes reads of 1024, 1024 and 452 bytes.
			while ((n = in.read(buffer)) > 0) {
				bytes.write(buffer, 0, n);
			}
			RedPacketBetInfoList list = new RedPacketBetInfoList();
			list.decode(new AsnDecoder(bytes.toByteArray()));
			return list;
		} catch (Exception e) {
			Logger.debug("RedpacketBetCache", "read failed: " + e);
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * Close errors are ignored, so they never replace the method's result.
	 */
	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
				// nothing to do
			}
		}
	}
}
