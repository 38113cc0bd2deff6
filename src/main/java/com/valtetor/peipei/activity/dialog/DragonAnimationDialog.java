/*
 * Plays a full-screen entrance animation for a broadcast entry. It shows the nick and riding name
 * from EnterBroadcastInfo while an image flies in, holds, flies out, and then the dialog closes
 * itself. onCreate fills the texts and starts the chained animators. Every dismiss path ends in
 * onDismiss, which clears the controller's animating flag through setAnimating(false).
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.EnterBroadcastInfo;

public class DragonAnimationDialog extends Dialog implements DialogInterface.OnDismissListener{
	private BroadcastController listener;
	private Activity activity;
	private ImageView dragonImage;
	private EnterBroadcastInfo info;
	private TextView nickText;
	private TextView giftNameText;
	public DragonAnimationDialog(Activity context, int themeResId ,EnterBroadcastInfo info,BroadcastController listener){
		super(context,themeResId);
		activity = context;
		this.listener = listener;
		this.info = info;
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_dragon_animation);
		dragonImage = (ImageView) findViewById(R.id.iv_dragon);
		nickText = (TextView) findViewById(R.id.tv_nick);
		giftNameText = (TextView) findViewById(R.id.tv_gift_name);
		if(info != null){
			// When info is null, both texts stay as laid out and the animation still plays.
			nickText.setText(new String(info.nick));
			giftNameText.setText(new String(info.ridingname));
		}
		playAnimation();
		// The listener is registered here, so the animation end, a touch and an outside tap all
		// reach onDismiss.
		setOnDismissListener(this);
	}
	
	// fly in and grow, hold, then fly out and close the dialog
	private void playAnimation(){
		startFrameAnimation();
		
		// The stages are built in reverse so each can start the next from its end listener: entry
		// (800 ms), hold (3000 ms), exit (500 ms), about 4.3 seconds before dismiss.
		final AnimatorSet dismissSet = new AnimatorSet();
		// The exit moves the image 1000 px left and 100 px down from its resting spot.
		ObjectAnimator dismissXAnim = ObjectAnimator.ofFloat(dragonImage, "translationX", new float[]{0.0F, -1000.0F}); 
		ObjectAnimator dismissYAnim = ObjectAnimator.ofFloat(dragonImage, "translationY", new float[]{0.0F, 100.0F}); 
		dismissSet.play(dismissXAnim).with(dismissYAnim);
		dismissSet.setDuration(500L);
		dismissSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// The exit can end after the Activity has started finishing; in that case the
				// dismiss is skipped.
				if(activity != null && !activity.isFinishing()){
					DragonAnimationDialog.this.dismiss();
				}
			}
		});
		
		// Alpha goes from 1 to 1, so nothing visibly changes; this animator only acts as a
		// 3-second timer between entry and exit.
		final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(dragonImage, "alpha", new float[]{1.0F, 1.0F});
		alphaAnim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				dismissSet.start();
			}
		});
		alphaAnim.setDuration(3000L);
		
		final AnimatorSet animSet = new AnimatorSet();
		// The entry starts 500 px right, 250 px up and at scale 0, and ends at the resting spot
		// enlarged 1.5 times.
		ObjectAnimator xAnim = ObjectAnimator.ofFloat(dragonImage, "translationX", new float[]{500.0F, 0.0F}); 
		ObjectAnimator yAnim = ObjectAnimator.ofFloat(dragonImage, "translationY", new float[]{-250.0F, 0.0F});
		ObjectAnimator xLargeAnim = ObjectAnimator.ofFloat(dragonImage, "scaleX", new float[]{0.0F, 1.5F}); 
		ObjectAnimator yLargeAnim = ObjectAnimator.ofFloat(dragonImage, "scaleY", new float[]{0.0F, 1.5F});
		animSet.play(xAnim).with(yAnim).with(xLargeAnim).with(yLargeAnim);
		animSet.setDuration(800L);
		animSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				alphaAnim.start();
			}
		});
		animSet.start();
	}
	
	private void startFrameAnimation(){
		// The cast expects the layout to give the ImageView an AnimationDrawable background; a
		// null background skips the frame animation.
		AnimationDrawable dragonAnim = (AnimationDrawable) dragonImage.getBackground();
		if(dragonAnim != null){
			dragonAnim.start();
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch event on the dialog closes it at once and is consumed.
		this.dismiss();
		return true;
	}
	
	public void showDialog(){
		try {
			setWindowParams();
			this.setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setWindowParams(){
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The dialog fills the screen, dimmed at 0.6 rather than the 0.3 used by the confirm
		// dialogs.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.dimAmount = 0.6f;
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if(listener != null)listener.setAnimating(false);
	}
}
