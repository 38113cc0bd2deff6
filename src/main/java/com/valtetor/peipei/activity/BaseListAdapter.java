/*
 * Common row storage for list adapters: one mutable list backs getCount, getItem and the editing
 * methods, and every edit that changes it calls notifyDataSetChanged so the attached view redraws.
 * setList keeps the caller's list itself rather than a copy, so later edits here also change that
 * list.
 */
package com.valtetor.peipei.activity;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list and grid adapters: holds the rows, the screen they show in and the image
 * loader. Subclasses only bind a row in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Activity context;
	protected List<T> list = new ArrayList<T>();
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public BaseListAdapter(Activity context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they move when rows are removed or inserted.
		return position;
	}

	public List<T> getList() {
		return list;
	}

	/** Shows the given rows instead of the current ones; the adapter keeps the list itself. */
	public void setList(List<T> items) {
		list = items != null ? items : new ArrayList<T>();
		notifyDataSetChanged();
	}

	/** Appends a page of rows after the current ones. */
	public void addList(List<T> items) {
		// Null or empty pages cause no change and no redraw.
		if (items != null && !items.isEmpty()) {
			list.addAll(items);
			notifyDataSetChanged();
		}
	}

	public void addItem(T item) {
		list.add(item);
		notifyDataSetChanged();
	}

	public void removeItem(int position) {
		// Out-of-range positions are ignored instead of throwing.
		if (position >= 0 && position < list.size()) {
			list.remove(position);
			notifyDataSetChanged();
		}
	}

	public void clear() {
		list.clear();
		notifyDataSetChanged();
	}
}
