/*
 * Splits an int uid into four bytes, highest byte first.
 */
package com.valtetor.peipei.util.config;

/**
 * Key material for the password requests.
 */
public class Keys {

	/** The uid as 4 bytes, big-endian. */
	public static byte[] uidToBytes(int uid) {
		// 258 gives {0, 0, 1, 2}.
		return new byte[] {(byte) (uid >>> 24), (byte) (uid >>> 16), (byte) (uid >>> 8), (byte) uid};
	}
}
