/*
 * Plays a fireworks frame animation in a dimmed, full-screen dialog that closes itself one second
 * after it opens. A touch closes it sooner. Either way, onDismiss clears the shared
 * BroadcastController's animating flag. The animation and the timer start from onCreate, so they
 * begin with the first show.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;

public class FireworksAnimationDialog extends Dialog implements OnDismissListener{
	
	private BroadcastController broadcastInfo;
	private Activity activity;
	
	private ImageView fireworksImage;
	
	
	public FireworksAnimationDialog(Activity activity,int theme,BroadcastController mBroadcastInfo) {
		super(activity, theme);
		this.activity = activity;
		this.broadcastInfo = mBroadcastInfo;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_firecrackers_animation);
		fireworksImage = (ImageView) findViewById(R.id.iv_firecrackers);
		playAnimation();
		setOnDismissListener(this);
	}

	/**
	 * The frame animation and the timer run side by side, and the dialog closes when the timer
	 * ends, however far the frames have got. The ImageView's background must be an
	 * AnimationDrawable, or the cast throws ClassCastException.
	 */
	private void playAnimation(){
		final AnimationDrawable animationDrawable = (AnimationDrawable) fireworksImage.getBackground();
		startFrameAnimation(animationDrawable);
        // dismiss once the one-second timer animation ends
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0);
        valueAnimator.setDuration(1000);
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                dismiss();
            }
        });
        valueAnimator.start();
	}

	 /**
	  * Any touch the dialog receives closes it at once. Returning true consumes the event.
	  */
	 @Override
		public boolean onTouchEvent(MotionEvent event) {
		 	this.dismiss();
			return true;
		}
	 
	/**
	 * A null drawable is skipped, so the timer still closes the dialog even though no frames play.
	 */
	private void startFrameAnimation(AnimationDrawable frameAnimation){
		if(frameAnimation != null){
			frameAnimation.start();
		}
		
		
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
	 * Every close, whether from the timer, a touch or a cancel, clears the flag so the controller
	 * can start another animation.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		broadcastInfo.setAnimating(false);
	}
}
