/*
 * Called by ChatListAdapter on a long press with row positions of the wrapped adapter, after the
 * header count has been subtracted.
 */
package com.valtetor.peipei.view.chat;

import android.widget.AbsListView;

/**
 * The chat screen's side of its list: rows chosen for deletion by a long press.
 */
public interface ChatPanelListener {
	void deleteMessages(AbsListView listView, int[] positions);
}
