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

import com.c.a.a_2;
import com.c.a.b_2;
import com.c.a.c_2;
import com.c.a.j;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.vender.b.b.d_2;

/**
 * Plays an arrow step and then a heart step over two users' avatars, and closes itself at the end.
 */
public class HeartAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

	private ImageView heartView;
	private ImageView arrowAllView;
	private ImageView arrowLeftView;
	private ImageView arrowRightView;
	private ImageView arrowLeftHeadView;
	private ImageView arrowRightHeadView;
	private BroadcastController broadcastHelper;
	private int leftUid;
	private int rightUid;
	protected d_2 imageLoader;
	private com.valtetor.peipei.vender.b.b.c_2 displayOptions;

	public HeartAnimationDialog(Activity context, int theme, int leftUid, int rightUid, BroadcastController broadcastHelper) {
		super(context, theme);
		this.broadcastHelper = broadcastHelper;
		this.leftUid = leftUid;
		this.rightUid = rightUid;
		imageLoader = d_2.a();
		displayOptions = com.valtetor.peipei.vender.b.a_2.c(context, 30);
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
		String leftHeadUrl = leftUid + "@true@80@80@uid";
		String rightHeadUrl = rightUid + "@true@80@80@uid";
		imageLoader.a("http://" + leftHeadUrl, arrowLeftHeadView, displayOptions);
		imageLoader.a("http://" + rightHeadUrl, arrowRightHeadView, displayOptions);
		startHeartAnimation();
		// Every dismiss clears the broadcast playing flag, whether it comes from the heart chain
		// or from a touch.
		setOnDismissListener(this);
	}

	/*
	 * 爱心动画
	 */
	private void startHeartAnimation() {
		// Final so that the arrow set's callback can start it; nothing else starts it.
		final c_2 heartAnimatorSet = new c_2();
		j oxLarge = j.a(heartView, "scaleX", new float[]{1.1f, 1.0f});
		j oyLarge = j.a(heartView, "scaleY", new float[]{1.1f, 1.0f});
		oxLarge.a(6); // 动画重复的次数
		oxLarge.b(1); // 动画重复的方式
		oyLarge.a(6);
		oyLarge.b(1);
		heartAnimatorSet.a(oxLarge).a(oyLarge);
		heartAnimatorSet.c(300L); // 动画持续时间
		heartAnimatorSet.a(new b_2() {

			@Override
			public void b(a_2 animation) {
				super.b(animation);
				// This is the end of the chain. The dialog closes here, so it needs no timer of
				// its own.
				HeartAnimationDialog.this.dismiss();
			}
		});
		c_2 arrowAnimatorSet = new c_2();
		j oxArrow = j.a(arrowAllView, "translationX", new float[]{500f, 0f});
		j oyArrow = j.a(arrowAllView, "translationY", new float[]{-250f, 0f});
		arrowAnimatorSet.a(oxArrow).a(oyArrow);
		arrowAnimatorSet.c(500L);
		arrowAnimatorSet.a(new b_2() {

			@Override
			public void a(a_2 animation) {
				super.a(animation);
				// arrowAllView is visible only while the arrow set runs. The next callback swaps
				// it for the split arrows and then starts the heart set.
				arrowAllView.setVisibility(View.VISIBLE);
			}

			@Override
			public void b(a_2 animation) {
				super.b(animation);
				arrowLeftView.setVisibility(View.VISIBLE);
				arrowRightView.setVisibility(View.VISIBLE);
				arrowAllView.setVisibility(View.GONE);
				heartAnimatorSet.a();
			}

		});
		arrowAnimatorSet.a();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that no child consumes closes the dialog before the chain finishes.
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
		broadcastHelper.setPlaying(false);
	}

}
