/*
 * Runs a daily bid board for one gender. It loads the list of bid slots, draws a square tile for
 * each slot, fills won slots with the winner's profile, and lets the user bid on a slot through a
 * price dialog. Network callbacks never touch views. They post messages to messageHandler: 5378
 * carries the list, 5379 one winner's profile, 5376 an accepted bid and 5377 a failed bid.
 * dispatchMessage then updates the views. itemViews, selectedIndex and hasBid are shared by
 * rendering, the click handlers and bid submission.
 */
package com.valtetor.peipei.activity.main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.DialogFactory;
import com.valtetor.peipei.activity.dialog.TakePositionDialog;
import com.valtetor.peipei.model.entity.BidResult;
import com.valtetor.peipei.model.gogirl.GetBidInfo;
import com.valtetor.peipei.model.gogirl.UserInfoRequest;
import com.valtetor.peipei.model.gogirl.BidSubmit;
import com.valtetor.peipei.protocol.asn.gogirl.BidUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BidUserInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.vender.common.util.StringUtil;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class DayRecommendActivity extends BaseActivity implements TakePositionDialog.OnConfirmListener {
	
	private LinearLayout ruleLayout;

	private LinearLayout dayAddListLayout;
	
	private DisplayImageOptions imageOptions;
	/**
	 * Gender of the board being viewed, read from the "extra_current_sex" extra (default 0). It is
	 * sent with the list request and compared with the user's own sex in checkSexMismatch.
	 */
	private int sex = 0;
	private Dialog loadingDialog;
	/**
	 * 1-based slot number of the tile last clicked; submitBid sends it as the slot being bid on.
	 */
	private int selectedIndex = 1;

	/**
	 * Tiles in list order, so index i matches the i-th list entry and the arg1 of a 5379 message.
	 */
	private ArrayList<View> itemViews = new ArrayList<View>();
	
	/**
	 * Set true in updateItemView when a won slot belongs to the current user; while true, every
	 * tile click only shows a one-bid-only toast.
	 */
	private boolean hasBid = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set at creation so the caller gets RESULT_OK however the screen is closed.
		setResult(Activity.RESULT_OK);
		imageOptions = ImageOptionsFactory.createRoundedOptions(this, 4);
	}

	@Override
	protected void initViews() {
		sex = getIntent().getIntExtra("extra_current_sex", 0);
		
		loadBidList();
	}
	
	@Override
	protected void initData() {
		// Shown while a bid is being submitted and dismissed in the submit callback.
		loadingDialog = DialogFactory.createMessageDialog(this, getResources().getString(R.string.loading));
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_go_display);
		
		dayAddListLayout = (LinearLayout) findViewById(R.id.ll_day_add_list);
		ruleLayout = (LinearLayout) findViewById(R.id.ll_add_rule);
		
		showRules();
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_day_recommend;
	}
	

	/**
	 * Rebuilds all tiles from scratch, clearing itemViews and the layout first, so a reload after
	 * a successful bid does not duplicate tiles.
	 */
	private void renderItems(BidUserInfoList userList) {

		itemViews.clear();
		
		dayAddListLayout.removeAllViews();
		dayAddListLayout.setVisibility(View.VISIBLE);
		for (int i = 0; i < userList.size(); i++) {
			View itemView = LayoutInflater.from(this).inflate(R.layout.layout_day_add_item, null);
			FrameLayout frameFl = (FrameLayout) itemView.findViewById(R.id.fl_add_item);
			RelativeLayout clickLayout = (RelativeLayout) itemView.findViewById(R.id.rl_click);
			// Four square tiles share the screen width minus 84 px. For example, a 1080 px screen
			// gives (1080 - 84) / 4 = 249 px; integer division drops any remainder.
			int itemWidth = (BAApplication.screenWidth - 84) / 4;
			RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
			frameFl.setLayoutParams(frameParams);
			clickLayout.setLayoutParams(frameParams);
			itemViews.add(itemView);
			dayAddListLayout.setPadding(1, 1, 1, 1);
			dayAddListLayout.addView(itemView);
			
			// Converts the 0-based loop index to a 1-based slot number, so the first tile is slot
			// 1.
			final int itemPosition = i + 1;
			final BidUserInfo item = (BidUserInfo) userList.get(i);
			// isvalid 0 means nobody has won the slot. The dialog then opens with the start price
			// and flag true; a won slot opens it with the current real price and flag false.
			if (item.isvalid.intValue() == 0) {
				//未竞标成功
				clickLayout.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if (!checkSexMismatch()) {
							if (hasBid) {
								ToastUtil.showToast(DayRecommendActivity.this, getString(R.string.str_bid_only_one));
							}else {
								selectedIndex = itemPosition;
								new TakePositionDialog(DayRecommendActivity.this, android.R.style.Theme_Translucent_NoTitleBar, true, item.startprice.intValue(), item.step.intValue(), DayRecommendActivity.this).showDialog();
							}
						}
					}
				});
			}else {
				//竞标成功的 点击事件
				clickLayout.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if (!checkSexMismatch()) {
							// The user cannot outbid their own winning slot.
							if (BAApplication.userInfo != null && BAApplication.userInfo.uid.intValue() == item.uid.intValue()) {
								ToastUtil.showToast(DayRecommendActivity.this, getString(R.string.str_has_bid_youself));
							} else if (hasBid){
								ToastUtil.showToast(DayRecommendActivity.this, getString(R.string.str_bid_only_one));
							}else {
								selectedIndex = itemPosition;
								new TakePositionDialog(DayRecommendActivity.this, android.R.style.Theme_Translucent_NoTitleBar, false, item.realprice.intValue(), item.step.intValue(), DayRecommendActivity.this).showDialog();
							}
						}
						
					}
				});
			}
		}
		
	}

	/**
	 * Marks an unwon tile's nickname with the placeholder text; the position is the 0-based index
	 * into itemViews.
	 */
	private void showPendingItem(int pendingPosition) {
		View pendingView = itemViews.get(pendingPosition);
		if (pendingView != null) {

			TextView nickTv = (TextView) pendingView.findViewById(R.id.tv_nick);
			nickTv.setText(getString(R.string.str_dai_qiang));
		}
	}

	/**
	 * Fills a won tile with the winner's profile and bid. Both objects come from one BidResult
	 * posted by loadItemDetail.
	 */
	private void updateItemView(int position, GoGirlUserInfo userInfo, BidUserInfo bidUserInfo) {
		View view = itemViews.get(position);
		if (view != null) {
			ImageView headIv = (ImageView) view.findViewById(R.id.iv_avatar);
			TextView nickTv = (TextView) view.findViewById(R.id.tv_nick);
			TextView goldTv = (TextView) view.findViewById(R.id.tv_item_gold);
			TextView bidstatus = (TextView) view.findViewById(R.id.tv_bid_status);
			
			if (BAApplication.userInfo != null) {
				//获取用户备注
				String remarkName = PreferenceStore.getInstance(this, BAApplication.userInfo.uid.intValue() + "_"  + "remark")
				.getRemark(userInfo.uid.intValue());
				
				// A remark saved under the per-user store "<uid>_remark" replaces the nickname.
				// For example, user 42 reads from store "42_remark".
				nickTv.setText(TextUtils.isEmpty(remarkName) ? new String(userInfo.nick) : remarkName);
				
			}
			
			// Only the FEMALE value gets the woman icon; any other value gets the man icon.
			// setBounds is required because setCompoundDrawables draws using the drawable's
			// bounds.
			if (userInfo.sex.intValue() == AppConfig.Gender.FEMALE.getValue()) {
				// 女
				Drawable sexDrawable = ContextCompat.getDrawable(this, R.drawable.icon_woman);
				sexDrawable.setBounds(1, 1, 20, 20);
				nickTv.setCompoundDrawables(null, null, sexDrawable, null);
			} else {
				// 男
				Drawable sexDrawable = ContextCompat.getDrawable(this, R.drawable.icon_man);
				sexDrawable.setBounds(1, 1, 20, 20);
				nickTv.setCompoundDrawables(null, null, sexDrawable, null);
			}
			
			// On the user's own winning slot, the tile shows the has-bid status and further
			// bidding is blocked.
			if (BAApplication.userInfo != null && BAApplication.userInfo.uid.intValue() == bidUserInfo.uid.intValue()) {
				bidstatus.setText(getString(R.string.str_has_bid));
				goldTv.setText(getString(R.string.str_xiazhu_gold, bidUserInfo.realprice.intValue()));
				hasBid = true;
			}else {
				// A countdown appears only while time remains; otherwise the status text keeps its
				// inflated value.
				if (bidUserInfo.remaintime.intValue() > 0) {
					bidstatus.setTextSize(12);
					bidstatus.setText(getString(R.string.str_bid_left_time, bidUserInfo.remaintime.intValue()));
				} 
				goldTv.setText(getString(R.string.str_xiazhu_gold, bidUserInfo.realprice.intValue()));
			}
			
			// The avatar key is suffixed with "@true@210@210" and loaded over plain http with the
			// rounded options.
			String headUrl = new String(userInfo.headpickey) + "@true@210@210";
			imageLoader.displayImage("http://" + headUrl, headIv, imageOptions);
		}

	}
	/**
	 * Shows the bid rules stored as one "@"-separated preference string, one numbered row per
	 * piece starting at 1. For example, "a@b" gives rows "1 a" and "2 b". A string without "@", or
	 * an empty one, adds no rows.
	 */
	private void showRules() {
		String topNumsStr = PreferenceStore.getInstance(this).getString("peipei_app_bid_notice");
		if (!StringUtil.isEmpty(topNumsStr)) {
			if (topNumsStr.contains("@")) {
				String[] topNums = topNumsStr.split("@");
				for (int i = 0; i < topNums.length; i++) {
					View view = LayoutInflater.from(this).inflate(R.layout.layout_add_rule_item, null);
					TextView numberTv = (TextView) view.findViewById(R.id.tv_num);
					TextView ruleTv = (TextView) view.findViewById(R.id.tv_rule_item);

					numberTv.setText(String.valueOf(i + 1));
					ruleTv.setText(topNums[i]);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
					// Each rule row gets a 5 dp top margin.
					params.topMargin = ToastUtil.dipToPx(this, 5.0F);
					view.setLayoutParams(params);
					ruleLayout.addView(view);
				}
			}
		}
	}
	
	/**
	 * Requests the bid list only when a user is logged in. The callback ignores result and msg and
	 * posts the list, possibly null, as message 5378.
	 */
	private void loadBidList() {
		GetBidInfo model = new GetBidInfo();
		if (BAApplication.userInfo != null) {
			model.requestBidList(BAApplication.userInfo.auth, BAApplication.appVersion, sex, new GetBidInfo.Callback() {

				@Override
				public void onBidInfo(int result, String msg, BidUserInfoList bidUserInfos) {
					sendObjMessage(messageHandler, 5378, 0, bidUserInfos);				
				}
			});
		}
	}
	
	/**
	 * Fetches one winner's profile. When result is 0 or more, it posts the bid and profile
	 * together as 5379 with pos in arg1, so the matching tile is updated. On a negative result
	 * nothing is posted and the tile stays as inflated.
	 */
	private void loadItemDetail(final int pos, final BidUserInfo userInfo) {

		UserInfoRequest model = new UserInfoRequest();


		model.requestUserInfo(BAApplication.userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), new UserInfoRequest.UserInfoCallback() {

			@Override
			public void onUserInfo(int result, GoGirlUserInfo girlInfo) {
				if (result >= 0) {
					BidResult bidResult = new BidResult();
					bidResult.setBidInfo(userInfo);
					bidResult.setUserInfo(girlInfo);
					sendObjMessage(messageHandler, 5379, pos, bidResult);
				}
			}
		});
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 5378:
			BidUserInfoList bidUserInfos = (BidUserInfoList) msg.obj;
			// A null list leaves the current tiles untouched.
			if (bidUserInfos != null) {
				renderItems(bidUserInfos);
				
				for (int i = 0; i < bidUserInfos.size(); i++) {
					final int position = i;
					final BidUserInfo item = (BidUserInfo) bidUserInfos.get(i);
					if (item.isvalid.intValue() == 0) {
						showPendingItem(i);
					} else {
						// Each won slot's profile request starts 10 ms later on the handler
						// instead of inline.
						messageHandler.postDelayed(new Runnable() {

							@Override
							public void run() {
								loadItemDetail(position, item);
							}
						}, 10);
					}
				}
			}
			break;
		case 5379:
			BidResult result = (BidResult) msg.obj;
			updateItemView(msg.arg1, result.getUserInfo(), result.getBidInfo());
			break;
		// After a successful bid the whole list is reloaded, so every tile shows the new state.
		case 5376:
			Logger.debug("chu", "竞价成功");
			ToastUtil.showToast(DayRecommendActivity.this, getString(R.string.str_bid_success));
			loadBidList();
			break;
		case 5377:
			// arg1 holds the server result code and obj its message, as posted by submitBid.
			int code = msg.arg1;
			String errorMessage = (String) msg.obj;
			ToastUtil.showToast(this, errorMessage);
			Logger.debug("chu", "错误码=" + code + " " + "错误信息=" + errorMessage);
			break;
		}
	}

	/**
	 * A price of 0 is rejected with a toast before any request. Otherwise the user's uid, the
	 * price, selectedIndex and the user's own sex are submitted. The callback dismisses the
	 * loading dialog first, then posts 5376 when the result is 0 or 5377 carrying the code and
	 * message.
	 */
	private void submitBid(int price) {
		if (price == 0) {
			ToastUtil.showToast(this, getString(R.string.str_bid_money_too_less));
		}else {
			DialogFactory.showSafely(loadingDialog);
			BidSubmit model = new BidSubmit();
			if (BAApplication.userInfo != null) {
				model.submit(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid, price, selectedIndex, BAApplication.userInfo.sex, new BidSubmit.BidCallback() {
					
					@Override
					public void onSubmitted(int result, String msg, int ranking) {
						DialogFactory.dismissSafely(loadingDialog);
						if (result == 0) {
							sendArg1Message(messageHandler, 5376, result);
						} else {
							sendObjMessage(messageHandler, 5377, result, msg);
						}
					}
				});
			}
			
		}
	}
	
	/**
	 * Receives the price chosen in TakePositionDialog.
	 */
	@Override
	public void onConfirm(int price) {
		submitBid(price);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The result is set again before finishing, so RESULT_OK is the value returned on destroy.
		setResult(Activity.RESULT_OK); 
		finish();
	}

	/**
	 * 检查当前用户性别与所看榜单的性别是否一致 <br>
	 * 不一致时提示用户 <br>
	 * @return 不一致时返回 true
	 */
	private boolean checkSexMismatch() {
		// With no logged-in user this counts as a match. The toast text depends on the user's own
		// sex.
		boolean mismatch = false;
		if (BAApplication.userInfo != null && BAApplication.userInfo.sex.intValue() != sex) {
			if (BAApplication.userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
				ToastUtil.showToast(this, getString(R.string.str_different_sex_man));
			} else {
				ToastUtil.showToast(this, getString(R.string.str_different_sex_woman));
			}
			mismatch = true;
		}
		return mismatch;
	}

}
