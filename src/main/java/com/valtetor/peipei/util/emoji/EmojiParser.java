/*
 * Turns every "[e:hex]" token in a text back into the character with that code point and copies
 * the rest unchanged; one shared instance serves all callers.
 */
package com.valtetor.peipei.util.emoji;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Phone emoji travel as "[e:1f60a]" (their code point in hex); parse turns them back into the
 * characters.
 */
public class EmojiParser {

	/**
	 * Four to six hex digits at most, so parseInt below never overflows an int; "[e:1f60a]" gives
	 * group 1 "1f60a".
	 */
	private static final Pattern EMOJI = Pattern.compile("\\[e:([0-9a-fA-F]{4,6})\\]");

	private static EmojiParser instance = null;

	/**
	 * The context is not read; the first call creates the one instance under the class lock.
	 */
	public static synchronized EmojiParser getInstance(Context context) {
		if (instance == null) {
			instance = new EmojiParser();
		}
		return instance;
	}

	public String parse(String text) {
		if (text == null) {
			return "";
		}
		Matcher matcher = EMOJI.matcher(text);
		StringBuffer out = new StringBuffer();
		while (matcher.find()) {
			int codePoint = Integer.parseInt(matcher.group(1), 16);
			// A value beyond the Unicode range, such as ffffff, fails the check and the token
			// stays as written; 0x1f60a becomes a two-char surrogate pair.
			String replacement = Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint))
					: matcher.group();
			// Quoting stops appendReplacement from reading a dollar sign or backslash as a group
			// reference.
			matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
		}
		matcher.appendTail(out);
		return out.toString();
	}
}
