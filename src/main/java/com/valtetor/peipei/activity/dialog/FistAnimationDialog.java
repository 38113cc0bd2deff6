/*
 * Shows the given user's avatar being struck by two fists, then flung off screen, in a full-screen
 * dimmed dialog. onCreate finds the views, starts an asynchronous avatar load and builds a chain
 * of animators in playAnimation, in which each stage starts the next from its listener. On the
 * right side the chain runs in, out, in, and the last right-hand "in" launches the flight that
 * ends by dismissing. Delayed animators whose values do not change act as timers that only reveal
 * views when they start. Touching the dialog also closes it, and onDismiss clears the shared
 * BroadcastController's animating flag either way.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FistAnimationDialog extends Dialog implements OnDismissListener{
	
	private BroadcastController broadcastInfo;
	private ImageView headImage;
	/**
	 * Used only to build the image key for the avatar.
	 */
	private int userId;
	protected ImageLoader imageLoader ;
	private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
	private ImageView leftBubble;
	private ImageView rightBubble;
	private ImageView leftFist;
	private ImageView rightFist;
	private ImageView leftBlast;
	private ImageView rightBlast;
	
	
	public FistAnimationDialog(Activity activity,int theme,int userId,BroadcastController info) {
		super(activity, theme);
		this.broadcastInfo = info;
		this.userId = userId;
		imageLoader = ImageLoader.getInstance();
		// The loader and options are prepared here, before any view exists, so onCreate can
		// request the avatar straight away.
		imageOptions = ImageOptionsFactory.createRoundedOptions(activity, 70);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_fist_animation);
		headImage = (ImageView) findViewById(R.id.iv_head);
		leftBubble = (ImageView) findViewById(R.id.iv_left_bubble);
		rightBubble = (ImageView) findViewById(R.id.iv_right_bubble);
		leftFist = (ImageView) findViewById(R.id.iv_left_fist);
		rightFist = (ImageView) findViewById(R.id.iv_right_fist);
		leftBlast = (ImageView) findViewById(R.id.iv_left_blast);
		rightBlast = (ImageView) findViewById(R.id.iv_right_blast);
		// The user id is placed in the string handed to ImageLoader. displayImage returns before
		// loading finishes, so the avatar may appear after the animation has begun.
		String headurl = "http://" + userId + "@true@80@80@uid";
		imageLoader.displayImage(headurl, headImage,imageOptions);
		playAnimation();
		setOnDismissListener(this);
	}
	
	private void playAnimation(){
		// Not started in this method. moveSet's start listener starts it, so the avatar shrinks to
		// 0.3 scale during the first 500 ms of the 800 ms flight.
		final AnimatorSet shrinkSet = new AnimatorSet();
		ObjectAnimator shrinkX = ObjectAnimator.ofFloat(headImage, "scaleX", 1f, 0.3f);
		ObjectAnimator shrinkY = ObjectAnimator.ofFloat(headImage, "scaleY", 1f, 0.3f);
		shrinkSet.play(shrinkX).with(shrinkY);
		shrinkSet.setDuration(500);
		
		
		final AnimatorSet moveSet = new AnimatorSet();
		ObjectAnimator translationX = ObjectAnimator.ofFloat(headImage, "translationX", 0f,-500f);
		ObjectAnimator translationY = ObjectAnimator.ofFloat(headImage, "translationY",0f, -400f);
		ObjectAnimator rotation = ObjectAnimator.ofFloat(headImage,"rotation",0f,-360f);
		moveSet.play(translationX).with(translationY).with(rotation);
		// Moves the avatar 500 px left and 400 px up while turning it one full turn backwards. Its
		// end is the normal close of the dialog.
		moveSet.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                dismiss();
            }

			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				shrinkSet.start();
			}
		});
		moveSet.setDuration(800);
		
		// Its value stays at 0, so it only fires its start listener, which reveals leftFist at
		// about 410 ms.
		ObjectAnimator leftfistIn = ObjectAnimator.ofFloat(leftFist, "scale",0f,0f);
		leftfistIn.setStartDelay(410);
		leftfistIn.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
				leftFist.setVisibility(View.VISIBLE); 
            }
		});
		
		leftfistIn.start();
		
		
		// Despite the name, this timer reveals leftBlast at about 890 ms.
		ObjectAnimator leftBubbleIn = ObjectAnimator.ofFloat(leftBubble,"scale",0f,0f);
		leftBubbleIn.setStartDelay(890);
		leftBubbleIn.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
				leftBlast.setVisibility(View.VISIBLE); 
            }
		});
		leftBubbleIn.start();
		
		// Started only when leftFistIn ends, so it runs from about 900 to 1400 ms and sends the
		// left fist back to (-500, 250). Its start hides leftBlast.
		final AnimatorSet leftfistOut = new AnimatorSet();
		ObjectAnimator leftfistOutX = ObjectAnimator.ofFloat(leftFist, "translationX",0f,-500f);
		ObjectAnimator leftfistOutY = ObjectAnimator.ofFloat(leftFist, "translationY",0f,250f);
		leftfistOut.play(leftfistOutX).with(leftfistOutY);
		leftfistOut.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                leftBlast.setVisibility(View.GONE);
            }
		});
		leftfistOut.setDuration(500);
		
		
		
		// Brings the left fist from (-500, 250) to its layout position between about 400 and 900
		// ms. Its end triggers leftfistOut.
		final AnimatorSet leftFistIn = new AnimatorSet();
		ObjectAnimator leftFistInX = ObjectAnimator.ofFloat(leftFist, "translationX", -500f,0f);
		ObjectAnimator leftFistInY = ObjectAnimator.ofFloat(leftFist, "translationY",250f,0f);
		leftFistIn.play(leftFistInX).with(leftFistInY);
		leftFistIn.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                leftfistOut.start();
            }

			
		});
		leftFistIn.setStartDelay(400);
		leftFistIn.setDuration(500);
		leftFistIn.start();
		
		
		// The last right-hand leg, started only when rightfistOut ends, at about 1000 to 1500 ms.
		// Its end shows rightBlast and launches moveSet, so the dialog closes at about 2300 ms.
		final AnimatorSet rightfistin = new AnimatorSet();
		ObjectAnimator rightfistinx = ObjectAnimator.ofFloat(rightFist, "translationX",500f,0f);
		ObjectAnimator rightfistiny = ObjectAnimator.ofFloat(rightFist,"translationY",250f,0f);
		rightfistin.play(rightfistinx).with(rightfistiny);
		rightfistin.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                rightBlast.setVisibility(View.VISIBLE);
                moveSet.start();
            }
		});
		rightfistin.setDuration(500);
		
		
		// A timer at about 470 ms that reveals both bubbles and rightBlast. rightBlast is hidden
		// again when rightfistOut starts at about 500 ms.
		ObjectAnimator rightBubbleIn = ObjectAnimator.ofFloat(rightBubble, "scale",0f,0f);
		rightBubbleIn.setStartDelay(470);
		rightBubbleIn.addListener(new AnimatorListenerAdapter() {
			@Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
				leftBubble.setVisibility(View.VISIBLE);
				rightBubble.setVisibility(View.VISIBLE);
				rightBlast.setVisibility(View.VISIBLE);
            }
		});
		rightBubbleIn.start();
		
		// Runs from about 500 to 1000 ms, moving the right fist back to (500, 250). Its start
		// hides rightBlast and its end starts rightfistin.
		final AnimatorSet rightfistOut = new AnimatorSet();
		ObjectAnimator rightfistOutX = ObjectAnimator.ofFloat(rightFist, "translationX",0f,500f);
		ObjectAnimator rightfistOutY = ObjectAnimator.ofFloat(rightFist,"translationY",0f,250f);
		rightfistOut.play(rightfistOutX).with(rightfistOutY);
		rightfistOut.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                rightBlast.setVisibility(View.GONE);
            }

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				rightfistin.start();
			}
		});
		rightfistOut.setDuration(500);
		
		// The first stage of the right-hand chain, starting at 0 ms with no delay. It brings the
		// right fist from (500, 250) to its layout position, then hands over to rightfistOut.
		final AnimatorSet rightfistIn = new AnimatorSet();
		ObjectAnimator rightfistinX = ObjectAnimator.ofFloat(rightFist,"translationX",500f,0f);
		ObjectAnimator rightfistinY = ObjectAnimator.ofFloat(rightFist,"translationY",250f,0f);
		rightfistIn.play(rightfistinX).with(rightfistinY);
		rightfistIn.addListener(new AnimatorListenerAdapter(){
			@Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                rightfistOut.start();
            }
		});
		rightfistIn.setDuration(500);
		rightfistIn.start();
	}
	
	/**
	 * A touch closes the dialog before the chain finishes. Returning true consumes the event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return true;
	}
	
	
	public void showAnimated() {
		try {
			applyWindowParams();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Makes the window full screen and centred with a 0.6 dim behind it.
	 */
	public void applyWindowParams(){
		Window dialogWindow = this.getWindow();
		LayoutParams lp = dialogWindow.getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;
		lp.dimAmount = 0.6f;
		lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}


	/**
	 * Runs for every close, whether the end of moveSet, a touch or a cancel, and frees the
	 * controller for its next animation.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		broadcastInfo.setAnimating(false);
	}
}
