/*
 * Fills a ViewPager with grid pages from three sources, in this order. FaceSetManager and
 * ChatTextFilter pages use FaceGridAdapter, which edits the EditText directly. ThirdFaceSetManager
 * pages use ItemGridAdapter, and their taps come back to this controller's onItemClick and go on
 * to the FacePageSelectListener. When the page changes, onPageSelected highlights one of three tab
 * images and resets the PageControlView's dot count and current dot. Those page ranges are fixed
 * numbers (0–1, 2–6, 7–10), so the tabs and dots line up with the sources only when they supply 2,
 * 5 and 4 pages.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.FacePagerAdapter;
import com.valtetor.peipei.activity.chat.text.ChatTextFilter;
import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.chat.face.FaceSetManager;
import com.valtetor.peipei.activity.chat.face.ThirdFaceSetManager;
import com.valtetor.peipei.view.PageControlView;

import java.util.ArrayList;
import java.util.List;

public class FacePagerController implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {

    private FacePageSelectListener faceSelectListener;
    private PageControlView pageControl;

    private ImageView tab1;
    private ImageView tab2;
    private ImageView tab3;
    private Activity activity;

    public FacePagerController(Activity activity, EditText editText, final PageControlView pcv, ViewPager viewPager, ImageView v1, ImageView v2, ImageView v3,
            FacePageSelectListener listener) {
        this.activity = activity;
        pageControl = pcv;
        tab1 = v1;
        tab2 = v2;
        tab3 = v3;
        this.faceSelectListener = listener;

        List<View> pageViews = new ArrayList<View>();

        // The GridView found inside each inflated layout, not the layout root, becomes the page
        // view.
        for (ArrayList<FaceItem> data : FaceSetManager.getInstance().getPages(activity)) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.view_common_face_gridview, null);
            GridView gview1 = (GridView) rootView.findViewById(R.id.view_common_face_gridview);
            FaceGridAdapter adapter = new FaceGridAdapter(activity, editText);
            adapter.setList(data);
            gview1.setAdapter(adapter);
            pageViews.add(gview1);
        }
        // The indicator starts with two dots, the same count onPageSelected sets for pages 0 and
        // 1.
        pageControl.pageCount = 2;

        // These pages follow the face pages, so their pager indexes continue where the first loop
        // stopped.
        for (ArrayList<FaceItem> data : ChatTextFilter.getInstance().getPages(activity)) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.view_common_face_gridview, null);
            GridView gview1 = (GridView) rootView.findViewById(R.id.view_common_face_gridview);
            FaceGridAdapter adapter = new FaceGridAdapter(activity, editText);
            adapter.setList(data);
            gview1.setAdapter(adapter);
            pageViews.add(gview1);
        }
        
      
        
        // Only these grids register this controller as their item-click listener. Taps on the
        // other grids are handled inside FaceGridAdapter's icon listeners.
        for (ArrayList<FaceItem> data : ThirdFaceSetManager.getInstance().getPages(activity)) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.view_gridview, null);
            GridView gview1 = (GridView) rootView.findViewById(R.id.view_gridview);
            gview1.setOnItemClickListener(this);
            ItemGridAdapter adapter = new ItemGridAdapter(activity);
            adapter.setList(data);
            gview1.setAdapter(adapter);
            pageViews.add(gview1);
        }
        
        // The order of pageViews sets the page indexes the pager reports to onPageSelected.
        viewPager.setAdapter(new FacePagerAdapter(pageViews));
        viewPager.setCurrentItem(0);
        // The listener is only registered on the next line, so moving to page 0 does not call
        // onPageSelected. That is why the indicator is set here by hand.
        pcv.setCurrentPage(0);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int page) {
        // Example: page 4 falls in the second range, giving 5 dots with dot 4 − 2 = 2 selected and
        // the second tab highlighted. Page 9 gives 4 dots with dot 2 and the third tab. Page 11 or
        // higher changes nothing.
        if (page < 2 ) {
            pageControl.pageCount = 2;
            tab1.setBackgroundColor(activity.getResources().getColor(R.color.upload));
            tab3.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            tab2.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            pageControl.setCurrentPage(page);
        }else if (page<7) {
            pageControl.pageCount = 5;
            tab1.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            tab2.setBackgroundColor(activity.getResources().getColor(R.color.upload));
            tab3.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            pageControl.setCurrentPage(page - 2);
        } else if(page<11) {
            pageControl.pageCount = 4;
            tab1.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            tab2.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            tab3.setBackgroundColor(activity.getResources().getColor(R.color.upload));
            pageControl.setCurrentPage(page - 7);
        }
    }
    /**
     * Receives the FaceItem tapped in a third-set grid.
     */
    public interface FacePageSelectListener {
        void onFaceSelected(FaceItem item);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the tapped grid's own adapter at the tapped position. If no
        // listener was given, the tap is dropped.
        FaceItem item = (FaceItem) parent.getAdapter().getItem(position);
        if (faceSelectListener != null) {
            faceSelectListener.onFaceSelected(item);
        }
    }
   
}
