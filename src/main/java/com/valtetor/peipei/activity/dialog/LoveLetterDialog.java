/*
 * Plays a love letter broadcast. The sender's nick and uid come from the parsed data's revstr0 and
 * revint0. The receiver's come from the first recipient. The animation is a chain: the
 * heart-and-letter layout rises over 2000 ms, then the letter image fades in over 400 ms, then the
 * letter layout fades in over 500 ms. The dialog dismisses 2000 ms after that, about 4.9 s from
 * start, or sooner on a touch. Dismissal clears the controller's animating flag.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;
import com.valtetor.peipei.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LoveLetterDialog extends Dialog implements DialogInterface.OnDismissListener {

	private BroadcastController listener;
	protected ImageLoader imageLoader;
	private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
	private ImageView roseImage;
	private RelativeLayout heartLetterLayout;
	private RelativeLayout letterLayout;
	private ImageView letterDrop;
	private TextView nickText;
	private ImageView sendAvatar;
	private ImageView recvAvatar;
	private BroadcastInfo broadcastInfo;
	private Activity activity;
	
	public LoveLetterDialog(Activity context, int theme, BroadcastInfo broadcastInfo, BroadcastController listener) {
		super(context, theme);
		this.listener = listener;
		this.broadcastInfo = broadcastInfo;
		this.activity = context;
		this.imageLoader = ImageLoader.getInstance();
		this.imageOptions = ImageOptionsFactory.createRoundedOptions(context, 40);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_love_letter_animation);
		bindViews();
		startAnimation();
		setOnDismissListener(this);
	}
	
	private void bindViews() {
		// A null result throws below.
		GoGirlDataInfo gogirlDataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
		// This requires a non-null broadcast whose recipient list has at least one entry. The
		// first recipient is the receiver.
		GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
		roseImage = (ImageView) findViewById(R.id.image_heart_rose);
		letterDrop = (ImageView) findViewById(R.id.image_letter_drop);
		heartLetterLayout = (RelativeLayout) findViewById(R.id.rl_heart_letter);
		letterLayout = (RelativeLayout) findViewById(R.id.rl_letter);
		nickText = (TextView) findViewById(R.id.text_nick);
		sendAvatar = (ImageView) findViewById(R.id.image_avatar_send);
		recvAvatar = (ImageView) findViewById(R.id.image_avatar_recv);
		
		// The format string gets the sender's nick first and the receiver's nick second.
		nickText.setText(activity.getString(R.string.str_love_letter_send, 
				new String(gogirlDataInfo.revstr0),
				new String(user.nick)));
		String sendKey = gogirlDataInfo.revint0.intValue() + "@" + true + "@80@80@uid";
		imageLoader.displayImage("http://" + sendKey, sendAvatar, imageOptions);
		String recvKey = user.uid.intValue() + "@" + true + "@80@80@uid";
		imageLoader.displayImage("http://" + recvKey, recvAvatar, imageOptions);
	}
	
	private void startAnimation() {
		final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(letterLayout, "alpha", 0f, 1f);
		alphaAnim.setDuration(500L);
		alphaAnim.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				super.onAnimationEnd(arg0);
				// The Handler is created inside the animator callback on the thread that started
				// the animation. The dismiss it posts therefore runs on that same thread, 2000 ms
				// after the letter layout is fully opaque.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						dismiss();
					}
				}, 2000);
				
			}
		});
		final ObjectAnimator letterAnim = ObjectAnimator.ofFloat(letterDrop, "alpha", 0f, 1f);
		letterAnim.setDuration(400L);
		letterAnim.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// The letter image is made visible only as its fade starts, so it stays hidden
				// while the layout is still rising.
				letterDrop.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				super.onAnimationEnd(arg0);
				// alphaAnim starts before the layout is made visible. Its alpha is therefore
				// already at the 0 start value when the layout appears.
				alphaAnim.start();
				letterLayout.setVisibility(View.VISIBLE);
			}
		});
		
		// The target is negative, so the layout rises by the value ToastUtil.dipToPx returns for
		// 500.
		ObjectAnimator dropAnim = ObjectAnimator.ofFloat(heartLetterLayout, "translationY", 0f, -ToastUtil.dipToPx(activity, 500f));
		// Only when this 2000 ms rise ends does the letter fade-in begin.
		dropAnim.setDuration(2000L);
		dropAnim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator arg0) {
				super.onAnimationEnd(arg0);
				letterAnim.start();
			}
		});
		dropAnim.start();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return true;
	}
	
	public void showDialog() {
		try {
			setupWindow();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setupWindow() {  
        Window window = getWindow();  
        WindowManager.LayoutParams wl = window.getAttributes();  
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;  
        wl.dimAmount = 0.6f;
        wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;  
        window.setAttributes(wl);  
    }

	@Override
	public void onDismiss(DialogInterface arg0) {
		listener.setAnimating(false);
	}

}
