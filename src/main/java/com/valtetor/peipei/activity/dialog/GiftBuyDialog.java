/*
 * Confirmation dialog for buying a gift. onCreate fills the layout with the gold and silver
 * balances, a formatted description followed by the silver price, and the gift icon, then sizes
 * and dims the window. Tapping the buy button posts message 30 to the supplied UiHandler and
 * closes the dialog, so the purchase itself is left to whatever handles that message. showSafely
 * opens the dialog without letting an exception from show escape.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GiftBuyDialog extends Dialog implements View.OnClickListener {
	private Activity activity;
	private UiHandler handler;
	private int gold;
	private int silver;
	private String senderName;
	private String receiverName;
	private String giftName;
	private String giftUnit;
	private String imagePath;
	private String silverPrice;

	
	public GiftBuyDialog(Activity activity, int gold, int silver, String senderName,
			String receiverName, String giftName, String giftUnit, String imagePath, String silverPrice, UiHandler handler) {
		super(activity, android.R.style.Theme_Translucent_NoTitleBar);
		this.activity = activity;
		this.gold = gold;
		this.silver = silver;
		this.senderName = senderName;
		this.receiverName = receiverName;
		this.giftName = giftName;
		this.giftUnit = giftUnit;
		this.imagePath = imagePath;
		this.silverPrice = silverPrice;
		this.handler = handler;
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_buygift2);
		
		TextView goldTextView = (TextView) findViewById(R.id.dialog_gift_gold);
		TextView silverTextView = (TextView) findViewById(R.id.dialog_gift_silver);
		goldTextView.setText(gold + "");
		silverTextView.setText(silver + "");
		TextView textView = (TextView) findViewById(R.id.dialog_gift_text);
		String content = activity.getResources().getString(R.string.str_gift_content);
		// The template is filled in the order sender, receiver, gift name, unit; the silver price
		// is appended on a new line outside the format call.
		textView.setText(String.format(content, senderName, receiverName, giftName, giftUnit) + "\n需要银币：" + silverPrice);
		ImageView imageView = (ImageView) findViewById(R.id.dialog_gift_image);
		DisplayImageOptions options = ImageOptionsFactory.createGiftIconOptions(activity);
		// The icon URL is built by putting the http scheme in front of the stored path and a fixed
		// suffix after it, so imagePath should hold host and path without a scheme.
		ImageLoader.getInstance().displayImage("http://" + imagePath + "@false@180@180", imageView, options);
		setCanceledOnTouchOutside(true);
		findViewById(R.id.dialog_gift_buy_button).setOnClickListener(this);
		
		Window window = this.getWindow();
		
		WindowManager.LayoutParams wl = window.getAttributes();
		
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		int widthPixels = dm.widthPixels;
		// Integer math: on a 1080-pixel-wide screen the dialog is 1080*5/6 = 900 pixels wide.
		wl.width = widthPixels*5/6;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
	
		wl.dimAmount = 0.6f;
		// The dim flag is OR-ed into the existing flags so flags already set on the window are
		// kept; dimAmount only takes effect with this flag.
		wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | wl.flags;
		
		wl.gravity = Gravity.CENTER;
		
		window.setAttributes(wl);
	}
	
	/**
	 * Any exception from show is printed and swallowed, so the caller gets no signal whether the
	 * dialog appeared.
	 */
	public void showSafely() {
		try {
			show();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.dialog_gift_buy_button:
			// The message is sent before dismissing and carries only the code, no gift data.
			handler.sendEmptyMessage(30);
			this.dismiss();
			break;



		default:
			break;
		}
		
	}

	
}
