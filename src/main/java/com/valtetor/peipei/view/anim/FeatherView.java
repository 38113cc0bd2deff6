package com.valtetor.peipei.view.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * White feathers (long ovals) drift down and sway between the two avatars, then the listener is
 * told that the animation is over.
 */
public class FeatherView extends View {
	private static final int FRAME_MS = 40;
	private static final int FRAMES = 90;
	private static final int FEATHERS = 12;

	public interface FeatherListener {
		void onAnimationFinish();
	}

	private final FeatherListener listener;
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
				listener.onAnimationFinish();
			}
		}
	};

	public FeatherView(Context context, FeatherListener listener) {
		super(context);
		this.listener = listener;
		paint.setColor(Color.rgb(250, 250, 255));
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
		for (int i = 0; i < FEATHERS; i++) {
			float x = getWidth() * (i + 0.5f) / FEATHERS + (float) Math.sin((frame + i * 5) / 6f) * 30f;
			float y = getHeight() * frame / (float) FRAMES - (i % 4) * 40f;
			canvas.drawOval(x - 6f, y - 20f, x + 6f, y + 20f, paint);
		}
	}
}
