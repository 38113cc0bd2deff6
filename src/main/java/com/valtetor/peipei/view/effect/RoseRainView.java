/*
 * Animates 24 roses over 100 frames, then calls RoseRainListener. Each rose starts at a random
 * column after a random delay of up to 50 frames and falls the full height in 50 frames.
 */
package com.valtetor.peipei.view.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.Random;

/**
 * The rose rain: red roses (a red circle on a green stem) fall over the screen, then the listener
 * is told that the rain is over.
 */
public class RoseRainView extends FrameEffectView {
	private static final int ROSES = 24;

	public interface RoseRainListener {
		void onAnimationFinished();
	}

	private final RoseRainListener listener;
	private final float[] startX = new float[ROSES];
	private final float[] delay = new float[ROSES];

	public RoseRainView(Context context, RoseRainListener listener) {
		super(context, 100);
		this.listener = listener;
		Random random = new Random();
		for (int i = 0; i < ROSES; i++) {
			startX[i] = random.nextFloat();
			// frames is set by the super constructor, so the delay here is already based on 100.
			delay[i] = random.nextFloat() * frames / 2;
		}
	}

	@Override
	protected void onFinished() {
		if (listener != null) {
			listener.onAnimationFinished();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < ROSES; i++) {
			float t = (frame - delay[i]) / (frames / 2f);
			// Roses whose delay has not passed yet are skipped; a rose with a delay of 30 is at
			// half height at frame 55.
			if (t < 0) {
				continue;
			}
			float x = startX[i] * getWidth();
			float y = t * getHeight();
			paint.setColor(Color.rgb(0, 140, 0));
			canvas.drawRect(x - 2f, y, x + 2f, y + 30f, paint);
			paint.setColor(Color.rgb(220, 0, 40));
			canvas.drawCircle(x, y, 12f, paint);
		}
	}
}
