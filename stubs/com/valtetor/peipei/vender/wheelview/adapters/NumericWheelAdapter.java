// Stand-in for the vendored android-wheel library: the items minValue..maxValue as text.
package com.valtetor.peipei.vender.wheelview.adapters;

import android.content.Context;

public class NumericWheelAdapter {

	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	/**
	 * Unlike the library, out-of-range indexes still yield text.
	 */
	public CharSequence getItemText(int index) {
		return Integer.toString(minValue + index);
	}
}
