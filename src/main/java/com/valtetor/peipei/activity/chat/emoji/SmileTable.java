/*
 * Fills one shared static map at class load; codes smile_1 to smile_16 all give the same preview
 * text.
 */
package com.valtetor.peipei.activity.chat.emoji;

import java.util.HashMap;

/**
 * The harem smiles: smile code to the text shown for it in previews.
 */
public class SmileTable {

	public static final HashMap<String, String> smileTexts = new HashMap<String, String>();

	static {
		for (int i = 1; i <= 16; i++) {
			smileTexts.put("smile_" + i, "[后宫表情]");
		}
	}
}
