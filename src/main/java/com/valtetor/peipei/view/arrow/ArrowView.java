package com.valtetor.peipei.view.arrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Cupid's arrow: a golden arrow (a line with a triangular head) flies from the left edge to the
 * centre, then the listener is told that the animation is over.
 */
public class ArrowView extends View {
	private static final int FRAME_MS = 40;
	private static final int FRAMES = 50;

	public interface ArrowListener {
		void onAnimationFinish();
	}

	private final ArrowListener listener;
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

	public ArrowView(Context context, ArrowListener listener) {
		super(context);
		this.listener = listener;
		paint.setColor(Color.rgb(230, 180, 30));
		paint.setStrokeWidth(6f);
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
		float y = getHeight() / 2f;
		float head = getWidth() / 2f * frame / FRAMES;
		canvas.drawLine(head - 160f, y, head, y, paint);
		canvas.drawLine(head, y, head - 24f, y - 18f, paint);
		canvas.drawLine(head, y, head - 24f, y + 18f, paint);
	}
}
