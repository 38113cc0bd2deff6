/*
 * Draws FEATHERS ovals on each frame from the inherited frame and frames fields and paint;
 * onFinished passes the end on to the listener, which may be null.
 */
package com.valtetor.peipei.view.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.valtetor.peipei.view.effect.FrameEffectView;

/**
 * White feathers (long ovals) drift down and sway between the two avatars, then the listener is
 * told that the animation is over.
 */
public class FeatherView extends FrameEffectView {
	private static final int FEATHERS = 12;

	public interface FeatherListener {
		void onAnimationFinish();
	}

	private final FeatherListener listener;

	public FeatherView(Context context, FeatherListener listener) {
		super(context, 90);
		this.listener = listener;
		paint.setColor(Color.rgb(250, 250, 255));
	}

	@Override
	protected void onFinished() {
		if (listener != null) {
			listener.onAnimationFinish();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < FEATHERS; i++) {
			// Each feather centres in its own twelfth of the width and sways up to 30 px on a
			// sine, its phase shifted by i * 5 frames so the feathers do not move together.
			float x = getWidth() * (i + 0.5f) / FEATHERS + (float) Math.sin((frame + i * 5) / 6f) * 30f;
			// Falls in step with frame / frames, and i % 4 lifts feathers by 0, 40, 80 or 120 px
			// into four staggered rows.
			float y = getHeight() * frame / (float) frames - (i % 4) * 40f;
			// 12 px wide and 40 px tall around its point.
			canvas.drawOval(x - 6f, y - 20f, x + 6f, y + 20f, paint);
		}
	}
}
