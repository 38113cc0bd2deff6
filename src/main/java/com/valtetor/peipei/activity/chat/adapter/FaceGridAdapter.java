/*
 * Shows a grid of face icons and makes each tap edit the EditText it was given. Each cell is a
 * square whose side is one seventh of the screen width minus 120dp. Tapping the cancel icon sends
 * a delete key press to the field. Tapping any item with a non-empty name appends the spannable
 * that FaceSetManager builds for it, then focuses the field. Row views are recycled through a
 * holder kept in the view tag.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.chat.face.FaceSetManager;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;

@SuppressLint("NewApi")
public class FaceGridAdapter extends BaseListAdapter<FaceItem>{

    RelativeLayout.LayoutParams layoutParams;
    private EditText editText;
    private Activity activity;

    public FaceGridAdapter(Activity activity, EditText editText) {
        super(activity);
        // Example: a 1080px-wide screen at density 3 gives (1080 − 360) / 7 = 102px, because
        // integer division drops the fraction. This one LayoutParams object is shared by every
        // cell this adapter creates.
        int px = (ScreenUtils.getScreenWidth(activity)-ToastUtil.dipToPx(activity, 120))/7;
        layoutParams=new RelativeLayout.LayoutParams(px,px);
        this.editText =editText;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FaceViewHolder holder;
        if (null == convertView) {
            holder = new FaceViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_harem_face, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_iv_face);
            // The size is applied only when a cell is first inflated; recycled cells keep it.
            holder.icon.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (FaceViewHolder) convertView.getTag();
        }
        // If the item is null, a recycled icon keeps the image and click listener from its earlier
        // binding.
        final FaceItem item = list.get(position);
        if (null != item) {
            holder.icon.setImageResource(item.getResId());
            // A fresh listener is set on every bind, so a recycled icon always acts on the item
            // now at its position.
            holder.icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                	// The delete check and the append check are separate, not if/else. An item
                	// that is the cancel icon and also has a name does both.
                	if (item.getResId() == R.drawable.message_img_cancel_selector) {
                		editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
					}
                    if (!TextUtils.isEmpty(item.getName())) {
                        SpannableString spannableString = FaceSetManager.getInstance().createSpannable(activity, item.getResId(), item.getName());
                        editText.append(spannableString);
                        editText.requestFocus();
                    }
                }
            });
        }
    
        return convertView;
    }

    class FaceViewHolder {
    	
        public ImageView icon;
    }

}
