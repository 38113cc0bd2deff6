/*
 * Shows a monthly sign-in calendar as a 5×7 grid of day icons, check marks and connector views.
 * The first sigCount cells are marked as signed, and gift images sit at their 1-based positions,
 * each with a tap popup. The sign and make-up buttons send a SignInRequest. Every network callback
 * posts a Message to the handler, which updates the views. After a successful sign the info is
 * reloaded and the grid is rebound; after a normal sign a success dialog also opens and this
 * dialog closes. On dismiss the listener gets the latest sigInfo, so the constructor must supply a
 * non-null sigInfo for onCreate to read.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.SigInfoModel;
import com.valtetor.peipei.model.gogirl.SignInRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlGiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlGiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlSigDay;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlSigDayList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSigInfo;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SignInDialog extends Dialog implements DialogInterface.OnDismissListener{
	
	private static final int SIGN_ALL_ALREADY_HAS_SIGNED = -28225;//今天已经签过到了 //补签已签过到提示
	private static final int SIGN_ALL_HAS_BEEN_RESIGNED = -28226;//已经补过签
	//返回消息类型定义
	private static final int RSPGETSIGINFOOK = 4386;
	/**
	 * Both query codes travel only from loadSignInfo's callback to the handler. The failure code
	 * is received but changes nothing.
	 */
	private static final int RSPGETSIGINFOFAIL = 4387;
	/**
	 * Carries the server's errcode in arg1 and the raw payload in obj. SIGN_ALL_OPERATION_ERROR is
	 * posted on transport failure and the handler ignores it.
	 */
	private static final int SIGN_ALL_OPERATION_RSP = 4388;
	private static final int SIGN_ALL_OPERATION_ERROR = 4389;
	
	
	/**
	 * The make-up (re-sign) control, a TextView. It becomes clickable only when refreshSignInfo
	 * finds today's day in the signed-day list.
	 */
	private TextView reSignButton;
	private Button signButton;
	private ImageView closeButton;
	private TextView clearSignText;
	//签到天数
	private int sigCount = 0;
	//此月一共多少天
	private int maxDays = 0;
	//今天是本月第几天
	private int todayDay = 0;
	//时间
	private String dateString;
	private Activity activity;
	//签到信息
	private RspGetSigInfo sigInfo;
	//礼品列表
	private GoGirlGiftInfoList giftList;
	//TextView, 时间
	private TextView currentDateText;
	//TextView, 签到的天数
	private TextView signDaysText;
	//每日图标
	private ImageView signIcon1_1;//第一行
	private ImageView signIcon1_2;
	private ImageView signIcon1_3;
	private ImageView signIcon1_4;
	private ImageView signIcon1_5;
	private ImageView signIcon1_6;
	private ImageView signIcon1_7;
	private ImageView signIcon2_1;//第二行
	private ImageView signIcon2_2;
	private ImageView signIcon2_3;
	private ImageView signIcon2_4;
	private ImageView signIcon2_5;
	private ImageView signIcon2_6;
	private ImageView signIcon2_7;
	private ImageView signIcon3_1;//第三行
	private ImageView signIcon3_2;
	private ImageView signIcon3_3;
	private ImageView signIcon3_4;
	private ImageView signIcon3_5;
	private ImageView signIcon3_6;
	private ImageView signIcon3_7;
	private ImageView signIcon4_1;//第四行
	private ImageView signIcon4_2;
	private ImageView signIcon4_3;
	private ImageView signIcon4_4;
	private ImageView signIcon4_5;
	private ImageView signIcon4_6;
	private ImageView signIcon4_7;
	private ImageView signIcon5_1;//第五行
	private ImageView signIcon5_2;
	private ImageView signIcon5_3;
	private ImageView signIcon5_4;
	private ImageView signIcon5_5;
	private ImageView signIcon5_6;
	private ImageView signIcon5_7;
	/**
	 * Holds 35 cells in row-major order, filled by initViews, so index i is calendar day i + 1.
	 * The same indexing holds for checkIcons and transitionViews.
	 */
	private ArrayList<ImageView> dayIcons = new ArrayList<ImageView>();
	//对号
	private ImageView signCheck1_1;//第一行
	private ImageView signCheck1_2;
	private ImageView signCheck1_3;
	private ImageView signCheck1_4;
	private ImageView signCheck1_5;
	private ImageView signCheck1_6;
	private ImageView signCheck1_7;
	private ImageView signCheck2_1;//第二行
	private ImageView signCheck2_2;
	private ImageView signCheck2_3;
	private ImageView signCheck2_4;
	private ImageView signCheck2_5;
	private ImageView signCheck2_6;
	private ImageView signCheck2_7;
	private ImageView signCheck3_1;//第三行
	private ImageView signCheck3_2;
	private ImageView signCheck3_3;
	private ImageView signCheck3_4;
	private ImageView signCheck3_5;
	private ImageView signCheck3_6;
	private ImageView signCheck3_7;
	private ImageView signCheck4_1;//第四行
	private ImageView signCheck4_2;
	private ImageView signCheck4_3;
	private ImageView signCheck4_4;
	private ImageView signCheck4_5;
	private ImageView signCheck4_6;
	private ImageView signCheck4_7;
	private ImageView signCheck5_1;//第五行
	private ImageView signCheck5_2;
	private ImageView signCheck5_3;
	private ImageView signCheck5_4;
	private ImageView signCheck5_5;
	private ImageView signCheck5_6;
	private ImageView signCheck5_7;
	
	/**
	 * Same order and size as dayIcons. bindGifts and updateSignDays rely on index i meaning the
	 * same day in all three lists.
	 */
	private ArrayList<ImageView> checkIcons = new ArrayList<ImageView>();
	//连接线
	private View signTransition1_1;//第一行
	private View signTransition1_2;
	private View signTransition1_3;
	private View signTransition1_4;
	private View signTransition1_5;
	private View signTransition1_6;
	private View signTransition1_7;
	private View signTransition2_1;//第二行
	private View signTransition2_2;
	private View signTransition2_3;
	private View signTransition2_4;
	private View signTransition2_5;
	private View signTransition2_6;
	private View signTransition2_7;
	private View signTransition3_1;//第三行
	private View signTransition3_2;
	private View signTransition3_3;
	private View signTransition3_4;
	private View signTransition3_5;
	private View signTransition3_6;
	private View signTransition3_7;
	private View signTransition4_1;//第四行
	private View signTransition4_2;
	private View signTransition4_3;
	private View signTransition4_4;
	private View signTransition4_5;
	private View signTransition4_6;
	private View signTransition4_7;
	private View signTransition5_1;//第五行
	private View signTransition5_2;
	private View signTransition5_3;
	private View signTransition5_4;
	private View signTransition5_5;
	private View signTransition5_6;
	private View signTransition5_7;
	/**
	 * Connector views between consecutive signed days. They are shown or hidden together with the
	 * matching check mark.
	 */
	private ArrayList<View> transitionViews = new ArrayList<View>();
	//礼品图片加载
	protected ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ArrayList<Object> items;
	//对话框关闭时的回调
	private SignInListener listener;
	private int clickMode = 0;//0:点击签到, 1:点击补签
	//签到成功后, 刷新签到信息时弹出礼品框
	private boolean pendingGiftToast = false;
	
	/**
	 * Only stores its arguments; the views are built later in onCreate. A null listener is
	 * allowed, because onDismiss checks for it.
	 */
	public SignInDialog(Activity activity, int style, RspGetSigInfo sigInfo, SignInListener listener) {
		super(activity, style);
		this.activity = activity;
		this.sigInfo = sigInfo;
		this.listener = listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialig_signin_everyday);
		// The image loader and gift icon options must exist before refreshSignInfo, because
		// bindGifts loads gift images through them.
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory.createGiftIconOptions(this.activity);
		items = new ArrayList<Object>();
		Calendar calendar = Calendar.getInstance();
		Date date = calendar.getTime();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		dateString = simpleDateFormat.format(date);
		// maxDays and todayDay are read from the device clock. They must be set before initViews,
		// which uses maxDays - todayDay for the days-left text. Example: a 30-day month on the
		// 12th gives 18.
		maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		todayDay = calendar.get(Calendar.DAY_OF_MONTH);
		// initViews fills the three cell lists, and refreshSignInfo indexes into them. Swapping
		// these two calls would index empty lists.
		initViews();
		currentDateText.setText(dateString);
		refreshSignInfo();//绑定签到的相关信息和礼品
		// Registered last, so any dismiss after creation reports sigInfo to the listener.
		this.setOnDismissListener(this);
	}
	
	/**
	 * Rebinds everything from the current sigInfo. It runs once from onCreate and again after each
	 * reload in the handler. updateSignDays runs before bindGifts, so the hidden fifth-row cells
	 * are set before bindGifts touches the first maxDays cells.
	 */
	private void refreshSignInfo() {
		sigCount = sigInfo.goGirlSigInfo.sigcnt.intValue();//签到的天数
		giftList = sigInfo.goGirlGiftInfoList;//礼品
		updateSignDays();//更新有几行签到
		bindGifts();//绑定礼品和签到天数
		int canusegold = sigInfo.supsiggoldcoin.intValue();//可以用的金币数
		int canusesilver = sigInfo.supsigsilvercoin.intValue();
		// Picks the currency shown on the make-up button. With no gold left, the silver icon and
		// count appear; a count of 0 shows an empty number. With gold but no silver, the gold icon
		// and count appear. When both are non-zero, neither branch touches the button.
		if (canusegold == 0) {
			Drawable drawable = this.activity.getResources().getDrawable(R.drawable.icon_sliver);
			ToastUtil.setCompoundDrawables(reSignButton, drawable, null, null, null);
			int canuse = canusesilver;
			if (canuse == 0) {
				reSignButton.setText(activity.getString(R.string.str_resign_num, ""));
			} else {
				reSignButton.setText(activity.getString(R.string.str_resign_num, "" + canuse));
			}
		} else {
			if (canusesilver == 0) {
				Drawable drawable = this.activity.getResources().getDrawable(R.drawable.icon_gold);
				ToastUtil.setCompoundDrawables(reSignButton, drawable, null, null, null);
				int canuse = canusegold;
				if (canuse == 0) {
					reSignButton.setText(activity.getString(R.string.str_resign_num, ""));
				} else {
					reSignButton.setText(activity.getString(R.string.str_resign_num, "" + canuse));
				}
			}
		}
		// Looks for the server's current day among the signed days. On a match the sign button
		// turns into its signed style and make-up clicks are enabled. An entry that does not match
		// clears the make-up listener, but a later match sets it again before the break. An empty
		// list leaves both listeners as they were.
		GoGirlSigDayList sigDayList = sigInfo.goGirlSigInfo.goGirlSigDayList;
		for (int i = 0; i < sigDayList.size(); i++) {
			if (((GoGirlSigDay) sigDayList.get(i)).day.intValue() == sigInfo.goGirlSigInfo.day.intValue()) {
				signButton.setText(activity.getResources().getString(R.string.str_has_signed));
				signButton.setBackgroundResource(R.drawable.common_have_sign_btn);
				signButton.setTextColor(activity.getResources().getColor(R.color.common_has_sign));
				signButton.setOnClickListener(null);
				reSignButton.setOnClickListener(reSignClickListener);
				break;
			} else {
				reSignButton.setOnClickListener(null);
			}
		}
	}
	
	/**
	 * Asks for fresh sign-in info. It does nothing when BAApplication.userInfo is null, so no
	 * refresh message follows in that case. Both outcomes are posted to handler, so the view
	 * updates run on the handler's looper thread.
	 */
	private void loadSignInfo() {
		if (BAApplication.userInfo != null) {
			SigInfoModel sigInfoModel = new SigInfoModel();
			sigInfoModel.requestSigInfo(new SigInfoModel.SigInfoCallback() {
										    
				@Override
				public void onSuccess(int rspCode, Object data) {
					Message msg = handler.obtainMessage();
					msg.what = RSPGETSIGINFOOK;
					msg.obj = data;
					handler.sendMessage(msg);
				}
										    
				@Override
				public void onFailure(int errCode) {
					Message msg = handler.obtainMessage();
					msg.what = RSPGETSIGINFOFAIL;
					handler.sendMessage(msg);
				}
			});
		}
	}
	
	/**
	 * Looks up the fixed 35-cell grid by id and records each cell in row-major order. It also
	 * wires the buttons: the sign button starts clickable and the make-up button starts with no
	 * listener until refreshSignInfo decides.
	 */
	private void initViews() {
		currentDateText = (TextView) findViewById(R.id.text_current_date);
		
		signDaysText = (TextView) findViewById(R.id.text_sign_days);
		
		signIcon1_1 = (ImageView) findViewById(R.id.image_sign_1_1);
		dayIcons.add(signIcon1_1);
		signIcon1_2 = (ImageView) findViewById(R.id.image_sign_1_2);
		dayIcons.add(signIcon1_2);
		signIcon1_3 = (ImageView) findViewById(R.id.image_sign_1_3);
		dayIcons.add(signIcon1_3);
		signIcon1_4 = (ImageView) findViewById(R.id.image_sign_1_4);
		dayIcons.add(signIcon1_4);
		signIcon1_5 = (ImageView) findViewById(R.id.image_sign_1_5);
		dayIcons.add(signIcon1_5);
		signIcon1_6 = (ImageView) findViewById(R.id.image_sign_1_6);
		dayIcons.add(signIcon1_6);
		signIcon1_7 = (ImageView) findViewById(R.id.image_sign_1_7);
		dayIcons.add(signIcon1_7);
		
		signIcon2_1 = (ImageView) findViewById(R.id.image_sign_2_1);
		dayIcons.add(signIcon2_1);
		signIcon2_2 = (ImageView) findViewById(R.id.image_sign_2_2);
		dayIcons.add(signIcon2_2);
		signIcon2_3 = (ImageView) findViewById(R.id.image_sign_2_3);
		dayIcons.add(signIcon2_3);
		signIcon2_4 = (ImageView) findViewById(R.id.image_sign_2_4);
		dayIcons.add(signIcon2_4);
		signIcon2_5 = (ImageView) findViewById(R.id.image_sign_2_5);
		dayIcons.add(signIcon2_5);
		signIcon2_6 = (ImageView) findViewById(R.id.image_sign_2_6);
		dayIcons.add(signIcon2_6);
		signIcon2_7 = (ImageView) findViewById(R.id.image_sign_2_7);
		dayIcons.add(signIcon2_7);
		
		signIcon3_1 = (ImageView) findViewById(R.id.image_sign_3_1);
		dayIcons.add(signIcon3_1);
		signIcon3_2 = (ImageView) findViewById(R.id.image_sign_3_2);
		dayIcons.add(signIcon3_2);
		signIcon3_3 = (ImageView) findViewById(R.id.image_sign_3_3);
		dayIcons.add(signIcon3_3);
		signIcon3_4 = (ImageView) findViewById(R.id.image_sign_3_4);
		dayIcons.add(signIcon3_4);
		signIcon3_5 = (ImageView) findViewById(R.id.image_sign_3_5);
		dayIcons.add(signIcon3_5);
		signIcon3_6 = (ImageView) findViewById(R.id.image_sign_3_6);
		dayIcons.add(signIcon3_6);
		signIcon3_7 = (ImageView) findViewById(R.id.image_sign_3_7);
		dayIcons.add(signIcon3_7);
		
		signIcon4_1 = (ImageView) findViewById(R.id.image_sign_4_1);
		dayIcons.add(signIcon4_1);
		signIcon4_2 = (ImageView) findViewById(R.id.image_sign_4_2);
		dayIcons.add(signIcon4_2);
		signIcon4_3 = (ImageView) findViewById(R.id.image_sign_4_3);
		dayIcons.add(signIcon4_3);
		signIcon4_4 = (ImageView) findViewById(R.id.image_sign_4_4);
		dayIcons.add(signIcon4_4);
		signIcon4_5 = (ImageView) findViewById(R.id.image_sign_4_5);
		dayIcons.add(signIcon4_5);
		signIcon4_6 = (ImageView) findViewById(R.id.image_sign_4_6);
		dayIcons.add(signIcon4_6);
		signIcon4_7 = (ImageView) findViewById(R.id.image_sign_4_7);
		dayIcons.add(signIcon4_7);
		
		signIcon5_1 = (ImageView) findViewById(R.id.image_sign_5_1);
		dayIcons.add(signIcon5_1);
		signIcon5_2 = (ImageView) findViewById(R.id.image_sign_5_2);
		dayIcons.add(signIcon5_2);
		signIcon5_3 = (ImageView) findViewById(R.id.image_sign_5_3);
		dayIcons.add(signIcon5_3);
		signIcon5_4 = (ImageView) findViewById(R.id.image_sign_5_4);
		dayIcons.add(signIcon5_4);
		signIcon5_5 = (ImageView) findViewById(R.id.image_sign_5_5);
		dayIcons.add(signIcon5_5);
		signIcon5_6 = (ImageView) findViewById(R.id.image_sign_5_6);
		dayIcons.add(signIcon5_6);
		signIcon5_7 = (ImageView) findViewById(R.id.image_sign_5_7);
		dayIcons.add(signIcon5_7);
		
		signCheck1_1 = (ImageView) findViewById(R.id.image_sign_check_1_1);//第一行
		checkIcons.add(signCheck1_1);
		signCheck1_2 = (ImageView) findViewById(R.id.image_sign_check_1_2);
		checkIcons.add(signCheck1_2);
		signCheck1_3 = (ImageView) findViewById(R.id.image_sign_check_1_3);
		checkIcons.add(signCheck1_3);
		signCheck1_4 = (ImageView) findViewById(R.id.image_sign_check_1_4);
		checkIcons.add(signCheck1_4);
		signCheck1_5 = (ImageView) findViewById(R.id.image_sign_check_1_5);
		checkIcons.add(signCheck1_5);
		signCheck1_6 = (ImageView) findViewById(R.id.image_sign_check_1_6);
		checkIcons.add(signCheck1_6);
		signCheck1_7 = (ImageView) findViewById(R.id.image_sign_check_1_7);
		checkIcons.add(signCheck1_7);
		
		signCheck2_1 = (ImageView) findViewById(R.id.image_sign_check_2_1);//第二行
		checkIcons.add(signCheck2_1);
		signCheck2_2 = (ImageView) findViewById(R.id.image_sign_check_2_2);
		checkIcons.add(signCheck2_2);
		signCheck2_3 = (ImageView) findViewById(R.id.image_sign_check_2_3);
		checkIcons.add(signCheck2_3);
		signCheck2_4 = (ImageView) findViewById(R.id.image_sign_check_2_4);
		checkIcons.add(signCheck2_4);
		signCheck2_5 = (ImageView) findViewById(R.id.image_sign_check_2_5);
		checkIcons.add(signCheck2_5);
		signCheck2_6 = (ImageView) findViewById(R.id.image_sign_check_2_6);
		checkIcons.add(signCheck2_6);
		signCheck2_7 = (ImageView) findViewById(R.id.image_sign_check_2_7);
		checkIcons.add(signCheck2_7);
		
		signCheck3_1 = (ImageView) findViewById(R.id.image_sign_check_3_1);//第三行
		checkIcons.add(signCheck3_1);
		signCheck3_2 = (ImageView) findViewById(R.id.image_sign_check_3_2);
		checkIcons.add(signCheck3_2);
		signCheck3_3 = (ImageView) findViewById(R.id.image_sign_check_3_3);
		checkIcons.add(signCheck3_3);
		signCheck3_4 = (ImageView) findViewById(R.id.image_sign_check_3_4);
		checkIcons.add(signCheck3_4);
		signCheck3_5 = (ImageView) findViewById(R.id.image_sign_check_3_5);
		checkIcons.add(signCheck3_5);
		signCheck3_6 = (ImageView) findViewById(R.id.image_sign_check_3_6);
		checkIcons.add(signCheck3_6);
		signCheck3_7 = (ImageView) findViewById(R.id.image_sign_check_3_7);
		checkIcons.add(signCheck3_7);
		
		signCheck4_1 = (ImageView) findViewById(R.id.image_sign_check_4_1);//第四行
		checkIcons.add(signCheck4_1);
		signCheck4_2 = (ImageView) findViewById(R.id.image_sign_check_4_2);
		checkIcons.add(signCheck4_2);
		signCheck4_3 = (ImageView) findViewById(R.id.image_sign_check_4_3);
		checkIcons.add(signCheck4_3);
		signCheck4_4 = (ImageView) findViewById(R.id.image_sign_check_4_4);
		checkIcons.add(signCheck4_4);
		signCheck4_5 = (ImageView) findViewById(R.id.image_sign_check_4_5);
		checkIcons.add(signCheck4_5);
		signCheck4_6 = (ImageView) findViewById(R.id.image_sign_check_4_6);
		checkIcons.add(signCheck4_6);
		signCheck4_7 = (ImageView) findViewById(R.id.image_sign_check_4_7);
		checkIcons.add(signCheck4_7);
		
		signCheck5_1 = (ImageView) findViewById(R.id.image_sign_check_5_1);//第五行
		checkIcons.add(signCheck5_1);
		signCheck5_2 = (ImageView) findViewById(R.id.image_sign_check_5_2);
		checkIcons.add(signCheck5_2);
		signCheck5_3 = (ImageView) findViewById(R.id.image_sign_check_5_3);
		checkIcons.add(signCheck5_3);
		signCheck5_4 = (ImageView) findViewById(R.id.image_sign_check_5_4);
		checkIcons.add(signCheck5_4);
		signCheck5_5 = (ImageView) findViewById(R.id.image_sign_check_5_5);
		checkIcons.add(signCheck5_5);
		signCheck5_6 = (ImageView) findViewById(R.id.image_sign_check_5_6);
		checkIcons.add(signCheck5_6);
		signCheck5_7 = (ImageView) findViewById(R.id.image_sign_check_5_7);
		checkIcons.add(signCheck5_7);
		
		signTransition1_1 = findViewById(R.id.view_tran_1_1);//第一行
		signTransition1_2 = findViewById(R.id.view_tran_1_2);
		signTransition1_3 = findViewById(R.id.view_tran_1_3);
		signTransition1_4 = findViewById(R.id.view_tran_1_4);
		signTransition1_5 = findViewById(R.id.view_tran_1_5);
		signTransition1_6 = findViewById(R.id.view_tran_1_6);
		signTransition1_7 = findViewById(R.id.view_tran_1_7);
		transitionViews.add(signTransition1_1);
		transitionViews.add(signTransition1_2);
		transitionViews.add(signTransition1_3);
		transitionViews.add(signTransition1_4);
		transitionViews.add(signTransition1_5);
		transitionViews.add(signTransition1_6);
		transitionViews.add(signTransition1_7);
		
		signTransition2_1 = findViewById(R.id.view_tran_2_1);//第二行
		signTransition2_2 = findViewById(R.id.view_tran_2_2);
		signTransition2_3 = findViewById(R.id.view_tran_2_3);
		signTransition2_4 = findViewById(R.id.view_tran_2_4);
		signTransition2_5 = findViewById(R.id.view_tran_2_5);
		signTransition2_6 = findViewById(R.id.view_tran_2_6);
		signTransition2_7 = findViewById(R.id.view_tran_2_7);
		transitionViews.add(signTransition2_1);
		transitionViews.add(signTransition2_2);
		transitionViews.add(signTransition2_3);
		transitionViews.add(signTransition2_4);
		transitionViews.add(signTransition2_5);
		transitionViews.add(signTransition2_6);
		transitionViews.add(signTransition2_7);
		
		signTransition3_1 = findViewById(R.id.view_tran_3_1);//第三行
		signTransition3_2 = findViewById(R.id.view_tran_3_2);
		signTransition3_3 = findViewById(R.id.view_tran_3_3);
		signTransition3_4 = findViewById(R.id.view_tran_3_4);
		signTransition3_5 = findViewById(R.id.view_tran_3_5);
		signTransition3_6 = findViewById(R.id.view_tran_3_6);
		signTransition3_7 = findViewById(R.id.view_tran_3_7);
		transitionViews.add(signTransition3_1);
		transitionViews.add(signTransition3_2);
		transitionViews.add(signTransition3_3);
		transitionViews.add(signTransition3_4);
		transitionViews.add(signTransition3_5);
		transitionViews.add(signTransition3_6);
		transitionViews.add(signTransition3_7);

		signTransition4_1 = findViewById(R.id.view_tran_4_1);//第四行
		signTransition4_2 = findViewById(R.id.view_tran_4_2);
		signTransition4_3 = findViewById(R.id.view_tran_4_3);
		signTransition4_4 = findViewById(R.id.view_tran_4_4);
		signTransition4_5 = findViewById(R.id.view_tran_4_5);
		signTransition4_6 = findViewById(R.id.view_tran_4_6);
		signTransition4_7 = findViewById(R.id.view_tran_4_7);
		transitionViews.add(signTransition4_1);
		transitionViews.add(signTransition4_2);
		transitionViews.add(signTransition4_3);
		transitionViews.add(signTransition4_4);
		transitionViews.add(signTransition4_5);
		transitionViews.add(signTransition4_6);
		transitionViews.add(signTransition4_7);
		
		signTransition5_1 = findViewById(R.id.view_tran_5_1);//第五行
		signTransition5_2 = findViewById(R.id.view_tran_5_2);
		signTransition5_3 = findViewById(R.id.view_tran_5_3);
		signTransition5_4 = findViewById(R.id.view_tran_5_4);
		signTransition5_5 = findViewById(R.id.view_tran_5_5);
		signTransition5_6 = findViewById(R.id.view_tran_5_6);
		signTransition5_7 = findViewById(R.id.view_tran_5_7);
		transitionViews.add(signTransition5_1);
		transitionViews.add(signTransition5_2);
		transitionViews.add(signTransition5_3);
		transitionViews.add(signTransition5_4);
		transitionViews.add(signTransition5_5);
		transitionViews.add(signTransition5_6);
		transitionViews.add(signTransition5_7);
		signButton = (Button) findViewById(R.id.btn_signin);
		clearSignText = (TextView) findViewById(R.id.text_clear_signin);
		// The days-left count is maxDays - todayDay. The last day of a month gives 0.
		clearSignText.setText(activity.getResources().getString(R.string.str_signed_clear, maxDays - todayDay));
		signButton.setOnClickListener(signClickListener);
		reSignButton = (TextView) findViewById(R.id.text_re_signin);
		reSignButton.setOnClickListener(null);
		closeButton = (ImageView) findViewById(R.id.image_close);
		closeButton.setOnClickListener(new View.OnClickListener() {
												
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	
	/**绑定签到的时间和礼品*/
	private void bindGifts() {
		//绑定当月的灰框还是黄框
		for (int i = 0; i < maxDays; i++) {
			// A cell is gold with its check and connector shown when its 0-based index is below
			// sigCount. Example: sigCount 3 marks days 1–3 and greys the rest up to maxDays.
			if (sigCount > i) {
				dayIcons.get(i).setImageResource(R.drawable.icon_gold_big);
				checkIcons.get(i).setVisibility(View.VISIBLE);
				transitionViews.get(i).setVisibility(View.VISIBLE);
			} else {
				dayIcons.get(i).setImageResource(R.drawable.icon_sliver_big);
				checkIcons.get(i).setVisibility(View.GONE);
				transitionViews.get(i).setVisibility(View.GONE);
			}
		}
		// The gift loop runs after the gold/silver pass, so a gift image replaces the plain coin
		// icon on its day, signed or not.
		int giftCount = giftList.size();
		for (int i = 0; i < giftCount; i++) {
			GoGirlGiftInfo gift = (GoGirlGiftInfo) giftList.get(i);
			// giftpos is 1-based like the calendar: giftpos 5 uses dayIcons index 4. A value
			// outside 1..35 would fail on the list lookup.
			final int position = gift.giftpos.intValue();
			// The image address is the pickey bytes with a size suffix appended, loaded over http.
			String giftUrl = new String(gift.pickey) + "@false@180@180";
			final ImageView icon = dayIcons.get(position - 1);
			imageLoader.displayImage("http://" + giftUrl, icon, displayOptions);//礼品小黄脸
			// Separate lines in the gift name are joined with semicolons. Each part becomes one
			// line in the popup.
			final String[] names = new String(gift.name).split(";");
			ViewTreeObserver vo = icon.getViewTreeObserver();
			// Screen coordinates are only meaningful after layout, so the popup is built on the
			// first global layout. The listener then removes itself so this happens once per
			// bindGifts call. The popup is stored in the icon's tag for the click handler to
			// reuse.
			vo.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
											        
				@Override
				public void onGlobalLayout() {
					final int location[] = { 0, 0 };
					icon.getLocationOnScreen(location);
					icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					PopupWindow popWindow = createTipPopup(names, position);
					icon.setTag(popWindow);
					icon.setOnClickListener(new View.OnClickListener() {
														    
						@Override
						public void onClick(View v) {
							if (names.length >= 1) {
								int times = names.length;//礼品后面"奖励+XXX"窗口的行数
								//判断要不要显示总天数这句话"再签到3天即可领取XXX"
								int needDays = position - sigCount;
								if (needDays > 0) {
									times = names.length;
								} else {
									times = names.length - 1;
								}
								final int position_y = location[1] - ToastUtil.dipToPx(activity, (float) (36 + times * 12));
								PopupWindow temppopupWindow = (PopupWindow) icon.getTag();
								View parent = findViewById(R.id.rl_root);
								// Anchored to the root layout in absolute screen coordinates,
								// shifted 40 dp left of the icon.
								temppopupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.TOP, (location[0] - ToastUtil.dipToPx(activity, 40.0f)), position_y);
							}
						}
					});
				}
			});
		}
	}
	
	/**
	 * 弹出显示窗口
	 */
	public void showSafely() {
		// Any exception from window setup or show is printed and swallowed, so the caller gets no
		// signal that the dialog did not appear.
		try {
			setupWindow();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 *  设置window显示的属性
	 */
	public void setupWindow() {
		// Makes the dialog window fill the screen, centered, with the content behind it dimmed to
		// 0.6.
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.dimAmount = 0.6f;//背景变暗程度
		lp.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景变暗
		lp.softInputMode |= (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设定键盘显示方式, 是否重新调设编辑框大小
		lp.gravity = Gravity.CENTER;//窗口位置居中
		window.setAttributes(lp);
	}
	
	//窗口退出监听调用
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Reports whichever sigInfo is current. After a successful reload this is the refreshed
		// response, not the one passed to the constructor.
		if (listener != null) {
			listener.onSignInDismissed(sigInfo);
		}
	}
	
	/**
	 * Every network result arrives here as a Message, so all view changes happen on the looper of
	 * the thread that created the dialog.
	 */
	private Handler handler = new Handler() {
								    
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case RSPGETSIGINFOOK:
					// Replaces the stored response before refreshing, so sigCount and giftList
					// come from the new data.
					sigInfo = (RspGetSigInfo) msg.obj;
					refreshSignInfo();//绑定签到的相关信息和礼品
					if (pendingGiftToast) {
						// Today's gift is the one at position sigCount (giftpos, as on the
						// calendar); without one the plain success text shows.
						String giftName = activity.getString(R.string.str_sign_success);
						for (int i = 0; i < giftList.size(); i++) {
							GoGirlGiftInfo gift = (GoGirlGiftInfo) giftList.get(i);
							// After the refresh, sigCount includes the day just signed. The gift
							// whose giftpos equals it is today's reward; if several match, the
							// last one wins.
							if (gift.giftpos.intValue() == sigCount) {
								giftName = new String(gift.name);
							}
						}
						SignSuccessDialog signSuccessDialog = new SignSuccessDialog(activity, android.R.style.Theme_Translucent_NoTitleBar, giftName);
						signSuccessDialog.showDialog();
						// Dismissing here runs onDismiss, which hands the refreshed sigInfo to the
						// listener.
						SignInDialog.this.dismiss();
					}
					break;
				case RSPGETSIGINFOFAIL:
					break;
				case SIGN_ALL_OPERATION_RSP:
					int errcode = msg.arg1;
					byte[] payload = (byte[]) msg.obj;
					// Success on either button reloads the info. Only a normal sign sets
					// pendingGiftToast, so a make-up sign refreshes the grid without the success
					// dialog.
					if (errcode == 0) {
						if (clickMode == 0) {
							pendingGiftToast = true;
							loadSignInfo();
						} else if (clickMode == 1) {
							loadSignInfo();
						}
					} else if (errcode == SIGN_ALL_ALREADY_HAS_SIGNED) {
						// The toasts only appear when the payload is non-null. A normal sign that
						// was already done still switches the button to its signed style and
						// removes its listener.
						if (clickMode == 0) {
							if (payload != null) {
								ToastUtil.showToast((Context) activity, activity.getResources().getString(R.string.str_has_signed_toast));
							}
							signButton.setText(activity.getResources().getString(R.string.str_has_signed));
							signButton.setBackgroundResource(R.drawable.common_have_sign_btn);
							signButton.setTextColor(activity.getResources().getColor(R.color.common_has_sign));
							signButton.setOnClickListener(null);
						} else if (clickMode == 1) {
							if (payload != null) {
								ToastUtil.showToast((Context) activity, activity.getResources().getString(R.string.str_has_resigned_toast));
							}
						}
					} else if (errcode == SIGN_ALL_HAS_BEEN_RESIGNED) {
						if (clickMode == 1) {
							if (payload != null) {
								ToastUtil.showToast((Context) activity, activity.getResources().getString(R.string.str_has_resigned_toast));
							}
						}
					}
					break;
				case SIGN_ALL_OPERATION_ERROR:
					
					break;
			}
		}
	};
	//点击签到
	private View.OnClickListener signClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// clickMode is stored before sending so the handler knows which button produced the
			// response. A second click before the response arrives overwrites it.
			clickMode = 0;
			requestSign();
		}
	};
	//点击补签
	private View.OnClickListener reSignClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			clickMode = 1;
			requestSign();
		}
	};
	
	/**
	 * Sends the request with clickMode as its mode. The result, or a transport failure, comes back
	 * through handler as SIGN_ALL_OPERATION_RSP or SIGN_ALL_OPERATION_ERROR.
	 */
	private void requestSign() {
		SignInRequest request = new SignInRequest();
		request.send(clickMode, new SignInRequest.Callback() {
										    
			@Override
			public void onResult(int errcode, byte[] payload) {
				Message msg = handler.obtainMessage();
				msg.what = SIGN_ALL_OPERATION_RSP;
				msg.arg1 = errcode;
				msg.obj = payload;
				handler.sendMessage(msg);
			}
						    
			@Override
			public void onFailure(int errCode) {
				Message msg = handler.obtainMessage();
				msg.what = SIGN_ALL_OPERATION_ERROR;
				handler.sendMessage(msg);
			}
		});
	}
	
	//显示行数
	private void updateSignDays() {
		// Sets the signed-days text, then hides fifth-row cells past the month's length. Example:
		// maxDays 31 gives 31 % 7 = 3, so cells 28–30 stay visible and 31–34 become invisible.
		// maxDays 28 gives 0, which hides the whole fifth row. Hidden cells keep their check and
		// connector invisible too, since bindGifts only touches the first maxDays cells.
		signDaysText.setText(activity.getResources().getString(R.string.str_signed_days, sigCount));//已签到
		//把第五行中超出当月天数的格子隐藏起来
		if (maxDays < 35) {
			int integerSize = maxDays % 7;
			for (int i = 0; i < 7; i++) {
				if (i < integerSize) {
					dayIcons.get(i + 28).setVisibility(View.VISIBLE);
				} else {
					dayIcons.get(i + 28).setVisibility(View.INVISIBLE);
					checkIcons.get(i + 28).setVisibility(View.INVISIBLE);
					transitionViews.get(i + 28).setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	
	/**
	 * Builds the popup text. An optional first line gives the days still needed (position -
	 * sigCount; for example position 7 with sigCount 4 gives 3). Each name follows on its own
	 * line, with the text between its first and last double quote coloured. The last name gets no
	 * trailing newline.
	 */
	private PopupWindow createTipPopup(String names[], int position) {
		View view = View.inflate(activity, R.layout.layout_signin_popwindow, null);
		TextView text = (TextView) view.findViewById(R.id.text_num);
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		if (position - sigCount > 0) {
			ssb.append(activity.getString(R.string.str_top_sign_tip, position - sigCount));
			ssb.append("\n");
		}
		for (int i = 0; i < names.length; i++) {
			String name = names[i];
			int firstIndex = name.indexOf("\"");
			int lastIndex = name.lastIndexOf("\"");
			SpannableString ss = new SpannableString(name);
			ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5e44")), firstIndex + 1, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (i == names.length - 1) {
				ssb.append("");
				ssb.append(ss);
			} else {
				ssb.append("");
				ssb.append(ss);
				ssb.append("\n");
			}
		}
		text.setText(ssb);
		// The popup sizes to its content and is touchable inside and outside. The background is a
		// BitmapDrawable built from a null bitmap, so it draws no visible content.
		PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		Resources resources = activity.getResources();
		Bitmap bitmap = null;
		popupWindow.setBackgroundDrawable(new BitmapDrawable(resources, bitmap));
		return popupWindow;
	}
	//对话框关闭时回调当前签到信息
	public interface SignInListener {
		
		/**
		 * Called once per dismiss with the latest sign-in response held by the dialog.
		 */
		void onSignInDismissed(RspGetSigInfo sigRspInfo);
	}
}
