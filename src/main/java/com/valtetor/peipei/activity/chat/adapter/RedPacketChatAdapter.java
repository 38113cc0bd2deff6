/*
 * Builds the chat list row for a red-packet message; one layout holds an incoming left half and an
 * outgoing right half. getView wires a new row once, keeping the view holder and four listener
 * objects as tags on the row so that a recycled row is only rebound. Each bind parses the message
 * content into a ChatMessageEntity, shows the matching half, and passes the entity's id and
 * creator uid to that half's click listener. A tap on the left half opens the packet through
 * RedPacketModel.openRedPacket, and a tap on the right half goes to a RedPacketItemListener. In
 * group chats it also recolours text, sets bubble backgrounds and shows nicknames.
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

public class RedPacketChatAdapter extends ChatItemAdapter {
	/**
	 * Handed to RedPacketModel as the callback when an incoming packet is opened.
	 */
	private UiHandler clickListener;
	public RedPacketChatAdapter(Activity context, int groupId, int groupOwnerId, String groupOwnerAvatar, boolean isGroupChat, ChatItemCallback callback,UiHandler clickListener, ChatCallback chatCallback) {
		super(context, groupId, groupOwnerId, groupOwnerAvatar, isGroupChat, callback, chatCallback);
		this.clickListener  = clickListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage message) {
		int direction = message.getDirection();
		AvatarClickListener leftAvatarListener;
		AvatarClickListener rightAvatarListener;
		RedPacketClickListener redpacketListener;
		RedPacketItemListener redPacketItemListener;
		RedPacketViewHolder holder; 
		// With no recycled row, the views are found and the listeners built here; the else branch
		// reads them back through the same tag keys, so the two branches must change together.
		if (convertView == null) {
			holder = new RedPacketViewHolder();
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
			redpacketListener = new RedPacketClickListener(context,this.clickListener);
			holder.leftContainer.setOnClickListener(redpacketListener);
			// Built with true, unlike the false passed by RedPacketOpenChatAdapter for its
			// outgoing half.
			redPacketItemListener = new RedPacketItemListener(context, true);
			holder.rightContainer.setOnClickListener(redPacketItemListener);
			convertView.setTag(holder);
			convertView.setTag(holder.leftHead.getId(),leftAvatarListener);
			convertView.setTag(holder.rightHead.getId(),rightAvatarListener);
			// Container ids double as tag keys so the two click listeners can be fetched back on
			// reuse.
			convertView.setTag(holder.leftContainer.getId(), redpacketListener);
			convertView.setTag(holder.rightContainer.getId(), redPacketItemListener);
		} else {
			holder = (RedPacketViewHolder) convertView.getTag();
			leftAvatarListener = (AvatarClickListener) convertView.getTag(holder.leftHead.getId());
			rightAvatarListener = (AvatarClickListener) convertView.getTag(holder.rightHead.getId());
			redpacketListener = (RedPacketClickListener) convertView.getTag(holder.leftContainer.getId());
			redPacketItemListener = (RedPacketItemListener) convertView.getTag(holder.rightContainer.getId());
		}
		String content = message.getContent();
		// The resource string's $ placeholder is replaced with the entity description for
		// whichever half is shown.
		String str_redpack = context.getString(R.string.str_harm_redpacket_content);
		// Empty content, or content the parser returns null for, leaves halves, text and listener
		// ids as the row's previous bind set them; only the group styling below still runs.
		if (!TextUtils.isEmpty(content)) {
			long time = message.getTime();
			ChatMessageEntity entity = ChatMessageParser.parse(content);
			if(entity != null){
				if (direction == AppConfig.ChatDirection.TO_ME.getValue()) {
					holder.leftContainer.setVisibility(View.VISIBLE);
					holder.rightContainer.setVisibility(View.GONE);
					holder.leftHeadContainer.setVisibility(View.VISIBLE);
					// The unused head container is INVISIBLE rather than GONE, so it keeps its
					// space in the layout.
					holder.rightHeadContainer.setVisibility(View.INVISIBLE);
					showContent(str_redpack.replace("$", entity.getDesc()), holder.leftContent);
					loadAvatar(holder.leftHead, message.getFromId());
					AvatarClickListener listener = leftAvatarListener;
					listener.setMessage(message);
					holder.leftTime.setVisibility(View.VISIBLE);
					holder.rightTime.setVisibility(View.GONE);
					setTime(holder.leftTime, time, message);
					// Both ids fall back to 0 when they do not parse; the listener keeps them
					// until the next bind, so a tap acts on the message currently shown.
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
					// Outgoing rows here always hide the sending progress and resend flag,
					// whatever the message status.
					holder.sendProgress.setVisibility(View.GONE);
					holder.sendFlag.setVisibility(View.GONE);
				}
			}
		}
		// Runs for every row in a group chat, including rows whose content was empty or failed to
		// parse.
		if(this.isGroup){
			// Preference key per group and sender, for example group 12 and sender 345 give
			// Group_12#345; the stored int, 0 when absent, goes to both bubble setters.
			String groupid = "Group_" + String.valueOf(message.getGroupId()) + "#"
					+ String.valueOf(message.getFromId());
			int num_whiteList = PreferenceStore.getInstance(context).getInt(groupid, 0);
			holder.leftTitle.setTextColor(context.getResources().getColor(R.color.white));
			holder.leftContent.setTextColor(context.getResources().getColor(R.color.white));
			holder.rightTitle.setTextColor(context.getResources().getColor(R.color.white));
			holder.rightContent.setTextColor(context.getResources().getColor(R.color.white));
			holder.rightDetail.setTextColor(context.getResources().getColor(R.color.white));
	       setGroupLeftBubble(holder.leftRedpack, num_whiteList,message.getGroupId(),message.getFromId());
	       setGroupRightBubble(holder.rightRedpack, num_whiteList,message.getGroupId(),message.getFromId());
	       holder.rightNick.setVisibility(View.VISIBLE); 
	       holder.leftNick.setVisibility(View.VISIBLE);
	       
	       // The right nickname comes from the application's current user info, the left from the
	       // message; the left text is then passed through setNickText.
	       holder.rightNick.setText(new String(BAApplication.userInfo.nick));
	       holder.leftNick.setText(message.getNick());
	       setNickText(holder.leftNick, holder.leftNick.getText().toString());
		}
		
		
		return convertView;
	}
	/**
	 * Empty text leaves the view unchanged, so a recycled row keeps its earlier text; otherwise
	 * emoji are rendered at 24 dp converted to pixels.
	 */
	private void showContent(String content, TextView textView) {
		if(!TextUtils.isEmpty(content)){
			textView.setText(EmojiTextFilter.convert(content, context, ToastUtil.dipToPx(context, 24.0F)));
		}
	}
	/**
	 * Holds both halves' views because getView toggles between them within the one inflated
	 * layout.
	 */
	private final class RedPacketViewHolder {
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
	 * Click handler for the incoming half; it keeps the ids from the latest setIds call, and both
	 * are 0 until the first call.
	 */
	private class RedPacketClickListener implements View.OnClickListener {
		private Activity context;
		private UiHandler callback;
		private int id;
		private int createuid;
		public void setIds(int id,int createuid){
			this.id = id;
			this.createuid = createuid;
		}
		public RedPacketClickListener(Activity context,UiHandler callback){
			this.context = context;
			this.callback = callback;
		}
		@Override
		public void onClick(View v) {
			// Combines the ids from the latest bind with the activity and UiHandler supplied at
			// construction.
			RedPacketModel.getInstance().openRedPacket(context, id, createuid, callback);
		}

	}
}
