/*
 * Sorts AttentionItem rows by sortLetter, which must not be null.
 */
package com.valtetor.peipei.view;

import java.util.Comparator;

/**
 * Orders list rows by their letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<AttentionItem> {

	@Override
	public int compare(AttentionItem o1, AttentionItem o2) {
		if (o1.getSortLetter().equals(o2.getSortLetter())) {
			return 0;
		}
		if ("#".equals(o1.getSortLetter())) {
			return 1;
		}
		if ("#".equals(o2.getSortLetter())) {
			return -1;
		}
		// Plain string order, so "A" comes before "B" and any lowercase letter after every
		// capital.
		return o1.getSortLetter().compareTo(o2.getSortLetter());
	}
}
