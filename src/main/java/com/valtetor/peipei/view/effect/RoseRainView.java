package com.valtetor.peipei.view.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * The rose rain: red roses (a red circle on a green stem) fall over the screen, then the listener
 * is told that the rain is over.
 */
public class RoseRainView extends View {
	private static final int FRAME_MS = 40;
	private static final int FRAMES = 100;
	private static final int ROSES = 24;

	public interface RoseRainListener {
		void onAnimationFinished();
	}

	private final RoseRainListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float[] startX = new float[ROSES];
	private final float[] delay = new float[ROSES];
	private int frame;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			frame++;
			invalidate();
			if (frame < FRAMES) {
				postDelayed(this, FRAME_MS);
			} else if (listener != null) {
				listener.onAnimationFinished();
			}
		}
	};

	public RoseRainView(Context context, RoseRainListener listener) {
		super(context);
		this.listener = listener;
		Random random = new Random();
		for (int i = 0; i < ROSES; i++) {
			startX[i] = random.nextFloat();
			delay[i] = random.nextFloat() * FRAMES / 2;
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
		for (int i = 0; i < ROSES; i++) {
			float t = (frame - delay[i]) / (FRAMES / 2f);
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
