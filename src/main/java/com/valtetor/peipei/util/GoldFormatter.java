/*
 * Formats an amount as a short string for display.
 */
package com.valtetor.peipei.util;

/**
 * Shows an amount of gold or silver: below 10000 as it is; from 10000 up in units of 10000 with
 * at most two decimals and no unit, e.g. 12345 -> "1.23", 50000 -> "5". Callers that show such an
 * amount add the unit themselves (niuniu: string_ten_thousand, "%1$s万").
 */
public class GoldFormatter {

	public static String format(long amount) {
		// Math.abs keeps negatives symmetric: -9999 prints as is, and -12345 prints as -1.23.
		if (Math.abs(amount) < 10000) {
			return String.valueOf(amount);
		}
		// Locale.US fixes the decimal point that the regex below expects. %.2f rounds, so 99999
		// gives 10.00 and then 10.
		String text = String.format(java.util.Locale.US, "%.2f", amount / 10000.0);
		// drop trailing zeros and a dangling point: 5.00 -> 5, 1.50 -> 1.5
		return text.replaceAll("0+$", "").replaceAll("\\.$", "");
	}
}
