/*
 * Plays a full-screen animation of a ship entering for one broadcast, with a caption built from
 * the broadcast's data, and closes itself when done or touched. onCreate fills the caption, starts
 * the animation chain and registers the dialog as its own dismiss listener. That listener clears
 * the broadcast controller's animating flag. The chain runs translateOut, then translateIn, then
 * waverAnim, each started from the previous one's end callback, while the wave layout slides up on
 * its own.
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
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;

/**
 * 船只入场动画对话框
 *
 */
public class ShipAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

	private TextView senderView;
	private ImageView shipView;
	private ImageView shipWaveView;
	private BroadcastController broadcastListener;
	private BroadcastInfo broadcastInfo;
	private View waveLayout;
	private Activity activity;


	public ShipAnimationDialog(Activity activity, int theme, BroadcastInfo broadcastInfo, BroadcastController listener) {
		super(activity, theme);
		this.broadcastListener = listener;
		this.broadcastInfo = broadcastInfo;
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_ship_animation);
		waveLayout = findViewById(R.id.rl_wave);
		shipWaveView = (ImageView) findViewById(R.id.iv_ship_wave);
		shipView = (ImageView) findViewById(R.id.iv_ship);
		senderView = (TextView) findViewById(R.id.tv_sender);
		if (broadcastInfo!=null) {
			String senderStr = "";
			GoGirlDataInfo goGirlDataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
			if (goGirlDataInfo!=null) {
				// The caption uses the first recipient when revint1 is 1 and the second recipient
				// otherwise. If parsing gives null or the list is too short, senderStr stays empty
				// and the caption is cleared.
				if (goGirlDataInfo.revint1.intValue() ==1) {
					if (broadcastInfo.tousers != null && broadcastInfo.tousers.size()>0) {
						GoGirlUserInfo goGirlUserInfo = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
						// revstr0, the recipient's nick and revstr1 fill the caption string's
						// three placeholders in that order.
						senderStr = activity.getString(R.string.str_archway_des, new String(goGirlDataInfo.revstr0), new String(goGirlUserInfo.nick), new String(goGirlDataInfo.revstr1));
						senderView.setText(senderStr);
					}
				}else {
					if (broadcastInfo.tousers!=null && broadcastInfo.tousers.size()>1) {
						GoGirlUserInfo goGirlUserInfo = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
						senderStr = activity.getString(R.string.str_archway_des, new String(goGirlDataInfo.revstr0), new String(goGirlUserInfo.nick), new String(goGirlDataInfo.revstr1));
					}
				}
			}
			senderView.setText(senderStr);
		}
		
		startShipAnimation();
		
		// Registering here means every dismissal, whether from the animation end, a touch inside
		// or a touch outside, resets the controller's flag.
		setOnDismissListener(this);
	}

	/**
	 * Timeline: after an 800 ms delay the ship moves from -1000 to -500 in 1 s, then to 0 in 2 s,
	 * then bobs, for about 7.8 s in all before the dialog closes.
	 */
	private void startShipAnimation() {
		ObjectAnimator translateIn = ObjectAnimator.ofFloat(shipView, "translationX", -500, 0);
		// 上下摇晃，结束后关闭对话框
		final ObjectAnimator waverAnim = ObjectAnimator.ofFloat(shipView, "translationY", 0, -20);
        waverAnim.setDuration(1000);
        // Three repeats in reverse mode give four 1 s passes (up, down, up, down), ending back at
        // 0 after 4 s.
        waverAnim.setRepeatCount(3);
        waverAnim.setRepeatMode(ValueAnimator.REVERSE);
        waverAnim.addListener(new AnimatorListenerAdapter() {
        	@Override
        	public void onAnimationEnd(Animator animation) {
        		super.onAnimationEnd(animation);
        		ShipAnimationDialog.this.dismiss();
        	}
		});
		translateIn.setDuration(2000);
		translateIn.addListener(new AnimatorListenerAdapter() {
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// The wave view's background must be an AnimationDrawable, and with no background
				// the frame animation is skipped.
				AnimationDrawable shipAnim = (AnimationDrawable) shipWaveView.getBackground();
				if (shipAnim!=null) {
					shipAnim.start();
				}
			}
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				waverAnim.start();
			}
		});
		ObjectAnimator translateOut = ObjectAnimator.ofFloat(shipView, "translationX", -1000, -500);
		translateOut.setDuration(1000);
		translateOut.setStartDelay(800);
		translateOut.addListener(new AnimatorListenerAdapter() {
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// Visibility is switched on when the first move begins, after the 800 ms delay.
				shipView.setVisibility(View.VISIBLE);
			}
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				translateIn.start();
			}
		});
		translateOut.start();
		
		// The wave layout rises 500 px into place in 1 s, running alongside the ship chain.
		ObjectAnimator bounceAnim = ObjectAnimator.ofFloat(waveLayout, "translationY", 500, 0);
		bounceAnim.setDuration(1000);
		bounceAnim.start();
	}

	/**
	 * 点击任意处关闭对话框
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return true;
	}

	/**
	 * 显示对话框
	 */
	public void showSafely() {
		try {
			applyWindowLayout();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void applyWindowLayout() {
		Window window = getWindow();
		LayoutParams lp = window.getAttributes();
		// -1 is MATCH_PARENT, so the window fills the screen.
		lp.width = -1;
		lp.height = -1;
		lp.dimAmount = 0.6f;
		lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		broadcastListener.setAnimating(false);
	}

}
