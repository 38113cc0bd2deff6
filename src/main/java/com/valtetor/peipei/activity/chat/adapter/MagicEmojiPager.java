/*
 * Builds the pages of a view pager from a string array of names and keeps a page indicator in step
 * with it. The constructor makes one FaceItem per name and cuts the items into grids of PAGE_SIZE.
 * Each grid gets its own GameItemAdapter bound to the given listener, and then the pages are
 * installed. After that, onPageSelected is the only code that runs.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.FacePagerAdapter;
import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.liveshow.adapter.GameItemAdapter;
import com.valtetor.peipei.view.PageControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * The magic emoji panel of a live room: faces 1 to 20 and the games 21 to 24 (dice, finger
 * guessing, coin, points), 8 a page. A tap goes to GameSelectListener.onSelect.
 */
public class MagicEmojiPager implements ViewPager.OnPageChangeListener {

    private static final int PAGE_SIZE = 8;

    private PageControlView pageControl;

    public MagicEmojiPager(Activity activity, GameItemAdapter.GameSelectListener listener, PageControlView pcv,
            ViewPager viewPager) {
        pageControl = pcv;
        String[] names = activity.getResources().getStringArray(R.array.magic_emoji_names);

        List<View> pageViews = new ArrayList<View>();
        ArrayList<FaceItem> page = new ArrayList<FaceItem>();
        for (int i = 0; i < names.length; i++) {
            // Ids start at 1, so names[0] is face 1. Ids up to 20 take the face drawable and ids
            // from 21 take the game drawable; the drawable id is also stored as faceData.
            int faceId = i + 1;
            int resId = faceId < 21 ? R.drawable.live_magic_face : R.drawable.live_magic_game;
            FaceItem item = new FaceItem(resId, names[i], String.valueOf(faceId));
            item.setFaceId(faceId);
            item.setFaceData(resId);
            page.add(item);
            // A page closes when it is full or at the last name. For example, 24 names give three
            // pages of 8, and 21 names give pages of 8, 8 and 5. An empty array gives no pages and
            // a page count of 0.
            if (page.size() == PAGE_SIZE || i == names.length - 1) {
                View rootView = LayoutInflater.from(activity).inflate(R.layout.view_gridview, null);
                GridView grid = (GridView) rootView.findViewById(R.id.view_gridview);
                GameItemAdapter adapter = new GameItemAdapter(activity, listener);
                adapter.setList(page);
                grid.setAdapter(adapter);
                pageViews.add(rootView);
                // A new list is started so that later items never go into the page already handed
                // to its adapter.
                page = new ArrayList<FaceItem>();
            }
        }
        viewPager.setAdapter(new FacePagerAdapter(pageViews));
        viewPager.setCurrentItem(0);
        // The count is set before the current page so the indicator knows how many dots to draw.
        pageControl.pageCount = pageViews.size();
        pageControl.setCurrentPage(0);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int page) {
        pageControl.setCurrentPage(page);
    }
}
