/*
 * Ranking screen with four tabs over a ViewPager and a floating activity badge. initData looks up
 * the tab views and builds the pager and four popup menus. Tapping a tab moves the pager to that
 * page or, if it is already current, drops down its popup; the popup's choice goes to
 * changeRankType on that page's fragment. Every page change passes through onPageSelected, which
 * recolors the tabs, maps the page to rankType and reloads the badge for that type. The badge
 * slides between a zero and a negative right margin, and a tap while it is fully shown opens its
 * URL.
 */
package com.valtetor.peipei.activity.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.main.rank.GameRankFragment;
import com.valtetor.peipei.activity.main.rank.KingRankFragment;
import com.valtetor.peipei.activity.main.rank.NewRankFragment;
import com.valtetor.peipei.activity.main.rank.QueenRankFragment;
import com.valtetor.peipei.activity.main.rank.RankPagerAdapter;
import com.valtetor.peipei.activity.suspension.SuspensionActivity;
import com.valtetor.peipei.model.entity.SuspensionActEntity;
import com.valtetor.peipei.model.entity.SuspensionEntity;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class MainRankActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private RelativeLayout newLayout;
    private RelativeLayout queenLayout;
    private RelativeLayout kingLayout;
    private RelativeLayout gameLayout;
    private ViewPager viewPager;
    private TextView newTabText;
    private TextView queenTabText;
    private TextView kingTabText;
    private TextView gameTabText;
    private ImageView newTabIcon;
    private ImageView queenTabIcon;
    private ImageView kingTabIcon;
    private ImageView gameTabIcon;
    private View newTabLine;
    private View queenTabLine;
    private View kingTabLine;
    private View gameTabLine;
    private PopupWindow newPopup;
    private PopupWindow queenPopup;
    private PopupWindow kingPopup;
    private PopupWindow gamePopup;
    /**
     * Index of the selected pager page; only onPageSelected changes it, and onClick compares
     * against it to choose between showing a popup and switching pages.
     */
    private int currentPage = 0;
    private RankPagerAdapter pagerAdapter;
    
    private FrameLayout suspensionLayout;
    private ImageView suspensionIcon;
    private ImageView closeButton;
    /**
     * Display density from onCreate, used by setSuspensionMargin to turn dp margins into pixels.
     */
    private float density;
    /**
     * Set true by showSuspension and false by hideSuspension; it starts false, so the first icon
     * tap only sets the margin to zero instead of opening the URL.
     */
    private boolean suspensionShown; 
    /**
     * Entry for the current rankType, or null when there is none; toggleSuspension opens its URL.
     */
    private SuspensionActEntity suspensionAct;
    /**
     * Key passed to getActEntifyForNumber; 4 matches page 0, and updateRankType later sets it to
     * the page index plus four.
     */
    private int rankType = 4;
    

    /**
     * Each select method fills one of these from the adapter's current fragment on first use and
     * reuses it on every later call.
     */
    private QueenRankFragment queenFragment;
    private KingRankFragment newFragment;
    private NewRankFragment gameFragment;
    private GameRankFragment kingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads density after the base onCreate; setSuspensionMargin multiplies by it on every
        // badge toggle.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
    }
    
    @Override
    protected void initViews() {
        // Shows or hides the badge for the starting rankType.
        loadSuspensionAct();
    }

    @Override
    protected void initData() {
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(getString(R.string.hot_rank));
        viewPager = (ViewPager) findViewById(R.id.rank_viewpager);
        newTabText = (TextView) findViewById(R.id.rank_text_new);
        queenTabText = (TextView) findViewById(R.id.rank_text_queen);
        kingTabText = (TextView) findViewById(R.id.rank_text_king);
        gameTabText = (TextView) findViewById(R.id.rank_text_game);
        
        newTabIcon = (ImageView) findViewById(R.id.rank_image_new);
        queenTabIcon = (ImageView) findViewById(R.id.rank_image_queen);
        kingTabIcon = (ImageView) findViewById(R.id.rank_image_king);
        gameTabIcon = (ImageView) findViewById(R.id.rank_image_game);

        newLayout = (RelativeLayout) findViewById(R.id.rl_new);
        // All four tab containers route to this activity's onClick.
        newLayout.setOnClickListener(this);
        queenLayout = (RelativeLayout) findViewById(R.id.rl_queen);
        queenLayout.setOnClickListener(this);
        kingLayout = (RelativeLayout) findViewById(R.id.rl_king);
        kingLayout.setOnClickListener(this);
        gameLayout = (RelativeLayout) findViewById(R.id.rl_game);
        gameLayout.setOnClickListener(this);
        
        newTabLine = findViewById(R.id.rank_text_new_line);
        queenTabLine = findViewById(R.id.rank_text_queen_line);
        kingTabLine = findViewById(R.id.rank_text_king_line);
        gameTabLine = findViewById(R.id.rank_text_game_line);

        suspensionLayout = (FrameLayout) findViewById(R.id.rl_susp);
        suspensionIcon = (ImageView) findViewById(R.id.iv_susp_icon);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        // The icon and the close button also go to onClick, which toggles or hides the badge.
        suspensionIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        
        // The adapter must exist before any popup choice, because the select methods read its
        // current fragment.
        initPager();
        setupPopups();
        bindTitleLeft();
    }

    @SuppressWarnings("deprecation")
    private void setupPopups() {
        // Each popup is built once here and reused on every show; the listener fields are
        // initialized when the activity is constructed, so they already exist when these run.
        setupNewPopup();
        setupDayWeekPopup();
        setupAllPopup();
        setupGamePopup();
    }

    @SuppressWarnings("deprecation")
    private void setupNewPopup() {
        // The two-option layout; its window is stored in newPopup and dropped under the first tab.
        View queenPopupView = View.inflate(this, R.layout.activity_rank_new_popupwindow, null);
        TextView rank1 = (TextView) queenPopupView.findViewById(R.id.tv_rank1);
        TextView rank2 = (TextView) queenPopupView.findViewById(R.id.tv_rank2);
        rank1.setOnClickListener(queenPopupListener);
        rank2.setOnClickListener(queenPopupListener);
        newPopup = new PopupWindow(queenPopupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        newPopup.setTouchable(true);
        newPopup.setOutsideTouchable(true);
        // A background drawable, even one wrapping a null bitmap, is what lets setOutsideTouchable
        // close the window on older platform versions.
        newPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
    }
    
    /**
     * Choice handler for newPopup: the first option passes 0 and the second 1 to the first page's
     * fragment.
     */
    private View.OnClickListener queenPopupListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.tv_rank1:
                selectGameRank(0);
                break;
            case R.id.tv_rank2:
                selectGameRank(1);
                break;
            default:
                break;
            }
            // Dismissed after any tap, even one whose id matches no case.
            dismissNewPopup();
        }
    };

    @SuppressWarnings("deprecation")
    private void setupDayWeekPopup() {
        // Three-option layout (day, week, all) for queenPopup under the second tab.
        View queenPopupView = View.inflate(this, R.layout.activity_rank_popupwindow, null);
        TextView rank1 = (TextView) queenPopupView.findViewById(R.id.tv_rank_day);
        TextView rank2 = (TextView) queenPopupView.findViewById(R.id.tv_rank_week);
        TextView rank3 = (TextView) queenPopupView.findViewById(R.id.tv_rank_all);
        rank1.setOnClickListener(dayWeekListener);
        rank2.setOnClickListener(dayWeekListener);
        rank3.setOnClickListener(dayWeekListener);
        queenPopup = new PopupWindow(queenPopupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        queenPopup.setTouchable(true);
        queenPopup.setOutsideTouchable(true);
        queenPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
    }

    /**
     * Handler for queenPopup: day, week and all pass 4, 3 and 2 to the second page's fragment.
     */
    private View.OnClickListener dayWeekListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.tv_rank_day:
                selectNewRank(4);
                break;
            case R.id.tv_rank_week:
                selectNewRank(3);
                break;
            case R.id.tv_rank_all:
                selectNewRank(2);
                break;
            default:
                break;
            }
            dismissQueenPopup();
        }
    };

    @SuppressWarnings("deprecation")
    private void setupAllPopup() {
        // The same layout is inflated again because a view can have only one parent; this copy
        // becomes kingPopup under the third tab.
        View popupView = View.inflate(this, R.layout.activity_rank_popupwindow, null);
        TextView rank1 = (TextView) popupView.findViewById(R.id.tv_rank_day);
        TextView rank2 = (TextView) popupView.findViewById(R.id.tv_rank_week);
        TextView rank3 = (TextView) popupView.findViewById(R.id.tv_rank_all);
        rank1.setOnClickListener(allRankListener);
        rank2.setOnClickListener(allRankListener);
        rank3.setOnClickListener(allRankListener);
        kingPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        kingPopup.setTouchable(true);
        kingPopup.setOutsideTouchable(true);
        kingPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
    }
    
    /**
     * Same 4/3/2 mapping as dayWeekListener, applied to the third page's fragment through
     * selectAllRank.
     */
    private View.OnClickListener allRankListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.tv_rank_day:
                selectAllRank(4);
                break;
            case R.id.tv_rank_week:
                selectAllRank(3);
                break;
            case R.id.tv_rank_all:
                selectAllRank(2);
                break;
            default:
                break;
            }
            dismissKingPopup();
        }
    };
    

    @SuppressWarnings("deprecation")
    private void setupGamePopup() {
        View gamePopupView = View.inflate(this, R.layout.activity_rank_new_popupwindow, null);
        TextView rank1 = (TextView) gamePopupView.findViewById(R.id.tv_rank1);
        TextView rank2 = (TextView) gamePopupView.findViewById(R.id.tv_rank2);
        // Relabels the two-option layout and hides the second option, so only the first choice can
        // be tapped.
        rank1.setText(getString(R.string.str_game_week_rank));
        rank2.setText(getString(R.string.str_harem_week_rank));
        rank2.setVisibility(View.GONE);
        rank1.setOnClickListener(gameListener);
        rank2.setOnClickListener(gameListener);
        gamePopup = new PopupWindow(gamePopupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        gamePopup.setTouchable(true);
        gamePopup.setOutsideTouchable(true);
        gamePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
    }
    
    /**
     * Maps gamePopup's two options to 0 and 1 through selectKingRank.
     */
    private View.OnClickListener gameListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.tv_rank1:
                selectKingRank(0);
                break;
            case R.id.tv_rank2:
                selectKingRank(1);
                break;
            default:
                break;
            }
            dismissGamePopup();
        }
    };

    private void selectGameRank(int position) {
        // Relies on the adapter's current fragment being a NewRankFragment on the first call; the
        // popup that leads here is only shown while page 0 is current.
        if (gameFragment == null) {
            gameFragment = (NewRankFragment) pagerAdapter.getCurrentFragment();
        }
        gameFragment.changeRankType(position);
    }

    private void selectNewRank(int position) {
        // Same lazy caching, reached from queenPopup while page 1 is current.
        if (queenFragment == null) {
            queenFragment = (QueenRankFragment) pagerAdapter.getCurrentFragment();
        }
        queenFragment.changeRankType(position);
    }

    private void selectAllRank(int position) {
        // Reached from kingPopup while page 2 is current; caches the current fragment as
        // newFragment.
        if (newFragment == null) {
            newFragment = (KingRankFragment) pagerAdapter.getCurrentFragment();
        }
        newFragment.changeRankType(position);
    }

    private void selectKingRank(int position) {
        if (kingFragment == null) {
            // Caches the current fragment as kingFragment on first use, cast to GameRankFragment.
            kingFragment = (GameRankFragment) pagerAdapter.getCurrentFragment();
        }
        kingFragment.changeRankType(position);
    }

    private void showQueenPopup() {
        if (queenPopup != null) {
            // Drops the popup below the tab, shifted 40 px right and 12 px down.
            queenPopup.showAsDropDown(queenLayout, 40, 12);
        }
    }

    private void dismissQueenPopup() {
        if (queenPopup != null) {
            queenPopup.dismiss();
        }
    }

    private void showNewPopup() {
        if (newPopup != null) {
            newPopup.showAsDropDown(newLayout, 40, 12);
        }
    }

    private void dismissNewPopup() {
        if (newPopup != null) {
            newPopup.dismiss();
        }
    }

    private void showKingPopup() {
        if (kingPopup != null) {
            kingPopup.showAsDropDown(kingLayout, 40, 12);
        }
    }

    private void dismissKingPopup() {
        if (kingPopup != null) {
            kingPopup.dismiss();
        }
    }
    
    private void dismissGamePopup() {
        if (gamePopup != null) {
            gamePopup.dismiss();
        }
    }

    private void bindTitleLeft() {
        View leftLayout = this.findViewById(R.id.title_tv_left);
        // The title's left view also goes to onClick; its id matches no local case, so only
        // super.onClick can act on it.
        leftLayout.setOnClickListener(this);
    }

    private void initPager() {
        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The page listener is attached after this call, so no onPageSelected fires here and
        // currentPage and rankType keep their page-0 defaults.
        viewPager.setCurrentItem(0);
        // A limit of 4 keeps up to four pages on each side alive, so with four tabs paging does
        // not tear down the fragments the select methods cache.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rank;
    }

    public static void start(Activity activity) {
        // Launches this screen from the given activity through ToastUtil's start helper.
        ToastUtil.startActivity(activity, MainRankActivity.class);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        // Reached from swipes and from setCurrentItem in onClick alike, so tab styling and the
        // badge always follow the page.
        currentPage = position;
        updateTabColors();
        updateRankType();
    }
    
    private void updateRankType() {
        // Pages 0 to 3 map to rankType 4 to 7, and any other index leaves rankType as it was but
        // still reloads the badge. Example: swiping to page 2 sets rankType 6 and looks up entry
        // 6.
        switch (currentPage) {
        case 0:
            rankType = 4;
            break;
        case 1:
            rankType = 5;
            break;
        case 2:
            rankType = 6;
            break;
        case 3:
            rankType = 7;
            break;
        default:
            break;
        }
        loadSuspensionAct();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.rl_new:
            // Tapping the current tab opens its popup and any other tab just switches page, so a
            // popup only appears for the page that is current.
            if (currentPage == 0) {
                showNewPopup();
            } else {
                viewPager.setCurrentItem(0);
            }
            break;
        case R.id.rl_queen:
            if (currentPage == 1) {
                showQueenPopup();
            } else {
                viewPager.setCurrentItem(1);
            }
            break;
        case R.id.rl_king:
            if (currentPage == 2) {
                showKingPopup();
            } else {
                viewPager.setCurrentItem(2);
            }
            break;
        case R.id.rl_game:
            // The fourth tab always just switches page, with no popup.
            viewPager.setCurrentItem(3);
            break;
        case R.id.iv_close:
            hideSuspension();
            break;
        case R.id.iv_susp_icon:
            toggleSuspension();
            break;
        default:
            break;
        }
    }

    private void toggleSuspension() {
        // While shown, a tap opens the entry's URL if one is loaded; while tucked away, a tap only
        // slides the badge back in.
        if (suspensionShown) {
            if (suspensionAct != null) {
                SuspensionActivity.start(this, suspensionAct.getUrl());
            }
        } else {
            showSuspension();
        }
    }

    private void showSuspension() {
        setSuspensionMargin(suspensionLayout, 0);
        suspensionShown = true;
    }

    private void hideSuspension() {
        // -32 dp: with density 2.0 the right margin becomes -64 px, pushing that much of the badge
        // past the right edge.
        setSuspensionMargin(suspensionLayout, -32);
        suspensionShown = false;
    }
    
    private void setSuspensionMargin(View layout, int right) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)layout.getLayoutParams();
        // Converts dp to px by truncating the product; 0 stays 0 at any density.
        margin.rightMargin = (int) (density * right);
        layout.setLayoutParams(margin);
    }
    
    private void loadSuspensionAct() {
        SuspensionEntity suspension = BAApplication.getInstance().getSuspensionEntity();
        // When the application holds no SuspensionEntity, nothing changes and the badge keeps its
        // current state.
        if (suspension != null) {
            suspensionAct = suspension.getActEntifyForNumber(rankType);
            if (suspensionAct != null) {
                // Only status 1 shows the badge; any other status, or no entry for this rankType,
                // hides it.
                if (suspensionAct.getStatus() == 1) {
                    suspensionLayout.setVisibility(View.VISIBLE);
                    // An empty image path keeps whatever icon was loaded before.
                    if (!TextUtils.isEmpty(suspensionAct.getImage())) {
                         DisplayImageOptions options = ImageOptionsFactory.createDisplayOptions(MainRankActivity.this);
                         imageLoader.displayImage("third://" + suspensionAct.getImage(), suspensionIcon, options);
                    }
                } else {
                    suspensionLayout.setVisibility(View.GONE);
                }
            } else {
                suspensionLayout.setVisibility(View.GONE);
            }
        }
    }


    private void updateTabColors() {
        // Exactly one tab is highlighted with peach text, icon_gengduo2 and a visible underline;
        // the others get gray text, icon_gengduo1 and a hidden line. Any page other than 0 to 2
        // falls through to the last branch and highlights the fourth tab.
        if (currentPage == 0) {
            newTabText.setTextColor(getResources().getColor(R.color.peach));
            queenTabText.setTextColor(getResources().getColor(R.color.gray));
            kingTabText.setTextColor(getResources().getColor(R.color.gray));
            gameTabText.setTextColor(getResources().getColor(R.color.gray));
            newTabIcon.setImageResource(R.drawable.icon_gengduo2);
            queenTabIcon.setImageResource(R.drawable.icon_gengduo1);
            kingTabIcon.setImageResource(R.drawable.icon_gengduo1);
            gameTabIcon.setImageResource(R.drawable.icon_gengduo1);
            
            
            newTabLine.setVisibility(View.VISIBLE);
            queenTabLine.setVisibility(View.GONE);
            kingTabLine.setVisibility(View.GONE);
            gameTabLine.setVisibility(View.GONE);
            
        } 
        else if (currentPage == 1) {
            newTabText.setTextColor(getResources().getColor(R.color.gray));
            queenTabText.setTextColor(getResources().getColor(R.color.peach));
            kingTabText.setTextColor(getResources().getColor(R.color.gray));
            gameTabText.setTextColor(getResources().getColor(R.color.gray));
            newTabIcon.setImageResource(R.drawable.icon_gengduo1);
            queenTabIcon.setImageResource(R.drawable.icon_gengduo2);
            kingTabIcon.setImageResource(R.drawable.icon_gengduo1);
            gameTabIcon.setImageResource(R.drawable.icon_gengduo1);
            
            newTabLine.setVisibility(View.GONE);
            queenTabLine.setVisibility(View.VISIBLE);
            kingTabLine.setVisibility(View.GONE);
            gameTabLine.setVisibility(View.GONE);
        } 
        else if (currentPage == 2) {
            newTabText.setTextColor(getResources().getColor(R.color.gray));
            queenTabText.setTextColor(getResources().getColor(R.color.gray));
            kingTabText.setTextColor(getResources().getColor(R.color.peach));
            gameTabText.setTextColor(getResources().getColor(R.color.gray));
            queenTabIcon.setImageResource(R.drawable.icon_gengduo1);
            newTabIcon.setImageResource(R.drawable.icon_gengduo1);
            kingTabIcon.setImageResource(R.drawable.icon_gengduo2);
            gameTabIcon.setImageResource(R.drawable.icon_gengduo1);
            
            newTabLine.setVisibility(View.GONE);
            queenTabLine.setVisibility(View.GONE);
            kingTabLine.setVisibility(View.VISIBLE);
            gameTabLine.setVisibility(View.GONE);
        } else {
            newTabText.setTextColor(getResources().getColor(R.color.gray));
            queenTabText.setTextColor(getResources().getColor(R.color.gray));
            kingTabText.setTextColor(getResources().getColor(R.color.gray));
            gameTabText.setTextColor(getResources().getColor(R.color.peach));
            queenTabIcon.setImageResource(R.drawable.icon_gengduo1);
            newTabIcon.setImageResource(R.drawable.icon_gengduo1);
            kingTabIcon.setImageResource(R.drawable.icon_gengduo1);
            gameTabIcon.setImageResource(R.drawable.icon_gengduo2);

            newTabLine.setVisibility(View.GONE);
            queenTabLine.setVisibility(View.GONE);
            kingTabLine.setVisibility(View.GONE);
            gameTabLine.setVisibility(View.VISIBLE);
        }
    }
}
