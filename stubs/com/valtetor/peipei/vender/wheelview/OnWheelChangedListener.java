// Stand-in for the vendored android-wheel library: the listener of the current item.
package com.valtetor.peipei.vender.wheelview;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
