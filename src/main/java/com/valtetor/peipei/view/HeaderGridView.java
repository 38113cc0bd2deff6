/*
 * A GridView whose adapter is wrapped so a header takes the whole first row. The wrapper puts
 * numColumns cells in front, position 0 a full-width holder of the header and the rest invisible
 * spacers of its height, and shifts every later position back onto the caller's adapter. The
 * column count is unknown until the grid is measured, so it starts at 1 and onMeasure updates it
 * and reloads the cells.
 */
package com.valtetor.peipei.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A grid that takes a header view like a list does. The header fills the first row across all
 * columns: the adapter is wrapped so that position 0 is the header and the rest of that row are
 * blank cells of the header's height. Add the header before setting the adapter.
 */
public class HeaderGridView extends GridView {
	private View headerView;
	/**
	 * Null when there was no header at setAdapter time; the adapter is then used unwrapped.
	 */
	private HeaderAdapter headerAdapter;

	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeaderView(View view) {
		headerView = view;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// A null adapter also drops the wrapper.
		if (headerView != null && adapter != null) {
			headerAdapter = new HeaderAdapter(adapter);
			super.setAdapter(headerAdapter);
		} else {
			headerAdapter = null;
			super.setAdapter(adapter);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The column count is known only once the grid is measured.
		if (headerAdapter != null && getNumColumns() > 0 && getNumColumns() != headerAdapter.numColumns) {
			headerAdapter.numColumns = getNumColumns();
			// Reloading asks for the cells again with the new row width; going from 1 to 3 columns
			// adds two spacers.
			headerAdapter.notifyDataSetChanged();
		}
	}

	/** The header's holder, as wide as the grid rather than one column. */
	private class FullWidthLayout extends FrameLayout {
		FullWidthLayout(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Forced to the grid's inner width so the header spans every column, though its cell
			// is one column wide.
			int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
			super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}

	/** The items of the given adapter after one header row. */
	private class HeaderAdapter extends BaseAdapter {
		private final ListAdapter adapter;
		private final FrameLayout headerHolder;
		/**
		 * Cells in the header row, equal to the grid's column count once measured.
		 */
		int numColumns = 1;

		HeaderAdapter(ListAdapter adapter) {
			this.adapter = adapter;
			headerHolder = new FullWidthLayout(getContext());
			// A view can have only one parent, so the header leaves any earlier holder first.
			if (headerView.getParent() instanceof ViewGroup) {
				((ViewGroup) headerView.getParent()).removeView(headerView);
			}
			headerHolder.addView(headerView);
			// Passes the wrapped adapter's changes on, so the grid refreshes when the caller's
			// data changes.
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					notifyDataSetInvalidated();
				}
			});
		}

		@Override
		public int getCount() {
			// 3 columns and 10 items give 13 cells; position 3 is item 0.
			return numColumns + adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return position < numColumns ? null : adapter.getItem(position - numColumns);
		}

		@Override
		public long getItemId(int position) {
			return position < numColumns ? -1 : adapter.getItemId(position - numColumns);
		}

		@Override
		public boolean areAllItemsEnabled() {
			// False because the header row's cells cannot be clicked.
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			return position >= numColumns && adapter.isEnabled(position - numColumns);
		}

		@Override
		public int getViewTypeCount() {
			// One extra type for the spacers.
			return adapter.getViewTypeCount() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			if (position == 0) {
				// The holder is a single view returned on every call; the header-or-footer type
				// keeps the grid from recycling it into other cells.
				return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
			}
			// The blank cells beside the header take the last type.
			return position < numColumns ? adapter.getViewTypeCount() : adapter.getItemViewType(position - numColumns);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position == 0) {
				return headerHolder;
			}
			if (position < numColumns) {
				if (convertView == null) {
					convertView = new View(parent.getContext()) {
						@Override
						protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
							// Spacers take the header's measured height so the first row lines up
							// with it, and stay invisible so nothing is drawn.
							setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), headerHolder.getMeasuredHeight());
						}
					};
				}
				convertView.setVisibility(View.INVISIBLE);
				return convertView;
			}
			return adapter.getView(position - numColumns, convertView, parent);
		}
	}
}
