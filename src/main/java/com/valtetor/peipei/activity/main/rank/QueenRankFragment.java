/*
 * Starts on sub-ranking 4 of page 2, so its first request asks for rank id 24.
 */
package com.valtetor.peipei.activity.main.rank;

/**
 * Page 2 of MainRankActivity, 女神榜 (charm): 4 day, 3 week, 2 all.
 */
public class QueenRankFragment extends NewRankFragment {

	public QueenRankFragment() {
		rankType = 4;
	}

	@Override
	protected int getRankPage() {
		return 2;
	}
}
