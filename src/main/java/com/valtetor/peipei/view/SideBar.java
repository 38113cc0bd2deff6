/*
 * Draws the 27 entries of LETTERS in equal slots and maps touch positions onto the same slots.
 * choose holds the touched index, -1 for none; touch handling sets it and onDraw paints that entry
 * white.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z bar on the right of a list: touching a letter shows it in the dialog text view and tells
 * the listener, which scrolls the list to that letter's rows.
 */
public class SideBar extends View {
	public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	private OnTouchingLetterChangedListener listener;
	private TextView textDialog;
	private int choose = -1;
	private Paint paint = new Paint();

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextView(TextView textDialog) {
		this.textDialog = textDialog;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// Equal slot per entry: a 540 px bar gives 20 px slots and 14 px text.
		float height = getHeight() / (float) LETTERS.length;
		paint.setAntiAlias(true);
		paint.setTextSize(height * 0.7f);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? Color.WHITE : Color.GRAY);
			float x = (width - paint.measureText(LETTERS[i])) / 2;
			// The baseline sits a fifth of a slot above the slot's bottom, so on that bar "A" is
			// drawn at y 16, centred across the width.
			canvas.drawText(LETTERS[i], x, height * (i + 1) - height * 0.2f, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Same slots as onDraw: y 100 on 540 px gives 5.0, index 5, "F"; a point past either end
		// of the slots gives an index out of range, which is ignored.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			choose = -1;
			if (textDialog != null) {
				textDialog.setVisibility(View.INVISIBLE);
			}
		} else if (index != choose && index >= 0 && index < LETTERS.length) {
			choose = index;
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[index]);
			}
			if (textDialog != null) {
				textDialog.setText(LETTERS[index]);
				textDialog.setVisibility(View.VISIBLE);
			}
		}
		invalidate();
		// Every touch is consumed, so the bar keeps the whole gesture.
		return true;
	}
}
