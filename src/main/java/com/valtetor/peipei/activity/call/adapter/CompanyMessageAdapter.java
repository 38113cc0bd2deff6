/*
 * Draws a list of CompanyMessage rows, each with an unread badge, formatted time, sender name,
 * gender icon, emoji-styled content and avatar. The sender name comes from a per-user remark store
 * keyed by sender id, falling back to the message's nick. The avatar is loaded by sender id when
 * the message has no image URL and from that URL otherwise; both paths first set the default head
 * image. Rows are recycled through a holder kept in the view tag.
 */
package com.valtetor.peipei.activity.call.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.chat.text.ChatTextFilter;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.CompanyMessage;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.emoji.EmojiParser;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class CompanyMessageAdapter extends BaseListAdapter<CompanyMessage> {
	
	private DisplayImageOptions imageOptions;
	
	public CompanyMessageAdapter(Activity context) {
		super(context);
		imageOptions = ImageOptionsFactory.createAvatarOptions(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompanyMessageHolder holder = null;
        if (convertView == null) {
            holder = new CompanyMessageHolder();
    		convertView = LayoutInflater.from(context).inflate(
    				R.layout.item_company_message_list, parent, false);
    		holder.headerImage = (ImageView) convertView.findViewById(R.id.message_list_header_image);
    		holder.headerText = (TextView) convertView.findViewById(R.id.message_list_header_text);
    		holder.nameText = (TextView) convertView.findViewById(R.id.message_list_chat_name);
    		holder.contentText = (TextView) convertView.findViewById(R.id.message_list_chat_content);
    		holder.timeText = (TextView) convertView.findViewById(R.id.message_list_chat_time);
    		holder.chatImage = (ImageView) convertView.findViewById(R.id.message_list_chat_img);
    		convertView.setTag(holder);
            
        }else{
        	holder = (CompanyMessageHolder) convertView.getTag();
        }
        
        final CompanyMessage chat = list.get(position);

        if (chat != null) {
        	BadgeHelper.showBadge(holder.headerText, chat.getUnread(), true);
        	
        	holder.timeText.setText(TimeUtils.formatTime(chat.getTime()));
        	holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        	
        	
        	// The adjustment is written back into the message, so it happens once per entry. E.g.
        	// 100000123 becomes 123, and later binds see 123 and leave it as is.
        	if (chat.getSenderId() > 100000000) {  // 大于100000000的值，要减掉，才是人的uid
        		chat.setSenderId(chat.getSenderId() - 100000000);
			}
        	
        	// When userInfo or its uid is null the name stays empty, because the remark lookup
        	// needs the current user's uid to pick the store named "<uid>_remark".
        	String userName = "";
        	
        	if (BAApplication.userInfo != null  && BAApplication.userInfo.uid != null) {
        		userName = PreferenceStore.getInstance(context,
                		BAApplication.userInfo.uid.intValue() + "_remark").getString(chat.getSenderId() + "");
        		if (TextUtils.isEmpty(userName)) {  // 如果没有备注名，就显示网名
        			userName = chat.getNick();
				}
			}
        	holder.nameText.setText(userName);
        	
        	if (chat.getGender() == AppConfig.Gender.FEMALE.getValue()) {
        		holder.chatImage.setImageResource(R.drawable.icon_broadcast_img_girl);
            } else {   // 如果不是女，就是男
            	holder.chatImage.setImageResource(R.drawable.icon_broadcast_img_boy);
            }
        	

        	String content = chat.getContent().replace(" #@#", " "); // 把邮差传递来的数据，还原为正常的字符串
        	// Emoji are parsed before the filter builds the spannable at size 18, smaller than the
        	// 24 used in call chat rows.
        	SpannableString spannableString = ChatTextFilter.getInstance()
					.buildSpannable(context,
							EmojiParser.getInstance(context).parse(content), 18);
        	holder.contentText.setText(spannableString);

			if (TextUtils.isEmpty(chat.getImageUrl())) {
				String imageUrl =  chat.getSenderId() + "@true@80@80" + "@uid";
				holder.headerImage.setImageResource(R.drawable.main_img_defaulthead_selector);
				imageLoader.displayImage("http://" + imageUrl,
						holder.headerImage, imageOptions);
			}else {
				String imageUrl = chat.getImageUrl();
				holder.headerImage.setImageResource(R.drawable.main_img_defaulthead_selector);
				// A stored image URL is loaded under its own custom scheme rather than http.
				imageLoader.displayImage("baiducloud_img://" + imageUrl,
						holder.headerImage, imageOptions);
			}
        }        

        return convertView;
	}

	final class CompanyMessageHolder {
		ImageView headerImage;
		TextView headerText;
		TextView nameText;
		TextView contentText;
		TextView timeText;
		ImageView chatImage;

	}
	
	
}
