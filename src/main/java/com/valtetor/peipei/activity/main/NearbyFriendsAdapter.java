/*
 * Renders each nearby user entry as a list row with avatar, display name, age text, grade badge,
 * distance, online state, gender icon, identity mark and up to three colored skill tags. getView
 * recycles rows through a ViewHolder stored as the view's tag and fills them from the
 * UserInfoAndSkillInfo at that position in the inherited list. A set of user ids is shared across
 * calls: filterUnshown drops entries whose uid it has already returned, and clearShownUids empties
 * that memory. The skill tag width is computed once in the constructor from the screen width.
 */
package com.valtetor.peipei.activity.main;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.broadcast.GradeBadgeLoader;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillTextInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillTextInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.UserInfoAndSkillInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 附近列表adapter
 * 
 */
public class NearbyFriendsAdapter extends BaseListAdapter<UserInfoAndSkillInfo> {
    
    /**
     * Caches the row's child views, found once when the row is inflated, so recycled rows skip
     * findViewById.
     */
    final class ViewHolder {
        // 头像
        ImageView head;
        // 等级
        ImageView levelIcon;
        // 性别
        ImageView sexIcon;
        // 昵称
        TextView  nameText;
        // 年龄
        TextView  ageText;
        // 最后在线时间
        TextView  timeText;
        // 距离
        TextView  distanceText;
        // 在线标志
        ImageView onlineFlag;
        // 离哪个距离布局
        LinearLayout distanceLayout;
        //身份识别图标
        ImageView identityIcon;
        //技能
        LinearLayout skillLayout;
    }
    /**
     * One LayoutParams instance is shared by every skill tag TextView in every row; its width
     * comes from computeItemWidth and its height wraps content.
     */
    private LinearLayout.LayoutParams tagLayoutParams;
    /**
     * Filled only by filterUnshown and kept across its calls until clearShownUids runs.
     */
    private Set<Integer> shownUids = new HashSet<Integer>();//显示过的用户id
    private DisplayImageOptions headOptions;// 头像设置
    private DisplayImageOptions badgeOptions;// 等级设置
    
    
    /**
     * Image options and tag layout are built once here; the tag margins are 5 px left, top and
     * right, and none below.
     */
    public NearbyFriendsAdapter(Activity context) {
        super(context);
        headOptions = ImageOptionsFactory.createAvatarOptions(context);
        badgeOptions = ImageOptionsFactory.createDisplayOptions(context);
        tagLayoutParams = new LinearLayout.LayoutParams(computeItemWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        tagLayoutParams.setMargins(5, 5, 5, 0);
    }

    /**
     * After this, filterUnshown returns entries again even if their uids were returned before.
     */
    public void clearShownUids(){
    	shownUids.clear();
    }
    /**
     * Builds a new list of entries whose uid is not yet in shownUids, recording each uid as it is
     * accepted; null or empty input gives an empty list. Because uids are added during the loop,
     * duplicates within one input are dropped too: uids [7, 9, 7] give 7 and 9, and a later call
     * with [9, 12] gives only 12. Each entry's userinfo must be non-null.
     */
    public ArrayList<UserInfoAndSkillInfo> filterUnshown(List<UserInfoAndSkillInfo> list){
    	ArrayList<UserInfoAndSkillInfo> mList = new ArrayList<UserInfoAndSkillInfo>();
    	if(list!=null&&!list.isEmpty()){
    		for(UserInfoAndSkillInfo e:list){
    			if(!shownUids.contains(e.userinfo.uid.intValue())){
    				mList.add(e);
        			shownUids.add(e.userinfo.uid.intValue());
    			}
    		}
    	}
    	return mList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	final ViewHolder holder;
    	// Inflating with the parent but without attaching gives the row the parent's layout
    	// params; the holder goes into the tag so the else branch can reuse it.
    	if (convertView == null) {
    		holder = new ViewHolder();
    		convertView = LayoutInflater.from(context).inflate(R.layout.adapter_friends_item, parent, false);
    		holder.head = (ImageView) convertView
    				.findViewById(R.id.item_head);
    		holder.levelIcon = (ImageView)  convertView.findViewById(R.id.iv_level);
    		holder.sexIcon = (ImageView) convertView.findViewById(R.id.iv_item_sex);
    		holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
    		holder.ageText = (TextView) convertView.findViewById(R.id.tv_age);
    		holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
    		holder.distanceText = (TextView) convertView.findViewById(R.id.tv_distance);
    		holder.onlineFlag = (ImageView) convertView.findViewById(R.id.iv_online_flag);
    		holder.distanceLayout = (LinearLayout)  convertView.findViewById(R.id.ll_distance);
    		holder.identityIcon = (ImageView)  convertView.findViewById(R.id.item_head_identity);
    		holder.skillLayout = (LinearLayout) convertView.findViewById(R.id.ll_skill);
    		convertView.setTag(holder);
    	} else {
    		holder = (ViewHolder) convertView.getTag();
    	}
    	
    	UserInfoAndSkillInfo item = list.get(position);
    	GoGirlUserInfo userinfo = item.userinfo;
    	SkillTextInfoList skillInfo = item.skillTextInfoList;
    	if (userinfo != null) {
    	    String s = new String(userinfo.headpickey) + "@true" + "@210" + "@210";
    	    imageLoader.displayImage("http://" + s, holder.head, headOptions);
    	    // The remark store is keyed by the logged-in user's uid plus "_remark" and queried by
    	    // the listed user's uid; an empty remark falls back to the nick. With no logged-in
    	    // user the name text is left untouched.
    	    if(BAApplication.userInfo != null){
    	    	String remarkName = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue() + "_remark").getRemark(userinfo.uid.intValue());
    	    	String displayName = TextUtils.isEmpty(remarkName) ? new String(userinfo.nick) : remarkName;
    	    	holder.nameText.setText(displayName);
    	    }
    		// birthday is in seconds and is multiplied by 1000 to milliseconds; the one formatted
    		// date feeds both parts of the age text.
    		String birthday = new String(TimeUtils.formatDate(userinfo.birthday.longValue() * 1000L));
    		holder.ageText.setText(BadgeHelper.getAge(birthday) + " " + BadgeHelper.getConstellation(birthday));
            // The badge shows only when gradeinfo is present and non-empty as a string; otherwise
            // GONE removes it from the layout.
            if (userinfo.gradeinfo != null) {
            	String gradeIconKey = new String(userinfo.gradeinfo);
                if (!TextUtils.isEmpty(gradeIconKey)) {
                     holder.levelIcon.setVisibility(View.VISIBLE);
                     GradeBadgeLoader.loadGradeBadge(context, imageLoader, gradeIconKey, holder.levelIcon, badgeOptions);
                } else {
                     holder.levelIcon.setVisibility(View.GONE);
                }
            } else {
                holder.levelIcon.setVisibility(View.GONE);
            }
            // 是否是同城 相差多少
            if (userinfo.islocale.intValue() > 0) {
                holder.distanceText.setVisibility(View.VISIBLE);
                holder.distanceLayout.setVisibility(View.VISIBLE);
                if (userinfo.sex.intValue() == AppConfig.Gender.FEMALE.getValue()) {
                    holder.distanceText.setBackgroundResource(R.drawable.makefriend_kilometer_women);
                } else {
                    holder.distanceText.setBackgroundResource(R.drawable.makefriend_kilometer_man);
                }
                // Setting a background can replace padding with the drawable's own, so horizontal
                // padding is applied after it.
                holder.distanceText.setPadding((int) context.getResources().getDimension(R.dimen.default_padding_gridview_edge), 0, (int) context.getResources()
                        .getDimension(R.dimen.default_padding_gridview_edge), 0);
                holder.distanceText.setText(TimeUtils.formatDistance(userinfo.islocale.intValue()));
            }else{
                holder.distanceText.setVisibility(View.INVISIBLE);
            }
            // 在线 显示在线 
            if (userinfo.lastlogtime.intValue() > 0) {
                holder.timeText.setText(R.string.online);
                holder.onlineFlag.setVisibility(View.VISIBLE);
                ViewHelper.setAlpha(holder.head, 1.0f);
                holder.timeText.setTextColor(context.getResources().getColor(R.color.near_online_text_color));
            } else {
                holder.onlineFlag.setVisibility(View.INVISIBLE);
                // 离线显示离线
                long timestamp = Math.abs(userinfo.lastlogtime.longValue()) * 1000L;
                holder.timeText.setText(R.string.offline);
                ViewHelper.setAlpha(holder.head, (float) 0.3);
                holder.timeText.setTextColor(context.getResources().getColor(R.color.gray));
            }
            // 性别
            if (userinfo.sex.intValue() == AppConfig.Gender.FEMALE.getValue()) {  
                holder.sexIcon.setImageResource(R.drawable.broadcast_img_girl);
            } else {
                holder.sexIcon.setImageResource(R.drawable.broadcast_img_boy);
            }
            
            // 身份标识
            if(userinfo!=null
            		&&userinfo.authpickey!=null
            		&&!TextUtils.isEmpty(new String(userinfo.authpickey))
            		&&((userinfo.userstatus.intValue()&0x20) > 0)
            		){
            	holder.identityIcon.setVisibility(View.VISIBLE);
            }else{
            	holder.identityIcon.setVisibility(View.GONE);
            }
    	}
    	
    	// Old tags are removed first because a recycled row still holds the previous user's tags.
    	if(skillInfo!=null) {
    		holder.skillLayout.removeAllViews();
    		holder.skillLayout.setVisibility(View.VISIBLE);
    		ArrayList<SkillTextInfo> skillList =  toSkillList(skillInfo);
    		// Only the first three skills become tags.
    		if(skillList.size() > 3){
    			for(int i = 0;i<3;i++){
    				SkillTextInfo obj = skillList.get(i);
    				TextView tv =  new TextView(context);
					tv.setText(new String(obj.content));
    				// framecolor and textcolor hold hex digits without the leading "#";
    				// Color.parseColor throws IllegalArgumentException if the joined string is not
    				// a valid color.
    				tv.setBackgroundDrawable(ToastUtil.createStrokeDrawable(2, Color.parseColor("#"+ new String(obj.framecolor)), 180, context.getResources().getColor(R.color.transparent)));
    				tv.setTextColor(Color.parseColor("#"+ new String(obj.textcolor)));
    				styleSkillTag(tv);
					
					holder.skillLayout.addView(tv);
				}	
    		}else{
    			for (SkillTextInfo obj:skillList) {
					TextView tv =  new TextView(context);
					tv.setText(new String(obj.content));
					tv.setBackgroundDrawable(ToastUtil.createStrokeDrawable(2, Color.parseColor("#"+ new String(obj.framecolor)), 180, context.getResources().getColor(R.color.transparent)));
					tv.setTextColor(Color.parseColor("#"+ new String(obj.textcolor)));
					
					styleSkillTag(tv);
					holder.skillLayout.addView(tv);
				}	
    		}
    		
		}else{
			holder.skillLayout.setVisibility(View.GONE);
		}
    	return convertView;
    }
    /**
     * Tags are centered, 12 sp, one line ellipsized at the end, and share tagLayoutParams so every
     * tag has the same width.
     */
    private void styleSkillTag(TextView tv){
    	tv.setGravity(Gravity.CENTER);
		tv.setTextSize(12);
		tv.setPadding(5, 5, 5, 5);
		tv.setSingleLine(true);
		tv.setEllipsize(TextUtils.TruncateAt.END);
		tv.setLayoutParams(tagLayoutParams);
    }
   
    /**
     * Copies into a new ArrayList; null or empty input gives an empty list, so no tags are added.
     */
    private ArrayList<SkillTextInfo> toSkillList(List<SkillTextInfo> list){
    	ArrayList<SkillTextInfo> returnList = new ArrayList<SkillTextInfo>();
		if(list!=null&&!list.isEmpty()){
			for(SkillTextInfo e:list){
				returnList.add(e);
			}
		}
    	return returnList;
    }
    
    /**
     * A third of the screen width minus a margin that grows with the screen: 1080 px gives 360 −
     * 100 = 260, 720 gives 240 − 85 = 155, 480 gives 160 − 70 = 90. It is read once in the
     * constructor, so a later change in screen width does not update it.
     */
    private int computeItemWidth(){
    	 //屏幕宽度
    	int bodyWidth = context.getWindowManager().getDefaultDisplay().getWidth();

    	if(bodyWidth >=1080){
    		return bodyWidth/3 - 100;
    	}else if(bodyWidth >=720){
    		return bodyWidth/3 - 85;
    	}else{
    		return bodyWidth/3 -70;
    	}
    }
}
