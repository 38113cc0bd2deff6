/*
 * Subclasses pass their frame count and read frame in onDraw. frame starts at 0, and tick raises
 * it before each invalidate, so the last redraw requested sees frame equal to frames. onFinished
 * runs once on the UI thread right after that request. Detaching or calling stop removes the
 * pending tick, which is the only thing that keeps the loop going.
 */
package com.valtetor.peipei.view.effect;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * The frame loop the effect views share: once attached, the view redraws every FRAME_MS until it
 * has drawn its frames, then onFinished tells its listener that the effect is over.
 */
public abstract class FrameEffectView extends View {
	private static final int FRAME_MS = 40;

	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected final int frames;
	protected int frame;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			frame++;
			invalidate();
			if (frame < frames) {
				// At 40 ms a frame, 75 frames take about three seconds and 100 frames about four.
				postDelayed(this, FRAME_MS);
			} else {
				onFinished();
			}
		}
	};

	protected FrameEffectView(Context context, int frames) {
		super(context);
		this.frames = frames;
	}

	protected abstract void onFinished();

	/** Stops the loop: the view draws no more frames and does not finish. */
	protected void stop() {
		removeCallbacks(tick);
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
}
