/*
 * Chat screen for one id: userId is a user or, when isGroup is set, a group. Stored history is
 * read through ChatBiz.queryMessages off the UI thread and comes back as message 4659; sent rows,
 * pushed rows, status changes, receipts, red packet and skill results also arrive as messages on
 * messageHandler and are applied in dispatchMessage, so changes from other threads reach the
 * adapters on the UI thread. The senders (TextSender, ImageSender, VoiceSender) get a fresh
 * ChatMessage row or, on resend, the failed row itself, and report back through the same handler.
 * onResume registers this screen with ChatBiz as the current chat and onPause clears it.
 */
package com.valtetor.peipei.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.adapter.BurnHeadImageAdapter;
import com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter;
import com.valtetor.peipei.activity.chat.adapter.ChatMessageAdapter;
import com.valtetor.peipei.activity.chat.adapter.FacePagerController;
import com.valtetor.peipei.activity.chat.adapter.GoddessSkillAdapter;
import com.valtetor.peipei.activity.chat.adapter.VoiceChatAdapter;
import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.dialog.BurnTipDialog;
import com.valtetor.peipei.activity.dialog.ChatRequestDialog;
import com.valtetor.peipei.activity.dialog.ConfirmDialog;
import com.valtetor.peipei.activity.dialog.DareResultDialog;
import com.valtetor.peipei.activity.dialog.GiftSendDialog;
import com.valtetor.peipei.activity.dialog.RedpacketErrorDialog;
import com.valtetor.peipei.activity.redpacket.SendChatRedPacketActivity;
import com.valtetor.peipei.activity.redpacketminesweepe.SendRedpacketMinesweepeActivity;
import com.valtetor.peipei.core.task.TaskExecutor;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.biz.chat.dice.DiceBiz;
import com.valtetor.peipei.model.biz.chat.redpacket.ChatRedpacketBiz;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.model.gogirl.SkillInviteResultModel;
import com.valtetor.peipei.model.biz.chat.sender.ImageSender;
import com.valtetor.peipei.model.biz.chat.sender.TextSender;
import com.valtetor.peipei.model.biz.chat.sender.VoiceSender;
import com.valtetor.peipei.model.callback.ChatReceiptCallback;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.ImagePicker;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.view.BurnPicView;
import com.valtetor.peipei.view.PageControlView;
import com.valtetor.peipei.view.RepeatButton;
import com.valtetor.peipei.view.burn.BurnCountDownRegistry;
import com.valtetor.peipei.view.chat.ChatListAdapter;
import com.valtetor.peipei.view.chat.ChatPanelListener;

import java.io.File;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

/**
 * 私聊界面: the history with one user, text, faces, pictures, voice and burn after reading. Sent
 * rows show their state (sending, failed with resend, burned); pushed messages of this user come
 * in through ChatBiz while the screen is open.
 */
