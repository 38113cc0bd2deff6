package com.valtetor.peipei.view.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * Pink petals (small ovals) fall from the top over the love oath, then the listener is told that
 * the effect is over.
 */
public class FallingPetalView extends View {
	private static final int FRAME_MS = 40;
	private static final int FRAMES = 100;
	private static final int PETALS = 30;

	public interface PetalListener {
		void onEffectFinished();
	}

	private final PetalListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float[] startX = new float[PETALS];
	private final float[] speed = new float[PETALS];
	private int frame;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			frame++;
			invalidate();
			if (frame < FRAMES) {
				postDelayed(this, FRAME_MS);
			} else if (listener != null) {
				listener.onEffectFinished();
			}
		}
	};

	public FallingPetalView(Context context, PetalListener listener) {
		super(context);
		this.listener = listener;
		Random random = new Random();
		for (int i = 0; i < PETALS; i++) {
			startX[i] = random.nextFloat();
			speed[i] = 0.5f + random.nextFloat();
		}
		paint.setColor(Color.rgb(255, 150, 190));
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
		for (int i = 0; i < PETALS; i++) {
			float x = startX[i] * getWidth() + (float) Math.sin((frame + i * 7) / 8f) * 20f;
			float y = (frame * speed[i] * getHeight() / FRAMES) % (getHeight() + 20f) - 20f;
			canvas.drawOval(x - 10f, y - 6f, x + 10f, y + 6f, paint);
		}
	}
}
