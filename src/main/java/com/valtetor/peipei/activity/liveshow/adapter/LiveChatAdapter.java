/*
 * Shows live chat entries, choosing one of three renderers by each entry's type so that recycled
 * rows only reach a renderer of the same kind. Type 0 uses chatRenderer, type 1 systemRenderer and
 * type 2 giftRenderer.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.entity.LiveChatEntity;

public class LiveChatAdapter extends BaseListAdapter<LiveChatEntity> {
    private ChatItemRenderer systemRenderer;
    private ChatItemRenderer chatRenderer;
    private ChatItemRenderer giftRenderer;

    public LiveChatAdapter(Activity context) {
        super(context);
        // Note the pairing: systemRenderer holds a ChatTextItemRenderer and chatRenderer holds a
        // SysTextChatItemRenderer; getView picks between them by field name.
        systemRenderer = new ChatTextItemRenderer(context);
        chatRenderer = new SysTextChatItemRenderer(context);
        giftRenderer = new GiftChatItemRenderer(context);
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (list != null) {
            LiveChatEntity item = list.get(position);
            type = (item != null) ? item.getType() : 0;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveChatEntity chatEntity = list.get(position);

        // For a type outside 0 to 2 the passed-in convertView is returned unchanged.
        switch (chatEntity.getType()) {
            case 0:
                convertView = chatRenderer.getView(position, convertView, parent, chatEntity);
                break;
            case 1:
                convertView = systemRenderer.getView(position, convertView, parent, chatEntity);
                break;
            case 2:
                convertView = giftRenderer.getView(position, convertView, parent, chatEntity);
                break;
        }
        return convertView;
    }
}
