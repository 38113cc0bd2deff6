/*
 * Plays a full-screen holiday animation in which the cloud and figure images slide in, after which
 * the cloud bobs continually and a HappyNewYearView is added on top. The dialog registers itself
 * as that view's close listener and as its own dismiss listener. Closing from the view, or any
 * other dismissal, therefore stops the bobbing and clears the BroadcastController's animating
 * flag. showDialog applies the full-screen, dimmed layout just before show.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.view.widget.HappyNewYearView;

/**
 *  说 明  ：过年动画弹出界面
 */
public class HappyNewYearDialog extends Dialog implements
		DialogInterface.OnDismissListener, HappyNewYearView.OnCloseListener {

	private ImageView cloudView;
	private ImageView monkeyView;
	private FrameLayout contentLayout;
	private HappyNewYearView happyView;
	private Activity activity;
	private BroadcastController broadcastHelper;
	/**
	 * Kept so onDismiss can cancel the endless bob, which otherwise repeats with no end.
	 */
	private ObjectAnimator cloudAnimator;

	public HappyNewYearDialog(Activity context, int theme, BroadcastController broadcastHelper) {
		super(context, theme);
		this.activity = context;
		this.broadcastHelper = broadcastHelper;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_happy_new_year_animation);
		contentLayout = (FrameLayout) findViewById(R.id.fl_content);
		cloudView = (ImageView) findViewById(R.id.iv_cloud);
		monkeyView = (ImageView) findViewById(R.id.iv_monkey);
		playEntranceAnimation();
		setOnDismissListener(this);
	}

	/*
	 * 播放入场动画
	 */
	private void playEntranceAnimation() {
		AnimatorSet set = new AnimatorSet();
		// Both images start 1000 px to the left and slide to their rest positions together over
		// the set's 1000 ms.
		ObjectAnimator ox = ObjectAnimator.ofFloat(cloudView, "translationX", new float[]{-1000f, 0f});
		ObjectAnimator ox2 = ObjectAnimator.ofFloat(monkeyView, "translationX", new float[]{-1000f, 0f});
		final ObjectAnimator oy3 = cloudAnimator = ObjectAnimator.ofFloat(cloudView, "translationY", new float[]{0f, -10f});
		// A repeat count of -1 repeats indefinitely, and mode 2 reverses each pass, so the cloud
		// moves up 10 px and back again.
		oy3.setRepeatCount(-1);
		oy3.setRepeatMode(2);
		set.play(ox).with(ox2);
		set.setDuration(1000L);
		set.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// 云朵循环上下浮动
				oy3.setDuration(200L);
				oy3.start();

				// 添加动画界面
				happyView = new HappyNewYearView(activity, HappyNewYearDialog.this);
				contentLayout.addView(happyView);
				
			}
		});
		set.start();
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
		if (cloudAnimator != null) {
			cloudAnimator.cancel();
		}
		// Clearing the flag here covers every way of dismissing: close(), an outside touch and the
		// back key.
		broadcastHelper.setAnimating(false);
	}

	@Override
	public void close() {
		this.dismiss();
	}
}
