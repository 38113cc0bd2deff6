/*
 * Draws seven flame columns along the bottom edge on FrameEffectView's shared loop of 75 frames,
 * then reports the end through AnimationFinishListener. setRunning(false) cancels the loop, so in
 * that case the listener is never called.
 */
package com.valtetor.peipei.view.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.valtetor.peipei.view.effect.FrameEffectView;

/**
 * The fire effect: flames (orange and yellow ovals) rise from the bottom and flicker for a few
 * seconds, then the listener is told that the fire is over.
 */
public class FireView extends FrameEffectView {
	public interface AnimationFinishListener {
		void onFireFinished();
	}

	private final AnimationFinishListener listener;

	public FireView(Context context, AnimationFinishListener listener) {
		super(context, 75);
		this.listener = listener;
	}

	public void setRunning(boolean running) {
		if (!running) {
			stop();
		}
	}

	@Override
	protected void onFinished() {
		if (listener != null) {
			listener.onFireFinished();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// the flames grow during the first third and flicker with the frame number
		float grow = Math.min(1f, frame / (frames / 3f));
		for (int i = 0; i < 7; i++) {
			float cx = w * (i + 0.5f) / 7f;
			// Each column's flicker steps through 0, 1/6 … 5/6, and the offset of three frames per
			// column puts adjacent columns half a cycle apart. The height therefore swings between
			// 70% and 100% of its grown size.
			float flicker = ((frame + i * 3) % 6) / 6f;
			float flameH = h * 0.35f * grow * (0.7f + 0.3f * flicker);
			paint.setColor(Color.rgb(255, 90 + i * 10, 0));
			canvas.drawOval(cx - w / 16f, h - flameH, cx + w / 16f, h, paint);
			paint.setColor(Color.rgb(255, 220, 60));
			canvas.drawOval(cx - w / 32f, h - flameH * 0.6f, cx + w / 32f, h, paint);
		}
	}
}
