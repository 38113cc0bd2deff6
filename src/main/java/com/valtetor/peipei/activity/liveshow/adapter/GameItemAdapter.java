/*
 * Shows FaceItem entries as an image with a name below it, and passes the tapped item to a
 * GameSelectListener. Taps are forwarded only when the item's name is non-empty and a listener was
 * given.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.chat.face.FaceItem;

@SuppressLint("NewApi")
public class GameItemAdapter extends BaseListAdapter<FaceItem> {
    private GameSelectListener listener;

    public GameItemAdapter(Activity context, GameSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GameViewHolder holder;

        if (convertView == null) {

            holder = new GameViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_live_show_game, null);
            holder.faceView = (ImageView) convertView.findViewById(R.id.item_iv_face);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_tv_name);

            convertView.setTag(holder);
        } else {
            holder = (GameViewHolder) convertView.getTag();

        }
        final FaceItem item = list.get(position);

        if (item != null) {

            holder.faceView.setImageResource(item.getResId());
            holder.nameView.setText(item.getName());
            // A new click listener is attached on every bind so it captures the item now shown in
            // this row; only the image responds to taps, not the whole row.
            holder.faceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items with an empty or null name cannot be selected, and a null listener
                    // makes every tap a no-op.
                    if (!TextUtils.isEmpty(item.getName())
                            && GameItemAdapter.this.listener != null) {
                        GameItemAdapter.this.listener.onSelect(item);
                    }
                }
            });
        }
        return convertView;
    }

    public interface GameSelectListener {
        void onSelect(FaceItem item);
    }

    class GameViewHolder {
        public ImageView faceView;
        public TextView nameView;
    }
}
