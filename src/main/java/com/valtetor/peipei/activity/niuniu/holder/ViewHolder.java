/*
 * Holds one view together with an int index, using plain getters and setters, with no other
 * behaviour.
 */
package com.valtetor.peipei.activity.niuniu.holder;

import android.view.View;

public class ViewHolder {
	private View view;// viewHolder对应的view组件
	private int index;
	
	public View getView() {
		return view;
	}
	public void setView(View view) {
		this.view = view;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
}
