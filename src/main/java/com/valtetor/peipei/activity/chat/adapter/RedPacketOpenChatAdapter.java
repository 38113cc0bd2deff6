/*
 * Builds the chat list row for an opened red-packet message, using the same layout and the same
 * flow as RedPacketChatAdapter. getView wires a new row once and stores the holder and four
 * listeners as row tags, so a recycled row only needs rebinding. Each bind parses the content into
 * a ChatMessageEntity, shows the left half for incoming and the right half for outgoing messages,
 * and gives that half's listener the entity's id and creator uid. Here a left tap calls
 * RedPacketModel.openPrivateRedPacket, and the right half's RedPacketItemListener is built with
 * false. Group chats additionally get white text, per-sender bubble styling and nicknames.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.listener.RedPacketItemListener;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.model.redpacket.RedPacketModel;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.text.EmojiTextFilter;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

public class RedPacketOpenChatAdapter extends ChatItemAdapter{

	/**
	 * Forwarded to openPrivateRedPacket as its callback when the incoming half is tapped.
	 */
	private UiHandler clickListener;
	public RedPacketOpenChatAdapter(Activity context, int groupId, int groupOwnerId, String groupOwnerAvatar, boolean isGroupChat, ChatItemCallback callback,UiHandler clickListener, ChatCallback chatCallback) {
		super(context, groupId, groupOwnerId, groupOwnerAvatar, isGroupChat, callback, chatCallback);
		this.clickListener  = clickListener;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage message) {
		int direction = message.getDirection();
		AvatarClickListener leftAvatarListener;
		AvatarClickListener rightAvatarListener;
		RedPacketOpenClickListener redpacketListener;
		RedPacketItemListener redPacketItemListener;
		RedPacketOpenViewHolder holder;
		// A null convertView means a new row: look up the views and build the listeners once; on
		// reuse the else branch reads them back through the same tag keys.
		if (convertView == null) {
			holder = new RedPacketOpenViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_redpacket_type,parent, false);
			holder.leftContainer = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_text_content);
			holder.leftHeadContainer = (LinearLayout) convertView.findViewById(R.id.ll_chat_left_head);
			holder.leftHead = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.leftContent = (TextView) convertView.findViewById(R.id.tv_redpacket_content_left);
			holder.leftTime = (TextView) convertView.findViewById(R.id.chat_item_time_left);
			holder.leftRedpack = (LinearLayout) convertView.findViewById(R.id.chat_item_redpack_left);
			holder.leftNick = (TextView) convertView.findViewById(R.id.chat_item_nick_redpack_left);
			holder.leftTitle = (TextView) convertView.findViewById(R.id.chat_item_redpack_left_title);
			
			holder.rightContainer = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_text);
			holder.rightHeadContainer = (LinearLayout) convertView.findViewById(R.id.ll_chat_right_head);
			holder.rightHead = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			holder.rightContent = (TextView) convertView.findViewById(R.id.tv_redpacket_content_right);
			holder.rightTime = (TextView) convertView.findViewById(R.id.chat_item_time_right);
			holder.sendFlag = (ImageButton) convertView.findViewById(R.id.chat_item_right_sendflag_ibtn);
			holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.chat_item_right_send_pb);
			holder.rightRedpack = (LinearLayout) convertView.findViewById(R.id.chat_item_redpack_right);
			holder.rightNick = (TextView) convertView.findViewById(R.id.chat_item_nick_redpack_right);
			holder.rightTitle = (TextView) convertView.findViewById(R.id.chat_item_redpack_right_title);
			holder.rightDetail = (TextView) convertView.findViewById(R.id.tv_redpacket_content_right_detail);
			holder.redpackLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_redpack_layout);
			leftAvatarListener = new AvatarClickListener(true, context);
			holder.leftHead.setOnClickListener(leftAvatarListener);
			rightAvatarListener = new AvatarClickListener(false, context);
			holder.rightHead.setOnClickListener(rightAvatarListener);
			redpacketListener = new RedPacketOpenClickListener(context,this.clickListener);
			holder.leftContainer.setOnClickListener(redpacketListener);
			// false is the only difference from RedPacketChatAdapter's outgoing listener.
			redPacketItemListener = new RedPacketItemListener(context, false);
			holder.rightContainer.setOnClickListener(redPacketItemListener);
			convertView.setTag(holder);
			convertView.setTag(holder.leftHead.getId(),leftAvatarListener);
			convertView.setTag(holder.rightHead.getId(),rightAvatarListener);
			// Container ids serve as tag keys so both click listeners travel with the recycled
			// row.
			convertView.setTag(holder.leftContainer.getId(), redpacketListener);
			convertView.setTag(holder.rightContainer.getId(), redPacketItemListener);
		} else {
			holder = (RedPacketOpenViewHolder) convertView.getTag();
			leftAvatarListener = (AvatarClickListener) convertView.getTag(holder.leftHead.getId());
			rightAvatarListener = (AvatarClickListener) convertView.getTag(holder.rightHead.getId());
			redpacketListener = (RedPacketOpenClickListener) convertView.getTag(holder.leftContainer.getId());
			redPacketItemListener = (RedPacketItemListener) convertView.getTag(holder.rightContainer.getId());
		}
		String content = message.getContent();
		// The $ in the resource string is swapped for the entity description before it is shown.
		String str_redpack = context.getString(R.string.str_harm_redpacket_content);
		// When content is empty or the parser returns null, nothing in either half is rebound, so
		// a recycled row keeps what its previous message set; the group block still runs.
		if (!TextUtils.isEmpty(content)) {
			long time = message.getTime();
			ChatMessageEntity entity = ChatMessageParser.parse(content);
			if(entity != null){
				if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
					holder.leftContainer.setVisibility(View.VISIBLE);
					holder.rightContainer.setVisibility(View.GONE);
					holder.leftHeadContainer.setVisibility(View.VISIBLE);
					// INVISIBLE keeps the opposite head container's space, so the bubble stays
					// where the layout puts it.
					holder.rightHeadContainer.setVisibility(View.INVISIBLE);
					showContent(str_redpack.replace("$", entity.getDesc()), holder.leftContent);
					loadAvatar(holder.leftHead, message.getFromId());
					AvatarClickListener listener = leftAvatarListener;
					listener.setMessage(message);
					holder.leftTime.setVisibility(View.VISIBLE);
					holder.rightTime.setVisibility(View.GONE);
					setTime(holder.leftTime, time, message);
					// Unparsable ids become 0, and the listener holds the values until the row is
					// bound again, so each tap matches the message on screen.
					try {
						redpacketListener.setIds(IntParser.parseInt(entity.getId(), 0), IntParser.parseInt(entity.getCreateuid(),0));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				} else {
					holder.leftContainer.setVisibility(View.GONE);
					holder.rightContainer.setVisibility(View.VISIBLE);
					try {
						redPacketItemListener.setIds(IntParser.parseInt(entity.getId(), 0), IntParser.parseInt(entity.getCreateuid(),0));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					holder.leftHeadContainer.setVisibility(View.INVISIBLE);
					holder.rightHeadContainer.setVisibility(View.VISIBLE);
					showContent(str_redpack.replace("$", entity.getDesc()), holder.rightContent);
					loadAvatar(holder.rightHead, selfId);
					holder.leftTime.setVisibility(View.GONE);
					holder.rightTime.setVisibility(View.VISIBLE);
					setTime(holder.rightTime, time, message);
					// Both send indicators are hidden on outgoing rows, whatever the message
					// status.
					holder.sendProgress.setVisibility(View.GONE);
					holder.sendFlag.setVisibility(View.GONE);
				}
			}
		}
		// Group styling is applied regardless of whether the content above was shown.
		if(this.isGroup){
			// The key joins group and sender ids, for example group 7 and sender 88 give
			// Group_7#88; its stored int, defaulting to 0, selects the bubble style through both
			// setters.
			String groupid = "Group_" + String.valueOf(message.getGroupId()) + "#"
					+ String.valueOf(message.getFromId());
			int num_whiteList = PreferenceStore.getInstance(
					context).getInt(groupid, 0);
			holder.leftTitle.setTextColor(context.getResources().getColor(R.color.white));
			holder.leftContent.setTextColor(context.getResources().getColor(R.color.white));
			holder.rightTitle.setTextColor(context.getResources().getColor(R.color.white));
			holder.rightContent.setTextColor(context.getResources().getColor(R.color.white));
			holder.rightDetail.setTextColor(context.getResources().getColor(R.color.white));
	       setGroupLeftBubble(holder.leftRedpack, num_whiteList,message.getGroupId(),message.getFromId());
	       setGroupRightBubble(holder.rightRedpack, num_whiteList,message.getGroupId(),message.getFromId());
	       holder.rightNick.setVisibility(View.VISIBLE); 
	       holder.leftNick.setVisibility(View.VISIBLE);
	       
	       // Own nickname from the application's user info; the sender's nickname from the
	       // message, then run through setNickText.
	       holder.rightNick.setText(new String(BAApplication.userInfo.nick));
	       holder.leftNick.setText(message.getNick());
	       setNickText(holder.leftNick, holder.leftNick.getText().toString());
		}
		
		return convertView;
	}
	/**
	 * Skips empty text, leaving any earlier text in place; otherwise emoji are scaled to 24 dp in
	 * pixels.
	 */
	private void showContent(String content, TextView textView) {
		if(!TextUtils.isEmpty(content)){
			textView.setText(EmojiTextFilter.convert(content, context, ToastUtil.dipToPx(context, 24.0F)));
		}
	}
	/**
	 * Same field set as the red-packet holder, since both adapters inflate the same layout.
	 */
	private final class RedPacketOpenViewHolder {
		LinearLayout leftContainer;
		LinearLayout leftHeadContainer;
		LinearLayout rightHeadContainer;
		ImageView leftHead;
		TextView leftContent;
		TextView leftTime;
		LinearLayout leftRedpack;
		LinearLayout rightContainer;
		ImageView rightHead;
		TextView rightContent;
		TextView rightTime;
		TextView rightDetail;
		ProgressBar sendProgress;
		ImageButton sendFlag;
		LinearLayout rightRedpack;
		LinearLayout redpackLayout;
		TextView rightNick;
		TextView leftNick;
		TextView leftTitle;
		TextView rightTitle;
		
	}
	/**
	 * Click handler for the incoming half; ids start at 0 and are replaced on every successful
	 * bind.
	 */
	private class RedPacketOpenClickListener implements View.OnClickListener {
		private Activity context;
		private UiHandler callback;
		private int id;
		private int createuid;
		public void setIds(int id,int createuid){
			this.id = id;
			this.createuid = createuid;
		}
		public RedPacketOpenClickListener(Activity context,UiHandler callback){
			this.context = context;
			this.callback = callback;
		}
		@Override
		public void onClick(View v) {
			// Uses the most recently bound ids with the activity and UiHandler from construction.
			RedPacketModel.getInstance().openPrivateRedPacket(context, id, createuid, callback);
		}

	}
}
