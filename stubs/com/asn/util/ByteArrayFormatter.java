// Stand-in for the outside ASN runtime: a small BER codec (definite lengths) for the protocol classes.
// Prints an OCTET STRING in value notation, e.g. '0A1B'H.
package com.asn.util;

public class ByteArrayFormatter {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String format(byte[] value) {
		StringBuilder sb = new StringBuilder(value.length * 2 + 3);
		sb.append('\'');
		for (int i = 0; i < value.length; i++) {
			sb.append(HEX[(value[i] >> 4) & 0xF]);
			sb.append(HEX[value[i] & 0xF]);
		}
		sb.append("'H");
		return sb.toString();
	}
}
