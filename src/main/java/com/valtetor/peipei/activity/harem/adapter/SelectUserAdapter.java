/*
 * Fills a grid of member cells that each sit in a box, with an avatar and a display name. The box
 * and avatar sizes are derived from the screen width once, in the constructor. As in
 * MemberGridAdapter, setItemCount rather than the list decides how many cells exist. Positions
 * past the list end get a default box background, an empty name and an empty image. Names use the
 * current user's stored remark before the member's nick.
 */
package com.valtetor.peipei.activity.harem.adapter;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class SelectUserAdapter extends BaseListAdapter<GroupMemberInfo> {
    /**
     * Set by setItemCount; getCount reports it and clamps negative values to 0.
     */
    private int count;
    private LinearLayout.LayoutParams itemLayoutParams;
    private AbsListView.LayoutParams boxLayoutParams;
    private DisplayImageOptions imageOptions;

    public SelectUserAdapter(Activity activity) {
        super(activity);
        // The avatar side is the width less dipToPx(activity, 128), divided by three. With width
        // 1080 and a 384 result, that is (1080-384)/3 = 232.
        int itemImageSize = (ScreenUtils.getScreenWidth(activity)-ToastUtil.dipToPx(activity, 128.0F))/3;
        itemLayoutParams = new LinearLayout.LayoutParams(itemImageSize, itemImageSize);
        
        int boxItemWidth = (ScreenUtils.getScreenWidth(activity)-ToastUtil.dipToPx(activity, 16.0F))/3;
        // The box height is 14/11 of its width, in integer math. With width 1080 and dipToPx(16)
        // giving 48, the width is 1032/3 = 344 and the height is 344*14/11 = 437 (4816/11 rounded
        // down).
        int boxItemHeight = boxItemWidth*14/11;
        boxLayoutParams = new AbsListView.LayoutParams(boxItemWidth, boxItemHeight);
        this.imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
    }
    
    public void setItemCount(int count) {
        this.count=count;
    }
    
    @Override
    public int getCount() {
        
        return count>0?count:0;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectUserViewHolder holder;
        if (null == convertView) {
            holder = new SelectUserViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_user_item, parent,false);
            holder.avatarView = (ImageView)convertView.findViewById(R.id.iv_group_member_head);
            holder.avatarView.setLayoutParams(itemLayoutParams);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_member_name);
            holder.boxView = (LinearLayout) convertView.findViewById(R.id.ll_group_member_layout);
            // The box and avatar sizes are applied once per inflated cell; recycled cells keep
            // them.
            holder.boxView.setLayoutParams(boxLayoutParams);
            convertView.setTag(holder);
        } else {
            holder = (SelectUserViewHolder) convertView.getTag();
        }
        // Positions at or past list.size() fall to the blank branch, since getCount may exceed the
        // data.
        if (position<list.size()) {
            GroupMemberInfo info = list.get(position);
            if (info != null) {
                PreferenceStore preferenceStore = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue()+"_remark");
                String remarkName = preferenceStore.getRemark(info.uid.intValue());
                String name = TextUtils.isEmpty(remarkName)?new String(info.nick):remarkName;
               
                holder.nameView.setText(name);
                imageLoader.displayImage("http://" + info.uid.intValue() + "@false@80@80@uid", holder.avatarView, imageOptions);
            }
        } else {
            // Blank cells get the my_harem_brand_box_default background along with an empty name
            // and an empty image.
            holder.boxView.setBackgroundResource(R.drawable.my_harem_brand_box_default);
            holder.nameView.setText("");
            holder.avatarView.setImageDrawable(new BitmapDrawable());

        }
        return convertView;
    }

    final class SelectUserViewHolder {
        ImageView avatarView;
        TextView nameView;
        LinearLayout boxView;
    }
    
   

}
