/*
 * Shows one pager page per medal level. The description, unlock condition and level label are kept
 * in step as the user swipes or taps the arrows. In single mode, the constructor narrows the
 * passed detail list in place to entries matching the medal's level, and the arrows are hidden.
 * onCreate opens on the page for the medal's level. The page-change listener and the arrow clicks
 * share currentIndex to move between neighbouring pages.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.medal.adapter.MedalPagerAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.MedalDetail;
import com.valtetor.peipei.protocol.asn.gogirl.MedalDetailList;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfo;
import com.valtetor.peipei.vender.common.util.CollectionUtil;
import com.valtetor.peipei.vender.common.util.StringUtil;

public class MedalDetailDialog extends Dialog implements View.OnClickListener
{
    private ViewPager viewPager;
    private MedalPagerAdapter adapter;
    
    private ImageView leftArrow, rightArrow;
    private TextView descView, conditionView;
    private ImageView closeButton;
    private TextView levelView;
    private TextView nameView;
    
    /**
     * Index of the selected page. onPageSelected writes it, and the arrow clicks read it to step
     * by one.
     */
    private int currentIndex = 0;
    private Activity activity;
    
    private MedalInfo medalInfo;
    private MedalDetailList medalDetails;
    
    private boolean singleMode = false;
    
    public MedalDetailDialog(Activity context, int theme, MedalInfo medalInfo, MedalDetailList medalDetails,
            boolean singleMode)
    {
        super(context, theme);
        this.activity = context;
        this.medalInfo = medalInfo;
        this.singleMode = singleMode;
        // The list passed in is changed in place, so the caller's list changes too: it is cleared
        // and refilled with only the entries whose level matches. Matches are first gathered into
        // a separate list, so nothing is removed while iterating.
        if (singleMode)
        {
            MedalDetailList singleMedalDetails = new MedalDetailList();
            for (int i = 0; i < medalDetails.size(); i++)
            {
                if (medalInfo.level.intValue() == ((MedalDetail) medalDetails.get(i)).level.intValue())
                {
                    singleMedalDetails.add(medalDetails.get(i));
                }
            }
            medalDetails.clear();
            medalDetails.addAll(singleMedalDetails);
        }
        
        this.medalDetails = medalDetails;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medal_detail);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        leftArrow = (ImageView) findViewById(R.id.iv_left);
        rightArrow = (ImageView) findViewById(R.id.iv_right);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        descView = (TextView) findViewById(R.id.tv_desc);
        conditionView = (TextView) findViewById(R.id.tv_condition);
        nameView = (TextView) findViewById(R.id.tv_name);
        levelView = (TextView) findViewById(R.id.tv_level);
        adapter = new MedalPagerAdapter(activity, medalDetails);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        
        // With a null or empty list or no medal info, the texts stay blank, the arrows stay
        // visible and the pager shows whatever the adapter holds.
        if (medalDetails != null && !CollectionUtil.isEmpty(medalDetails) && medalInfo != null)
        {
            nameView.setText(new String(medalInfo.name));
            int level = medalInfo.level.intValue();
            MedalDetail currentMedalDetail = null;
            // Levels count from 1 and pages from 0, so level 3 selects page 2 when at least three
            // entries exist. Any level outside 1..size falls back to the first page. In single
            // mode the filtered list is short, so a level above its size takes that fallback.
            if (level > 0 && level <= medalDetails.size())
            {
                currentMedalDetail = (MedalDetail) medalDetails.get(level - 1);
                viewPager.setCurrentItem(level - 1);
            }
            else
            {
                currentMedalDetail = (MedalDetail) medalDetails.get(0);
                viewPager.setCurrentItem(0);
            }
            // The description row is hidden when its text is empty, and its text is still set
            // either way.
            descView.setVisibility(StringUtil.isEmpty(new String(currentMedalDetail.desc)) ? View.GONE : View.VISIBLE);
            descView.setText(new String(currentMedalDetail.desc));
            conditionView.setText(new String(currentMedalDetail.descCondition));
            // The label is the level string resource followed by the number, inside parentheses;
            // for level 2 it ends in "2)".
            levelView.setText("(" + activity.getString(R.string.str_medal_level) + currentMedalDetail.level.intValue()
                    + ")");
            // Arrows are hidden only here, after the texts are filled. In normal mode they stay
            // visible and their images change on page selection.
            if (singleMode)
            {
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
            }
        }
    }
    
    public void showDialog()
    {
        try
        {
            setWindowLayout();
            setCanceledOnTouchOutside(true);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public void setWindowLayout()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = (float) 0.6;
        wl.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.softInputMode = wl.softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
    
    /**
     * Only page selection is handled; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrollStateChanged(int state)
        {
        }
        
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }
        
        @Override
        public void onPageSelected(int position)
        {
            currentIndex = position;
            // A position beyond the list still updates currentIndex, but the texts and arrows are
            // left as they were.
            if (position < medalDetails.size())
            {
                MedalDetail medalDetail = (MedalDetail) medalDetails.get(position);
                descView.setVisibility(StringUtil.isEmpty(new String(medalDetail.desc)) ? View.GONE : View.VISIBLE);
                descView.setText(new String(medalDetail.desc));
                conditionView.setText(new String(medalDetail.descCondition));
                levelView.setText("(" + activity.getString(R.string.str_medal_level) + medalDetail.level.intValue()
                        + ")");
                
                // Each arrow switches to its "off" drawable at its end of the list: the left one
                // on the first page and the right one on the last. With a single page, both are
                // off.
                if (position == 0)
                {
                    leftArrow.setBackgroundResource(R.drawable.medal_bomb_arrow_left_off);
                }
                else
                {
                    leftArrow.setBackgroundResource(R.drawable.medal_bomb_arrow_left);
                }
                
                if (position == medalDetails.size() - 1)
                {
                    rightArrow.setBackgroundResource(R.drawable.medal_bomb_arrow_right_off);
                }
                else
                {
                    rightArrow.setBackgroundResource(R.drawable.medal_bomb_arrow_right);
                }
            }
        }
    };
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_left:
                // The bounds checks keep moves within 0..size-1, so a tap at either end does
                // nothing. The pager's listener then updates currentIndex; this method does not.
                if (currentIndex > 0)
                {
                    viewPager.setCurrentItem(currentIndex - 1);
                }
                break;
            case R.id.iv_right:
                if (currentIndex < medalDetails.size() - 1)
                {
                    viewPager.setCurrentItem(currentIndex + 1);
                }
                break;
            default:
                break;
        }
    }
}
