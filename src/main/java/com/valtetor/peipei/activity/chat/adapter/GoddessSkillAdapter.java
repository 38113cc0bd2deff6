/*
 * Renders one chat row for a skill invitation that carries a gift. Messages whose direction is
 * TO_ME go on the left with the sender's avatar; all others go on the right with the current
 * user's avatar. getView inflates the layout once per reusable view and caches its widgets in a
 * SkillViewHolder. It then parses the message content into a ChatMessageEntity and lets the
 * message status, 0 to 3, pick the extra gift panel, status text, notice and buttons. A status-2
 * message whose limit time has passed becomes status 3 during the bind and is reported through
 * SkillActionListener.onStatusChange, while the accept and refuse buttons report through onAccept
 * and onRefuse.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.emoji.EmojiParser;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.Gender;
import com.valtetor.peipei.activity.chat.text.ChatTextFilter;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Needs a non-null SkillActionListener, because setExpired and both button listeners call it with
 * no null check.
 */
public class GoddessSkillAdapter extends ChatItemAdapter {

	private SkillActionListener actionListener;
	/**
	 * Built once from the activity and shared by all four gift image views this adapter fills.
	 */
	private DisplayImageOptions displayOptions;

	public GoddessSkillAdapter(Activity activity, int type, int layoutId,
			String toUid, boolean isGroup, ChatItemCallback itemCallback,
			SkillActionListener actionListener, ChatCallback chatCallback) {
		super(activity, type, layoutId, toUid, isGroup, itemCallback,
				chatCallback);
		displayOptions = ImageOptionsFactory.createGiftIconOptions(activity);
		this.actionListener = actionListener;
	}

	/**
	 * onAccept and onRefuse fire from button taps, while onStatusChange fires from inside getView,
	 * so it runs while the list is binding a row.
	 */
	public interface SkillActionListener {
		void onAccept(ChatMessage chatMsg);

		void onRefuse(ChatMessage chatMsg);
		void onStatusChange(ChatMessage chatMsg, int status, boolean isGroup2);
	}

