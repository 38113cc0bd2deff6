/*
 * Draws an outline round the letters by way of the text shadow.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text with an outline in its own colour around the letters.
 */
public class StrokeTextView extends TextView {

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStrokeColor(int strokeColor) {
		// Radius 3 with no offset spreads the shadow evenly round each glyph, which reads as an
		// outline.
		setShadowLayer(3f, 0f, 0f, strokeColor);
	}
}
