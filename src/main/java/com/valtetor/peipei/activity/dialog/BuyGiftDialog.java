/*
 * Shows a confirm-and-buy dialog for one gift. It displays the gift image and caption, the user's
 * gold and silver balances, a pendant description for pendant gifts, and a running total cost for
 * the chosen quantity. The quantity can be typed or stepped with the plus and minus buttons, and
 * every change passes through the text watcher that redraws the cost. Confirming posts message 30
 * to the caller's UiHandler, with the quantity in arg1 and 1 or 0 for anonymous in arg2, and then
 * closes the dialog. Balances can be refreshed through UserPropertyBiz with this dialog as the
 * listener, and the reply is applied through the handler.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.model.biz.property.UserPropertyBiz;
import com.valtetor.peipei.model.listener.UserPropertyListener;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.UserPropertyInfo;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BuyGiftDialog  extends Dialog implements android.view.View.OnClickListener,UserPropertyListener {

	private TextView totalCostText; //获取礼物所需总金币
	private EditText buyNumInput; //购买礼物数量输入框
	private CheckBox anonymousCheckBox; //匿名赠送复选框
	
	private Activity activity;
	private UiHandler handler;
	private int goldCoin; //拥有金币
	private int silverCoin; //拥有银币
	private TextView goldText;//金币text
	private TextView silverText;//银币text
	private String senderName;
	private String receiverName;
	private int sendCount;
	private int recvCount;
	private String imageUrl;
	private GiftInfo giftInfo;
	private LinearLayout pendantLayout; //展示挂件礼物布局
	private TextView pendantText; //挂件礼物的描述
	/**
	 * onCreate compares this with RewardListActivity.rewardListType. A match hides both the
	 * anonymous checkbox and its label.
	 */
	private int listType;
	private TextView anonymousText;
	
	public BuyGiftDialog(Activity activity,int goldCoin,int silverCoin,
			String senderName,String receiverName,int sendCount,int recvCount, String imageUrl, GiftInfo giftInfo, UiHandler handler, 
			int listType, boolean isNeedGetPropertyInfo) {
		super(activity,android.R.style.Theme_Translucent_NoTitleBar);
		this.activity = activity;
		this.goldCoin = goldCoin;
		this.silverCoin = silverCoin;
		this.senderName = senderName;
		this.receiverName = receiverName;
		this.sendCount = sendCount;
		this.recvCount = recvCount;
		this.imageUrl = imageUrl;
		this.giftInfo = giftInfo;
		this.handler = handler;
		this.listType = listType;
		// Fresh coin balances are requested only when asked for. The reply arrives in
		// onUserPropertyResult and replaces the balances passed in here.
		if(isNeedGetPropertyInfo) {
			fetchCoinInfo(false);
		}
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_buygift);
		buyNumInput = (EditText)findViewById(R.id.dialog_gift_buy_num);
		anonymousCheckBox = (CheckBox)findViewById(R.id.dialog_gift_buy_checkbox);
		goldText = (TextView)findViewById(R.id.dialog_gift_gold);
		silverText = (TextView)findViewById(R.id.dialog_gift_silver);
		totalCostText = (TextView)findViewById(R.id.dialog_gift_cost_tatal);
		pendantLayout = (LinearLayout)findViewById(R.id.dialog_gift_pendnt_layout);
		pendantText = (TextView)findViewById(R.id.dialog_gift_pendnt_tv);
		anonymousText = (TextView)findViewById(R.id.dialog_gift_buy_anonym_text);
		// Until a property reply overwrites them, these show the balances the constructor
		// received.
		goldText.setText(goldCoin + ""); 
		silverText.setText(silverCoin + "");
		// str_gift_content: sender, receiver, gift, unit (份, as chat_gift_context_message counts a gift)
		((TextView)findViewById(R.id.dialog_gift_text)).setText(String.format(activity.getResources().getString(
				R.string.str_gift_content),senderName,receiverName,new String(giftInfo.name),"份"));
		ImageView imageView = (ImageView)findViewById(R.id.dialog_gift_image);
		DisplayImageOptions options = ImageOptionsFactory.createGiftIconOptions(activity);
    	ImageLoader.getInstance().displayImage("http://" + imageUrl + "@false@180@180", imageView, options);
    	// Puts the cursor after the first character. This assumes the layout gives the input at
    	// least one character, because EditText.setSelection throws IndexOutOfBoundsException past
    	// the text length.
    	buyNumInput.setSelection(1);
    	if(giftInfo.revint0.intValue() == 1) { //如果是挂件礼物
    		pendantLayout.setVisibility(View.VISIBLE);
    		// revstr0 bytes become text with the platform default charset, the same way
    		// giftInfo.name is turned into the caption.
    		pendantText.setText(new String(giftInfo.revstr0));
    	} else {
    		pendantLayout.setVisibility(View.GONE);
    	}
    	/************ 部分礼物和挂件礼物需要隐藏布局******************/
    	if((giftInfo.id.intValue() >= 400 && giftInfo.id.intValue() < 500) || giftInfo.revint0.intValue() == 1) {
    		// The quantity row is hidden for gift ids 400 through 499 and for pendant gifts. Those
    		// gifts can only be confirmed at the preset quantity, with the one-unit cost shown
    		// below.
    		findViewById(R.id.dialog_gift_buy_layout).setVisibility(View.GONE);
    	} else {
    		findViewById(R.id.dialog_gift_buy_layout).setVisibility(View.VISIBLE);
    	}
    	
    	// The starting cost is for one unit. For example, pricegold 20 shows "20金币". A gold price
    	// of exactly zero switches the display to the silver price.
    	if(giftInfo.pricegold.intValue() != 0) {
    		totalCostText.setText((giftInfo.pricegold.intValue()) + "金币");
    	} else {
    		totalCostText.setText((giftInfo.pricesilver.intValue()) + "银币");
    	}
    	
    	buyNumInput.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(TextUtils.isEmpty(s)) {
					totalCostText.setText("");
				} else {
					if(giftInfo.pricegold.intValue() != 0) {
						totalCostText.setText((giftInfo.pricegold.intValue() * Integer.parseInt(s.toString().trim())) + "金币");
					} else {
						totalCostText.setText((giftInfo.pricesilver.intValue() * Integer.parseInt(s.toString().trim())) + "银币");
					}
				}
			}
		});
    	
    	setCanceledOnTouchOutside(true);//set touch outside the dialog is dismiss the dialog
        findViewById(R.id.dialog_gift_buy_button).setOnClickListener(this);
        findViewById(R.id.dialog_gift_buy_minus).setOnClickListener(this);
        findViewById(R.id.dialog_gift_buy_plus).setOnClickListener(this);
        Window window = getWindow();  //得到对话框窗口
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is five sixths of the screen, for example 900 px on a 1080 px wide display.
        // The height wraps the content.
        wl.width = activity.getResources().getDisplayMetrics().widthPixels * 5 / 6;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.6f;
        wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        // Only reward lists hide the anonymous option. In that case the checkbox stays unchecked,
        // so confirming sends arg2 as 0.
        if(listType == RewardListActivity.rewardListType) {
        	anonymousCheckBox.setVisibility(View.GONE);
        	anonymousText.setVisibility(View.GONE);
        } else {
        	anonymousCheckBox.setVisibility(View.VISIBLE);
        	anonymousText.setVisibility(View.VISIBLE);
        }
	}
	
	@Override
	public void onClick(View v) { 
		switch (v.getId()) {
		case R.id.dialog_gift_buy_button://购买并送出
					Message msg = Message.obtain();
					msg.what = 30;
					// An empty quantity only shows a toast. Nothing is sent and the dialog stays
					// open so the user can fix it.
					String num = buyNumInput.getText().toString();
					if(TextUtils.isEmpty(num)) {
						ToastUtil.showToast(activity, "礼物数量不能为空!");
					} else {
						// The typed or stepped count goes out unchanged. The handler receives the
						// count, not the computed cost.
						msg.arg1 = Integer.parseInt(num);
						if(anonymousCheckBox.isChecked()) {
							msg.arg2 = 1;
						} else {
							msg.arg2 = 0;
						}
						// The purchase itself is left to the caller's handler. The dialog closes
						// only after a message has been sent.
						handler.sendMessage(msg);
						this.dismiss();
					}
					break;
		case R.id.dialog_gift_buy_minus:
			String s = buyNumInput.getText().toString();
			if(TextUtils.isEmpty(s)) {
				// An empty field is reset to "1" rather than decremented. The text watcher then
				// shows the one-unit cost.
				buyNumInput.setText("1");
			} else {
				// Clamped so the count never goes below 1. For example, "1" gives 0, which is
				// raised back to 1.
				int i = Integer.parseInt(s) - 1;
				if(i < 1) {
					i = 1;
				}
				buyNumInput.setText(i + "");
				if(giftInfo.pricegold.intValue() != 0) {
					totalCostText.setText(((i * giftInfo.pricegold.intValue())) + "金币");
				} else {
					totalCostText.setText(((i * giftInfo.pricesilver.intValue())) + "银币");
				}
			}
			// Moves the cursor to the end of the new text, so further typing appends digits
			// instead of inserting them in front.
			int len = buyNumInput.getText().toString().length();
			buyNumInput.setSelection(len);
			break;
		case R.id.dialog_gift_buy_plus:
			String s1 = buyNumInput.getText().toString();
			if(TextUtils.isEmpty(s1)) {
				buyNumInput.setText("1");
			} else {
				// There is no upper bound. Each press adds one to whatever number is in the field.
				int i = Integer.parseInt(s1) + 1;
				buyNumInput.setText(i + "");
				if(giftInfo.pricegold.intValue() != 0) {
					totalCostText.setText(((i * giftInfo.pricegold.intValue())) + "金币");
				} else {
					totalCostText.setText(((i * giftInfo.pricesilver.intValue())) + "银币");
				}
			}
			int length = buyNumInput.getText().toString().length();
			buyNumInput.setSelection(length);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Any exception from show() is printed and swallowed. The caller gets no signal, and the
	 * dialog stays unshown.
	 */
	public void showSafely() {
    	try {
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	/**
	 * 获取金币银币信息
	 */
	private void fetchCoinInfo(boolean isQuick) {
    	// With no logged-in user info, no request is made and the constructor's balances remain.
    	if(BAApplication.userInfo == null) return;
    	// The statistics event is logged only on the quick path. The constructor passes false, so
    	// opening the dialog logs nothing.
    	if(isQuick)
    		com.mobstat.core.StatAgent.onEvent(activity, "songlirenshu");
    	// Passes the dialog itself as the listener, so the reply comes back through
    	// onUserPropertyResult.
    	UserPropertyBiz.getInstance().requestUserProperty(activity, BAApplication.userInfo.uid.intValue(), this);
    }

	@Override
	public void onUserPropertyResult(int resultcode, final UserPropertyInfo info) {
		// The update is posted to the caller's handler so the TextViews change on that handler's
		// thread. resultcode is not examined.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				// A null info leaves both the stored balances and their TextViews as they were.
				if(info != null) {
					goldCoin = info.goldcoin.intValue();
					silverCoin = info.silvercoin.intValue();
					goldText.setText(goldCoin + ""); 
					silverText.setText(silverCoin + "");
				}
				
			}
		});
		
	}



	@Override
	public void dismiss() {
		super.dismiss();
		// Dismissing also calls release() on the shared UserPropertyBiz.
		UserPropertyBiz.getInstance().release();
	}
}
