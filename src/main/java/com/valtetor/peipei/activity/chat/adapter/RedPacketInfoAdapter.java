/*
 * Builds the text row for a red-packet message from the str_get_content template. The template
 * reports who received coins, how much they got, the portion count, the total amount and how many
 * portions are taken. It uses the same layout, holder and keyed-listener pattern as the
 * description row, creating its RedPacketItemListener with true. On each bind it passes the
 * red-packet id and creator uid to that listener.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.listener.RedPacketItemListener;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.ToastUtil;

public class RedPacketInfoAdapter extends ChatItemAdapter {

	public RedPacketInfoAdapter(Activity activity, int type, int layoutId,
			String toUid, boolean isGroup, ChatItemCallback itemCallback, ChatCallback chatCallback) {
		super(activity, type, layoutId, toUid, isGroup, itemCallback, chatCallback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			ChatMessage chatMsg) {
		int direction = chatMsg.getDirection();
		
		RedPacketInfoViewHolder holder;
		RedPacketItemListener listener;
		if (convertView == null) {
			holder = new RedPacketInfoViewHolder();
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.item_chat_listview_redpacket_desc_type,
							parent, false);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_redpacket_desc);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			// Created once per inflated view and kept in a tag, so a reused view keeps the same
			// listener and only its ids change per bind.
			listener = new RedPacketItemListener(context, true);
			holder.layout.setOnClickListener(listener);
			convertView.setTag(holder);
			convertView.setTag(holder.layout.getId(), listener);
		} else {
			holder = (RedPacketInfoViewHolder) convertView.getTag();
			listener = (RedPacketItemListener) convertView.getTag(holder.layout.getId());
		}
		

		String content = chatMsg.getContent();
		String rpContent = context.getString(R.string.str_get_content);

		// When the content is empty or parses to null, the text and listener ids keep what the
		// reused view last showed.
		if (!TextUtils.isEmpty(content)) {
			// parse content
			ChatMessageEntity chatEntity = ChatMessageParser.parse(content);
			if (null != chatEntity) {
				
				// Portions taken is total minus left, with both parsed with 0 as the fallback; a
				// total of 10 and 3 left gives 7.
				int totalNum = 0;
				int leftNum = 0;
				try {
					totalNum = IntParser.parseInt(chatEntity.getTotalportionnum(), 0);
					leftNum = IntParser.parseInt(chatEntity.getLeftportionnum(), 0);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				
				String eachCoinType;
				String totalCoinType;
				// When isValid accepts the gold total, both the per-user amount from getIntdata
				// and the total use the gold_money string; otherwise both use silver_money with
				// the silver total.
				if(ToastUtil.isValid(chatEntity.getTotalgoldcoin(),chatEntity.getTotalgoldcoin())){
					eachCoinType = chatEntity.getIntdata() + context.getString(R.string.gold_money);
					totalCoinType = chatEntity.getTotalgoldcoin()+context.getString(R.string.gold_money);
				}else{
					eachCoinType = chatEntity.getIntdata() + context.getString(R.string.silver_money);
					totalCoinType = chatEntity.getTotalslivercoin()+context.getString(R.string.silver_money);
				}
				// Argument order must match the template: receiver name, amount received, total
				// portions as raw text, total amount, then portions taken as text.
				rpContent = String.format(rpContent,
						chatEntity.getHaveGetRedPacketCoinUserName(),
						eachCoinType,
						chatEntity.getTotalportionnum(),
						totalCoinType,
						(totalNum - leftNum) + "");
				holder.contentText.setText(rpContent);

				try {
					// Id and creator uid are parsed with 0 as the fallback and become the target
					// of the next tap on this row.
					listener.setIds(IntParser.parseInt(chatEntity.getId(), 0), 
							IntParser.parseInt(chatEntity.getCreateuid(), 0));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		return convertView;
	}
	
	
	private final class RedPacketInfoViewHolder {
		LinearLayout layout;
		TextView contentText;
	}
}
