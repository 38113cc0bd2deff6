/*
 * Renders one chat list row for a dare result. It parses the message content into an entity, then
 * shows the first user's avatar and nickname and the memo text. The second user's block appears
 * only when the content carries a second uid. Rows are recycled through a holder kept as the
 * view's tag.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

public class DareResultItemRenderer extends ChatItemAdapter {

	public DareResultItemRenderer(Activity activity, int chatType, int chatId, String chatKey, boolean isGroupChat,
			ChatItemCallback itemCallback,
			ChatCallback chatcallback) {
		super(activity, chatType, chatId, chatKey, isGroupChat, itemCallback, chatcallback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage msg) {

		DareResultViewHolder holder;
		// With no recycled row, inflate the layout and look up each child once into a holder
		// stored as the tag, so later calls with a recycled row skip every findViewById lookup.
		if(convertView == null){
			holder = new DareResultViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_dare_result, parent, false);
			holder.headOne = (ImageView) convertView.findViewById(R.id.dare_item_user_head_1);
			holder.nickOne = (TextView) convertView.findViewById(R.id.dare_item_user_nick_1);
			holder.userTwoLayout = (LinearLayout) convertView.findViewById(R.id.dare_item_user_2);
			holder.headTwo = (ImageView) convertView.findViewById(R.id.dare_item_user_head_2);
			holder.nickTwo = (TextView) convertView.findViewById(R.id.dare_item_user_nick_2);
			holder.content = (TextView) convertView.findViewById(R.id.dare_item_user_content);
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.chat_dare_result_root_layout);
			convertView.setTag(holder);
		} 
		else{
			holder = (DareResultViewHolder) convertView.getTag();
		}
		
		//set data
		if (null != msg) {
			String content = msg.getContent();
			if (!TextUtils.isEmpty(content)) {
				ChatMessageEntity entityTemp = ChatMessageParser.parse(content);
				// IntParser is given 0 as the fallback, which is used when the first uid is
				// missing or not numeric.
				int uid1 = IntParser.parseInt(entityTemp.getDareuid1(), 0);
				// Visibility is set in both branches because rows are recycled. A row that earlier
				// showed two users would otherwise keep a stale second block when the new content
				// has a null or empty second uid.
				if (TextUtils.isEmpty(entityTemp.getDareuid2())) {
					holder.userTwoLayout.setVisibility(View.GONE);
				} else {
					holder.userTwoLayout.setVisibility(View.VISIBLE);
					// Nicknames come Base64-encoded inside the content. The decoded bytes are
					// turned into a String with the platform default charset; a missing or
					// malformed nickname shows empty.
					holder.nickTwo.setText(decodeNick(entityTemp.getDarenick2()));
					int uid2 = IntParser.parseInt(entityTemp.getDareuid2(), 0);
					super.loadAvatar(holder.headTwo, uid2);
				}
				// The first user's nickname and avatar are filled for every parsed message,
				// whatever the second-user branch did.
				holder.nickOne.setText(decodeNick(entityTemp.getDarenick1()));
				super.loadAvatar(holder.headOne, uid1);
				holder.content.setText(entityTemp.getMemo());
			}
		}
		//群聊渲染
		if (isGroup) {
		}

		return convertView;
	}
	
	/**
	 * Null input and input that Base64.decode rejects with IllegalArgumentException both give an
	 * empty string, so setText never receives null from here.
	 */
	private static String decodeNick(String encoded) {
		if (encoded == null) {
			return "";
		}
		try {
			return new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
		} catch (IllegalArgumentException e) {
			return "";
		}
	}

	/**
	 * Child views found once at inflation and reused for every later message bound to the same
	 * row.
	 */
	private final class DareResultViewHolder {
		ImageView headOne;
		TextView nickOne;
		LinearLayout rootLayout;
		LinearLayout userTwoLayout;
		TextView content;
		ImageView headTwo;
		TextView nickTwo;
	}
	
}
