/*
 * Plays a balloon effect between two users in a full-screen dialog. The two avatars load first. A
 * layout holding three balloons then slides up from below. When it arrives, the three balloons
 * rise together by different distances. The dialog dismisses itself when the rise ends, or on any
 * touch. Views are looked up and the animations started only in onCreate, so nothing runs until
 * the dialog is shown. onDismiss clears the controller's animating flag however the dialog closed,
 * because every path out ends in dismiss.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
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

import java.util.Random;

public class BalloonAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

	private BroadcastController listener;
	private FrameLayout balloonLayout;
	private ImageView leftHead;
	private ImageView rightHead;
	private ImageView balloon1;
	private ImageView balloon2;
	private ImageView balloon3;
	private int leftUid;
	private int rightUid;
	protected ImageLoader imageLoader;
	private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;

	public BalloonAnimationDialog(Activity context, int theme, int leftUid, int rightUid, 
			BroadcastController listener) {
		super(context, theme);
		this.listener = listener;
		this.leftUid = leftUid;
		this.rightUid = rightUid;
		this.imageLoader = ImageLoader.getInstance();
		this.imageOptions = ImageOptionsFactory.createRoundedOptions(context,
				30);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_balloon_animation);
		
		balloonLayout = (FrameLayout) findViewById(R.id.fl_balloon);
		leftHead = (ImageView) findViewById(R.id.iv_balloon_left_head);
		rightHead = (ImageView) findViewById(R.id.iv_balloon_right_head);
		balloon1 = (ImageView) findViewById(R.id.iv_balloon1);
		balloon2 = (ImageView) findViewById(R.id.iv_balloon2);
		balloon3 = (ImageView) findViewById(R.id.iv_balloon3);
		
		String leftKey = leftUid + "@" + true + "@80@80@uid";
		String rightKey = rightUid + "@" + true + "@80@80@uid";
		imageLoader.displayImage("http://" + leftKey, leftHead, imageOptions);
		imageLoader.displayImage("http://" + rightKey, rightHead, imageOptions);
		startBalloons();
		setOnDismissListener(this);
	}
	
	private void startBalloons() {
		final AnimatorSet anim = new AnimatorSet();
		Random r = new Random();
		int duration = r.nextInt(5000) + 1000;
		// Lengths are random: balloon1 1000–1999 ms, balloon2 1500–2499 ms, balloon3 500–1499 ms.
		// Each also gets a random start delay of 0–299 ms.
		ObjectAnimator balloon1Anim = ObjectAnimator.ofFloat(balloon1, "translationY", 0f, -500f)
				.setDuration((long) (r.nextInt(1000) + 1000));
		balloon1Anim.setStartDelay(r.nextInt(300));
		ObjectAnimator balloon2Anim = ObjectAnimator.ofFloat(balloon2, "translationY", 0f, -700f)
				.setDuration((long) (r.nextInt(1000) + 1500));
		balloon2Anim.setStartDelay(r.nextInt(300));
		ObjectAnimator balloon3Anim = ObjectAnimator.ofFloat(balloon3, "translationY", 0f, -200f)
				.setDuration((long) (r.nextInt(1000) + 500));
		balloon3Anim.setStartDelay(r.nextInt(300));
		
		// The three animators are started together, each after its own start delay. The set ends
		// when the slowest child ends, and only then does the end listener fire. At most this is
		// 299 + 2499 ms, about 2.8 s, after the slide-in finishes.
		anim.play(balloon1Anim).with(balloon2Anim).with(balloon3Anim);
		anim.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				super.onAnimationEnd(arg0);
				// Dismissing here also triggers onDismiss, which clears the controller's flag.
				dismiss();
			}
		});
		
		// slide the balloons in from below, then let them rise
		ObjectAnimator layoutAnim = ObjectAnimator.ofFloat(balloonLayout, "translationY", 1000f, 0f);
		layoutAnim.setDuration(1000L);
		layoutAnim.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				super.onAnimationEnd(arg0);
				// The rise starts only after the 1000 ms slide-in has ended, so the balloons never
				// move while their layout is still off screen.
				anim.start();
			}
		});
		layoutAnim.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch the dialog receives closes it. Returning true consumes the event.
		dismiss();
		return true;
	}
	
	public void showDialog() {
		try {
			// The window attributes are applied before show(). Any exception from setup or show is
			// only printed, so the caller gets no signal that the dialog failed.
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
        // The window is full screen, with everything behind it darkened at 0.6 dim.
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
