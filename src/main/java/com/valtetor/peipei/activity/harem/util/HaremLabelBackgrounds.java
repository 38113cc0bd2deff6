/*
 * Maps a six-character hex string, compared without regard to case, to one of the harem label
 * background drawables, falling back to harem_label_bg1 for any string that matches none of the
 * listed values, including null.
 */
package com.valtetor.peipei.activity.harem.util;

import com.valtetor.peipei.R;

public class HaremLabelBackgrounds {

	public static int getLabelBackground(String color) {
		// Default result: a null or unlisted string keeps bg1, because equalsIgnoreCase called on
		// a string literal returns false for null instead of throwing.
		int bg = R.drawable.harem_label_bg1;
		// The chain stops at the first match, so each input maps to one drawable; for example
		// "91C521" matches the second test and yields harem_label_bg2.
		if ("718af7".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg1;
		} else if ("91c521".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg2;
		} else if ("f35656".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg3;
		} else if ("f46194".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg4;
		} else if ("ff8447".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg5;
		} else if ("718af7".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg6;
		} else if ("31c27c".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg7;
		} else if ("f36666".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg8;
		} else if ("22b9f1".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg9;
		} else if ("665ddc".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg10;
		} else if ("ef552b".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg11;
		} else if ("c659c0".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg12;
		} else if ("16b241".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg13;
		} else if ("c2773b".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg14;
		} else if ("7633b7".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg15;
		} else if ("16a086".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg16;
		} else if ("4183d7".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg17;
		} else if ("8d44ad".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg18;
		} else if ("4a6f94".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg19;
		} else if ("05e3b8".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg20;
		} else if ("ff9d13".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg21;
		} else if ("a1b7b7".equalsIgnoreCase(color)) {
			bg = R.drawable.harem_label_bg22;
		}

		return bg;
	}

}
