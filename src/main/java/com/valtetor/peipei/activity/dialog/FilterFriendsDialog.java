/*
 * Shows a full-screen filter sheet where the user picks one gender and one sort order, and reports
 * the pair when OK is tapped. The constructor seeds mGender and mSortType, and onCreate binds the
 * views and paints that starting state. Each option tap overwrites one of the two fields and
 * repaints its group through updateGenderViews or updateSortViews. OK is the only path that
 * reaches FilterListener. Cancel, the left strip and a touch outside all close the sheet, and any
 * picks made in it are dropped.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.config.AppConfig.Gender;

public class FilterFriendsDialog extends Dialog implements OnClickListener{
	
	/**
	 * Read only to resolve label colours in the two update methods.
	 */
	private Activity mActivity;
	

	private RelativeLayout mGenderTopLayout;
	private RelativeLayout mMaleLayout;
	private RelativeLayout mFemaleLayout;
	
	private TextView mCancelText;
	private TextView mOkText;
	private TextView mMaleText;
	private TextView mFemaleText;
	
	
	private ImageView mMaleImage;
	private ImageView mFemaleImage;

	
	
	private RelativeLayout mOnlineLayout;
	private RelativeLayout mNewLayout;
	private RelativeLayout mNearLayout;
	
	private RelativeLayout mSortTopLayout;
	
	private TextView mOnlineText;
	private TextView mNearText;
	private TextView mNewText;
	
	private ImageView mOnlineImage;
	private ImageView mNearImage;
	private ImageView mNewImage;
	
	
	/**
	 * 1 selects male and Gender.FEMALE's value selects female. The value is only a pending choice
	 * until OK passes it to the listener.
	 */
	private int mGender = 1;
	/**
	 * 0 highlights "near", 1 highlights "new" and 2 highlights "online". onClick writes only these
	 * three values.
	 */
	private int mSortType = 0;
	private FilterListener mFilterListener;
	
	/**
	 * Called at most once per dialog, from the OK branch of onClick, with the fields' values at
	 * that moment.
	 */
	public interface FilterListener{
		public void onFilterClick(int gender,int sortType);
	}
	
	/**
	 * Only stores the starting selection. No views exist until onCreate runs on the first show.
	 */
	public FilterFriendsDialog(Activity activity,int theme,int gender,int sort_type,FilterListener listener) {
		super(activity, theme);
		this.mActivity = activity;
		mGender = gender;
		mSortType = sort_type;
		mFilterListener = listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_filter_friends);
		mCancelText = (TextView) findViewById(R.id.text_cancel);
		mCancelText.setOnClickListener(this);
		
		mOkText = (TextView) findViewById(R.id.text_ok);
		mOkText.setOnClickListener(this);
		
		mGenderTopLayout = (RelativeLayout) findViewById(R.id.rl_top_layout_1);
		mGenderTopLayout.setOnClickListener(this);
		
		mMaleLayout = (RelativeLayout) findViewById(R.id.rl_male);
		mMaleLayout.setOnClickListener(this);
		
		mMaleText = (TextView) findViewById(R.id.text_male);
		mMaleImage = (ImageView) findViewById(R.id.image_male);
		
		mFemaleLayout = (RelativeLayout) findViewById(R.id.rl_female);
		mFemaleLayout.setOnClickListener(this);
		
		mFemaleText = (TextView) findViewById(R.id.text_female);
		mFemaleImage = (ImageView) findViewById(R.id.image_female);
		
		mSortTopLayout = (RelativeLayout) findViewById(R.id.rl_top_layout_2);
		mSortTopLayout.setOnClickListener(this);
		
		mOnlineLayout = (RelativeLayout) findViewById(R.id.rl_online);
		mOnlineLayout.setOnClickListener(this);
		
		mOnlineText = (TextView) findViewById(R.id.text_online);
		mOnlineImage = (ImageView) findViewById(R.id.image_online);
		
		
		mNearLayout = (RelativeLayout) findViewById(R.id.rl_near);
		mNearLayout.setOnClickListener(this);
		
		mNearText = (TextView) findViewById(R.id.text_near);
		mNearImage = (ImageView) findViewById(R.id.image_near);
		
		mNewLayout = (RelativeLayout) findViewById(R.id.rl_new);
		mNewLayout.setOnClickListener(this);
		
		mNewText = (TextView) findViewById(R.id.text_new);

		mNewImage = (ImageView) findViewById(R.id.image_new);


		// Clicks on this strip reach the view_left case, which closes the sheet the same way
		// Cancel does.
		findViewById(R.id.view_left).setOnClickListener(this);
		// The two repaints must follow every findViewById above, because they touch these views.
		// They draw the selection passed to the constructor.
		updateGenderViews();
		
		updateSortViews();
		
	}

	/**
	 * screenW and screenH are only passed on, and applyWindowParams does not read them. If
	 * preparing or showing the window throws, the stack trace is printed and the sheet stays
	 * hidden.
	 */
	public void showAt(int screenW, int screenH) {
		try {
			applyWindowParams(screenW,screenH);
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The chosen option gets the selected background, a visible check image and the
	 * harem_label_table_line text colour, and the other option is reset to the has_send
	 * background, a gone image and black text. With mGender = 1 the first branch runs. Any value
	 * that is neither 1 nor the female value matches no branch, so the layout's defaults stay.
	 */
	private void updateGenderViews(){
		 
		if(mGender == 1){
			mMaleLayout.setBackgroundResource(R.drawable.common_filter_friends_selected);
			mMaleImage.setVisibility(View.VISIBLE);
			mMaleText.setTextColor(mActivity.getResources().getColor(R.color.harem_label_table_line));
		
			mFemaleLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mFemaleImage.setVisibility(View.GONE);
			mFemaleText.setTextColor(mActivity.getResources().getColor(R.color.black));
		}else if(mGender == Gender.FEMALE.getValue()){
			mFemaleLayout.setBackgroundResource(R.drawable.common_filter_friends_selected);
			mFemaleImage.setVisibility(View.VISIBLE);
			mFemaleText.setTextColor(mActivity.getResources().getColor(R.color.harem_label_table_line));
		
			mMaleLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mMaleImage.setVisibility(View.GONE);
			mMaleText.setTextColor(mActivity.getResources().getColor(R.color.black));
		}
	}
	/**
	 * Uses the same highlight scheme as updateGenderViews across three options. For example,
	 * mSortType = 1 takes the last branch and only "new" is highlighted. A value outside 0 to 2
	 * changes nothing.
	 */
	private void updateSortViews(){
		if(mSortType == 2){
			mOnlineLayout.setBackgroundResource(R.drawable.common_filter_friends_selected);
			mOnlineImage.setVisibility(View.VISIBLE);
			mOnlineText.setTextColor(mActivity.getResources().getColor(R.color.harem_label_table_line));
			
			mNearLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mNearImage.setVisibility(View.GONE);
			mNearText.setTextColor(mActivity.getResources().getColor(R.color.black));
			
			
			mNewLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mNewImage.setVisibility(View.GONE);
			mNewText.setTextColor(mActivity.getResources().getColor(R.color.black));
		}else if(mSortType == 0){
			mOnlineLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mOnlineImage.setVisibility(View.GONE);
			mOnlineText.setTextColor(mActivity.getResources().getColor(R.color.black));
			
			mNearLayout.setBackgroundResource(R.drawable.common_filter_friends_selected);
			mNearImage.setVisibility(View.VISIBLE);
			mNearText.setTextColor(mActivity.getResources().getColor(R.color.harem_label_table_line));
			
			
			mNewLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mNewImage.setVisibility(View.GONE);
			mNewText.setTextColor(mActivity.getResources().getColor(R.color.black));
			
		}else if(mSortType == 1){
			mOnlineLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mOnlineImage.setVisibility(View.GONE);
			mOnlineText.setTextColor(mActivity.getResources().getColor(R.color.black));
			
			
			mNearLayout.setBackgroundResource(R.drawable.common_filter_friends_has_send);
			mNearImage.setVisibility(View.GONE);
			mNearText.setTextColor(mActivity.getResources().getColor(R.color.black));
			
			mNewLayout.setBackgroundResource(R.drawable.common_filter_friends_selected);
			mNewImage.setVisibility(View.VISIBLE);
		
			mNewText.setTextColor(mActivity.getResources().getColor(R.color.harem_label_table_line));
			
		}
	}
	
	/**
	 * Both dimensions are MATCH_PARENT, so the sheet covers the screen with a 0.6 dim behind it
	 * and slides in using the anim_popwindow_right window animation.
	 */
	public void applyWindowParams(int screenW, int screenH){
		Window dialogWindow = getWindow();
		dialogWindow.setWindowAnimations(R.style.anim_popwindow_right);
		LayoutParams lp = dialogWindow.getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;
		lp.dimAmount = 0.6f;
		lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// The header layouts rl_top_layout_1 and rl_top_layout_2 are also routed here. They fall
		// through to the default case, so tapping them does nothing.
		switch (v.getId()) {
		// The listener is called before dismiss, so it reads the final picks. With a null
		// listener, OK only closes the sheet.
		case R.id.text_ok:
			if(mFilterListener != null){
				mFilterListener.onFilterClick(mGender, mSortType);
			}
			dismiss();
			break;
		case R.id.text_cancel:
			dismiss();
			break;
		case R.id.view_left:
			dismiss();
			break;
		// Option taps change one field and repaint only that group. The dialog stays open so the
		// user can go on choosing.
		case R.id.rl_male:
			mGender = 1;
			updateGenderViews();
			break;
		case R.id.rl_female:
			mGender = Gender.FEMALE.getValue();
			updateGenderViews();
			break;
		case R.id.rl_near:
			mSortType = 0;
			updateSortViews();
			break;
		case R.id.rl_online:
			mSortType = 2;
			updateSortViews();
			break;
		case R.id.rl_new:
			mSortType = 1;
			updateSortViews();
			break;
		default:
			break;
		}
	}

}
