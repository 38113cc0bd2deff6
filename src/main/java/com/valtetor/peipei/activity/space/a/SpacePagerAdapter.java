/*
 * Supplies the three fragment pages of a tabbed pager: page 0 is a DynamicListFragment, page 1 a
 * DynamicListFragment2 and page 2 a MineDynamicListFragment.
 */
package com.valtetor.peipei.activity.space.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valtetor.peipei.activity.main.BaseFragment;
import com.valtetor.peipei.activity.main.message.DynamicListFragment;
import com.valtetor.peipei.activity.main.message.DynamicListFragment2;
import com.valtetor.peipei.activity.main.message.MineDynamicListFragment;

/**
 *个人空间动态TAB对应的fragment
 */
public class SpacePagerAdapter extends FragmentPagerAdapter {
	
	public SpacePagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Fragment getItem(int index) {
		BaseFragment fragment = null;
		switch (index) {
		case 0:
			fragment = new DynamicListFragment();
			break;
		case 1:
			fragment = new DynamicListFragment2();
			break;
		case 2:
			fragment = new MineDynamicListFragment();
			break;
		}
		return fragment;
	}
	
	@Override
	public int getCount() {
		// Must match the cases in getItem; a higher count would reach the null return.
		return 3;
	}
}
