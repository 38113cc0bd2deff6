// Stand-in for the vendored android-wheel library: a working wheel built on android.widget.NumberPicker,
// with the members the screens call. Items are indexed from 0.
package com.valtetor.peipei.vender.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.valtetor.peipei.vender.wheelview.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnValueChangedListener(new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				for (OnWheelChangedListener listener : changingListeners) {
					listener.onChanged(WheelView.this, oldVal, newVal);
				}
			}
		});
	}

	public void setViewAdapter(NumericWheelAdapter adapter) {
		String[] labels = new String[adapter.getItemsCount()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = adapter.getItemText(i).toString();
		}
		setDisplayedValues(null);
		setMinValue(0);
		setMaxValue(labels.length - 1);
		setDisplayedValues(labels);
	}

	public void setCurrentItem(int index) {
		// Unlike the android-wheel library, which tells its changing listeners when this moves the
		// current item, NumberPicker's setValue tells no listener.
		setValue(index);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}
}
