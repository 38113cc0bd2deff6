/*
 * Shows three pages in a ViewPager: all dynamics, my dynamics and dynamics about me. A row of tab
 * texts with indicator views mirrors whichever page is selected. The starting page comes from the
 * "currentItem" extra that start() puts in the intent. setupViewPager applies that page and its
 * tab styling, and after that onPageSelected keeps currentItem in step and restyles the tabs.
 * Tapping a tab moves the pager. Tapping the about-me tab also posts an EventBus event of type 88.
 * onEvent hides the about-me tip image for type 88 and shows it for types 87 and 89. The title's
 * right button opens the write screen in "public" mode.
 */
package com.valtetor.peipei.activity.space;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.mine.MineWriteActivity;
import com.valtetor.peipei.activity.space.a.SpacePagerAdapter;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 空间动态
 * 
 */
public class DynamicActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	private SpacePagerAdapter pagerAdapter;
	private TextView allTab;
	private TextView meTab;
	private LinearLayout aboutMeLayout;
	private TextView aboutMeTv;
	private TextView allDynamicText;
	private TextView meDynamicText;
	private TextView aboutMeDynamicText;
	private ImageView aboutMeTipView;
	private ViewPager viewPager;

	private ImageView rightButton;
	/**
	 * Index of the selected page: 0 is all, 1 is mine and 2 is about me. It is read from the
	 * intent in initData and then updated by onPageSelected.
	 */
	private int currentItem = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_all_dynamic;
	}

	/******************** init views start *********************/
	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {
		// Needs the activity to be started with extras, as start() does. getInt returns 0 when the
		// key is absent, which selects the all page.
		currentItem = getIntent().getExtras().getInt("currentItem");
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(getString(R.string.str_dynamic));
		viewPager = (ViewPager) findViewById(R.id.dynamic_viewpager);
		rightButton = (ImageView) findViewById(R.id.title_iv_right);
		rightButton.setImageResource(R.drawable.common_fabiao_click);
		rightButton.setVisibility(View.VISIBLE); // 显示Button
		allTab = (TextView) findViewById(R.id.dynamic_ma_all_tv);
		meTab = (TextView) findViewById(R.id.dynamic_ma_me_tv);
		aboutMeLayout = (LinearLayout) findViewById(R.id.dynamic_ma_about_me_layout);
		aboutMeTipView = (ImageView) findViewById(R.id.dynamic_ma_about_me_tip_number_tv);
		aboutMeTv = (TextView) findViewById(R.id.dynamic_ma_about_me_tv);
		allDynamicText = (TextView) findViewById(R.id.text_dynamic_all);
		meDynamicText = (TextView) findViewById(R.id.text_dynamic_me);
		aboutMeDynamicText = (TextView) findViewById(R.id.text_dynamic_about_me);

		allTab.setOnClickListener(this);
		meTab.setOnClickListener(this);
		aboutMeLayout.setOnClickListener(this);
		// The tip stays hidden until an event of type 87 or 89 is handled in onEvent.
		aboutMeTipView.setVisibility(View.INVISIBLE);
		// Runs after every tab view has been looked up, because setupViewPager styles those views
		// straight away.
		setupViewPager();
		bindTitleListeners();
	}
	
	
	/**
	 * Puts the page index under "currentItem", the key that initData reads back.
	 */
	public static void start(Activity activity,int currentItem){
		Bundle bundle =new Bundle();
		bundle.putInt("currentItem", currentItem);
		ToastUtil.startActivity(activity, DynamicActivity.class,bundle);
		
	}

	private void bindTitleListeners() {

		findViewById(R.id.title_tv_left).setOnClickListener(this);
		rightButton.setOnClickListener(this);
	}

	/******************** init views end *********************/

	/******************** listeners start *********************/
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.dynamic_ma_all_tv: // 全部
			viewPager.setCurrentItem(0);
			break;
		case R.id.dynamic_ma_me_tv: // 我的
			viewPager.setCurrentItem(1);
			break;
		case R.id.dynamic_ma_about_me_layout: // 关于我的
			viewPager.setCurrentItem(2);
			// onEvent below treats type 88 as "hide the about-me tip", so opening this tab clears
			// the tip once the event is delivered.
			EventMessage tipViewEvent = new EventMessage();
			tipViewEvent.setType(88);
			EventBus.getDefault().post(tipViewEvent);
			break;
		case R.id.title_iv_right:
			// 写点什么
			Bundle flage = new Bundle();
			// The write screen receives "public" under the "flage" key.
			flage.putString("flage", "public");
			ToastUtil.startActivity(this, MineWriteActivity.class, flage);
			break;
		default:
			break;
		}
	}

	/******************** listeners end *********************/

	/******************** data && UI had just start *********************/
	private void setupViewPager() {
		pagerAdapter = new SpacePagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// The page-change listener is only attached further down, so this call does not reach
		// onPageSelected and the tab styling is applied by hand below. A value outside 0 to 2
		// leaves the tabs unstyled here.
		viewPager.setCurrentItem(currentItem);
		if (currentItem == 0) {
			selectAllTab();
		} else if (currentItem == 1) {
			selectMeTab();
		} else if (currentItem == 2) {
			selectAboutMeTab();
		}
		// A limit of 3 is more than the 2 neighbours any page can have among three pages, so all
		// three pages stay alive while the user swipes.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setOnPageChangeListener(this);
	}

	/**
	 * Unlike setupViewPager, any value other than 0 or 1 falls through to the about-me styling.
	 */
	private void refreshTabs() {
		if (currentItem == 0) {
			selectAllTab();
		} else if (currentItem == 1) {
			selectMeTab();
		} else {
			selectAboutMeTab();
		}
	}

	/**
	 * Each select method colours its own tab peach and the other two gray, and shows only its own
	 * indicator text.
	 */
	private void selectAllTab() {
		allTab.setTextColor(getResources().getColor(R.color.peach));
		meTab.setTextColor(getResources().getColor(R.color.gray));
		aboutMeTv.setTextColor(getResources().getColor(R.color.gray));

		allDynamicText.setVisibility(View.VISIBLE);
		meDynamicText.setVisibility(View.INVISIBLE);
		aboutMeDynamicText.setVisibility(View.INVISIBLE);
	}

	private void selectMeTab() {
		allTab.setTextColor(getResources().getColor(R.color.gray));
		meTab.setTextColor(getResources().getColor(R.color.peach));
		aboutMeTv.setTextColor(getResources().getColor(R.color.gray));

		allDynamicText.setVisibility(View.INVISIBLE);
		meDynamicText.setVisibility(View.VISIBLE);
		aboutMeDynamicText.setVisibility(View.INVISIBLE);
	}

	private void selectAboutMeTab() {
		allTab.setTextColor(getResources().getColor(R.color.gray));
		meTab.setTextColor(getResources().getColor(R.color.gray));
		aboutMeTv.setTextColor(getResources().getColor(R.color.peach));

		allDynamicText.setVisibility(View.INVISIBLE);
		meDynamicText.setVisibility(View.INVISIBLE);
		aboutMeDynamicText.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageSelected(int position) {
		// Stored before refreshTabs is called, because refreshTabs picks the styling from
		// currentItem.
		currentItem = position;
		refreshTabs(); // UI change
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/******************** data && UI had just end *********************/

	@Override
	public void onEvent(EventMessage event) {
		switch (event.getType()) {
		// Types 87 and 89 fall through to the same action: show the tip.
		case 87: // 显示关于我的提示
		case 89: // 显示关于我的提示
			// The visibility change is posted through messageHandler, so it runs on that handler's
			// looper rather than on the thread that delivered the event.
			messageHandler.post(new Runnable() {
                @Override
                public void run() {
                	aboutMeTipView.setVisibility(View.VISIBLE);
                }
            });
			break;
		case 88: // 隐藏关于我的提示
			messageHandler.post(new Runnable() {
				@Override
				public void run() {
					aboutMeTipView.setVisibility(View.INVISIBLE);
				}
			});
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
}
