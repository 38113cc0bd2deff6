/*
 * Fills a grid of member cells, each with an avatar and a display name. The square avatar size is
 * computed from the screen width in the constructor. The cell count comes from setItemCount, not
 * from the data list, so the grid can have more cells than members; cells past the end of the list
 * are drawn blank. Names use the current user's stored remark before the member's nick.
 */
package com.valtetor.peipei.activity.harem.adapter;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class MemberGridAdapter extends BaseListAdapter<GroupMemberInfo> {
    /**
     * Set only by setItemCount. getCount reports it, with negative values treated as 0.
     */
    private int itemCount;
    private LinearLayout.LayoutParams itemLayoutParams;
    private DisplayImageOptions imageOptions;

    public MemberGridAdapter(Activity activity) {
        super(activity);
        // The square side is the screen width less ToastUtil.dipToPx(activity, 36), divided by
        // three. For example, width 1080 and a 108 result give (1080-108)/3 = 324.
        int size = (ScreenUtils.getScreenWidth(activity)-ToastUtil.dipToPx(activity, 36.0F))/3;
        itemLayoutParams = new LinearLayout.LayoutParams(size, size);
        this.imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
    }
    
    public void setItemCount(int count) {
        itemCount=count;
    }
    
    @Override
    public int getCount() {
        
        // The count does not depend on list.size(), so getView must guard positions beyond the
        // list. A count below the list size hides the later members.
        return itemCount>0?itemCount:0;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberGridViewHolder holder;
        if (null == convertView) {
            holder = new MemberGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_group_member_item, parent,false);
            holder.avatarView = (ImageView)convertView.findViewById(R.id.iv_group_member_head);
            // Applied once when the cell is inflated; recycled cells keep the same size.
            holder.avatarView.setLayoutParams(itemLayoutParams);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_member_name);
            convertView.setTag(holder);
        } else {
            holder = (MemberGridViewHolder) convertView.getTag();
        }
        // Positions at or past list.size() have no data and take the blank branch below.
        if (position<list.size()) {
            GroupMemberInfo info = list.get(position);
            if (info != null) {
                PreferenceStore preferenceStore = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue()+"_remark");
                String remarkName = preferenceStore.getRemark(info.uid.intValue());
                String name = TextUtils.isEmpty(remarkName)?new String(info.nick):remarkName;
               
                holder.nameView.setText(name);
                imageLoader.displayImage("http://" + info.uid.intValue() + "@true@80@80@uid", holder.avatarView, imageOptions);
            }
        } else {
            // A blank cell clears its name and shows an empty BitmapDrawable, so a recycled cell
            // does not keep an earlier member.
            holder.nameView.setText("");
            holder.avatarView.setImageDrawable(new BitmapDrawable());

        }
        return convertView;
    }

    final class MemberGridViewHolder {
        ImageView avatarView;
        TextView nameView;
    }
    
   

}
