/*
 * Binds the followed-users list: each row shows the followed user's avatar, a locally stored
 * remark or else the nickname, a loyalty value and a sex icon, with the delete and remark buttons
 * hidden. Rows are sorted into letter sections, and getView asks getSectionChar and
 * getSectionPosition whether a row is the first of its letter, so that only that row shows the
 * letter header. Views are cached in a holder stored on the row's tag and refilled on every call.
 */
package com.valtetor.peipei.activity.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.view.AttentionItem;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class AttentionAdapter extends BaseListAdapter<AttentionItem>{

    private DisplayImageOptions displayOptions;
    
	public AttentionAdapter(Activity activity) {
		super(activity);
		displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    AttentionHolder holder = null;
	    if(convertView == null){
	        holder = new AttentionHolder();
	        convertView = LayoutInflater.from(context).inflate(R.layout.item_attention_list, parent, false);
	        holder.head = (ImageView)convertView.findViewById(R.id.item_attention_iv_head);
	        holder.nick = (TextView)convertView.findViewById(R.id.item_attention_tv_nick);
	        holder.loyal = (TextView)convertView.findViewById(R.id.item_attention_tv_loyal);
	        holder.deleteButton = (Button)convertView.findViewById(R.id.item_attenion_btn_del);
	        holder.remarkButton = (Button)convertView.findViewById(R.id.item_attenion_btn_remark);
	        holder.layout = (LinearLayout)convertView.findViewById(R.id.item_attention_iv_layout);    
	        holder.signature = (TextView) convertView.findViewById(R.id.item_attention_iv_sibe);
	        holder.sex = (ImageView)convertView.findViewById(R.id.iv_attention_sex);
	        convertView.setTag(holder);
	    }else{
	        holder = (AttentionHolder) convertView.getTag();
	    }
	    
		RetFollowInfo followinfo = list.get(position).getInfo();
		if(followinfo != null) {
			GoGirlUserInfo info = followinfo.followuserinfo;
			if(info != null) {
				// The avatar key gets a size suffix requesting an 80 by 80 image, and the fetch
				// URL is plain http built from that key.
				String image = new String(info.headpickey) + "@true@80@80";
				imageLoader.displayImage("http://" + image, holder.head, displayOptions);
				// Remarks live in a preference store named after the logged-in user's uid plus
				// "_remark" and are keyed by the followed user's uid; a non-empty remark replaces
				// the nickname.
				String remark = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue()+"_remark").getRemark(info.uid.intValue());
				holder.nick.setText(TextUtils.isEmpty(remark) ? new String(info.nick):remark);
				holder.loyal.setText(followinfo.loyalty.intValue() + "");
				holder.deleteButton.setVisibility(View.GONE);
				holder.remarkButton.setVisibility(View.GONE);
			}
		
	        // Example: sort letters A, A, B give section positions 0 and 2, so rows 0 and 2 show a
	        // header and row 1 hides it.
	        if(position == getSectionPosition(getSectionChar(position))){
	                holder.signature.setVisibility(View.VISIBLE);
	                holder.signature.setText(list.get(position).getSortLetter());
	                
	        }else{
	                holder.signature.setVisibility(View.GONE);
	        }
		
			// Any sex value other than the female code, or missing user info, shows the boy icon.
			if(info != null && info.sex.intValue() == AppConfig.Gender.FEMALE.getValue()) {
			    holder.sex.setImageResource(R.drawable.broadcast_img_girl);
			}else{
			    holder.sex.setImageResource(R.drawable.broadcast_img_boy);
			}
		}
		
	    return convertView;
	}
	
    public int getSectionChar(int position) {
        return list.get(position).getSortLetter().charAt(0);
    }
    
    /**
     * Linear scan that returns the first row whose upper-cased sort letter equals the given
     * character, or -1 when none matches. It runs once per bound row, so its cost grows with the
     * length of the list.
     */
    public int getSectionPosition(int section) {
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).getSortLetter().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }


	final class AttentionHolder{
		ImageView head;
		TextView nick;
		TextView loyal;
		Button deleteButton;
		Button remarkButton;
		LinearLayout layout;  
		TextView signature;   
		ImageView sex;
	}
}
