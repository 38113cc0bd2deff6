/*
 * Plays a full-screen arrow animation with no dimming behind it, and half a second after creation
 * reveals a heart image and starts its frame animation. The ArrowView is built with this dialog as
 * its listener, so when it reports the end of its animation the dialog dismisses itself. Every
 * dismissal then clears the animating flag on the BroadcastController given at construction.
 * Callers go through showDialog so the window layout is set before show.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.view.arrow.ArrowView;

public class ArrowAnimationDialog extends Dialog implements
		DialogInterface.OnDismissListener, ArrowView.ArrowListener {
	private Activity activity;
	private BroadcastController broadcastController;
	private ImageView heartView;
	private ArrowView arrowView;

	/**
	 * The no-argument Handler runs on the looper of the thread that builds the dialog. Message 111
	 * makes the heart visible and starts its background, which must be an AnimationDrawable or the
	 * cast throws. Other codes are ignored.
	 */
	Handler animationHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
				case 111:
					heartView.setVisibility(View.VISIBLE);
					AnimationDrawable anim = (AnimationDrawable) heartView
							.getBackground();
					anim.start();
					break;
				default:
					break;
			}
		}
	};

	public ArrowAnimationDialog(Activity context, int theme,
			BroadcastController controller) {
		super(context, theme);

		this.activity = context;
		this.broadcastController = controller;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_arrow_animation);

		heartView = (ImageView) findViewById(R.id.iv_arrow_heart);
		heartView.setVisibility(View.GONE);
		// heartView is assigned just above, so the delayed message finds it set once the 500 ms
		// pass.
		animationHandler.sendEmptyMessageDelayed(111, 500);

		RelativeLayout ll = (RelativeLayout) findViewById(R.id.ll_arrow);
		// Passing this as the listener routes the arrow's onAnimationFinish back to dismiss below.
		arrowView = new ArrowView(activity, this);
		ll.addView(arrowView);

		// Any dismissal, whether from the animation ending, an outside touch or back, reaches
		// onDismiss and resets the controller flag.
		setOnDismissListener(this);
	}

	public void showDialog() {
		try {
			applyWindowLayout();
			this.setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void applyWindowLayout() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		// Both dimensions fill the parent, and a dimAmount of 0.0 means FLAG_DIM_BEHIND darkens
		// nothing.
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		lp.dimAmount = 0.0f; // 黑暗度
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;

		dialogWindow.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Tells the controller the animation is over, whatever caused the dismissal.
		broadcastController.setAnimating(false);
	}

	@Override
	public void onAnimationFinish() {
		dismiss();
	}

}
