/*
 * Starts on sub-ranking 4 of page 3, so its first request asks for rank id 34.
 */
package com.valtetor.peipei.activity.main.rank;

/**
 * Page 3 of MainRankActivity, 土豪榜 (wealth): 4 day, 3 week, 2 all.
 */
public class KingRankFragment extends NewRankFragment {

	public KingRankFragment() {
		rankType = 4;
	}

	@Override
	protected int getRankPage() {
		return 3;
	}
}
