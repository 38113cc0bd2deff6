/*
 * Parses trimmed text as an int or a long. It returns the caller's default instead of throwing for
 * null, non-numeric or out-of-range text.
 */
package com.valtetor.peipei.util;

/**
 * Numbers from strings the server or the user gave, with a fallback for anything that is not a
 * number.
 */
public class IntParser {

	public static int parseInt(String value, int defaultValue) {
		if (value == null) {
			return defaultValue;
		}
		try {
			// Trimming first lets " 42 " parse as 42, while "4x" or "99999999999" throws and falls
			// back to the default.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static long parseLong(String value, long defaultValue) {
		if (value == null) {
			return defaultValue;
		}
		try {
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
