/*
 * Reuses NewRankFragment with page 4 and sub-ranking 0, so its rank id is 40.
 */
package com.valtetor.peipei.activity.main.rank;

/**
 * Page 4 of MainRankActivity, 游戏榜: 0 the game week ranking.
 */
public class GameRankFragment extends NewRankFragment {

	public GameRankFragment() {
		rankType = 0;
	}

	@Override
	protected int getRankPage() {
		return 4;
	}
}
