/*
 * Draws an arrow whose tip moves from the left edge to the horizontal centre over 50 frames of the
 * shared FrameEffectView loop, then calls ArrowListener.
 */
package com.valtetor.peipei.view.arrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.valtetor.peipei.view.effect.FrameEffectView;

/**
 * Cupid's arrow: a golden arrow (a line with a triangular head) flies from the left edge to the
 * centre, then the listener is told that the animation is over.
 */
public class ArrowView extends FrameEffectView {
	public interface ArrowListener {
		void onAnimationFinish();
	}

	private final ArrowListener listener;

	public ArrowView(Context context, ArrowListener listener) {
		super(context, 50);
		this.listener = listener;
		paint.setColor(Color.rgb(230, 180, 30));
		paint.setStrokeWidth(6f);
	}

	@Override
	protected void onFinished() {
		if (listener != null) {
			listener.onAnimationFinish();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float y = getHeight() / 2f;
		// The tip sits at width/2 × frame/50. On a 720-pixel view it is at 216 at frame 30 and at
		// 360 on the last frame, and the 160-pixel shaft trailing behind it starts partly off
		// screen.
		float head = getWidth() / 2f * frame / frames;
		canvas.drawLine(head - 160f, y, head, y, paint);
		canvas.drawLine(head, y, head - 24f, y - 18f, paint);
		canvas.drawLine(head, y, head - 24f, y + 18f, paint);
	}
}
