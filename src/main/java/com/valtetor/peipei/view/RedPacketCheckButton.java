/*
 * Keeps two background resources and swaps them with the checked state.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A choice button of the red packet screens: shows the selected background when checked and the
 * unselected one (none when 0) otherwise.
 */
public class RedPacketCheckButton extends TextView {
	private int uncheckedRes;
	private int checkedRes;

	public RedPacketCheckButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCheckDrawables(int uncheckedRes, int checkedRes, boolean checked) {
		this.uncheckedRes = uncheckedRes;
		this.checkedRes = checkedRes;
		// Applies the new pair at once, so the right background shows without a separate setCheck.
		setCheck(checked);
	}

	public void setCheck(boolean checked) {
		setSelected(checked);
		// Selected state changes too, so colour selectors follow it; a resource of 0 removes the
		// background.
		setBackgroundResource(checked ? checkedRes : uncheckedRes);
	}
}
