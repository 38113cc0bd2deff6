package com.valtetor.peipei.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The new year greeting: red lanterns (circles) swing down from the top and golden sparks burst
 * around them, then the listener closes the dialog.
 */
public class HappyNewYearView extends View {
	private static final int FRAME_MS = 40;
	private static final int FRAMES = 90;

	public interface OnCloseListener {
		void close();
	}

	private final OnCloseListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int frame;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			frame++;
			invalidate();
			if (frame < FRAMES) {
				postDelayed(this, FRAME_MS);
			} else if (listener != null) {
				listener.close();
			}
		}
	};

	public HappyNewYearView(Context context, OnCloseListener listener) {
		super(context);
		this.listener = listener;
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
		float drop = Math.min(1f, frame / 30f) * getHeight() / 4f;
		for (int i = 0; i < 4; i++) {
			float x = getWidth() * (i + 0.5f) / 4f + (float) Math.sin((frame + i * 9) / 7f) * 12f;
			paint.setColor(Color.rgb(210, 20, 20));
			canvas.drawCircle(x, drop, 36f, paint);
			if (frame > 30) {
				paint.setColor(Color.rgb(255, 215, 0));
				float r = (frame - 30) * 3f % 120f;
				for (int k = 0; k < 8; k++) {
					double a = Math.PI * k / 4;
					canvas.drawCircle(x + (float) Math.cos(a) * r, drop + (float) Math.sin(a) * r, 4f, paint);
				}
			}
		}
	}
}
