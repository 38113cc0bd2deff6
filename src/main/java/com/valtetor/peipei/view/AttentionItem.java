/*
 * Plain holder the list screens fill; PinyinComparator calls equals on sortLetter, so it must be
 * set, to a letter or "#", before sorting.
 */
package com.valtetor.peipei.view;

import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfo;

/**
 * One row of the fans or follows list: the follow record, the name shown (remark or nick) and the
 * A-Z letter ("#" for others) the row is sorted and grouped under.
 */
public class AttentionItem {
	private RetFollowInfo info;
	private String name;
	private String sortLetter;

	public RetFollowInfo getInfo() {
		return info;
	}

	public void setInfo(RetFollowInfo info) {
		this.info = info;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetter() {
		return sortLetter;
	}

	public void setSortLetter(String sortLetter) {
		this.sortLetter = sortLetter;
	}
}
