/*
 * Feeds a grid the ten digits in the order 1 to 9 and then 0, and marks as selected the cells at
 * two stored positions. The positions index cells, not digits, so position 9 shows the digit 0.
 * setSelectedPositions replaces both positions and redraws, and -1 leaves a slot empty.
 */
package com.valtetor.peipei.activity.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;

/**
 * The tail numbers 1-9 and 0 of a minesweep red packet; at most two cells are selected.
 */
public class NumberGridAdapter extends BaseListAdapter<Integer> {

	private final int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
	/**
	 * Starts at 0, so the cell showing 1 is selected before any call to setSelectedPositions.
	 */
	private int firstSelected = 0;
	private int secondSelected = -1;

	public NumberGridAdapter(Activity context) {
		super(context);
		for (int number : numbers) {
			// The digits are also copied into the inherited list, in the same order as the array.
			list.add(number);
		}
	}

	/**
	 * Returns the array itself, so a caller that writes into it changes what the grid shows.
	 */
	public int[] getNumbers() {
		return numbers;
	}

	/** -1 for a cell that is not selected. */
	public void setSelectedPositions(int first, int second) {
		firstSelected = first;
		secondSelected = second;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_number_grid, parent, false);
		}
		TextView numberText = (TextView) convertView.findViewById(R.id.tv_number);
		numberText.setText(String.valueOf(numbers[position]));
		// A cell is selected if it matches either slot: with first 2 and second -1, only the cell
		// showing 3 is selected.
		numberText.setSelected(position == firstSelected || position == secondSelected);
		return convertView;
	}
}
