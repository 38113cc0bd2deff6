/*
 * Static byte helpers: MessageDigest hashes, an HMAC-SHA1, array joining and the app's version
 * name. A missing algorithm or a rejected key becomes an IllegalStateException. Because that
 * exception is unchecked, callers need no try block.
 */
package com.valtetor.peipei.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Byte helpers for the password and checksum fields of the account requests.
 */
public class AppUtil {

	/** MD5 of data (16 bytes). */
	public static byte[] digest(byte[] data) {
		return hash("MD5", data);
	}

	/** SHA-1 of data. */
	public static byte[] scramble(byte[] data) {
		// Always 20 bytes.
		return hash("SHA-1", data);
	}

	/** SHA-256 of data, used as a key. */
	public static byte[] scrambleAlt(byte[] data) {
		// Always 32 bytes.
		return hash("SHA-256", data);
	}

	/** HMAC-SHA1 of data with key. */
	public static byte[] scrambleWithKey(byte[] data, byte[] key) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			// SecretKeySpec throws on an empty array, so an empty key is swapped for a one-byte
			// array before init.
			mac.init(new SecretKeySpec(key.length > 0 ? key : new byte[1], "HmacSHA1"));
			// The result is 20 bytes, whatever the data length.
			return mac.doFinal(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (InvalidKeyException e) {
			throw new IllegalStateException(e);
		}
	}

	/** a followed by b. */
	public static byte[] concat(byte[] a, byte[] b) {
		// Neither array may be null. The lengths add, so 3 and 4 bytes give 7.
		byte[] result = new byte[a.length + b.length];
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}

	private static byte[] hash(String algorithm, byte[] data) {
		try {
			return MessageDigest.getInstance(algorithm).digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The app's version name, as the web pages take it in their v parameter; "" when unknown. */
	public static String getVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// versionName is null when the manifest sets none, so this maps it to "" and callers
			// always get a String.
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
