/*
 * Two helpers for chat text: one strips every UTF-16 surrogate char, the other hands drawing to
 * ChatTextFilter after turning a pixel size into dp.
 */
package com.valtetor.peipei.util.text;

import android.content.Context;
import android.text.SpannableString;

import com.valtetor.peipei.activity.chat.text.ChatTextFilter;

/**
 * Text going to the server or to a view: filter drops the characters outside the basic plane
 * (phone emoji), which the server does not keep; convert shows the face names as pictures.
 */
public class EmojiTextFilter {

	public static String filter(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A character above the basic plane is two surrogates, so both halves go: "a" +
			// U+1F60A + "b" becomes "ab"; an unpaired surrogate is dropped too.
			if (!Character.isSurrogate(c)) {
				out.append(c);
			}
		}
		return out.toString();
	}

	public static SpannableString convert(String text, Context context, int sizePx) {
		float density = context.getResources().getDisplayMetrics().density;
		// The size is divided by the density, so 48 px at density 3 reaches buildSpannable as 16.
		return ChatTextFilter.getInstance().buildSpannable(context, text, (int) (sizePx / density));
	}
}
