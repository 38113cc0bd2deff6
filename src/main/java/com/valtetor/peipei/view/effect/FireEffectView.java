/*
 * Draws twelve circles evenly spaced around the view's centre over 75 frames. The ring's radius
 * grows to 40% of the shorter side while the circles fade to transparent, and FireEffectListener
 * is called at the end.
 */
package com.valtetor.peipei.view.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * The custom fire effect: a ring of flames (red and orange circles) grows from the centre and
 * fades, then the listener is told that the effect is over.
 */
public class FireEffectView extends FrameEffectView {
	public interface FireEffectListener {
		void onAnimationFinished();
	}

	private final FireEffectListener listener;

	public FireEffectView(Context context, FireEffectListener listener) {
		super(context, 75);
		this.listener = listener;
	}

	@Override
	protected void onFinished() {
		if (listener != null) {
			listener.onAnimationFinished();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float progress = frame / (float) frames;
		float radius = Math.min(getWidth(), getHeight()) * 0.4f * progress;
		paint.setAlpha(255);
		for (int i = 0; i < 12; i++) {
			double angle = Math.PI * 2 * i / 12;
			float x = getWidth() / 2f + (float) Math.cos(angle) * radius;
			float y = getHeight() / 2f + (float) Math.sin(angle) * radius;
			paint.setColor(i % 2 == 0 ? Color.RED : Color.rgb(255, 140, 0));
			// The alpha is set after setColor, because setColor replaces it; at frame 60, progress
			// 0.8 gives alpha 51. The circle radius cycles through 18, 28, 38 and 48 pixels.
			paint.setAlpha((int) (255 * (1f - progress)));
			canvas.drawCircle(x, y, 18f + 10f * ((frame + i) % 4), paint);
		}
	}
}
