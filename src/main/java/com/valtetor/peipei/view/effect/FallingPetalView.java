/*
 * Animates 30 petals over 100 frames of the FrameEffectView loop, then calls PetalListener. Each
 * petal's column and speed are chosen once, at random, in the constructor.
 */
package com.valtetor.peipei.view.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.Random;

/**
 * Pink petals (small ovals) fall from the top over the love oath, then the listener is told that
 * the effect is over.
 */
public class FallingPetalView extends FrameEffectView {
	private static final int PETALS = 30;

	public interface PetalListener {
		void onEffectFinished();
	}

	private final PetalListener listener;
	private final float[] startX = new float[PETALS];
	private final float[] speed = new float[PETALS];

	public FallingPetalView(Context context, PetalListener listener) {
		super(context, 100);
		this.listener = listener;
		Random random = new Random();
		for (int i = 0; i < PETALS; i++) {
			startX[i] = random.nextFloat();
			// Speeds lie in [0.5, 1.5). A petal at speed 1 crosses the height once in 100 frames,
			// while one at 1.5 wraps around and falls again.
			speed[i] = 0.5f + random.nextFloat();
		}
		paint.setColor(Color.rgb(255, 150, 190));
	}

	@Override
	protected void onFinished() {
		if (listener != null) {
			listener.onEffectFinished();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < PETALS; i++) {
			float x = startX[i] * getWidth() + (float) Math.sin((frame + i * 7) / 8f) * 20f;
			// At frame 0 every petal is at y = -20, just above the top. The modulo sends a petal
			// back there once it passes the bottom, and x sways by up to 20 pixels either side.
			float y = (frame * speed[i] * getHeight() / frames) % (getHeight() + 20f) - 20f;
			canvas.drawOval(x - 10f, y - 6f, x + 10f, y + 6f, paint);
		}
	}
}
