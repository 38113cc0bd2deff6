/*
 * Shows a single line of text for a red-packet message: the str_get_content_private template
 * filled with the recipient nickname and a gold or silver amount. getView inflates the layout
 * once, keeps the container and text view in a holder, and keeps the click listener under a keyed
 * tag. On each bind it parses the content and gives the red-packet id and creator uid to that
 * listener, so a tap acts on the message now shown.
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

/**
 * Renders a red-packet description row. Clicks go to a RedPacketItemListener created with false,
 * while RedPacketInfoAdapter passes true for the same layout.
 */
public class RedPacketDescAdapter extends ChatItemAdapter {

	public RedPacketDescAdapter(Activity activity, int type, int layoutId,
			String toUid, boolean isGroup, ChatItemCallback itemCallback, ChatCallback chatCallback) {
		super(activity, type, layoutId, toUid, isGroup, itemCallback, chatCallback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			ChatMessage chatMsg) {
		int direction = chatMsg.getDirection();
		
		RedPacketDescViewHolder holder;
		RedPacketItemListener listener;
		if (convertView == null) {
			holder = new RedPacketDescViewHolder();
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.item_chat_listview_redpacket_desc_type,
							parent, false);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_redpacket_desc);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			// One listener per inflated view, reused when the view is recycled; setIds below
			// points it at the current message.
			listener = new RedPacketItemListener(context, false);
			holder.layout.setOnClickListener(listener);
			convertView.setTag(holder);
			convertView.setTag(holder.layout.getId(), listener);
		} else {
			holder = (RedPacketDescViewHolder) convertView.getTag();
			listener = (RedPacketItemListener) convertView.getTag(holder.layout.getId());
		}
		

		String content = chatMsg.getContent();
		String rpContent = context.getString(R.string.str_get_content_private);

		// When the content is empty or parses to null, the text and listener ids stay as the
		// reused view last had them.
		if (!TextUtils.isEmpty(content)) {
			// parse content
			ChatMessageEntity chatEntity = ChatMessageParser.parse(content);
			if (null != chatEntity) {
				String coinType;
				// The gold total is shown when ToastUtil.isValid accepts it; otherwise the silver
				// total is shown, each followed by its currency string.
				if(ToastUtil.isValid(chatEntity.getTotalgoldcoin(),chatEntity.getTotalgoldcoin())){
					coinType=chatEntity.getTotalgoldcoin()+context.getString(R.string.gold_money);
				}else{
					coinType=chatEntity.getTotalslivercoin()+context.getString(R.string.silver_money);
				}
				// The template takes the recipient nickname first, then the amount text, such as
				// the gold total followed by the gold_money string.
				rpContent = String.format(rpContent, chatEntity.getTonick(), coinType );
				holder.contentText.setText(rpContent);

				try {
					// Id and creator uid are parsed with 0 as the fallback value.
					listener.setIds(IntParser.parseInt(chatEntity.getId(), 0), 
							IntParser.parseInt(chatEntity.getCreateuid(), 0));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		return convertView;
	}
	
	private final class RedPacketDescViewHolder {
		LinearLayout layout;
		TextView contentText;
	}
}
