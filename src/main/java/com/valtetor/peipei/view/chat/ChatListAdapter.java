/*
 * Passes counts, items, ids, view types and views through to a wrapped BaseAdapter, and adds a
 * long-press delete hook and a dimmed look for burned rows. The list's positions count its header
 * views, while the wrapped adapter's positions do not. burnedRows stores list positions, so
 * getView looks each row up one place further on.
 */
package com.valtetor.peipei.view.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.HashSet;

/**
 * Wraps a chat screen's row adapter: a long press on a row deletes it through the
 * ChatPanelListener, and burned rows are dimmed.
 */
public class ChatListAdapter extends BaseAdapter {

	private final BaseAdapter adapter;
	private final ChatPanelListener listener;
	private final HashSet<Integer> burnedRows = new HashSet<Integer>();

	public ChatListAdapter(BaseAdapter adapter, ChatPanelListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	public void attachListView(final AbsListView listView) {
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (listener == null) {
					return false;
				}
				// the pull-to-refresh header takes the first position
				int row = position - (listView instanceof android.widget.ListView
						? ((android.widget.ListView) listView).getHeaderViewsCount() : 0);
				// With one header, a long press at list position 4 sends row 3 of the wrapped
				// adapter; returning true marks the long press as handled.
				listener.deleteMessages(listView, new int[] { row });
				return true;
			}
		});
	}

	/**
	 * position counts the list's header; doingBurn false once the row is burned.
	 */
	public void updateBurnItem(int position, View convertView, boolean doingBurn) {
		// The set is updated even when convertView is null, so getView gives the row the same
		// alpha when it is next drawn or recycled.
		if (doingBurn) {
			burnedRows.remove(position);
		} else {
			burnedRows.add(position);
		}
		if (convertView != null) {
			convertView.setAlpha(doingBurn ? 1f : 0.5f);
		}
	}

	@Override
	public int getCount() {
		return adapter == null ? 0 : adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return adapter == null ? 1 : adapter.getViewTypeCount();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = adapter.getView(position, convertView, parent);
		// Assumes a single header: wrapped position 2 is looked up as list position 3.
		view.setAlpha(burnedRows.contains(position + 1) ? 0.5f : 1f);
		return view;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Notifies the wrapped adapter's observers as well as this adapter's own.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
