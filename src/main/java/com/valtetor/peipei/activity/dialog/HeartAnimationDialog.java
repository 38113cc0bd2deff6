/*
 * Shows a full-screen animation for two users. A combined arrow flies in and is swapped for
 * separate left and right arrows, then a large heart pulses, and the dialog closes itself. The two
 * animator sets are chained through listeners: the end of the arrow animation starts the heart,
 * and the end of the heart animation dismisses. The two users' avatars are loaded into head image
 * views in onCreate. Any touch dismisses early, and each dismissal clears the
 * BroadcastController's animating flag through the dialog's own dismiss listener.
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

public class HeartAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

	private ImageView heartView;
	private ImageView arrowAllView;
	private ImageView arrowLeftView;
	private ImageView arrowRightView;
	private ImageView arrowLeftHeadView;
	private ImageView arrowRightHeadView;
	private BroadcastController broadcastHelper;
	/**
	 * These user ids become the two avatar image requests in onCreate.
	 */
	private int leftUid;
	private int rightUid;
	protected ImageLoader imageLoader;
	private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;

	public HeartAnimationDialog(Activity context, int theme, int leftUid, int rightUid, BroadcastController broadcastHelper) {
		super(context, theme);
		this.broadcastHelper = broadcastHelper;
		this.leftUid = leftUid;
		this.rightUid = rightUid;
		imageLoader = ImageLoader.getInstance();
		// Rounded display options, built with 30 passed to the factory, are shared by both
		// avatars.
		displayOptions = ImageOptionsFactory.createRoundedOptions(context, 30);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_heart_animation);
		heartView = (ImageView) findViewById(R.id.iv_heart_large);
		arrowAllView = (ImageView) findViewById(R.id.iv_arrow_all);
		arrowLeftHeadView = (ImageView) findViewById(R.id.iv_arrow_left_head);
		arrowRightHeadView = (ImageView) findViewById(R.id.iv_arrow_right_head);
		arrowLeftView = (ImageView) findViewById(R.id.iv_arrow_left);
		arrowRightView = (ImageView) findViewById(R.id.iv_arrow_right);
		// The request string is the uid followed by a fixed suffix and prefixed with a scheme;
		// ImageLoader resolves it, and both sides use the same form.
		String leftHeadUrl = leftUid + "@true@80@80@uid";
		String rightHeadUrl = rightUid + "@true@80@80@uid";
		imageLoader.displayImage("http://" + leftHeadUrl, arrowLeftHeadView, displayOptions);
		imageLoader.displayImage("http://" + rightHeadUrl, arrowRightHeadView, displayOptions);
		startHeartAnimation();
		setOnDismissListener(this);
	}

	/*
	 * 爱心动画
	 */
	private void startHeartAnimation() {
		final AnimatorSet heartAnimatorSet = new AnimatorSet();
		// Scales from 1.1 down to 1.0; animating both axes together keeps the heart's proportions.
		ObjectAnimator oxLarge = ObjectAnimator.ofFloat(heartView, "scaleX", new float[]{1.1f, 1.0f});
		ObjectAnimator oyLarge = ObjectAnimator.ofFloat(heartView, "scaleY", new float[]{1.1f, 1.0f});
		// Six repeats with mode 1 (restart) give seven runs, each jumping back to 1.1.
		oxLarge.setRepeatCount(6); // 动画重复的次数
		oxLarge.setRepeatMode(1); // 动画重复的方式
		oyLarge.setRepeatCount(6);
		oyLarge.setRepeatMode(1);
		heartAnimatorSet.play(oxLarge).with(oyLarge);
		// setDuration on the set overrides each child's duration, so each run lasts 300 ms and the
		// pulse takes about 7 × 300 = 2100 ms before the end listener fires.
		heartAnimatorSet.setDuration(300L); // 动画持续时间
		heartAnimatorSet.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				HeartAnimationDialog.this.dismiss();
			}
		});
		AnimatorSet arrowAnimatorSet = new AnimatorSet();
		// The arrow starts 500 px to the right and 250 px up, and moves to rest over 500 ms.
		ObjectAnimator oxArrow = ObjectAnimator.ofFloat(arrowAllView, "translationX", new float[]{500f, 0f});
		ObjectAnimator oyArrow = ObjectAnimator.ofFloat(arrowAllView, "translationY", new float[]{-250f, 0f});
		arrowAnimatorSet.play(oxArrow).with(oyArrow);
		arrowAnimatorSet.setDuration(500L);
		arrowAnimatorSet.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// The arrow is made visible only once the motion begins, so it is not seen at its
				// rest position beforehand.
				arrowAllView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				arrowLeftView.setVisibility(View.VISIBLE);
				arrowRightView.setVisibility(View.VISIBLE);
				arrowAllView.setVisibility(View.GONE);
				// The heart starts only after the arrow lands, so the automatic dismiss comes
				// about 500 + 2100 = 2600 ms after onCreate.
				heartAnimatorSet.start();
			}

		});
		arrowAnimatorSet.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch inside the window dismisses without waiting for the animations; returning true
		// consumes the event.
		dismiss();
		return true;
	}

	public void showDialog() {
		try {
			applyWindowLayout();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void applyWindowLayout() {
		Window window = this.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.dimAmount = .6f;
		attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		attributes.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		attributes.gravity = Gravity.CENTER;
		window.setAttributes(attributes);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismissal path, including the self-dismiss after the heart pulse and the
		// touch dismiss.
		broadcastHelper.setAnimating(false);
	}

}
