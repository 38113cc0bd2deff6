package com.valtetor.peipei.view.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The fire effect: flames (orange and yellow ovals) rise from the bottom and flicker for a few
 * seconds, then the listener is told that the fire is over.
 */
public class FireView extends View {
	private static final int FRAME_MS = 40;
	private static final int FRAMES = 75;

	public interface AnimationFinishListener {
		void onFireFinished();
	}

	private final AnimationFinishListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean running = true;
	private int frame;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			frame++;
			invalidate();
			if (frame < FRAMES) {
				postDelayed(this, FRAME_MS);
			} else if (listener != null) {
				listener.onFireFinished();
			}
		}
	};

	public FireView(Context context, AnimationFinishListener listener) {
		super(context);
		this.listener = listener;
	}

	public void setRunning(boolean running) {
		this.running = running;
		if (!running) {
			removeCallbacks(tick);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		postDelayed(tick, FRAME_MS);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(tick);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// the flames grow during the first third and flicker with the frame number
		float grow = Math.min(1f, frame / (FRAMES / 3f));
		for (int i = 0; i < 7; i++) {
			float cx = w * (i + 0.5f) / 7f;
			float flicker = ((frame + i * 3) % 6) / 6f;
			float flameH = h * 0.35f * grow * (0.7f + 0.3f * flicker);
			paint.setColor(Color.rgb(255, 90 + i * 10, 0));
			canvas.drawOval(cx - w / 16f, h - flameH, cx + w / 16f, h, paint);
			paint.setColor(Color.rgb(255, 220, 60));
			canvas.drawOval(cx - w / 32f, h - flameH * 0.6f, cx + w / 32f, h, paint);
		}
	}
}
