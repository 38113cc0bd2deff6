/*
 * Only sets pageIndex to 2 in its constructor; everything else, loading and menus included, is
 * inherited unchanged from DynamicListFragment.
 */
package com.valtetor.peipei.activity.main.message;

/**
 * 关于我的: the third page of DynamicActivity, the dynamics list of type 2 (the dynamics that
 * others commented on or replied to for the logged-in user), with the same comment, reply and menu
 * handling as the all-dynamics page.
 */
public class MineDynamicListFragment extends DynamicListFragment {

	public MineDynamicListFragment() {
		pageIndex = 2;
	}
}
