/*
 * Null-tolerant text and number checks.
 */
package com.valtetor.peipei.vender.common.util;

public class StringUtil {

	/** True for null, "" or only blanks. */
	public static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}

	/** True when the number is not whole, e.g. 12.5 but not 12.0. */
	public static boolean hasFraction(float value) {
		// -2.5 floors to -3.0 and counts; NaN counts too, as it equals nothing.
		return value != (float) Math.floor(value);
	}
}
