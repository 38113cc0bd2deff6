/*
 * Two-tab version of the face pager controller. It builds ViewPager pages from FaceSetManager and
 * then ChatTextFilter, each grid backed by a FaceGridAdapter that writes straight into the
 * EditText. On each page change it keeps two tab highlights and the PageControlView in step with
 * the selected page. Tabs and dots are driven by fixed page ranges in onPageSelected, not by the
 * number of pages the two sources return.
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
import com.valtetor.peipei.view.PageControlView;

import java.util.ArrayList;
import java.util.List;

public class SimpleFacePagerController implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {
    private FaceSelectListener listener;
    private PageControlView pageControl;

    private ImageView tab1;
    private ImageView tab2;
    private Activity activity;

    public SimpleFacePagerController(Activity activity, EditText editText, PageControlView pcv, ViewPager viewPager, ImageView v1, ImageView v2, FaceSelectListener l) {
        this.activity = activity;
        pageControl = pcv;
        tab1 = v1;
        tab2 = v2;
        this.listener = l;

        List<View> pageViews = new ArrayList<View>();
        // The face pages come first, so they take pager indexes from 0 up.
        for (ArrayList<FaceItem> data : FaceSetManager.getInstance().getPages(activity)) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.view_common_face_gridview, null);
            GridView gview1 = (GridView) rootView.findViewById(R.id.view_common_face_gridview);
            FaceGridAdapter adapter = new FaceGridAdapter(activity, editText);
            adapter.setList(data);
            gview1.setAdapter(adapter);
            // The GridView, not its inflated root, is added as the page.
            pageViews.add(gview1);
        }
        // Two dots match the count onPageSelected uses for pages 0 and 1.
        pageControl.pageCount = 2;
        for (ArrayList<FaceItem> data : ChatTextFilter.getInstance().getPages(activity)) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.view_common_face_gridview, null);
            GridView gview1 = (GridView) rootView.findViewById(R.id.view_common_face_gridview);
            FaceGridAdapter adapter = new FaceGridAdapter(activity, editText);
            adapter.setList(data);
            gview1.setAdapter(adapter);
            pageViews.add(gview1);
        }
        // Page indexes follow the order of pageViews: face pages, then text pages.
        viewPager.setAdapter(new FacePagerAdapter(pageViews));
        viewPager.setCurrentItem(0);
        // The listener is registered only on the next line, so the indicator is set by hand
        // instead of through onPageSelected.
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
        // Example: page 3 shows 5 dots with dot 1 selected and the second tab highlighted. Page 8
        // shows 4 dots with dot 1 and clears both tabs. Page 11 or higher leaves everything as it
        // was.
        if (page < 2 ) {
            pageControl.pageCount = 2;
            tab1.setBackgroundColor(activity.getResources().getColor(R.color.upload));
            tab2.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            pageControl.setCurrentPage(page);
        }else if (page<7) {
            pageControl.pageCount = 5;
            tab1.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            tab2.setBackgroundColor(activity.getResources().getColor(R.color.upload));
            pageControl.setCurrentPage(page - 2);
        } else if(page<11) {
            pageControl.pageCount = 4;
            tab1.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            tab2.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            pageControl.setCurrentPage(page - 7);
        }
    }
    /**
     * Receives the FaceItem from the adapter of whichever grid reports a click to this controller.
     */
    public interface FaceSelectListener {
        void onFaceSelected(FaceItem item);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the clicked grid's adapter at the clicked position. If no listener
        // was supplied, the tap is dropped.
        FaceItem item = (FaceItem) parent.getAdapter().getItem(position);
        if (listener != null) {
            listener.onFaceSelected(item);
        }
    }
}
