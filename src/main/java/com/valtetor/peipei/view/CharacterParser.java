/*
 * getPinyin walks the text char by char, copying ASCII and passing every other char to initial,
 * which encodes it in GB2312, builds a two-byte code and finds the range in CODES that holds it.
 * One eagerly made instance is shared.
 */
package com.valtetor.peipei.view;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转换成拼音: turns each common Chinese character into the first letter of its pinyin, from
 * its place in the GB2312 table (level-1 characters are ordered by pinyin there). Other characters
 * are kept as they are.
 */
public class CharacterParser {
	/** GB2312 codes where each initial's run of characters starts, and the end of level 1. */
	private static final int[] CODES = { 45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
			49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290 };
	/**
	 * One letter per range between neighbouring CODES entries, so CODES has one entry more; no
	 * range maps to i, u or v.
	 */
	private static final char[] LETTERS = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
			'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z' };

	private static CharacterParser instance = new CharacterParser();

	public static CharacterParser getInstance() {
		return instance;
	}

	/**
	 * The text with each level-1 Chinese character replaced by its pinyin initial.
	 */
	public String getPinyin(String text) {
		StringBuilder sb = new StringBuilder();
		// A null text throws here.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			sb.append(c < 128 ? c : initial(c));
		}
		return sb.toString();
	}

	private char initial(char c) {
		byte[] bytes;
		try {
			bytes = String.valueOf(c).getBytes("GB2312");
		} catch (UnsupportedEncodingException e) {
			return c;
		}
		// Characters GB2312 cannot map come out as a one-byte replacement, so they and any other
		// result not two bytes long are kept.
		if (bytes.length != 2) {
			return c;
		}
		// Masking with 0xff reads each byte as unsigned, so a byte of -80 counts as 176.
		int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
		for (int i = 0; i < LETTERS.length; i++) {
			// CODES[i + 1] always exists since i stops below LETTERS.length; codes before the
			// first entry or at or past the last match no range and keep the character.
			if (code >= CODES[i] && code < CODES[i + 1]) {
				return LETTERS[i];
			}
		}
		return c;
	}
}
