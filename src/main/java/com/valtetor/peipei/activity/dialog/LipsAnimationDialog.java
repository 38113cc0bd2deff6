/*
 * Plays a full-screen sequence over the user's avatar. Five lip images appear one after another,
 * each shrinking to normal size, and after a short hold the dialog closes itself. onCreate loads
 * the avatar and starts the chain. Each AnimatorSet's end listener starts the next set, and the
 * last one triggers a timed dismiss. Dismissal by touch, by the chain's end or by any other path
 * clears the animating flag on the shared BroadcastController.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LipsAnimationDialog extends Dialog implements DialogInterface.OnDismissListener{

	private ImageView lipsHead;
	private ImageView lip1 ,lip2,lip3,lip4,lip5;
	private int userId;
	/**
	 * Only its animating flag is touched here, and only to clear it in onDismiss.
	 */
	private BroadcastController broadcastModel;
	protected ImageLoader imageLoader;
    private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;

	public LipsAnimationDialog(Activity activity, int theme,int userId,BroadcastController broadcastModel) {
		super(activity,theme);
		this.broadcastModel=broadcastModel;
		this.userId=userId;
		// Uses the process-wide ImageLoader instance with rounded display options.
		imageLoader=ImageLoader.getInstance();
		displayOptions=ImageOptionsFactory.createRoundedOptions(activity, 70);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_lips_animation);
		 lipsHead=(ImageView) findViewById(R.id.iv_lips_head);
		 lip1=(ImageView) findViewById(R.id.iv_lip1);
		 lip2=(ImageView) findViewById(R.id.iv_lip2);
		 lip3=(ImageView) findViewById(R.id.iv_lip3);
		 lip4=(ImageView) findViewById(R.id.iv_lip4);
		 lip5=(ImageView) findViewById(R.id.iv_lip5);
		
		 String filePicPath = userId + "@true@80@80@uid";
		imageLoader.displayImage("http://" + filePicPath,
		        lipsHead, displayOptions);
		 // Starts as soon as the content is set, so the sequence begins when the dialog is first
		 // shown.
		 playLipsAnimation();
		 // Registered here so that every way of closing the dialog runs onDismiss.
		 setOnDismissListener(this);
	}
	
	// Lips pop in one after another (lip1 to lip5); the dialog closes after the last one
	private void playLipsAnimation() {
		// Alpha goes from 1 to 1, so nothing visibly changes. This animator is a 1000 ms hold
		// after the fifth lip, and its end closes the dialog.
		final ObjectAnimator lip5Animator=ObjectAnimator.ofFloat(lip5,"alpha",1f,1f);	
		lip5Animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				dismiss();
			}
		});
		lip5Animator.setDuration(1000);
		// The sets are built from last to first because each end listener starts the next set,
		// which must already exist as a final local.
		final AnimatorSet lip5AnimatorSet=new AnimatorSet();
		ObjectAnimator lip5Alpha=ObjectAnimator.ofFloat(lip5,"alpha",1f,1f);
		ObjectAnimator lip5ScaleX=ObjectAnimator.ofFloat(lip5,"scaleX",2f,1f);
		ObjectAnimator lip5ScaleY=ObjectAnimator.ofFloat(lip5,"scaleY",2f,1f);
		// Alpha, scaleX and scaleY run together over the set's 500 ms. The lip shrinks from twice
		// its size to normal.
		lip5AnimatorSet.play(lip5Alpha).with(lip5ScaleX).with(lip5ScaleY);
		lip5AnimatorSet.addListener(new AnimatorListenerAdapter(){ 
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// Each lip is made visible only when its own set starts, so it appears at its turn
				// in the chain.
				lip5.setVisibility(View.VISIBLE);
			}
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				lip5Animator.start();
			}

		});
		lip5AnimatorSet.setDuration(500);
		
		final AnimatorSet lip4AnimatorSet=new AnimatorSet();
		ObjectAnimator lip4Alpha=ObjectAnimator.ofFloat(lip4,"alpha",1f,1f);
		ObjectAnimator lip4ScaleX=ObjectAnimator.ofFloat(lip4,"scaleX",2f,1f);
		ObjectAnimator lip4ScaleY=ObjectAnimator.ofFloat(lip4,"scaleY",2f,1f);
		lip4AnimatorSet.play(lip4Alpha).with(lip4ScaleX).with(lip4ScaleY);		
		lip4AnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				lip4.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				lip5AnimatorSet.start();
			}	
		});
		lip4AnimatorSet.setDuration(500);
		
		
		final AnimatorSet lip3AnimatorSet=new AnimatorSet();
		ObjectAnimator lip3Alpha=ObjectAnimator.ofFloat(lip3,"alpha",1f,1f);
		ObjectAnimator lip3ScaleX=ObjectAnimator.ofFloat(lip3,"scaleX",2f,1f);
		ObjectAnimator lip3ScaleY=ObjectAnimator.ofFloat(lip3,"scaleY",2f,1f);
		lip3AnimatorSet.play(lip3Alpha).with(lip3ScaleX).with(lip3ScaleY);		
		lip3AnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				lip3.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				lip4AnimatorSet.start();
			}	
		});
		lip3AnimatorSet.setDuration(500);
		
		final AnimatorSet lip2AnimatorSet=new AnimatorSet();
		ObjectAnimator lip2Alpha=ObjectAnimator.ofFloat(lip2,"alpha",1f,1f);
		ObjectAnimator lip2ScaleX=ObjectAnimator.ofFloat(lip2,"scaleX",2f,1f);
		ObjectAnimator lip2ScaleY=ObjectAnimator.ofFloat(lip2,"scaleY",2f,1f);
		lip2AnimatorSet.play(lip2Alpha).with(lip2ScaleX).with(lip2ScaleY);		
		lip2AnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				lip2.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				lip3AnimatorSet.start();
			}	
		});
		lip2AnimatorSet.setDuration(500);
		
		final AnimatorSet lip1AnimatorSet=new AnimatorSet();
		ObjectAnimator lip1Alpha=ObjectAnimator.ofFloat(lip1,"alpha",1f,1f);
		// The first lip starts at five times its size, a larger entrance than the factor of 2 used
		// by the others.
		ObjectAnimator lip1ScaleX=ObjectAnimator.ofFloat(lip1,"scaleX",5f,1f);
		ObjectAnimator lip1ScaleY=ObjectAnimator.ofFloat(lip1,"scaleY",5f,1f);
		lip1AnimatorSet.play(lip1Alpha).with(lip1ScaleX).with(lip1ScaleY);		
		lip1AnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				lip1.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				lip2AnimatorSet.start();
			}	
		});
		lip1AnimatorSet.setDuration(500);
		// Only the first set is started directly. The total runtime is 5 × 500 + 1000 = 3500 ms
		// before the automatic dismiss.
		lip1AnimatorSet.start();
		
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the dialog ends the animation early by closing it. Returning true
		// consumes the event.
		dismiss();
		return true;
	}
	
	public void showFullScreen() {
        try{
            // The window layout is applied before show(). If either step throws, the exception is
            // only printed and the dialog is not shown.
            setFullScreenLayout();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
	
	public void setFullScreenLayout(){
		Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // FLAG_DIM_BEHIND is added so that this 0.6 dim actually takes effect behind the
        // full-screen window.
        lp.dimAmount=0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface arg0) {
		 // Clears the flag on every dismissal, whether the chain finished or the user touched the
		 // screen.
		 broadcastModel.setAnimating(false);
	}
}
