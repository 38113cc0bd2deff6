/*
 * Each addHeart call adds a heart view of HEART_SIZE pixels at the bottom centre and runs its
 * rise, sideways drift and fade together for 2.5 seconds with NineOldAndroids animators. The view
 * is removed when its animation ends, so finished hearts do not stay in the layout. Several hearts
 * can be in flight at once, each with its own view and animator set.
 */
package com.valtetor.peipei.view.heart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Random;

/**
 * Hearts float up from the bottom centre of this layout: each addHeart adds one heart of the given
 * colour that rises, sways and fades, and is removed when it is gone.
 */
public class HeartLayout extends RelativeLayout {
	private static final int HEART_SIZE = 60;
	private final Random random = new Random();

	public HeartLayout(Context context) {
		super(context);
	}

	public HeartLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeart(int color) {
		final HeartView heart = new HeartView(getContext(), color);
		LayoutParams params = new LayoutParams(HEART_SIZE, HEART_SIZE);
		params.addRule(ALIGN_PARENT_BOTTOM);
		params.addRule(CENTER_HORIZONTAL);
		addView(heart, params);
		// The heart rises 80% of the layout height, with the height never taken as less than 400,
		// so a layout not yet measured (height 0) still gives a 320-pixel rise.
		float rise = -Math.max(getHeight(), 400) * 0.8f;
		AnimatorSet set = new AnimatorSet();
		// The sideways drift is random within [-100, 100) pixels; translationY is negative, so the
		// heart moves upward.
		set.playTogether(ObjectAnimator.ofFloat(heart, "translationY", 0f, rise),
				ObjectAnimator.ofFloat(heart, "translationX", 0f, (random.nextFloat() - 0.5f) * 200f),
				ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
		set.setDuration(2500L);
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				removeView(heart);
			}
		});
		set.start();
	}

	/** One heart: two circles over a triangle. */
	private static class HeartView extends View {
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		HeartView(Context context, int color) {
			super(context);
			paint.setColor(color);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float w = getWidth();
			float h = getHeight();
			// The two lobes overlap at the centre, and the triangle running from 45% to 95% of the
			// height forms the point.
			canvas.drawCircle(w * 0.3f, h * 0.35f, w * 0.25f, paint);
			canvas.drawCircle(w * 0.7f, h * 0.35f, w * 0.25f, paint);
			android.graphics.Path path = new android.graphics.Path();
			path.moveTo(w * 0.06f, h * 0.45f);
			path.lineTo(w * 0.94f, h * 0.45f);
			path.lineTo(w * 0.5f, h * 0.95f);
			path.close();
			canvas.drawPath(path, paint);
		}
	}
}
