/*
 * Over 90 frames of the FrameEffectView loop, draws four swaying lanterns that drop to a quarter
 * of the height during the first 30 frames, then adds a ring of eight sparks around each one.
 * OnCloseListener.close is called at the end.
 */
package com.valtetor.peipei.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.valtetor.peipei.view.effect.FrameEffectView;

/**
 * The new year greeting: red lanterns (circles) swing down from the top and golden sparks burst
 * around them, then the listener closes the dialog.
 */
public class HappyNewYearView extends FrameEffectView {
	public interface OnCloseListener {
		void close();
	}

	private final OnCloseListener listener;

	public HappyNewYearView(Context context, OnCloseListener listener) {
		super(context, 90);
		this.listener = listener;
	}

	@Override
	protected void onFinished() {
		if (listener != null) {
			listener.close();
		}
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
				// The spark ring grows 3 pixels a frame and restarts every 40 frames, so frame 70
				// gives a radius of 120 % 120 = 0.
				float r = (frame - 30) * 3f % 120f;
				for (int k = 0; k < 8; k++) {
					double a = Math.PI * k / 4;
					canvas.drawCircle(x + (float) Math.cos(a) * r, drop + (float) Math.sin(a) * r, 4f, paint);
				}
			}
		}
	}
}
