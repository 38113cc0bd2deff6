/*
 * Binds group member records (GroupMemberInfoV2) to list rows showing avatar, display name, grade
 * badge, online state, sex, age and an operate button. The display name is the current user's
 * stored remark for that member when one exists, otherwise the member's nick. getView gives the
 * operate button one of three states: the str_harem_owner label for members at level 9000, a kick
 * button when kick mode is on, or hidden. setKickMode switches the mode and redraws the rows. A
 * kick click opens a KickOutDialog that receives the group id and UiHandler given to the
 * constructor.
 */
package com.valtetor.peipei.activity.harem.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.dialog.KickOutDialog;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.broadcast.GradeBadgeLoader;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoV2;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class GroupMemberAdapter extends BaseListAdapter<GroupMemberInfoV2> {
    private DisplayImageOptions imageOptions;
    /**
     * Display options for the grade badge image; avatars use imageOptions instead.
     */
    private DisplayImageOptions badgeLoader;
    private int haremId;
    /**
     * Passed unchanged, together with haremId, to each KickOutDialog this adapter opens.
     */
    private UiHandler operator;
    /**
     * False at construction, so no kick buttons appear until setKickMode(true) is called.
     */
    private boolean kickMode=false;
    
    

    public GroupMemberAdapter(Activity activity, int hareId, UiHandler op) {
        super(activity);
        this.imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
        this.badgeLoader = ImageOptionsFactory.createDisplayOptions(activity);
        operator = op;
        haremId = hareId;
    }
    
    /**
     * The redraw that follows is required because the button state is decided only inside getView;
     * without it, visible rows keep their old state.
     */
    public void setKickMode(boolean kick)
    {
        kickMode = kick;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupMemberViewHolder holder;
        if (null == convertView) {
            convertView = context.getLayoutInflater().inflate(R.layout.adapter_harem_group_member_item, null);
            holder = new GroupMemberViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_harem_group_member_head_item);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_harem_group_member_name_item);
            holder.levelView = (ImageView) convertView.findViewById(R.id.iv_harem_group_member_level_item);
            holder.operateButton = (TextView) convertView.findViewById(R.id.tv_harem_group_member_operate_item);
            holder.onlineView = (TextView)convertView.findViewById(R.id.tv_online);
            holder.ageView = (TextView)convertView.findViewById(R.id.tv_age);
            holder.sexView = (TextView)convertView.findViewById(R.id.tv_sex);
           
            convertView.setTag(holder);
        } else {
            holder = (GroupMemberViewHolder) convertView.getTag();
        }
        final GroupMemberInfoV2 member = list.get(position);
        if (null != member) {
            // Remarks are read from a store named after the logged-in uid plus "_remark", so uid
            // 1001 reads "1001_remark". BAApplication.userInfo must be set before rows are drawn.
            PreferenceStore preferenceStore = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue()+"_remark");
            String remarkName = preferenceStore.getRemark(member.uid.intValue());
            // A null or empty remark falls back to the member's nick bytes, decoded with the
            // default charset.
            String name = TextUtils.isEmpty(remarkName)?new String(member.nick):remarkName;
           
            holder.nameView.setText(name);
            String gradeBadge = ToastUtil.getGradeBadge(member.gradeinfo);
            // The level view is shown only when ToastUtil.getGradeBadge returns a non-empty
            // string; GradeBadgeLoader then fills it using the badgeLoader options. Otherwise the
            // view is removed from layout (GONE).
            if (!TextUtils.isEmpty(gradeBadge)) {
                holder.levelView.setVisibility(View.VISIBLE);
                GradeBadgeLoader.loadGradeBadge(context, imageLoader, gradeBadge, holder.levelView, badgeLoader);
            } else {
                holder.levelView.setVisibility(View.GONE);
            }
            imageLoader.displayImage("http://" + member.uid.intValue() + "@true@80@80@uid", holder.avatarView, imageOptions);
            Logger.debug("DYH", "nick is "+new String(member.nick));
            Logger.debug("DYH", "isOnline is "+member.isonline.longValue());
            // Any positive isonline counts as online; zero or a negative value shows the offline
            // text and colour.
            if(member.isonline.longValue() > 0L)
            {
                holder.onlineView.setText(R.string.str_online);
                holder.onlineView.setTextColor(context.getResources().getColor(R.color.harem_online_status_color));
            }
            else
            {
                holder.onlineView.setText(R.string.str_offline);
                holder.onlineView.setTextColor(context.getResources().getColor(R.color.main_broadcast_item_text_color));
            }
            
            // Only the MALE value of AppConfig.Gender shows the male text; every other sex value
            // shows the female text.
            if(member.sex.intValue() == AppConfig.Gender.MALE.getValue())
            {
                holder.sexView.setText(context.getString(R.string.male));
            }
            else
            {
                holder.sexView.setText(context.getString(R.string.female));
            }
            
            // birthday is multiplied by 1000 before TimeUtils.formatDate, so it is treated as
            // seconds. BadgeHelper.getAge computes the age from the formatted date string.
            String birthday = new String(TimeUtils.formatDate(member.birthday.longValue()*1000L));
            String age = BadgeHelper.getAge(birthday);

            holder.ageView.setText(age);
            
            // Level-9000 rows show the str_harem_owner text with the icon_gongzhu badge, a
            // transparent background and no click listener, whatever the mode. Such members
            // therefore never get a kick button.
            if(member.level.intValue() == 9000)
            {
            	holder.operateButton.setVisibility(View.VISIBLE);
            	holder.operateButton.setText(R.string.str_harem_owner);
            	holder.operateButton.setTextColor(context.getResources().getColor(R.color.peach));
            	holder.operateButton.setBackgroundResource(android.R.color.transparent);
            	holder.operateButton.setOnClickListener(null);
            	BadgeHelper.showBadge(context, R.drawable.icon_gongzhu, holder.operateButton);
            }
            else
            {
            	// Removes any badge that a recycled level-9000 row left on the shared button
            	// before the kick or hidden state is applied.
            	BadgeHelper.clearBadge(holder.operateButton);
            	if (kickMode) 
            	{
            		holder.operateButton.setVisibility(View.VISIBLE);
            		holder.operateButton.setText(R.string.str_harem_kicked_out);
            		holder.operateButton.setTextColor(context.getResources().getColor(R.color.harem_disbanded_harem_button_bg));
            		// A new listener is set on every bind, so the click captures this row's member
            		// and not the member the recycled view showed before.
            		holder.operateButton.setOnClickListener(new View.OnClickListener() {
            			@Override
            			public void onClick(View v) 
            			{
            				// The dialog receives the member's nick and uid plus the stored group
            				// id and handler; the final argument is always false here.
            				KickOutDialog k = new KickOutDialog(context,android.R.style.Theme_Translucent_NoTitleBar,operator,haremId,new String(member.nick),member.uid.intValue(),false);
            				k.showDialog();
            			}
            		});
            	
            	}
            	else
            	{
            		holder.operateButton.setVisibility(View.GONE);
            	}
            }
        }

        return convertView;
    }
    
    final class GroupMemberViewHolder {
        ImageView avatarView;
        TextView nameView;
        ImageView levelView;
        TextView operateButton;
        TextView onlineView;
        TextView ageView;
        TextView sexView;
    }

   
}
