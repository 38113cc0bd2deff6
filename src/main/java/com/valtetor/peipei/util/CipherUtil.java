/*
 * Encrypts byte arrays with DES in ECB mode, doing the zero padding and key trimming itself.
 */
package com.valtetor.peipei.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES (ECB) encryption of the password fields. The data is padded with zero bytes to a multiple
 * of 8; the first 8 bytes of key are the DES key (zero-padded when shorter).
 */
public class CipherUtil {

	public static byte[] encrypt(byte[] data, byte[] key) {
		byte[] desKey = new byte[8];
		System.arraycopy(key, 0, desKey, 0, Math.min(key.length, 8));
		// Rounds the length up to a multiple of 8: 13 bytes pad to 16, 16 stay 16, and empty data
		// gives an empty result.
		byte[] padded = new byte[(data.length + 7) / 8 * 8];
		System.arraycopy(data, 0, padded, 0, data.length);
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(desKey, "DES"));
			return cipher.doFinal(padded);
		} catch (GeneralSecurityException e) {
			// Wrapped as unchecked, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