	/**
	 * Both sides share one inflated layout and only visibility picks the side, so each branch must
	 * hide the other side's views or a reused row would show stale content.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent,
			ChatMessage chatMsg) {
		int direction = chatMsg.getDirection();
		SkillViewHolder holder;
		AvatarClickListener leftListener;
		AvatarClickListener rightListener;
		// The avatar listeners and button listeners are wired once per inflated view; reused views
		// carry them in tags, so each bind only updates their data.
		if (convertView == null) {
			holder = new SkillViewHolder();
			convertView = View.inflate(context,
					R.layout.item_chat_listview_goddess_skill, null);

			holder.leftHeadImage = (ImageView) convertView
					.findViewById(R.id.iv_chat_item_head_left);
			holder.rightHeadImage = (ImageView) convertView
					.findViewById(R.id.chat_item_head_right);
			holder.leftHeadImage2 = (ImageView) convertView
					.findViewById(R.id.iv_chat_item_head_left2);
			holder.rightHeadImage2 = (ImageView) convertView
					.findViewById(R.id.chat_item_head_right2);
			holder.leftSkillLayout = convertView
					.findViewById(R.id.chat_item_goddess_skill_left); // 左边老大
			holder.leftGiftLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_chat_item_goddess_skill_gift_left); // 左边中大
			holder.rightSkillLayout = convertView
					.findViewById(R.id.chat_item_goddess_skill_right); // 右边老大
			holder.rightGiftLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_chat_item_goddess_skill_gift_right);// 右边中大

			// left 老大
			holder.leftSkillText = (TextView) convertView
					.findViewById(R.id.item_chat_goddess_skill_left_tv);
			holder.leftGiftImage = (ImageView) convertView
					.findViewById(R.id.item_chat_skill_gift_left_img);
			holder.leftGiftNameText = (TextView) convertView
					.findViewById(R.id.item_chat_skill_gift_name_left_tv);
			holder.leftGoldText = (TextView) convertView
					.findViewById(R.id.item_chat_skill_glod_left_tv);
			holder.leftCharmText = (TextView) convertView
					.findViewById(R.id.item_chat_skill_charm_left_tv);
			holder.leftRewardTimeText = (TextView) convertView
					.findViewById(R.id.item_chat_reward_time_left_tv);
			holder.leftPostscriptText = (TextView) convertView
					.findViewById(R.id.item_chat_postscript_left_tv);
			holder.refuseText = (TextView) convertView
					.findViewById(R.id.chat_item_left_refulse_tv);
			holder.acceptText = (TextView) convertView
					.findViewById(R.id.chat_item_left_accept_tv);
			holder.leftButtonLayout = convertView
					.findViewById(R.id.chat_item_left_buttom_botton_ll);
			holder.leftStatusText = (TextView) convertView
					.findViewById(R.id.chat_item_left_skill_has_accept_tv);
			// left 中大
			holder.leftGiftImage2 = (ImageView) convertView
					.findViewById(R.id.item_chat_skill_gift_left_img2);
			holder.leftGiftNameText2 = (TextView) convertView
					.findViewById(R.id.item_chat_skill_gift_name_left_tv2);
			holder.leftGoldText2 = (TextView) convertView
					.findViewById(R.id.item_chat_skill_glod_left_tv2);
			holder.leftCharmText2 = (TextView) convertView
					.findViewById(R.id.item_chat_skill_charm_left_tv2);
			holder.leftPostscriptLayout = (LinearLayout) convertView
					.findViewById(R.id.item_chat_postsript_left_ll);
			holder.leftTimeText = (TextView) convertView
					.findViewById(R.id.chat_item_skill_left_time_tv);

			holder.noticeText = (TextView) convertView.findViewById(R.id.chat_item_notice);
			// right 老大
			holder.rightSkillText = (TextView) convertView
					.findViewById(R.id.item_chat_goddess_skill_right_tv);
			holder.rightGiftImage = (ImageView) convertView
					.findViewById(R.id.item_chat_skill_gift_right_img);
			holder.rightGiftNameText = (TextView) convertView
					.findViewById(R.id.item_chat_skill_gift_name_right_tv);
			holder.rightGoldText = (TextView) convertView
					.findViewById(R.id.item_chat_skill_glod_right_tv);
			holder.rightCharmText = (TextView) convertView
					.findViewById(R.id.item_chat_skill_charm_right_tv);
			holder.rightRewardTimeText = (TextView) convertView
					.findViewById(R.id.item_chat_reward_time_right_tv);
			holder.rightPostscriptText = (TextView) convertView
					.findViewById(R.id.item_chat_postscript_right_tv);
			holder.rightStatusText = (TextView) convertView
					.findViewById(R.id.item_chat_right_skill_status_tv);
			// right 中大
			holder.rightGiftImage2 = (ImageView) convertView
					.findViewById(R.id.item_chat_skill_gift_right_img2);
			holder.rightGiftNameText2 = (TextView) convertView
					.findViewById(R.id.item_chat_skill_gift_name_right_tv2);
			holder.rightGoldText2 = (TextView) convertView
					.findViewById(R.id.item_chat_skill_glod_right_tv2);
			holder.rightCharmText2 = (TextView) convertView
					.findViewById(R.id.item_chat_skill_charm_right_tv2);
			holder.rightPostscriptLayout = (LinearLayout) convertView
					.findViewById(R.id.item_chat_postsript_right_ll);
			holder.rightTimeText = (TextView) convertView
					.findViewById(R.id.chat_item_skill_right_time_tv);
			// true for the left avatars and false for the right; each listener is shared by the
			// main and second avatar on its side.
			leftListener = new AvatarClickListener(true, context);
			holder.leftHeadImage.setOnClickListener(leftListener);
			holder.leftHeadImage2.setOnClickListener(leftListener);
			rightListener = new AvatarClickListener(false, context);
			holder.rightHeadImage.setOnClickListener(rightListener);
			holder.rightHeadImage2.setOnClickListener(rightListener);
			holder.acceptText.setOnClickListener(acceptClickListener);
			holder.refuseText.setOnClickListener(refuseClickListener);

			convertView.setTag(holder);
			// The listeners are stored under the avatar view ids as keys, which the else branch
			// reads back; keyed setTag needs a resource id, and these ids come from R.id.
			convertView.setTag(holder.leftHeadImage.getId(), leftListener);
			convertView.setTag(holder.rightHeadImage.getId(), rightListener);
			convertView.setTag(holder);
		} else {
			// Expects a convertView made by the first branch; a view without this holder in its
			// tag would fail the cast.
			holder = (SkillViewHolder) convertView.getTag();
			leftListener = (AvatarClickListener) convertView.getTag(holder.leftHeadImage
					.getId());
			rightListener = (AvatarClickListener) convertView
					.getTag(holder.rightHeadImage.getId());

		}
		ChatMessageEntity snsEntity = ChatMessageParser
				.parse(chatMsg.getContent());
		// Both buttons carry the current message in their tag, and the shared click listeners read
		// it back, so a reused row reports the message it now shows.
		holder.acceptText.setTag(chatMsg);
		holder.refuseText.setTag(chatMsg);

		String imgUrl = snsEntity.getGiftKey() + "@" + false + "@" + 180 + "@"
				+ 180;
		// Pronoun passed into the status and notice strings: str_he, or str_she when gender equals
		// Gender.FEMALE's value.
		String pron = context.getString(R.string.str_he);
		if(gender == Gender.FEMALE.getValue()){
			pron = context.getString(R.string.str_she);
		}
		// setExpired has to run before the status switches below, because it may turn status 2
		// into 3, which those switches then read.
		String timeNose = getRemainingTimeText(chatMsg);
		setExpired(chatMsg);
		if (direction == ChatDirection.TO_ME.getValue()) {
			// from other
			leftListener.setMessage(chatMsg);
			holder.leftSkillLayout.setVisibility(View.VISIBLE);// 左面
			holder.leftHeadImage.setVisibility(View.VISIBLE);
			holder.rightSkillLayout.setVisibility(View.GONE);
			holder.rightHeadImage.setVisibility(View.GONE);

			// The second avatar and the extra gift panel start hidden; only status 0 shows them
			// again.
			holder.leftHeadImage2.setVisibility(View.GONE);
			holder.leftGiftLayout.setVisibility(View.GONE);

			holder.rightGiftLayout.setVisibility(View.GONE);
			holder.rightHeadImage2.setVisibility(View.GONE);

			loadAvatar(holder.leftHeadImage, chatMsg.getFromId());
			holder.leftSkillText.setText(snsEntity.getContent());
			imageLoader.displayImage("http://" + imgUrl, holder.leftGiftImage, displayOptions);
			holder.leftGiftNameText.setText(context.getResources().getString(
					R.string.reward_affirm_gift)
					+ snsEntity.getGiftName());
			holder.leftGoldText.setText(context.getResources().getString(
					R.string.reward_affirm_cost)
					+ snsEntity.getGold());
			holder.leftCharmText.setText(context.getResources().getString(
					R.string.reward_affirm_charm) + "  " + snsEntity.getCharmeffect());
			// Only the left copy of the remaining-time text is shown here; the status cases below
			// may replace its text.
			holder.leftRewardTimeText.setVisibility(View.VISIBLE);
			holder.rightRewardTimeText.setVisibility(View.GONE);
			holder.leftRewardTimeText.setText(timeNose);
			setTime(holder.leftTimeText, chatMsg.getTime(), chatMsg);

			// A null or empty remark hides the postscript; otherwise the remark goes through emoji
			// parsing before display.
			if (TextUtils.isEmpty(chatMsg.getRemark())) {
				holder.leftPostscriptText.setVisibility(View.GONE);
				holder.leftPostscriptLayout.setVisibility(View.GONE);
			} else {
				holder.leftPostscriptText.setVisibility(View.VISIBLE);
				holder.leftPostscriptLayout.setVisibility(View.VISIBLE);
				setEmojiText(chatMsg.getRemark(), holder.leftPostscriptText);
			}

			// Any status outside 0 to 3 sets nothing more, so the button row, status text and
			// notice keep whatever state the reused view last had.
			switch (chatMsg.getStatus()) {
			case 0:// 接受
				// Shows a second copy of the gift under the sender's avatar, prefixed with
				// str_send, and replaces the time text with str_has_accept.
				holder.leftGiftLayout.setVisibility(View.VISIBLE);
				holder.leftHeadImage2.setVisibility(View.VISIBLE);
				holder.leftButtonLayout.setVisibility(View.GONE);
				holder.leftStatusText.setVisibility(View.VISIBLE);
				holder.noticeText.setVisibility(View.VISIBLE);
				holder.leftStatusText.setText(context.getString(R.string.str_you_has_accept_invite, pron));
				holder.noticeText.setText(context.getString(R.string.str_accept_skill_success));
				loadAvatar(holder.leftHeadImage2, chatMsg.getFromId());
				imageLoader.displayImage("http://" + imgUrl, holder.leftGiftImage2, displayOptions);

				holder.leftGiftNameText2.setText(context.getResources().getString(
						R.string.str_send)
						+ snsEntity.getGiftName());
				holder.leftGoldText2.setText(context.getResources().getString(
						R.string.reward_affirm_cost)
						+ snsEntity.getGold());
				holder.leftCharmText2.setText(context.getResources().getString(
						R.string.reward_affirm_charm) + "  " + snsEntity.getCharmeffect());

				holder.leftRewardTimeText.setText(context.getString(R.string.str_has_accept));
				break;
			case 1:
				// Hides the gift copy and buttons and fills the status, notice and time text with
				// the refuse strings.
				holder.leftGiftLayout.setVisibility(View.GONE);
				holder.leftHeadImage2.setVisibility(View.GONE);
				holder.leftButtonLayout.setVisibility(View.GONE);
				holder.leftStatusText.setVisibility(View.VISIBLE);
				holder.noticeText.setVisibility(View.VISIBLE);
				holder.leftStatusText.setText(context.getString(R.string.str_refuse_invite, pron));
				holder.noticeText.setText(context.getString(R.string.str_refuse_invite_for_skill, pron));
				holder.leftRewardTimeText.setText(context.getString(R.string.str_has_refuse));
				break;
			case 2:
				// Status 2 is the only state that shows the accept and refuse buttons here; the
				// status text is hidden and the time text keeps the remaining time.
				holder.leftGiftLayout.setVisibility(View.GONE);
				holder.leftHeadImage2.setVisibility(View.GONE);
				holder.leftButtonLayout.setVisibility(View.VISIBLE);
				holder.leftStatusText.setVisibility(View.GONE);
				holder.noticeText.setVisibility(View.VISIBLE);
				holder.noticeText.setText(context.getString(R.string.str_skill_safety_notice));
				break;
			case 3:
				holder.leftGiftLayout.setVisibility(View.GONE);
				holder.leftHeadImage2.setVisibility(View.GONE);
				holder.leftButtonLayout.setVisibility(View.GONE);
				holder.noticeText.setVisibility(View.VISIBLE);
				// Minutes come from lefttime parsed by IntParser with 0 as the fallback, then
				// integer-divided by 60, so "150" gives 2 and "59" gives 0.
				holder.noticeText.setText(context.getString(R.string.str_you_no_response_invite_fail,  IntParser.parseInt(snsEntity.getLefttime(), 0) / 60));
				holder.leftStatusText.setVisibility(View.VISIBLE);
				holder.leftStatusText.setText(context.getString(R.string.str_wait_time_out));
				holder.leftRewardTimeText.setText(context.getString(R.string.str_turned_out));
				break;

			default:
				break;
			}
		} else {
			// from me
			holder.leftSkillLayout.setVisibility(View.GONE);// 左面
			holder.leftHeadImage.setVisibility(View.GONE);
			holder.leftHeadImage2.setVisibility(View.GONE);
			holder.leftGiftLayout.setVisibility(View.GONE);
			holder.rightGiftLayout.setVisibility(View.GONE);
			holder.rightHeadImage2.setVisibility(View.GONE);

			holder.rightSkillLayout.setVisibility(View.VISIBLE);// 右边
			holder.rightHeadImage.setVisibility(View.VISIBLE);
			// Requires BAApplication.userInfo and its uid to be set; intValue on a null uid
			// throws.
			loadAvatar(holder.rightHeadImage, BAApplication.userInfo.uid.intValue());
			holder.rightSkillText.setText(snsEntity.getContent());
			imageLoader.displayImage("http://" + imgUrl, holder.rightGiftImage, displayOptions);
			holder.rightGiftNameText.setText(context.getResources().getString(
					R.string.reward_affirm_gift)
					+ snsEntity.getGiftName());
			holder.rightGoldText.setText(context.getResources().getString(
					R.string.reward_affirm_cost)
					+ snsEntity.getGold());
			holder.rightCharmText.setText(context.getResources().getString(
					R.string.reward_affirm_charm) + "  " + snsEntity.getCharmeffect());
			holder.leftRewardTimeText.setVisibility(View.GONE);
			holder.rightRewardTimeText.setVisibility(View.VISIBLE);
			holder.rightRewardTimeText.setText(timeNose);
			setTime(holder.rightTimeText, chatMsg.getTime(), chatMsg);

			if (TextUtils.isEmpty(chatMsg.getRemark())) {
				holder.rightPostscriptText.setVisibility(View.GONE);
				holder.rightPostscriptLayout.setVisibility(View.GONE);
			} else {
				holder.rightPostscriptText.setVisibility(View.VISIBLE);
				holder.rightPostscriptLayout.setVisibility(View.VISIBLE);
				setEmojiText(chatMsg.getRemark(), holder.rightPostscriptText);
			}

			switch (chatMsg.getStatus()) {
			case 0:// 接受
				// On this side the second avatar is the current user again, next to a copy of the
				// gift prefixed with str_send.
				holder.rightHeadImage2.setVisibility(View.VISIBLE);
				holder.rightGiftLayout.setVisibility(View.VISIBLE);
				holder.rightStatusText.setVisibility(View.VISIBLE);
				holder.noticeText.setVisibility(View.VISIBLE);
				holder.rightStatusText.setText(context.getString(R.string.str_has_accept_invite_other_side));
				holder.noticeText.setText(context.getString(R.string.str_accept_skill_success_other_side, pron));
				loadAvatar(holder.rightHeadImage2, BAApplication.userInfo.uid.intValue());
				imageLoader.displayImage("http://" + imgUrl, holder.rightGiftImage2, displayOptions);

				holder.rightGiftNameText2.setText(context.getResources().getString(
						R.string.str_send)
						+ snsEntity.getGiftName());
				holder.rightGoldText2.setText(context.getResources().getString(
						R.string.reward_affirm_cost)
						+ snsEntity.getGold());
				holder.rightCharmText2.setText(context.getResources().getString(
						R.string.reward_affirm_charm) + "  " + snsEntity.getCharmeffect());
				holder.rightRewardTimeText.setText(context.getString(R.string.str_has_accept));
				break;
			case 1:
				// Refused: the gift copy is hidden and the refuse strings meant for the other side
				// are used.
				holder.rightHeadImage2.setVisibility(View.GONE);
				holder.rightGiftLayout.setVisibility(View.GONE);
				holder.rightStatusText.setVisibility(View.VISIBLE);
				holder.noticeText.setVisibility(View.VISIBLE);
				holder.rightStatusText.setText(context.getString(R.string.str_has_refuse_invite_other_side));
				holder.noticeText.setText(context.getString(R.string.str_refuse_invite_for_skill_other_side, pron));
				holder.rightRewardTimeText.setText(context.getString(R.string.str_has_refuse));
				break;
			case 2:
				// The sending side never gets buttons; the notice is hidden and the status reads
				// str_no_response while the time text keeps the remaining time.
				holder.rightHeadImage2.setVisibility(View.GONE);
				holder.rightGiftLayout.setVisibility(View.GONE);
				holder.rightStatusText.setVisibility(View.VISIBLE);
				holder.noticeText.setVisibility(View.GONE);
				holder.rightStatusText.setText(context.getString(R.string.str_no_response));
				break;
			case 3:
				// Timed out: the gift copy is hidden, and the status, notice and time text switch
				// to the timed-out strings.
				holder.rightHeadImage2.setVisibility(View.GONE);
				holder.rightGiftLayout.setVisibility(View.GONE);
				holder.noticeText.setVisibility(View.VISIBLE);
				holder.rightStatusText.setVisibility(View.VISIBLE);
				holder.rightStatusText.setText(context.getString(R.string.str_no_response_invite_fail));
				holder.noticeText.setText(context.getString(R.string.str_no_response_invite_fail_other_side));
				holder.rightRewardTimeText.setText(context.getString(R.string.str_turned_out));
				break;

			default:
				break;
			}
		}
		return convertView;
	}

	// 默认显示24个表情，大小
	private void setEmojiText(String text, TextView textView) {
		// Empty text sets nothing, so the view keeps its earlier text; callers hide the postscript
		// in that case. Otherwise EmojiParser rewrites the text and ChatTextFilter builds the
		// spannable with 24 as its size argument.
		if (!TextUtils.isEmpty(text)) {
			EmojiParser expressionUtil = EmojiParser.getInstance(context);
			String content = expressionUtil.parse(text);
			textView.setText(ChatTextFilter.getInstance().buildSpannable(context, content, 24));
		}

	}

	/**
	 * Shared by every row; it holds no row state and takes the message from the tapped view's tag
	 * set in getView.
	 */
	private OnClickListener acceptClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			ChatMessage chatMsg = (ChatMessage) v.getTag();
			actionListener.onAccept(chatMsg);
		}
	};

	private OnClickListener refuseClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Like the accept listener, it reads the message from the tag set during the last bind
			// of this row.
			ChatMessage chatMsg = (ChatMessage) v.getTag();
			actionListener.onRefuse(chatMsg);
		}
	};
	
	// a pending invitation (status 2) whose time has run out becomes timed out (status 3)
	private void setExpired(ChatMessage chatMsg){
		if(chatMsg != null){
			// The status is changed on the message object itself, so later binds of the same
			// object see 3 and do not report the change again.
			if(chatMsg.getStatus() == 2 && isExpired(chatMsg)){
				chatMsg.setStatus(3);
				actionListener.onStatusChange(chatMsg, 3, isGroup);
			}
		}
	}

	/**
	 * Extra info is read as seconds since the epoch, the same unit as currentTimeMillis()/1000;
	 * equal times count as expired, so a limit of 1000 at now 1000 is expired. A non-numeric value
	 * throws NumberFormatException from Long.parseLong.
	 */
	private boolean isExpired(ChatMessage chatMsg){
		long limitetime = Long.parseLong(chatMsg.getExtraInfo());
		long nowtime = System.currentTimeMillis() / 1000;
		if (limitetime - nowtime <= 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Seconds left is the limit minus now. Zero or less gives str_turned_out, under 60 gives the
	 * seconds plus str_millis, and otherwise whole minutes plus str_minute: 45 left gives "45"
	 * plus str_millis, and 125 gives "2" plus str_minute. A null message gives "".
	 */
	private String getRemainingTimeText(ChatMessage chatMsg){
		String temp = "";
		if(chatMsg != null){
			//邀请将在
			long nowtime = System.currentTimeMillis() / 1000;
			long time = Long.parseLong(chatMsg.getExtraInfo());
			time -= nowtime;
			if (time <= 0) {
				temp = context.getString(R.string.str_turned_out);
			} else if (time < 60) {
				temp = time + context.getString(R.string.str_millis);
			} else {
				temp = time / 60 + context.getString(R.string.str_minute);
			}
		}
		return temp;
	}

	/**
	 * Caches every widget of both sides so a reused row skips findViewById; fields ending in 2
	 * belong to the second gift panel that only status 0 shows.
	 */
	private class SkillViewHolder {
		// left 老大
		private View leftSkillLayout;
		private TextView leftSkillText;
		private ImageView leftGiftImage;
		private TextView leftGiftNameText;
		private TextView leftGoldText;
		private TextView leftCharmText;
		private TextView leftRewardTimeText;
		private TextView leftPostscriptText;

		private TextView refuseText;
		private TextView acceptText;

		private View leftButtonLayout;
		private TextView leftStatusText;

		private RelativeLayout leftGiftLayout;
		// left 中大
		private LinearLayout leftPostscriptLayout;

		private TextView leftTimeText;
		private ImageView leftGiftImage2;
		private TextView leftGoldText2;
		private TextView leftGiftNameText2;
		private TextView leftCharmText2;

		private ImageView leftHeadImage;
		private ImageView leftHeadImage2;

		private TextView noticeText;
		// right 老大
		private View rightSkillLayout;
		private TextView rightSkillText;
		private ImageView rightGiftImage;
		private TextView rightGiftNameText;
		private TextView rightGoldText;
		private TextView rightCharmText;
		private TextView rightRewardTimeText;
		private TextView rightPostscriptText;
		private TextView rightStatusText;
		// right 中大
		private RelativeLayout rightGiftLayout;
		private LinearLayout rightPostscriptLayout;

		private TextView rightTimeText;
		private ImageView rightGiftImage2;

		private TextView rightGiftNameText2;
		private TextView rightGoldText2;
		private TextView rightCharmText2;
		private ImageView rightHeadImage;

		private ImageView rightHeadImage2;
	}

}
