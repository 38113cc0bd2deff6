/*
 * Binds group records (GroupInfoV2) to list rows. Each row shows a badge image, name, member
 * count, notice, an owner marker and a strip of coloured tag chips. getView reuses an inflated row
 * through GroupViewHolder, fills it from the item at the position, and ends by rebuilding the tag
 * strip in addTagViews. The user id given to the constructor is compared with each group's owner
 * field to decide whether the marker and highlight colour are shown.
 */
package com.valtetor.peipei.activity.harem.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class GroupListAdapter extends BaseListAdapter<GroupInfoV2> {
    private DisplayImageOptions imageOptions;
    /**
     * Compared for equality with GroupInfoV2.owner in getView; no other use is made of it.
     */
    private int currentUserId;

    public GroupListAdapter(Activity activity,int userId) {
        super(activity);
        imageOptions = ImageOptionsFactory.createDisplayOptions(activity);
        currentUserId = userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated and its child views are looked up once. The holder is stored as
        // the row's tag, so recycled rows skip findViewById.
        if (null == convertView) {
            convertView = context.getLayoutInflater().inflate(R.layout.adapter_harem_group_item, null);
            holder = new GroupViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_harem_group_head_item);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_harem_group_name_item);
            holder.noticeView = (TextView) convertView.findViewById(R.id.tv_harem_owner_item);
            holder.ownerBadgeView = (TextView)convertView.findViewById(R.id.iv_isowner);
            holder.memberNumView = (TextView)convertView.findViewById(R.id.tv_harem_member_num);
            holder.tagLayout = (LinearLayout)convertView.findViewById(R.id.ll_label);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        GroupInfoV2 info = list.get(position);
        if (null != info) {
            byte[] badgeBytes = info.groupbadgekey;
            if(null != badgeBytes){
                String badgeUrl = new String(badgeBytes);
                if(!TextUtils.isEmpty(badgeUrl)){
                    imageLoader.displayImage("http://" + badgeUrl + "@true@120@120", holder.avatarView, imageOptions);
                }else{
                    // An empty key still calls the loader, with a null URI. The loader then
                    // handles it as an empty URI under imageOptions instead of the recycled row
                    // keeping the earlier group's image.
                    imageLoader.displayImage(null, holder.avatarView, imageOptions);
                }
            }

            byte[] groupNameBytes = info.groupname;
            if(null != groupNameBytes){
                String groupName = new String(groupNameBytes);
                if(!TextUtils.isEmpty(groupName)){
                    holder.nameView.setText(groupName);
                    // Set only when the name is non-empty. It reads as "( membernum/maxmembernum
                    // )", so 12 members of 50 gives "( 12/50 )".
                    holder.memberNumView.setText("( "+info.membernum.intValue()+"/"+info.maxmembernum.intValue()+" )");
                }
            }
            holder.noticeView.setText(new String(info.groupnotice));
            // Owner rows get the visible marker with the str_harem_owner text, its background and
            // the main_broadcast_female_name_color name colour. Other rows hide the marker and
            // reset the name colour, because the view may be recycled from an owner row.
            if(info.owner.intValue() == currentUserId){
                holder.ownerBadgeView.setVisibility(View.VISIBLE);
                holder.ownerBadgeView.setText(R.string.str_harem_owner);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.main_broadcast_female_name_color));
                holder.ownerBadgeView.setBackgroundResource(R.drawable.homepage_myharem_bg);
            }else{
                holder.nameView.setTextColor(context.getResources().getColor(R.color.space_black));
                holder.ownerBadgeView.setVisibility(View.GONE);
            }
            
            //获取Label标签
            addTagViews(holder.tagLayout, info.groupTagInfoList);
        }
        return convertView;
    }
    
    
    /**
     * Caches one row's child views; it is kept as the row's tag so lookups happen once per
     * inflated row.
     */
    final class GroupViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView noticeView;
        TextView ownerBadgeView;
        TextView memberNumView;
        LinearLayout tagLayout;
    }

    
    /**
     * 根据Label列表绑定视图
     * @param parentLayout 父布局
     * @param labelList Label列表
     */
    private void addTagViews(LinearLayout parentLayout ,List<GroupTagInfo> labelList) {
        // Clears the strip first, because a recycled row still holds the previous group's chips;
        // without this they would pile up.
        parentLayout.removeAllViews();
        
        //定义子布局的属性
        LinearLayout.LayoutParams childViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childViewParams.rightMargin = 15;
       
        //添加子视图
        for (GroupTagInfo label : labelList) {
            TextView labelText = new TextView(context);
            labelText.setText(new String(label.content));
            labelText.setTextSize(12);
            labelText.setTextColor(context.getResources().getColor(R.color.white));
            labelText.setPadding(10, 3, 10, 3);
            // The chip background comes from ToastUtil.createStrokeDrawable with white and the
            // tag's framecolor prefixed by "#". framecolor must therefore be hex that
            // Color.parseColor accepts, six or eight digits, or the call throws
            // IllegalArgumentException.
            labelText.setBackgroundDrawable(ToastUtil.createStrokeDrawable(2, Color.parseColor("#FFFFFFFF"), 10, Color.parseColor("#"+new String(label.framecolor))));
            parentLayout.addView(labelText);
            
        }
    }
}