public class ChatActivity extends BaseActivity implements View.OnTouchListener, AbsListView.OnScrollListener,
		FacePagerController.FacePageSelectListener, BurnHeadImageAdapter.BurnHeadImageListener,
		VoiceChatAdapter.VoiceClickListener, ChatItemAdapter.ChatItemCallback, ChatItemAdapter.ChatCallback,
		ChatReceiptCallback, ChatBiz.ChatStateListener, ChatPanelListener, GoddessSkillAdapter.SkillActionListener {

	/**
	 * 打开与uid的聊天
	 * 
	 * @param isGroup
	 *            uid is a group
	 * @param locked
	 *            the chat is read with the ui lock on
	 * @param fromType
	 *            where the chat was opened from (RewardListActivity.REWARD_MODE: reward chat)
	 */
	public static void startChat(Activity activity, int uid, String nick, int sex, boolean isGroup, boolean locked,
			int fromType) {
		// The extra keys must match those initViews reads; 'chat_locked' becomes isUiLocked and
		// 'call_from' becomes fromType.
		Intent intent = new Intent(activity, ChatActivity.class);
		intent.putExtra("mainhallfragment_userid", uid);
		intent.putExtra("mainhallfragment_usernick", nick);
		intent.putExtra("mainhallfragment_usersex", sex);
		intent.putExtra("chat_is_group", isGroup);
		intent.putExtra("chat_locked", locked);
		intent.putExtra("call_from", fromType);
		activity.startActivity(intent);
	}

	// 聊天对象
	protected int userId = -1;
	protected int userSex;
	protected String userNick = "";
	/**
	 * When set, userId is a group id: new rows carry it as their group id and pushed rows are
	 * matched on getGroupId instead of getFromId.
	 */
	protected boolean isGroup;
	/**
	 * Passed to every sender and to GiftSendDialog; becomes 0 once a chat request has been sent
	 * (message 4660).
	 */
	protected int fromType;

	protected TextView titleText;
	protected ListView chatListView;
	protected ChatMessageAdapter chatAdapter;
	/**
	 * Wraps chatAdapter and is what the ListView shows; code that changes chatAdapter's rows then
	 * calls listAdapter.notifyDataSetChanged so the list redraws.
	 */
	protected ChatListAdapter listAdapter;
	protected TextView firstHintText;
	protected EditText chatEditText;
	protected ImageButton plusButton, faceButton, voiceButton;
	protected Button recordButton, burnRecordButton;
	protected LinearLayout chatSentLayout, chatSentBurnLayout, moreLayout;
	protected BurnPicView burnPicView;

	// 滑到底部或者发送消息后，自动滚动到底部
	protected boolean scrolledToBottom = true;

	// 阅后即焚
	protected boolean burnMode = false;

	// 表情
	protected ViewStub emotionViewStub;
	protected LinearLayout emotionLayout;
	protected ViewPager emojiViewPager;
	protected PageControlView pageControl;
	protected ImageView commonEmotionButton, emojiEmotionButton, haremEmotionButton;

	// 录音
	private MediaRecorder recorder;
	/**
	 * One fixed cache file for every recording, so each recording overwrites the last; stopRecord
	 * reads it into memory before sending.
	 */
	private File recordFile;
	/**
	 * Wall-clock time the current recording started; stopRecord turns the gap into whole seconds.
	 */
	private long recordStart;

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		// Posted once by initViews; the query runs on TaskExecutor and its rows come back as 4659,
		// so the database is not read on the UI thread.
		case 1:
			// 后台读取最近的消息
			TaskExecutor.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					List<ChatMessage> messages = ChatBiz.getInstance(ChatActivity.this).queryMessages(
							ChatActivity.this, userId, 0, 0, 20);
					MessageSender.send(messageHandler, 4659, messages);
				}
			});
			break;
		case 20:
			// 阅后即焚回执的发送结果
			ChatMessageReceiptEntity receipt = (ChatMessageReceiptEntity) msg.obj;
			// Only a failed burn receipt is acted on: sendReceipt puts the send result in arg1 and
			// anything but 0 goes to ChatBurnNotifier.
			if (receipt != null && receipt.getType() == ContentType.RECEIPT.getValue() && msg.arg1 != 0) {
				ChatBurnNotifier.notifyBurnFailed(this, userId, receipt.getBurnId(), userNick, userSex);
			}
			break;
		// Both only redraw; the rows were already changed in place, as onBurnFinished and
		// answerSkillInvite do before posting.
		case 131:
		case 4632:
			// 刷新列表（发送状态改变）
			listAdapter.notifyDataSetChanged();
			break;
		// Also posted by onEvent when a gift is sent to this user.
		case 4633:
			// 新发送的消息
			ChatMessage sent = (ChatMessage) msg.obj;
			appendMessage(sent);
			break;
		case 4648:
			// 当前聊天对象推送来的消息 (in a group: any member's message to it)
			ChatMessage newMessage = (ChatMessage) msg.obj;
			// A row counts only if it belongs to this chat and arg1 is 0; onBurnImageListenerRetry
			// puts the session type in arg1, so rows of any session type other than 0 are dropped.
			if (newMessage != null && (isGroup ? newMessage.getGroupId() : newMessage.getFromId()) == userId && msg.arg1 == 0) {
				// 阅后即焚回执: my burn message of that id is burned
				if (newMessage.getType() == ContentType.RECEIPT.getValue()) {
					// A receipt's content is the burned message's id, as onBurnFinished sends it,
					// so the matching own row is marked burned and nothing is appended.
					chatAdapter.updateStatus(MessageStatus.READED_BURN.getValue(), newMessage.getContent());
					listAdapter.notifyDataSetChanged();
					break;
				}
				appendMessage(newMessage);
				// The user is looking at this chat, so the new row is marked read at once.
				ChatBiz.markSessionRead(this, userId, 0);
				if (newMessage.getType() == ContentType.GOGIRL_DATA_TYPE_DARE_RESULT.getValue()) {
					new DareResultDialog(this, newMessage, messageHandler).showDialog();
				}
			}
			break;
		case 4649:
			new ConfirmDialog(this, R.string.limit_talk, R.string.ok).showDialog();
			break;
		case 4674:
			// the peer can't take the message now: offer a chat request
			new ChatRequestDialog(this, android.R.style.Theme_Translucent_NoTitleBar, R.string.chat_send_refused, 0, userId,
					messageHandler).show();
			break;
		case 4660:
			// 聊天请求已发: the chat goes on as a plain chat (chat mode 0)
			fromType = 0;
			break;
		case 4646:
		case 4647:
			// 技能订单: the order could not be dealt with
			ToastUtil.showToast(this, R.string.operate_faile);
			break;
		case 4656:
			// 技能订单: 金币不足
			new RedpacketErrorDialog(this, android.R.style.Theme_Translucent_NoTitleBar, true, 0, 0).showDialog();
			break;
		case 6401:
			// 真心话: the row of the answered card takes its progress
			for (ChatMessage truth : chatAdapter.getList()) {
				// msg.obj is the card's message id; every row with that id takes arg1 as its sub
				// type, and rows without an id are skipped.
				if (truth.getMsgId() != null && truth.getMsgId().equals(msg.obj)) {
					truth.setSubType(msg.arg1);
				}
			}
			listAdapter.notifyDataSetChanged();
			break;
		case 4675:
			// 掷骰子: the rolled dice row can't be rolled again
			for (ChatMessage dice : chatAdapter.getList()) {
				// Same match on message id; the sub type is set to rolled whatever it was.
				if (dice.getMsgId() != null && dice.getMsgId().equals(msg.obj)) {
					dice.setSubType(DiceBiz.STATE_ROLLED);
				}
			}
			listAdapter.notifyDataSetChanged();
			break;
		// 红包: opened, tapped, their results
		case 5123: case 5124: case 5125: case 5126: case 5127: case 5141: case 5153:
		case 13396: case 13397: case 13400: case 12372: case 12373: case 12374:
			// All these codes go to ChatRedpacketBiz together with this screen and messageHandler.
			ChatRedpacketBiz.handle(this, msg, messageHandler);
			break;
		case 4659:
			// The rows read by the query posted from message 1.
			List<ChatMessage> list = (List<ChatMessage>) msg.obj;
			if (list != null) {
				// 与上一条相隔一分钟以上才显示时间
				long lastTime = 0;
				for (ChatMessage message : list) {
					// lastTime starts at 0, so the first row with a real timestamp always shows
					// its time; then rows at t, t+30 000 and t+95 000 ms show, hide and show, as
					// only a gap above 60 000 ms counts.
					message.setShowTime(message.getTime() - lastTime > 60000L);
					lastTime = message.getTime();
				}
				chatAdapter.addList(list);
				listAdapter.notifyDataSetChanged();
				// Jumps to the last row so the newest message is in view.
				chatListView.setSelection(listAdapter.getCount() - 1);
			}
			// Runs even for a null list, so an empty chat still shows the first-chat hint.
			firstHintText.setVisibility(chatAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void initData() {
		titleText = (TextView) findViewById(R.id.title_tv_mid);
		chatListView = (ListView) findViewById(R.id.lv_chat);
		firstHintText = (TextView) findViewById(R.id.chat_frist_hint_tv);
		chatEditText = (EditText) findViewById(R.id.et_chat_text);
		plusButton = (ImageButton) findViewById(R.id.ibtn_chat_plus);
		faceButton = (ImageButton) findViewById(R.id.ibtn_chat_face);
		voiceButton = (ImageButton) findViewById(R.id.ibtn_chat_voice);
		recordButton = (Button) findViewById(R.id.btn_chat_record);
		burnRecordButton = (Button) findViewById(R.id.btn_chat_burn_record);
		chatSentLayout = (LinearLayout) findViewById(R.id.chat_sent_ll);
		chatSentBurnLayout = (LinearLayout) findViewById(R.id.chat_sent_ll_burn);
		moreLayout = (LinearLayout) findViewById(R.id.ll_chat_more);
		burnPicView = (BurnPicView) findViewById(R.id.chat_image_full);
		emotionViewStub = (ViewStub) findViewById(R.id.viewstub_chat_emotion);

		// 有文字时加号变为发送
		chatEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The plus button also sends when text is present (see onClick); only its look
				// follows the text here.
				if (TextUtils.isEmpty(s)) {
					plusButton.setBackgroundResource(R.drawable.icon_gengduo);
				} else {
					plusButton.setBackgroundResource(R.drawable.message_btn_send1_selector);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		findViewById(R.id.title_tv_left).setOnClickListener(this);
		plusButton.setOnClickListener(this);
		faceButton.setOnClickListener(this);
		voiceButton.setOnClickListener(this);
		findViewById(R.id.tv_chat_pick_image).setOnClickListener(this);
		findViewById(R.id.tv_chat_take_photo).setOnClickListener(this);
		findViewById(R.id.tv_chat_burn).setOnClickListener(this);
		findViewById(R.id.iv_chat_burn_image).setOnClickListener(this);
		findViewById(R.id.iv_chat_burn_pic).setOnClickListener(this);
		findViewById(R.id.iv_chat_cancel).setOnClickListener(this);
		findViewById(R.id.tv_chat_red_packet).setOnClickListener(this);
		findViewById(R.id.tv_chat_minesweep).setOnClickListener(this);
		findViewById(R.id.tv_chat_gift).setOnClickListener(this);
		// Recording uses touch events, not clicks, so press and release can start and stop it.
		recordButton.setOnTouchListener(this);
		burnRecordButton.setOnTouchListener(this);
		// Touches on the field and the list close the side panels; see onTouch.
		chatEditText.setOnTouchListener(this);
		chatListView.setOnTouchListener(this);
		chatListView.setOnScrollListener(this);
	}

	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			userId = bundle.getInt("mainhallfragment_userid", -1);
			userSex = bundle.getInt("mainhallfragment_usersex", 0);
			userNick = bundle.getString("mainhallfragment_usernick");
			isGroup = bundle.getBoolean("chat_is_group");
			// isUiLocked is passed to ChatBiz when setting the current chat, updating statuses and
			// deleting rows.
			isUiLocked = bundle.getBoolean("chat_locked");
			// A missing 'call_from' gives 0, the same value a sent chat request sets.
			fromType = bundle.getInt("call_from");
		}
		if (userNick == null) {
			userNick = "";
		}
		titleText.setText(userNick);
		// 扫雷红包 only in a group
		findViewById(R.id.tv_chat_minesweep).setVisibility(isGroup ? View.VISIBLE : View.GONE);
		// 送礼物 only to a user
		findViewById(R.id.tv_chat_gift).setVisibility(isGroup ? View.GONE : View.VISIBLE);
		// The screen is passed as each of the listeners the adapter takes.
		chatAdapter = new ChatMessageAdapter(this, userId, userSex, userNick, isGroup, messageHandler, this, this,
				this, this, this);
		listAdapter = new ChatListAdapter(chatAdapter, this);
		listAdapter.attachListView(chatListView);
		chatListView.setAdapter(listAdapter);
		// 读取历史消息
		messageHandler.sendEmptyMessage(1);
		// 已读
		ChatBiz.markSessionRead(this, userId, 0);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_chat;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 推送来的本聊天的消息交给本界面
		ChatBiz.getInstance(this).setCurrentChat(this, userId, isUiLocked);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Undone on every pause and redone in onResume, so the registration only holds while this
		// screen is in front.
		ChatBiz.getInstance(this).setCurrentChat(null, 0, isUiLocked);
		// A recording still running is dropped, not sent, when the screen leaves the front.
		if (recorder != null) {
			stopRecord(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtn_chat_plus:
			// 没有文字时显示更多菜单，有文字时发送文字
			String text = chatEditText.getText().toString().trim();
			if (TextUtils.isEmpty(text)) {
				// The face panel and keyboard are closed first so the menu does not share the
				// space with them.
				hideEmotionPanel();
				ToastUtil.hideSoftInput(this, chatEditText);
				moreLayout.setVisibility(moreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			} else {
				// in a group chat the row is the group's, and the sender sends it to the group
				ChatMessage row = new ChatMessage();
				row.setGroupId(isGroup ? userId : 0);
				TextSender.getInstance().sendText(this, text, userId, userNick, userSex, messageHandler, row, false,
						fromType);
				// Cleared after handing off; the text watcher then turns the button back into the
				// more icon.
				chatEditText.setText("");
			}
			break;
		case R.id.ibtn_chat_voice:
			// 文字与语音输入切换
			boolean voice = recordButton.getVisibility() != View.VISIBLE;
			// The record button's visibility is the mode: hidden means this tap switches to voice.
			recordButton.setVisibility(voice ? View.VISIBLE : View.GONE);
			chatEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
			ToastUtil.hideSoftInput(this, chatEditText);
			break;
		case R.id.ibtn_chat_face:
			toggleEmotionPanel();
			break;
		case R.id.tv_chat_pick_image:
		// The burn bar's picture button uses the same gallery request; sendImage checks burnMode
		// to pick the burn type.
		case R.id.iv_chat_burn_pic:
			moreLayout.setVisibility(View.GONE);
			ImagePicker.pick(this, true, 1020);
			break;
		case R.id.tv_chat_take_photo:
			moreLayout.setVisibility(View.GONE);
			ImagePicker.pick(this, false, 1010);
			break;
		case R.id.tv_chat_burn:
			enterBurnMode();
			break;
		case R.id.iv_chat_burn_image:
			new BurnTipDialog(this, android.R.style.Theme_Translucent_NoTitleBar).showAtPosition(0, 0);
			break;
		case R.id.iv_chat_cancel:
			exitBurnMode();
			break;
		case R.id.tv_chat_gift:
			// 送礼物 to this user; in a reward chat the gift is anonymous
			moreLayout.setVisibility(View.GONE);
			GoGirlUserInfo peer = new GoGirlUserInfo();
			// A GoGirlUserInfo is built from the intent values only; head key and grade info are
			// left empty.
			peer.uid = BigInteger.valueOf(userId);
			peer.nick = userNick.getBytes();
			peer.sex = BigInteger.valueOf(userSex);
			peer.headpickey = new byte[0];
			peer.gradeinfo = new byte[0];
			GiftSendDialog gifts = new GiftSendDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
			gifts.setSourceType(fromType);
			gifts.showWithUser(userId, 0, peer);
			break;
		case R.id.tv_chat_red_packet:
		case R.id.tv_chat_minesweep:
			// 发红包 (a group's packet or one to this user); the row comes back as str_return_message_id
			moreLayout.setVisibility(View.GONE);
			Intent packet = new Intent(this, v.getId() == R.id.tv_chat_red_packet ? SendChatRedPacketActivity.class
					: SendRedpacketMinesweepeActivity.class);
			// A group packet takes the group id and name; a private one takes both uids and the
			// peer's nick.
			if (isGroup) {
				packet.putExtra("str_group_id", userId);
				packet.putExtra("str_group_name", userNick);
			} else {
				packet.putExtra("str_from_uid", BAApplication.userInfo.uid.intValue());
				packet.putExtra("str_to_uid", userId);
				packet.putExtra("str_private_name", userNick);
			}
			// onActivityResult handles 1030 by showing the stored packet row.
			startActivityForResult(packet, 1030);
			break;
		// 表情分类
		case R.id.iv_common_emotion:
			selectEmotionTab(commonEmotionButton, 0);
			break;
		case R.id.iv_emoji_emotion:
			selectEmotionTab(emojiEmotionButton, 2);
			break;
		case R.id.iv_harem_emotion:
			selectEmotionTab(haremEmotionButton, 7);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.lv_chat:
			moreLayout.setVisibility(View.GONE);
			hideEmotionPanel();
			ToastUtil.hideSoftInput(this, chatEditText);
			break;
		case R.id.et_chat_text:
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Always-scroll mode keeps the last row in view as the keyboard opens;
				// onScrollStateChanged sets it back to normal once the user scrolls.
				chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
				moreLayout.setVisibility(View.GONE);
				hideEmotionPanel();
			}
			break;
		case R.id.btn_chat_record:
		case R.id.btn_chat_burn_record:
			// 按住说话，松开发送
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((Button) v).setText(R.string.chat_voice_release);
				startRecord();
			} else if (event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_CANCEL) {
				((Button) v).setText(R.string.chat_voice_hold);
				// Only a real release sends; ACTION_CANCEL stops and drops the recording.
				stopRecord(event.getAction() == MotionEvent.ACTION_UP);
			}
			// Consumed so the button keeps getting the gesture up to the release.
			return true;
		default:
			break;
		}
		// False for the list and the text field, so they keep their normal scrolling, focus and
		// typing.
		return false;
	}

	private void startRecord() {
		recordFile = new File(getCacheDir(), "chat_voice.amr");
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(recordFile.getAbsolutePath());
			recorder.prepare();
			recorder.start();
			// Taken only after start succeeds.
			recordStart = System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure recorder is null again, so stopRecord returns at once.
			recorder.release();
			recorder = null;
			ToastUtil.showToast(this, R.string.chat_voice_failed);
		}
	}

	/**
	 * Stops the recording; send: the voice (at least one second) is sent.
	 */
	private void stopRecord(boolean send) {
		if (recorder == null) {
			return;
		}
		// Whole seconds, rounded down: 1 999 ms gives 1, while 999 ms gives 0 and is rejected
		// below.
		int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
		// stop can throw when almost nothing was recorded; the recorder is released and cleared
		// either way.
		try {
			recorder.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		recorder.release();
		recorder = null;
		if (!send) {
			return;
		}
		byte[] voice = readFile(recordFile);
		if (seconds < 1 || voice == null || voice.length == 0) {
			ToastUtil.showToast(this, R.string.chat_voice_too_short);
			return;
		}
		ChatMessage row = new ChatMessage();
		row.setGroupId(isGroup ? userId : 0);
		// The content type follows burnMode at release time, not at the press.
		VoiceSender.getInstance().sendVoice(this, voice, seconds,
				burnMode ? ContentType.BURN_VOICE.getValue() : ContentType.VOICE.getValue(), userId, userNick,
				userSex, messageHandler, row, false, fromType);
	}

	/**
	 * A null file gives null, which stopRecord treats as nothing recorded.
	 */
	private static byte[] readFile(File file) {
		return file == null ? null : StreamUtil.loadFile(file.getAbsolutePath());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		// 拍照
		case 1010:
			// The camera writes to the fixed camera file, so the reply needs no data.
			sendImage(StreamUtil.getCameraFile().getAbsolutePath());
			break;
		// 相册
		case 1020:
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				// The picked URI is turned into a file path; a null or empty result is reported by
				// sendImage.
				sendImage(StreamUtil.getPathFromUri(uri, getContentResolver()));
			}
			break;
		// 发出的红包
		case 1030:
			// Only the newest stored row is taken, and it is shown only if its local id equals the
			// returned 'str_return_message_id'.
			ChatMessage packet = ChatMessageDao.getInstance(this, userId, false).getLastMessage();
			if (packet != null && data != null && packet.getLocalId() == data.getLongExtra("str_return_message_id", -1)) {
				appendMessage(packet);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 发送一张图片（阅后即焚模式下为阅后即焚图片）
	 */
	private void sendImage(String path) {
		if (TextUtils.isEmpty(path)) {
			ToastUtil.showToast(this, R.string.msg_rechoice_gallery);
			return;
		}
		// Fixed when the picture is chosen, since the load finishes later and burnMode may change
		// meanwhile.
		final int type = burnMode ? ContentType.BURN_IMAGE.getValue() : ContentType.IMAGE.getValue();
		// No cache: the file is read once, scaled to the screen size with EXIF rotation applied,
		// and decoded as RGB_565 at two bytes a pixel.
		DisplayImageOptions options = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY)
				.considerExifParams(true).cacheOnDisk(false).cacheInMemory(false)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		ImageSize imageSize = new ImageSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
		imageLoader.loadImage("file://" + path, imageSize, options, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				ToastUtil.showToast(ChatActivity.this, R.string.msg_rechoice_gallery);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// The row is created only once the bitmap exists, with the group id set as for
				// text.
				if (loadedImage != null) {
					ChatMessage row = new ChatMessage();
					row.setGroupId(isGroup ? userId : 0);
					// What is sent is the bitmap re-encoded by BitmapUtil, not the original file.
					ImageSender.getInstance().sendImage(ChatActivity.this, BitmapUtil.toByteArray(loadedImage), type,
							userId, userNick, userSex, messageHandler, row, false, fromType);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}

	/**
	 * 向列表追加一条消息，与上一条相隔一分钟以上时显示时间
	 */
	protected void appendMessage(ChatMessage message) {
		if (message == null) {
			return;
		}
		List<ChatMessage> messages = chatAdapter.getList();
		// With the last row at t, a new row at t+61 000 ms shows its time and one at t+60 000 ms
		// does not, as the gap must exceed a minute.
		if (messages.isEmpty() || message.getTime() - messages.get(messages.size() - 1).getTime() > 60000L) {
			message.setShowTime(true);
		}
		chatAdapter.addItem(message);
		listAdapter.notifyDataSetChanged();
		firstHintText.setVisibility(View.GONE);
		// Follows the new row only when the user was at the bottom, so reading older rows is not
		// interrupted.
		if (scrolledToBottom) {
			chatListView.setSelection(listAdapter.getCount() - 1);
		}
	}

	// 进入阅后即焚模式
	protected void enterBurnMode() {
		// Only the input bar changes here; burnMode is read when a voice or picture is sent.
		burnMode = true;
		moreLayout.setVisibility(View.GONE);
		hideEmotionPanel();
		chatSentLayout.setVisibility(View.GONE);
		chatSentBurnLayout.setVisibility(View.VISIBLE);
	}

	// 退出阅后即焚模式
	protected void exitBurnMode() {
		burnMode = false;
		chatSentBurnLayout.setVisibility(View.GONE);
		chatSentLayout.setVisibility(View.VISIBLE);
	}

	private void toggleEmotionPanel() {
		// ViewStub只能inflate一次
		if (emotionLayout == null) {
			View view = emotionViewStub.inflate();
			emotionLayout = (LinearLayout) view.findViewById(R.id.ll_emotion);
			emojiViewPager = (ViewPager) view.findViewById(R.id.emoji_viewpager);
			pageControl = (PageControlView) view.findViewById(R.id.pageControlView);
			commonEmotionButton = (ImageView) view.findViewById(R.id.iv_common_emotion);
			emojiEmotionButton = (ImageView) view.findViewById(R.id.iv_emoji_emotion);
			haremEmotionButton = (ImageView) view.findViewById(R.id.iv_harem_emotion);
			commonEmotionButton.setOnClickListener(this);
			emojiEmotionButton.setOnClickListener(this);
			haremEmotionButton.setOnClickListener(this);
			// Created once with the panel; face picks come back to this screen through
			// onFaceSelected.
			new FacePagerController(this, chatEditText, pageControl, emojiViewPager, commonEmotionButton,
					emojiEmotionButton, haremEmotionButton, this);
			// Hidden right after inflating so the toggle below finds it hidden and shows it with
			// the first tab selected.
			emotionLayout.setVisibility(View.GONE);
		}
		moreLayout.setVisibility(View.GONE);
		ToastUtil.hideSoftInput(this, chatEditText);
		if (emotionLayout.getVisibility() == View.VISIBLE) {
			emotionLayout.setVisibility(View.GONE);
		} else {
			selectEmotionTab(commonEmotionButton, 0);
			emotionLayout.setVisibility(View.VISIBLE);
		}
	}

	private void selectEmotionTab(ImageView tab, int page) {
		// The tab views exist only after the panel is inflated; all three are cleared so exactly
		// one is highlighted, then the pager moves to that tab's page.
		commonEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		emojiEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		haremEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		tab.setBackgroundColor(getResources().getColor(R.color.upload));
		emojiViewPager.setCurrentItem(page);
	}

	protected void hideEmotionPanel() {
		// Does nothing until the panel has been inflated.
		if (emotionLayout != null) {
			emotionLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 发送选中的后宫表情
	 */
	@Override
	public void onFaceSelected(FaceItem faceItem) {
		// Faces without a code are ignored; the code goes out as a smile, the same path resend
		// uses for smile rows.
		if (faceItem != null && !TextUtils.isEmpty(faceItem.getCode())) {
			ChatMessage row = new ChatMessage();
			row.setGroupId(isGroup ? userId : 0);
			TextSender.getInstance().sendSmile(this, faceItem.getCode(), userId, userNick, userSex, messageHandler,
					row, false, fromType);
		}
	}

	/**
	 * 重发失败的消息: the row is sent again as it is, without a new row.
	 */
	@Override
	public void onResendMessage(ChatMessage message, int position) {
		if (message == null) {
			return;
		}
		// The row shows as sending before the resend starts; the same row object goes to the
		// sender with the resend flag set.
		message.setStatus(MessageStatus.SENDING.getValue());
		listAdapter.notifyDataSetChanged();
		int type = message.getType();
		if (type == ContentType.TEXT.getValue()) {
			TextSender.getInstance().sendText(this, message.getContent(), userId, userNick, userSex, messageHandler,
					message, true, fromType);
		} else if (type == ContentType.GOGIRL_DATA_TYPE_SMILE.getValue()) {
			TextSender.getInstance().sendSmile(this, message.getContent(), userId, userNick, userSex, messageHandler,
					message, true, fromType);
		} else if (type == ContentType.IMAGE.getValue() || type == ContentType.BURN_IMAGE.getValue()) {
			// Pictures and voices are read again from the chat dir file named by the row's local
			// id.
			ImageSender.getInstance().sendImage(this, readFile(mediaFile(message, true)), type, userId, userNick,
					userSex, messageHandler, message, true, fromType);
		} else if (type == ContentType.VOICE.getValue() || type == ContentType.BURN_VOICE.getValue()) {
			// The voice length is parsed from the row's stored content, 0 when it can't be parsed.
			VoiceSender.getInstance().sendVoice(this, readFile(mediaFile(message, false)),
					IntParser.parseInt(ChatMessageParser.parse(message.getContent()).getVoicelength(), 0), type, userId, userNick, userSex, messageHandler, message,
					true, fromType);
		}
	}

	/**
	 * The picture or voice file of a row (named by its local id).
	 */
	private File mediaFile(ChatMessage message, boolean image) {
		// Pictures and voices of a chat sit in separate dirs, each file named by the row's local
		// id.
		return new File(PhoneValidator.getChatDir(this, userId,
				image ? ContentType.IMAGE.getValue() : ContentType.VOICE.getValue()), String.valueOf(message.getLocalId()));
	}

	@Override
	public void onTextClicked(String text) {
	}

	@Override
	public void onNickClick(String nick) {
		// Replaces whatever was typed with the mention.
		chatEditText.setText("@" + nick + " ");
	}

	@Override
	public void onVoiceClick(ChatMessage item, int position, ImageButton button, boolean isLeft) {
		playVoice(item);
	}

	private void playVoice(ChatMessage item) {
		if (BAApplication.voicePlayer == null) {
			return;
		}
		// A playing clip is stopped first so only one plays at a time.
		if (BAApplication.voicePlayer.isPlaying()) {
			BAApplication.voicePlayer.stop();
		}
		File file = mediaFile(item, false);
		// A row whose file is missing plays nothing.
		if (file.exists()) {
			BAApplication.voicePlayer.setLooping(false);
			BAApplication.voicePlayer.play(file.getAbsolutePath(), -1);
		}
	}

	/**
	 * 阅后即焚语音: played on a click; a received one is burned once heard and the receipt goes back.
	 */
	@Override
	public void onHeadAction(ChatMessage message, int position, View view, boolean isLeft) {
		// An already burned row does nothing.
		if (message.getStatus() == MessageStatus.READED_BURN.getValue()) {
			return;
		}
		playVoice(message);
		// Only a received row (isLeft) is burned; playing one's own sent burn voice leaves it as
		// is.
		if (isLeft) {
			onBurnFinished(message.getMsgId());
		}
	}

	/**
	 * 阅后即焚图片：点击预览（发出的图片）
	 */
	@Override
	public void onBurnImageClicked(View view, int progress, long fileName, boolean expired, String url,
			ProgressBar progressBar) {
		if (expired) {
			return;
		}
		// progress -1 hides the preview and marks the button burned; any other value opens the
		// preview on the local file named by fileName.
		if (progress == -1) {
			burnPicView.setVisibility(View.GONE);
			((RepeatButton) view).setBurn(true);
		} else {
			ToastUtil.hideSoftInput(this, chatEditText);
			burnPicView.setPreButton((RepeatButton) view);
			burnPicView.show(this, -1, imagePath(fileName));
			burnPicView.setVisibility(View.VISIBLE);
		}
	}

	private String imagePath(long localId) {
		// Same rule as mediaFile for pictures: the chat's picture dir plus the local id.
		return PhoneValidator.getChatDir(this, userId, ContentType.IMAGE.getValue()) + File.separator + localId;
	}

	@Override
	public void onBurnItemChanged(int position, View convertView, boolean doingBurn) {
		listAdapter.updateBurnItem(position, convertView, doingBurn);
	}

	/**
	 * 按住阅后即焚图片：显示剩余时间的预览，松开或时间到关闭
	 */
	@Override
	public void onBurnCountdown(View btnView, String burnId, int progress, long localId) {
		ToastUtil.hideSoftInput(this, chatEditText);
		burnPicView.setPreButton((RepeatButton) btnView);
		// A positive progress shows the picture with the time left; zero or below closes the
		// preview and redraws the list.
		if (progress > 0) {
			burnPicView.show(this, progress, imagePath(localId));
			burnPicView.setVisibility(View.VISIBLE);
		} else {
			burnPicView.setVisibility(View.GONE);
			messageHandler.sendEmptyMessage(131);
		}
	}

	@Override
	public void onBurnStarted(String id) {
		burnPicView.setVisibility(View.GONE);
	}

	/**
	 * 阅后即焚消息销毁后，发送回执给对方
	 */
	@Override
	public void onBurnFinished(String id) {
		burnPicView.setVisibility(View.GONE);
		// Without a logged-in user nothing changes, as the receipt needs its auth and uid.
		if (BAApplication.userInfo != null) {
			// In order: the stored row is marked burned, then the row on screen, the list redraws,
			// and the receipt goes to the peer with the burned id as its content; its result comes
			// back through sendReceipt.
			ChatBiz.getInstance(this).updateMessageStatus(this, userId, MessageStatus.READED_BURN.getValue(), id,
					isUiLocked);
			chatAdapter.updateStatus(MessageStatus.READED_BURN.getValue(), id);
			messageHandler.sendEmptyMessage(131);
			ChatBiz.getInstance(this).sendMessage(BAApplication.userInfo.auth, BAApplication.appVersion,
					BAApplication.userInfo.uid, id.getBytes(), ContentType.RECEIPT.getValue(), -1, userId, id,
					new String(BAApplication.userInfo.nick), userNick, BAApplication.userInfo.sex, userSex, this, 0);
		}
	}

	@Override
	public void sendReceipt(int result, ChatMessageReceiptEntity receipt) {
		// Moves the result to the UI thread as message 20; dispatchMessage reads it as arg1.
		sendFullMessage(messageHandler, 20, result, 0, receipt);
	}

	/**
	 * 推送来的消息（ChatBiz，主线程）
	 */
	@Override
	public void onBurnImageListenerRetry(ChatMessage message, int sessionType) {
		// The session type goes in both args, and case 4648 needs arg1 to be 0.
		MessageSender.send(messageHandler, 4648, sessionType, sessionType, message);
	}

	/**
	 * 送出的礼物 (GiftSendDialog's event 97, its fromId the receiver) joins this chat's rows like a sent message
	 */
	@Override
	public void onEvent(EventMessage event) {
		super.onEvent(event);
		// Other event types are ignored; for type 97 the data is cast to ChatMessage.
		if (event.getType() == 97 && ((ChatMessage) event.getData()).getFromId() == userId) {
			MessageSender.send(messageHandler, 4633, event.getData());
		}
	}

	/**
	 * 长按删除消息
	 */
	@Override
	public void deleteMessages(AbsListView listView, int[] positions) {
		// A sorted copy, walked from the highest position down, so a removal never shifts a
		// position still to come: for 2 and 5, row 5 goes first and 2 still points at the same
		// row.
		int[] sorted = positions.clone();
		Arrays.sort(sorted);
		for (int i = sorted.length - 1; i >= 0; i--) {
			int position = sorted[i];
			// Positions outside the current list are skipped.
			if (position < 0 || position >= chatAdapter.getCount()) {
				continue;
			}
			ChatMessage message = chatAdapter.getItem(position);
			// The stored row is deleted by its local id before the row on screen.
			ChatBiz.deleteMessage(this, userId, message.getLocalId(), 0, isUiLocked);
			chatAdapter.removeItem(position);
			BurnCountDownRegistry.getInstance().getMap().remove(message.getMsgId() + "_" + message.getMsgId());
			messageHandler.sendEmptyMessage(131);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_IDLE:
			// Once scrolling stops, new rows follow the bottom only if the last row is visible.
			scrolledToBottom = chatListView.getLastVisiblePosition() == chatListView.getCount() - 1;
			break;
		case SCROLL_STATE_TOUCH_SCROLL:
		case SCROLL_STATE_FLING:
			// Normal transcript mode stops the list from jumping to the end while the user reads
			// back.
			chatListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
			scrolledToBottom = false;
			break;
		default:
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onAccept(ChatMessage chatMsg) {
		answerSkillInvite(chatMsg, 0);
	}

	@Override
	public void onRefuse(ChatMessage chatMsg) {
		answerSkillInvite(chatMsg, 1);
	}

	@Override
	public void onStatusChange(ChatMessage chatMsg, int status, boolean isGroup2) {
		// Writes the status to the stored row, found by its local id and time.
		ChatBiz.getInstance(this).updateMessageStatus(this, userId, status, chatMsg.getLocalId(), chatMsg.getTime(),
				isUiLocked);
	}

	// 技能邀请的回复: 0 accepted, 1 refused; the row takes the answer once the server has it
	private void answerSkillInvite(final ChatMessage chatMsg, final int status) {
		if (BAApplication.userInfo == null) {
			return;
		}
		// The invite's id, intdata and globid come from the row's stored content; any that can't
		// be parsed become 0.
		ChatMessageEntity skill = ChatMessageParser.parse(chatMsg.getContent());
		new SkillInviteResultModel().sendSkillInviteResult(BAApplication.userInfo.auth, BAApplication.appVersion,
				chatMsg.getFromId(), BAApplication.userInfo.uid.intValue(), IntParser.parseInt(skill.getId(), 0),
				IntParser.parseInt(skill.getIntdata(), 0), status, IntParser.parseInt(skill.getGlobid(), 0),
				new SkillInviteResultModel.SkillInviteResultCallback() {
					@Override
					public void onSuccess(int retCode, Object skillState) {
						// The row takes the status only on code 0, but 4632 is posted whatever the
						// outcome so the list redraws.
						if (retCode == 0) {
							chatMsg.setStatus(status);
							onStatusChange(chatMsg, status, isGroup);
						}
						MessageSender.send(messageHandler, 4632, retCode, 0);
					}

					@Override
					public void onFailure(int errorCode) {
						// A failure also only redraws; the row keeps its status.
						MessageSender.send(messageHandler, 4632, errorCode, 0);
					}
				});
	}
}
