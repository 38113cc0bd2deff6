/*
 * Plays a love oath effect between two users. Both avatars load, the heart image's background
 * frame animation starts, and two petal images are shown and faded to full alpha after 350 and 400
 * ms. When the second petal's fade ends, a FallingPetalView is added with this dialog as its
 * listener. The dialog dismisses when that view calls onEffectFinished, or sooner on a touch.
 * Every dismissal clears the controller's animating flag.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.view.effect.FallingPetalView;

public class LoveOathDialog extends Dialog implements DialogInterface.OnDismissListener, FallingPetalView.PetalListener {

	private Activity activity;
	private BroadcastController listener;
	private ImageView petal1;
	private ImageView petal2;
	private ImageView heartView;
	private ImageView leftHead;
	private ImageView rightHead;
	private int leftUid;
	private int rightUid;
	protected ImageLoader imageLoader;
	private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
	private FallingPetalView petalView;
	private FrameLayout oathLayout;

	public LoveOathDialog(Activity context, int theme, int leftUid, int rightUid, BroadcastController listener) {
		super(context, theme);
		this.activity = context;
		this.listener = listener;
		this.leftUid = leftUid;
		this.rightUid = rightUid;
		this.imageLoader = ImageLoader.getInstance();
		this.imageOptions = ImageOptionsFactory.createRoundedOptions(context, 70);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_love_oath_animation);
		
		petal1 = (ImageView) findViewById(R.id.iv_petal1);
		petal2 = (ImageView) findViewById(R.id.iv_petal2);
		heartView = (ImageView) findViewById(R.id.iv_heart);
		leftHead = (ImageView) findViewById(R.id.iv_left_head);
		rightHead = (ImageView) findViewById(R.id.iv_right_head);
		oathLayout = (FrameLayout) findViewById(R.id.fl_love_oath);
		
		String leftKey = leftUid + "@" + true + "@80@80@uid";
		String rightKey = rightUid + "@" + true + "@80@80@uid";
		imageLoader.displayImage("http://" + leftKey, leftHead, imageOptions);
		imageLoader.displayImage("http://" + rightKey, rightHead, imageOptions);
		startAnimation();
		setOnDismissListener(this);
	}
	
	private void startAnimation() {
		// The iv_heart background must be an AnimationDrawable, or this cast throws. The frames
		// start as soon as the dialog is created.
		AnimationDrawable animDrawable = (AnimationDrawable) heartView.getBackground();
		animDrawable.start();
		AnimatorSet anim = new AnimatorSet();
		
		// With a single value, the animator goes from the petal's current alpha to 1. No duration
		// is set, so the library default applies.
		ObjectAnimator anim1 = ObjectAnimator.ofFloat(petal1, "alpha", 1f);
		anim1.setStartDelay(350L);
		anim1.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// The petal is made visible only when its delayed fade actually starts, so it does
				// not show during the 350 ms delay.
				petal1.setVisibility(View.VISIBLE);
			}
		});
		ObjectAnimator anim2 = ObjectAnimator.ofFloat(petal2, "alpha", 1f);
		anim2.setStartDelay(400L);
		anim2.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				petal2.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				super.onAnimationEnd(arg0);
				// The petal view is created only after the second petal's fade has ended. Passing
				// this dialog as the listener lets the view close the dialog when it finishes.
				petalView = new FallingPetalView(activity, LoveOathDialog.this);
				oathLayout.addView(petalView);
			}
		});
		anim.play(anim1).with(anim2);
		anim.start();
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
		// Runs for every path to dismissal: touch, an outside tap, or the petal effect finishing.
		listener.setAnimating(false);
	}

	@Override
	public void onEffectFinished() {
		dismiss();
	}
}
