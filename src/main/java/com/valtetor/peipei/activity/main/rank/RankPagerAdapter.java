/*
 * Creates the four ranking pages by position for the pager and remembers which page the pager made
 * primary, so callers can reach the page now on screen.
 */
package com.valtetor.peipei.activity.main.rank;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * The four pages of MainRankActivity: new, queen, king and game rankings.
 */
public class RankPagerAdapter extends FragmentPagerAdapter {
	private Fragment currentFragment;

	public RankPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		switch (index) {
		case 0:
			return new NewRankFragment();
		case 1:
			return new QueenRankFragment();
		case 2:
			return new KingRankFragment();
		// Index 3, and any index above it, gives the game page.
		default:
			return new GameRankFragment();
		}
	}

	@Override
	public int getCount() {
		return 4;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Updated each time the pager sets its primary page, and null until the first call.
		currentFragment = (Fragment) object;
	}

	/**
	 * The page the pager shows now.
	 */
	public Fragment getCurrentFragment() {
		return currentFragment;
	}
}
