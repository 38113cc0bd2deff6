/*
 * Renders an incoming chat row for a skill order. The parsed content supplies a title, a type that
 * chooses between 求赏 and 打赏, and a step that selects which texts and buttons to show. At step 0
 * the two buttons get listeners that call SkillDealManager.dealOrder with "no" or "yes" and the
 * order id. When the callback reports success, the returned deal info is serialized back into the
 * message content and its database row, so later binds show the new step. A "yes" by someone other
 * than the skill owner also posts a rating dialog. Every result is reported to the handler with
 * code 4632.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.res.ColorStateList;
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
import com.valtetor.peipei.activity.dialog.MarkSkillScoreDialog;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.biz.skill.SkillDealManager;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.model.gogirl.SkillDealConfirmRequest;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

public class SkillOrderAdapter extends ChatItemAdapter {
	/**
	 * Receives the result codes from the deal callback and runs the rating dialog through post.
	 */
	private UiHandler msgHandler;
	/**
	 * Compared with the callback's errcode; a match sends code 4647 instead of the general failure
	 * code 4646.
	 */
	public static int skillOrderErrorCode = -28063;

	public SkillOrderAdapter(Activity activity, int type, int action, String subject,
			boolean multi, ChatItemCallback callback, UiHandler msgHandler, ChatCallback messageReceivedCallback) {
		super(activity, type, action, subject, multi, callback, messageReceivedCallback);
		this.msgHandler = msgHandler;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent,
				ChatMessage msg) {
		SkillOrderViewHolder holder = null;
		AvatarClickListener avatarOnclickListener = null;
		if(null == convertView) {
			holder = new SkillOrderViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_skill_order_type, parent, false);
			holder.headImage = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			holder.receiveTimeText = (TextView) convertView.findViewById(R.id.chat_item_skill_order_receive_time);
			holder.cancelButton = (Button) convertView.findViewById(R.id.ok_cancel);
			holder.sureButton = (Button) convertView.findViewById(R.id.ok_sure);
			// The layout's original labels and colors are captured once, so step 0 can restore
			// them after other steps relabel the buttons or grey them out.
			holder.cancelText = holder.cancelButton.getText();
			holder.sureText = holder.sureButton.getText();
			holder.cancelColors = holder.cancelButton.getTextColors();
			holder.sureColors = holder.sureButton.getTextColors();
			holder.stepText = (TextView) convertView.findViewById(R.id.chat_skill_order_step_text);
			holder.toastText = (TextView) convertView.findViewById(R.id.tv_skill_order_toast);
			holder.dialogLayout = (LinearLayout) convertView.findViewById(R.id.ll_dialog);
			// Only a left avatar exists; the message direction is not consulted anywhere in this
			// adapter.
			avatarOnclickListener = new AvatarClickListener(true, context);
			holder.headImage.setOnClickListener(avatarOnclickListener);
			convertView.setTag(holder);
			convertView.setTag(holder.headImage.getId(), avatarOnclickListener);
		} else {
			holder = (SkillOrderViewHolder)convertView.getTag();
			avatarOnclickListener = (AvatarClickListener) convertView.getTag(holder.headImage.getId());
		}	
		// A null message leaves the recycled row's views untouched.
		if (null != msg) {
			String messageText = msg.getContent();
			if (!TextUtils.isEmpty(messageText)) {
				ChatMessageEntity messageEntity = ChatMessageParser.parse(messageText);
				if (null != messageEntity) {
					String type = messageEntity.getType();
					// Only type "1" gives 打赏; any other value, including empty, keeps 求赏. The name
					// fills two slots of the toast format, after the title.
					String typeName = "求赏";
					if (!TextUtils.isEmpty(type) && type.equals("1")) {
						typeName = "打赏";
					}
					holder.toastText.setText(String.format(context.getString(R.string.str_skill_order_success), messageEntity.getTitle(), typeName, typeName));
					String step = messageEntity.getStep();
					if (!TextUtils.isEmpty(step)) {
						try {
							// 按订单步骤显示
							switch (IntParser.parseInt(step, 0)) {
							// Pending order: both buttons get fresh listeners bound to this
							// message and order id, "no" on cancel and "yes" on confirm; the step
							// line is blank, as in a new row.
							case 0:
								holder.stepText.setVisibility(View.VISIBLE);
								holder.stepText.setText(null);
								holder.dialogLayout.setVisibility(View.VISIBLE);
								holder.cancelButton.setEnabled(true);
								holder.sureButton.setEnabled(true);
								holder.cancelButton.setText(holder.cancelText);
								holder.sureButton.setText(holder.sureText);
								holder.cancelButton.setTextColor(holder.cancelColors);
								holder.sureButton.setTextColor(holder.sureColors);
								holder.cancelButton.setOnClickListener(new SkillOrderDealListener(msg, messageEntity.getId(), "no"));
								holder.sureButton.setOnClickListener(new SkillOrderDealListener(msg, messageEntity.getId(), "yes"));
								break;
							// The viewer counts as the skill owner when the user info exists and
							// its uid equals skilluid parsed with fallback 0. For type "0", the
							// owner sees disabled buttons with the sure label changed to received,
							// and others see the step-four text with no buttons. Any type other
							// than "0" swaps these roles.
							case 1:
								holder.stepText.setVisibility(View.VISIBLE);
								// Restores the cancel label because a step-2 bind of this recycled
								// row may have set it to 已拒绝.
								holder.cancelButton.setText(holder.cancelText);
								if ("0".equals(type)) {
									if(null == BAApplication.userInfo || BAApplication.userInfo.uid.intValue() != IntParser.parseInt(messageEntity.getSkilluid(), 0)) {
										holder.stepText.setText(String.format(context.getString(R.string.str_skill_order_step_four), typeName));
										holder.dialogLayout.setVisibility(View.GONE);
									} else {
										holder.dialogLayout.setVisibility(View.VISIBLE);
										holder.stepText.setText(R.string.str_skill_order_step_three);
										setButtonsDisabled(holder.cancelButton, holder.sureButton);
										holder.sureButton.setText(context.getString(R.string.str_have_recivie));
									}
								} else {
									if(null == BAApplication.userInfo || BAApplication.userInfo.uid.intValue() != IntParser.parseInt(messageEntity.getSkilluid(), 0)) {
										holder.dialogLayout.setVisibility(View.VISIBLE);
										holder.stepText.setText(R.string.str_skill_order_step_three);
										setButtonsDisabled(holder.cancelButton, holder.sureButton);
										holder.sureButton.setText(context.getString(R.string.str_have_recivie));
									} else {
										holder.stepText.setText(String.format(context.getString(R.string.str_skill_order_step_four), typeName));
										holder.dialogLayout.setVisibility(View.GONE);
									}
								}
								break;
							// Same ownership test and role swap as step 1. The viewer who keeps
							// the buttons sees them disabled, cancel labelled 已拒绝 and no step
							// line. The other viewer sees the step-five text.
							case 2:
								holder.stepText.setVisibility(View.VISIBLE);
								// Restores the sure label because step 1 may have replaced it with
								// the received text.
								holder.sureButton.setText(holder.sureText);
								if ("0".equals(type)) {
									if (null != BAApplication.userInfo && BAApplication.userInfo.uid.intValue() == IntParser.parseInt(messageEntity.getSkilluid(), 0)) {
										setButtonsDisabled(holder.cancelButton, holder.sureButton);
										holder.cancelButton.setText("已拒绝");
										holder.dialogLayout.setVisibility(View.VISIBLE);
										holder.stepText.setVisibility(View.GONE);
									} else {
										holder.stepText.setText(String.format(context.getString(R.string.str_skill_order_step_five), typeName));
										holder.dialogLayout.setVisibility(View.GONE);
									}
									
								} else {
									if(null != BAApplication.userInfo && BAApplication.userInfo.uid.intValue() == IntParser.parseInt(messageEntity.getSkilluid(), 0)) {
										holder.stepText.setText(String.format(context.getString(R.string.str_skill_order_step_five), typeName));
										holder.dialogLayout.setVisibility(View.GONE);
									} else {
										setButtonsDisabled(holder.cancelButton, holder.sureButton);
										holder.cancelButton.setText("已拒绝");
										holder.dialogLayout.setVisibility(View.VISIBLE);
										holder.stepText.setVisibility(View.GONE);
									}
								}
								break;
							// Buttons are hidden and disabled, and the step line shows the
							// step-two text with the order title.
							case 3:
								holder.stepText.setVisibility(View.VISIBLE);
								holder.dialogLayout.setVisibility(View.GONE);
								holder.stepText.setText(String.format(context.getString(R.string.str_skill_order_step_two, messageEntity.getTitle())));
								holder.dialogLayout.setVisibility(View.GONE);
								setButtonsDisabled(holder.cancelButton, holder.sureButton);
								break;
							// Any other step number only hides the buttons.
							default:
								holder.dialogLayout.setVisibility(View.GONE);
								break;
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					
				}
			}
			// The avatar, its listener and the time are bound even when the content is empty or
			// does not parse.
			long receiveTime = msg.getTime();
			loadAvatar(holder.headImage, msg.getFromId());
			avatarOnclickListener.setMessage(msg);
			setTime(holder.receiveTimeText, receiveTime, msg);
			
		}
		return convertView;
	}
	
	/**
	 * Disabled buttons also get gray text; step 0 restores both the enabled state and the saved
	 * colors.
	 */
	private void setButtonsDisabled(Button lButton, Button rButton) {
		lButton.setEnabled(false);
		rButton.setEnabled(false);
		lButton.setTextColor(context.getResources().getColor(R.color.gray));
		rButton.setTextColor(context.getResources().getColor(R.color.gray));
	}

	/**
	 * A new instance is made per button on each step-0 bind, holding that row's message, its order
	 * id, and "yes" or "no".
	 */
	private class SkillOrderDealListener implements View.OnClickListener, SkillDealConfirmRequest.SkillDealConfirmCallback {
		private ChatMessage message;
		private String orderId;
		private String status;
		
		public SkillOrderDealListener(ChatMessage message, String orderId, String status){
			this.message = message;
			this.orderId = orderId;
			this.status = status;
		}
		
		@Override
		public void onClick(View v) {
			// An empty order id does nothing; otherwise the id is parsed with fallback 0 and this
			// object is passed as the callback.
			if(!TextUtils.isEmpty(orderId)) {
				try {
					new SkillDealManager(context).dealOrder(status, IntParser.parseInt(orderId, 0), this);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onConfirmed(int errcode, SkillDealInfo skillDealInfo) {
			// On success the deal info replaces the message content in memory and in the row whose
			// MesLocalID matches. A success with null info changes nothing and only reaches the
			// final send.
			if (errcode == 0) {
				if (null != skillDealInfo) {
					String status = ChatMessageParser.serialize(skillDealInfo);
					message.setContent(status);
					ContentValues values = new ContentValues();
					values.put("Message", status);
					String messLocalID[] = new String[] { String.valueOf(message.getLocalId())};
					// The DAO is opened for userId from the base adapter; the in-memory update
					// above makes the next bind read the new step without reloading.
					ChatMessageDao.getInstance(context, userId, false).update(values, "MesLocalID=?", messLocalID);
					// the one who ordered marks the skill once the order is confirmed (on the screen's thread)
					final SkillDealInfo deal = skillDealInfo;
					// The dialog opens only when this click was "yes", user info exists, and the
					// deal's skill owner is not the current user. So the owner confirming never
					// sees it.
					if ("yes".equals(this.status) && BAApplication.userInfo != null && deal.skilluid.intValue() != BAApplication.userInfo.uid.intValue()) {
						msgHandler.post(new Runnable() {
							@Override
							public void run() {
								// The dialog receives the deal's skill id and the skill owner's
								// uid.
								new MarkSkillScoreDialog(context, android.R.style.Theme_Translucent_NoTitleBar, deal.skillinfo.id.intValue(), deal.skilluid.intValue(), null).showDialog();
							}
						});
					}
				}
			} else if(errcode == skillOrderErrorCode) {
				// Besides the shared error code, -28021 maps to 4656; any other nonzero code falls
				// through to 4646.
				MessageSender.send(msgHandler, 4647);
			} else if(errcode == -28021) {
				MessageSender.send(msgHandler, 4656);
			} else {
				MessageSender.send(msgHandler, 4646);
			}
			// Sent after every result, including success, with errcode as the first argument and 0
			// as the second.
			MessageSender.send(msgHandler, 4632, errcode, 0);
		}		
	}
	
	/**
	 * Its fields are package-private and filled only in the inflation branch of getView.
	 */
	private final class SkillOrderViewHolder {	
		ImageView headImage;
		LinearLayout dialogLayout;
		Button cancelButton;
		Button sureButton;
		CharSequence cancelText;
		CharSequence sureText;
		ColorStateList cancelColors;
		ColorStateList sureColors;
		TextView receiveTimeText;
		TextView toastText;
		TextView stepText;
	}

}
