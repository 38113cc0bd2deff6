/*
 * Runs a call screen that pairs live-call controls with a chat panel for one remote user, who may
 * be either caller or callee. initData finds the views and binds listeners, and initViews then
 * reads the intent extras, builds the chat adapters, loads the avatar, starts the history load and
 * attaches to the current call session; initViews uses views found in initData, so initData must
 * run first. Background work and helper callbacks post integer codes to messageHandler, and
 * dispatchMessage switches on those same codes to update the adapters. userId, burnMode,
 * scrolledToBottom and the voice queue pendingVideoList are shared by the click, scroll, send and
 * playback paths.
 */
package com.valtetor.peipei.activity.call;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobstat.core.StatAgent;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.call.adapter.CallChatAdapter;
import com.valtetor.peipei.activity.call.adapter.CallChatButtonAdapter;
import com.valtetor.peipei.activity.chat.adapter.BurnImageAdapter;
import com.valtetor.peipei.activity.chat.adapter.VoiceChatAdapter;
import com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter;
import com.valtetor.peipei.activity.chat.adapter.FacePagerController;
import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.dialog.BurnTipDialog;
import com.valtetor.peipei.activity.dialog.CallMoreDialog;
import com.valtetor.peipei.activity.dialog.ConfirmDialog;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.core.task.TaskExecutor;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.biz.chat.ChatFileUtils;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.biz.chat.VoiceFileDownloader;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.company.CompanyModel;
import com.valtetor.peipei.model.biz.chat.BaseChatModel;
import com.valtetor.peipei.model.messaging.DefaultChatSender;
import com.valtetor.peipei.model.messaging.ExpressionChatSender;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.model.call.CallTickListener;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.model.callback.ChatReceiptCallback;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.util.ImagePicker;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.vender.micode.soundrecorder.SoundRecorder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;
import com.valtetor.peipei.view.BurnPicView;
import com.valtetor.peipei.view.PageControlView;
import com.valtetor.peipei.view.RepeatButton;
import com.valtetor.peipei.view.burn.BurnCountDownRegistry;
import com.valtetor.peipei.view.chat.ChatListAdapter;
import com.valtetor.peipei.view.chat.ChatPanelListener;
import com.valtetor.peipei.view.call.CallViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is itself the listener for touches, scrolling, face pages, burn images, voice
 * clicks, chat items, receipts and list touches, so it passes this to adapters, senders and views
 * instead of creating separate listener objects.
 */
public class CallBaseActivity extends BaseActivity implements View.OnTouchListener, AbsListView.OnScrollListener,
	FacePagerController.FacePageSelectListener, BurnImageAdapter.BurnImageListener,
	VoiceChatAdapter.VoiceClickListener, ChatItemAdapter.ChatItemCallback, ChatItemAdapter.ChatCallback, ChatReceiptCallback, ChatBiz.ChatStateListener,
	PullToRefreshListView.ChatListener, ChatPanelListener
{
    /**
     * 主叫还是 被叫 对面的用户id
     */
    protected int userId = -1;
    protected int pendingFrom = -1;
    /**
     * Filled from the "mainhallfragment_usersex" extra, with 0 when the extra is absent, and
     * passed to every sender call with userId and userNick.
     */
    protected int userSex;
    /**
     * Starts empty but is replaced in initViews by Bundle.getString, which returns null when the
     * extra is missing.
     */
    protected String userNick = "";
    protected String headPic;
    /**
     * Holds the last duration text produced by showTime for the tick listener.
     */
    protected String timeString;
    /**
     * Compared with the current CallSession id to decide whether this screen belongs to the live
     * call: this decides tick registration, the floating call view in onResume and onDestroy, and
     * nothing else.
     */
    protected int sessionId;
    protected GoGirlUserInfo userInfo;
    /**
     * Compared with RewardListActivity.CALL_FROM_WHO_CARE_YOU to choose the anonymous video type
     * for uploads and to keep the first-chat hint visible.
     */
    protected int callFrom;

    /**
     * 控件，通话时间，头像，主叫用户昵称
     */
    protected TextView timeText,nickText;
    protected ImageView avatarImage;
    protected ImageView callStateImage;
    protected View backgroundView;
    
    
    /**
     * 通话动作布局
     */
    protected View callTopLayout,callActionLayout, callStatusLayout;
    protected ImageView speakerButton, muteButton, endButton,rewardButton;
    
    protected View bottomCompanyLayout,chatBottomLayout;
    protected TextView returnText,sheCompanyText;
    protected ImageView moreButton;
    
    /**
     * Read when the avatar is clicked and by refreshCallControls when no live call with this user
     * exists, to choose the target screen and whether the company layout, state image and more
     * button show.
     */
    protected boolean isFriendCall;

    
    /**
     * Replaced only when a code 13586 message arrives with arg1 equal to 0, and kept as it was
     * otherwise.
     */
    protected GiftInfoList giftInfoList;
    

    // 阅后即焚
    protected boolean burnMode = false;
    
    /**
     * Full-screen preview for a burn image; the list's pull mode is switched to BOTH while it is
     * visible and back to PULL_FROM_START when it hides.
     */
    protected BurnPicView burnPicView;
    
    //聊天相关
    protected ChatListAdapter listAdapter;
    protected PullToRefreshListView chatListView;
    /**
     * Owns the message list. listAdapter wraps it, so a change needs notifyDataSetChanged on both,
     * which is what code 131 does.
     */
    protected CallChatAdapter chatAdapter;
    protected TextView firstHintText;
    protected RelativeLayout chatHintLayout;
    protected LinearLayout chatSentLayout, chatSentBurnLayout;
    protected ImageButton cancelButton,plusButton;
    protected TextView  burnImageText;
    /**
     * Menu grid for photo, camera, burn mode and emoji, hidden by any touch on the list or the top
     * layout.
     */
    protected GridView picSelectGrid;
    
    //滑到当前页面或者发送消息后，自动滚动到底部
    protected boolean scrolledToBottom = true;
    
  //聊天表情
    protected ViewStub emotionViewStub;
    protected LinearLayout emotionLayout;
    protected ViewPager emojiViewPager;
    /**
     * Guards the one-time inflate of emotionViewStub, because a ViewStub can be inflated only
     * once; the emotion views stay null until it is true.
     */
    protected boolean emotionInflated = false;
    protected PageControlView pageControl;
    protected ImageView commonEmotionButton, emojiEmotionButton, haremEmotionButton;
    protected EditText chatEditText;
    
    /**
     * FIFO queue of voice content keys. The head is the one playing or about to play, and it is
     * removed only when SoundRecorder.MSG_PLAY_COMPLETE arrives with arg1 at or above 0.
     */
    protected ArrayList<String> pendingVideoList = new ArrayList<String>();//记录未播放语音的存储列表 
    
    /**
     * Created lazily in initCallSession or initViews, released in onDestroy, and released and
     * nulled in onNewIntent so initViews registers a new one for the new user.
     */
    protected CompanyModel chatManager;
    /**
     * 消息处理
     */
    @Override
    public void dispatchMessage(Message msg) {
		// The superclass handles the message first, and then this switch acts on the codes that
		// this class posts.
		super.dispatchMessage(msg);

		switch (msg.what) {
		// Code 1 is posted once by initViews. The queries run on a TaskExecutor thread and their
		// results come back to the UI as code 4659.
		case 1:
			// 后台查询最近的消息，并清理超出数量的旧消息
			TaskExecutor.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					List<ChatMessage> messages = ChatBiz.getInstance(CallBaseActivity.this)
							.queryMessages(CallBaseActivity.this, userId, 0, 10, isUiLocked);
					// Posting the recent messages as 4659 means the adapter is filled inside
					// dispatchMessage, not on the worker thread.
					MessageSender.send(messageHandler, 4659, messages);
					// If the query with 5000 and 1 returns a message, its local id becomes the
					// cut-off for deleteMessagesBefore; a null or empty result skips the cleanup
					// entirely.
					List<ChatMessage> oldMessages = ChatBiz.getInstance(CallBaseActivity.this)
							.queryMessages(CallBaseActivity.this, userId, 5000, 1, isUiLocked);
					if (oldMessages != null && !oldMessages.isEmpty()) {
						ChatMessage chatMessage3 = oldMessages.get(0);
						if (chatMessage3 != null) {
							long time = chatMessage3.getLocalId();
							ChatBiz.getInstance(CallBaseActivity.this)
								.deleteMessagesBefore(CallBaseActivity.this, userId, isUiLocked, time);
						}
					}
				}
			});
			break;

        // msg.arg1 carries the send result code and msg.obj the receipt; 0 marks the stored
        // message SUCCESS.
        case 20:
            //发送结果：0 成功，失败时标记失败并提示
            ChatMessageReceiptEntity receipt = (ChatMessageReceiptEntity) msg.obj;
            // Receipt-type entries never change a message status; they only trigger a burn-failure
            // notice when their result is non-zero.
            if (receipt.getType() != ContentType.RECEIPT.getValue()) {
                if (msg.arg1 == 0) {
                	ChatBiz.getInstance(this).updateMessageStatus(this, userId, MessageStatus.SUCCESS.getValue(), 
                			receipt.getLocalId(),receipt.getTime(),isUiLocked);
                } else if (msg.arg1 == -28045) {
					ChatBiz.getInstance(this).updateMessageStatus(this, userId, MessageStatus.SUCCESS.getValue(), 
							receipt.getLocalId(),receipt.getTime(),isUiLocked);
					chatAdapter.addItem(ChatBiz.insertTipMessage(this, userId,getString(R.string.add_black_content), 
							receipt.getTime(), isUiLocked));
					chatListView.getRefreshableView().setSelection(chatAdapter.getCount() - 1);
                } else {
					// -28013 and -28031 only add a dialog or a toast before the FAILED status is
					// stored; any other non-zero code is marked FAILED silently.
					if(msg.arg1 == -28013){
						new ConfirmDialog(this, R.string.limit_talk, R.string.ok).showDialog();
					}else if(msg.arg1 == -28031){
						ToastUtil.showToast(this, "亲密度不足");
					}
                	ChatBiz.getInstance(this).updateMessageStatus(this, userId, MessageStatus.FAILED.getValue(), 
                			receipt.getLocalId(),receipt.getTime(),isUiLocked);
                }
                // The adapter gets the raw result code for the row with this local id, and 131
                // then repaints both adapters.
                chatAdapter.setStatusById(msg.arg1, receipt.getLocalId());
                messageHandler.sendEmptyMessage(131);
            } else {
            	if(msg.arg1 != 0){
            		ChatBurnNotifier.notifyBurnFailed(this, userId, receipt.getBurnId(), userNick, userSex);
            	}
            }
            break;

        case 131:
        	chatAdapter.notifyDataSetChanged();
        	listAdapter.notifyDataSetChanged();
        	break;
            
        // Code 4615 carries a video message whose upload finished. Its content is sent as the
        // anonymous video type when callFrom is CALL_FROM_WHO_CARE_YOU and as VIDEO otherwise,
        // with the local id cast to int. Nothing is sent without BAApplication.userInfo, and an
        // exception is printed and leaves the status unchanged.
        case 4615:
        	ChatMessage uploadSuccess = (ChatMessage)msg.obj;
        	if(uploadSuccess!=null){
        		try{
        			if(BAApplication.userInfo!=null){
						ChatBiz.getInstance(this).sendMessage(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid, uploadSuccess.getContent().getBytes(), 
								(callFrom==RewardListActivity.CALL_FROM_WHO_CARE_YOU)?ContentType.GOGIRL_DATA_TYPE_ANONYM_VEDIO.getValue():ContentType.VIDEO.getValue()
								, -1, userId, uploadSuccess.getMsgId(), 
								new String(BAApplication.userInfo.nick), userNick, BAApplication.userInfo.sex, userSex, this, (int)uploadSuccess.getLocalId());
        			}
				}catch(Exception e){
					e.printStackTrace();
				}
        		
        	}
			break;
        // Code 4616 marks the stored video message FAILED and repaints. The error report runs even
        // when obj is null.
        case 4616:
        	ChatMessage uploadFailed = (ChatMessage)msg.obj;
        	if(uploadFailed!=null){
        		ChatBiz.getInstance(this).updateMessageStatus(this,userId, MessageStatus.FAILED.getValue(), uploadFailed.getLocalId(),uploadFailed.getTime(),isUiLocked);
        		messageHandler.sendEmptyMessage(131);
        	}
        	try {
				StatAgent.reportError(this, "视频上传失败");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			break;
        case 4632:
        	chatAdapter.notifyDataSetChanged();
        	break;
        // Code 4633 shows a message that was just stored, for example by uploadImage. The input
        // box is cleared for every type except 36.
        case 4633:
            ChatMessage showMessage = (ChatMessage) msg.obj;
            appendMessage(showMessage);
            if (showMessage.getType() != 36) {
            	chatEditText.setText("");
            }
            break;
        // Code 4648 carries an incoming message in obj and a source value in arg1.
        case 4648:
        	ChatMessage newMessage = (ChatMessage)msg.obj;
        	if(newMessage!=null){
        		int from = newMessage.getFromId();
        		int contentType = newMessage.getType();
        		//这两种类型的消息加入待播放列表
        		if(contentType == 36
        		|| contentType == 86){
        			pendingVideoList.add(newMessage.getContent());
        		} else if(contentType == 57){
        			ToastUtil.showToast(this, newMessage.getContent());
        		}
        		//如果有待播放的内容且当前没有播放,则马上进行播放
        		if(!pendingVideoList.isEmpty()
        		&&!BAApplication.voicePlayer.isPlaying()){
            		playPendingVideo(pendingVideoList.get(0),true);
            	}
        		//当前用户的新消息,且界面未锁定时追加到列表
        		if(from == userId
        		&&msg.arg1 == 5
        		&&! isUiLocked){
        			appendMessage(newMessage);
        		}
        	}
        	break;
        // After a clip ends the head of the queue is dropped and the next one starts.
        // playPendingVideo with force set posts this code with arg1 0 when no file exists, so a
        // missing file still moves the queue on.
        case SoundRecorder.MSG_PLAY_COMPLETE:
        	if(msg.arg1 >= 0){
	            if(!pendingVideoList.isEmpty()){
	            	pendingVideoList.remove(0);
	            }
	            
	            if (!pendingVideoList.isEmpty()) {
	            	playPendingVideo(pendingVideoList.get(0),true);
				}
        	}
        	break;
        // Code 4659 delivers the history list from the code 1 task.
        case 4659:
        	List<ChatMessage> mList = (List<ChatMessage>) msg.obj;
        	
        	//判断如果时间大于1分钟在显示
        	if(mList.size() > 0){
        		long lastTime = mList.get(0).getTime();
        		mList.get(0).setShowTime(true);
        		for(int i = 1; i < mList.size();i++){
        			long currTime = mList.get(i).getTime();
        			if((currTime - lastTime) > 60000L){
        				mList.get(i).setShowTime(true);
        			}else{
        				mList.get(i).setShowTime(false);
        			}
        			lastTime = currTime;
        		}
        	}
        	
            if (mList != null) {
                chatAdapter.addList(mList);
                chatListView.getRefreshableView().setSelection(chatAdapter.getCount() - 1);
                // After history loads the first-chat hint is hidden, except for user ids 50000 and
                // 50002 or when opened from CALL_FROM_WHO_CARE_YOU.
                if (userId != 50000 && userId != 50002 && callFrom != RewardListActivity.CALL_FROM_WHO_CARE_YOU) {
                	firstHintText.setVisibility(View.GONE);
				}
            }
            // An empty history brings the hint back under the same exceptions, so those cases keep
            // it visible.
            if(chatAdapter.getCount() == 0 && ((userId != 50000 && userId != 50002) || callFrom == RewardListActivity.CALL_FROM_WHO_CARE_YOU)){
            	firstHintText.setVisibility(View.VISIBLE);
            }
        	break;
        // Code 13576 follows a successful image upload. The stored message content is parsed, and
        // the parsed nick's bytes become the payload sent by DefaultChatSender, together with the
        // message's type, ids and messageHandler for the result.
        case 13576:
        	ChatMessage mgsMessage = (ChatMessage) msg.obj;
        	if (mgsMessage != null) {
				ChatMessageEntity msgEntity = ChatMessageParser.parse(mgsMessage.getContent());
				// The payload keeps this default unless the parsed nick is non-empty.
				byte[] messageDetails = "".getBytes();
				if(!TextUtils.isEmpty(msgEntity.getNick())){
					messageDetails = msgEntity.getNick().getBytes();
				}
				try {
					if(BAApplication.userInfo!=null){
						DefaultChatSender.getInstance().sendMessage(this, messageDetails, mgsMessage.getType(), 0, this.userId, mgsMessage.getMsgId(), this.userNick, this.userSex, mgsMessage.getLocalId(), mgsMessage, this.messageHandler);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
        	break;
        case 13586:
            if(msg.arg1 == 0) {
            	giftInfoList = (GiftInfoList)msg.obj;
            }
        	break;
        // Code 13592 asks the adapter to redraw its burn images.
        case 13592:
        	chatAdapter.refreshBurnImages();
        	break;
        default:
        	break;
    	}
	}
    
    
	/**
	 * Each time the screen returns, this user becomes the current chat, and the floating call view
	 * is hidden when this screen belongs to the live session.
	 */
	@Override
    protected void onResume() {
        super.onResume();
        ChatBiz.getInstance(this).setCurrentChat(this, userId, isUiLocked);
        CallSession callSession = CallManager.getInstance().getCurrentSession();
        if(callSession != null
        && sessionId == callSession.getSessionId()){
        	CallViewHelper.getInstance().hideCallView();
        }
    }

    /**
     * Runs on first setup and again from onNewIntent, so it must tolerate a second run. It reads
     * the target user from the extras, with userId left at -1 when no extras exist.
     */
    @Override
    protected void initViews() {
    	userInfo = UserInfoHelper.getUserInfo(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            userId = bundle.getInt("mainhallfragment_userid", -1);
            userSex = bundle.getInt("mainhallfragment_usersex", 0);
            userNick = bundle.getString("mainhallfragment_usernick");
            headPic = bundle.getString("mainhallfragment_headpic");
            callFrom = bundle.getInt("call_from");
            sessionId = bundle.getInt("call_sessionid");
            // The tick listener is registered only when the extras name the current session, so a
            // screen for a past call does not update the timer.
            CallSession callSession = CallManager.getInstance().getCurrentSession();
			if (callSession != null
					&& sessionId == callSession.getSessionId()) {
				CallManager.getInstance().setThirdTickListener(tickListener);
			}
        }
		// chatAdapter is built only when UserInfoHelper returns user info; it receives
		// messageHandler and this activity as its callbacks.
		if(UserInfoHelper.getUserInfo(this) != null){
			chatAdapter = new CallChatAdapter(this, userId, userSex, userNick, isUiLocked,
        			messageHandler, this, this, this, this);
        }
        // listAdapter wraps chatAdapter and is attached to the inner list view before it becomes
        // the list's adapter.
        listAdapter = new ChatListAdapter(chatAdapter, this);
        listAdapter.attachListView((AbsListView) chatListView.getRefreshableView());
        chatListView.setAdapter(listAdapter);
        nickText.setText(userNick);
		
        loadAvatar();
        // History loading starts only after the adapters exist, because code 4659 adds the results
        // to chatAdapter.
        messageHandler.sendEmptyMessage(1);
        //与当前通话的用户时绑定通话
        initCallSession();
        // initCallSession may already have created chatManager, so one is made here only if it is
        // still null, which lets registerChatListener always register.
        if(chatManager == null){
        	chatManager = new CompanyModel();
        }
        registerChatListener();
        //阅读消息
		ChatBiz.markSessionRead(this, userId, 5);
    }

    /**
     * Finds every view used later and binds the listeners; initViews, onStart and onClick all rely
     * on these fields being set.
     */
    @Override
    protected void initData() {
    	timeText = (TextView) findViewById(R.id.tv_time);
        nickText = (TextView) findViewById(R.id.tv_nick);
        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        callStateImage = (ImageView) findViewById(R.id.iv_call_state);
        callTopLayout =  findViewById(R.id.ll_call_top);
		callActionLayout = findViewById(R.id.ll_call_action);
		callStatusLayout = findViewById(R.id.ll_call_status);
		
		bottomCompanyLayout = findViewById(R.id.fl_bottom_company);
		
        speakerButton = (ImageView) findViewById(R.id.iv_speaker);
        muteButton = (ImageView) findViewById(R.id.iv_mute);
        endButton = (ImageView) findViewById(R.id.iv_end);
        rewardButton = (ImageView) findViewById(R.id.iv_reward);
        returnText = (TextView) findViewById(R.id.tv_return);
        sheCompanyText = (TextView) findViewById(R.id.tv_she_company);
        backgroundView = findViewById(R.id.rl_bg);
        chatBottomLayout = findViewById(R.id.ll_chat_bottom);
        chatSentLayout = (LinearLayout) findViewById(R.id.chat_sent_ll);
		chatSentBurnLayout = (LinearLayout) findViewById(R.id.chat_sent_ll_burn);
        
        picSelectGrid = (GridView) findViewById(R.id.gv_chat_pic_select);
        chatListView = (PullToRefreshListView) findViewById(R.id.lv_chat);
        
        //阅后即焚
        burnImageText = (TextView) findViewById(R.id.iv_chat_burn_image);
        cancelButton = (ImageButton) findViewById(R.id.iv_chat_cancel);
        plusButton = (ImageButton) findViewById(R.id.ibtn_chat_plus);
        //预览
        burnPicView = (BurnPicView) findViewById(R.id.chat_image_full);
        //阅后即焚提示
        chatHintLayout = (RelativeLayout) findViewById(R.id.chat_hint_rl);
        chatEditText = (EditText) findViewById(R.id.et_chat_text);
        //根据输入内容切换发送按钮
        chatEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty box shows the more icon and any text shows the send selector, which
				// matches onClick choosing between the menu and sending.
				if(TextUtils.isEmpty(s)){
					plusButton.setBackgroundResource(R.drawable.icon_gengduo);
				}else{
					plusButton.setBackgroundResource(R.drawable.message_btn_send1_selector);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int strat, int count, int after) {
				Log.w("Devon", "beforeTextChanged strat==" + strat + ", after==" + after + ", count=" + count);

			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}

		});
        
        
        firstHintText = (TextView) findViewById(R.id.chat_frist_hint_tv);
        
        // The emotion panel stays as an uninflated stub until the emoji menu item is first chosen.
        emotionViewStub = (ViewStub) findViewById(R.id.viewstub_chat_emotion);
        
        // Listeners are bound last, because bindListeners uses the views found above.
        bindListeners();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_call;
    }
    
	/**
	 * Call controls are refreshed whenever the screen becomes visible, so the layout follows call
	 * state changes that happened while it was hidden.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		refreshCallControls();
	}
    /**
     * 设置点击、触摸和滑动监听
     */
    protected void bindListeners() {
   	 	// All click listeners point at this activity, and onClick tells the views apart by their
   	 	// ids.
   	 	findViewById(R.id.title_tv_left).setOnClickListener(this);
   	 	avatarImage.setOnClickListener(this);
   	 	// moreButton is found here rather than in initData, so refreshCallControls in onStart
   	 	// depends on bindListeners having run.
   	 	moreButton = (ImageView)findViewById(R.id.message_title_more);
   	 	moreButton.setOnClickListener(this);
   	 	returnText.setOnClickListener(this);
   	 	sheCompanyText.setOnClickListener(this);
   	 	rewardButton.setOnClickListener(this);
   	 	
   	 	
   	 	chatEditText.setOnTouchListener(this);
   	 	
   	 	//阅后即焚
   	 	burnImageText.setOnClickListener(this);
   	 	cancelButton.setOnClickListener(this);
   	 	plusButton.setOnClickListener(this);
   	 	
   	 	// Touches on the list and the top layout go to onTouch, which closes the menu, the emotion
   	 	// panel and the keyboard.
   	 	chatListView.setOnTouchListener(this);
   	 	chatListView.setOnScrollListener(this);
   	 	chatListView.setChatListener(this);
   	 	callTopLayout.setOnTouchListener(this);
    }


    /**
     * Dispatches clicks by view id; unknown ids do nothing.
     */
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message_title_more:
			// The more dialog receives userId, userNick, sessionId and messageHandler so it can
			// report back through the handler.
			new CallMoreDialog(CallBaseActivity.this, android.R.style.Theme_Translucent_NoTitleBar, userId, userNick, sessionId, messageHandler).showAtPosition(0, 0);
			break;

		case R.id.iv_avatar:
			// A friend call opens MineFaqActivity with 21 and userId; otherwise the profile screen
			// opens with the user id and sex extras.
			if (isFriendCall) {
				MineFaqActivity.start(this, 21, userId);
				
			} else {
				Bundle bundle = new Bundle();
				bundle.putInt("mainhallfragment_userid", userId);
	            bundle.putInt("mainhallfragment_usersex", userSex);
	            ToastUtil.startActivity(this, SpaceActivity.class,bundle);
			}
			break;
			
		// 发送按钮：没有文字时显示图片菜单，有文字时发送文字
		case R.id.ibtn_chat_plus:
			String bChar = chatEditText.getText().toString().trim();
			if(TextUtils.isEmpty(bChar)){
				showPicSelectMenu();
			}else{
				// A null message and false mean a new send, not a resend; the box is cleared at
				// once.
				sendText(bChar, null, false);
				chatEditText.setText("");
			}
			break;
			
		case R.id.iv_chat_burn_image:
			//阅后即焚显示提示
			new BurnTipDialog(CallBaseActivity.this, android.R.style.Theme_Translucent_NoTitleBar).showAtPosition(0, 0);
			break;
			
		//common
		case R.id.iv_common_emotion:
			if (emojiViewPager != null) {
				commonEmotionButton.setBackgroundColor(getResources().getColor(R.color.upload));
				emojiEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				haremEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				emojiViewPager.setCurrentItem(0);
			}
			break;	

		//Emoji表情包
		case R.id.iv_emoji_emotion:
			if (emojiViewPager != null) {
				commonEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				emojiEmotionButton.setBackgroundColor(getResources().getColor(R.color.upload));
				haremEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				emojiViewPager.setCurrentItem(2);
			}
			break;			
							
		case R.id.iv_harem_emotion:
			if (emojiViewPager != null) {
				commonEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				emojiEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
				haremEmotionButton.setBackgroundColor(getResources().getColor(R.color.upload));
				emojiViewPager.setCurrentItem(7);
			}
			break;			
		//关闭 阅后即焚
		case R.id.iv_chat_cancel:
			//回复普通聊天界面
			exitBurnMode();
			break;
		default:
			break;
		}
	}
	/**
	 * 计时器中时间
	 */
	private CallTickListener tickListener = new CallTickListener() {
		@Override
		public void onTick(int time) {
			showTime(time);
		}
	};
	/**
	 * The int tick is widened to long and formatted by DateFormatUtil.formatDuration.
	 */
	private void showTime(long time) {
		timeString = DateFormatUtil.formatDuration(time);
        timeText.setText(timeString);
	}
	/**
	 * 退出阅后即焚
	 */
	protected void exitBurnMode(){
		burnMode = false;
		chatHintLayout.setVisibility(View.GONE);
		chatSentBurnLayout.setVisibility(View.GONE);
		chatSentLayout.setVisibility(View.VISIBLE);
		// The first-chat hint comes back only when the adapter list is empty.
		if(chatAdapter.getList().size() <= 0){
			firstHintText.setVisibility(View.VISIBLE);
		}else{
			firstHintText.setVisibility(View.GONE);
		}
	}
	/**
	 * Always returns false, so the touched view still receives the event and scrolling or cursor
	 * placement works normally.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
        //聊天界面除了发送信息以外的区域
        case R.id.lv_chat:
        case R.id.ll_call_top:
			picSelectGrid.setVisibility(View.GONE);
			plusButton.setBackgroundResource(R.drawable.icon_gengduo);
			hideEmotionPanel();
			ToastUtil.hideSoftInput(this, chatEditText);
        	break;
        case R.id.et_chat_text:
            switch (event.getAction()) {
            default:
                break;

			case MotionEvent.ACTION_UP:
				try {
					// On finger-up in the input box, transcript mode ALWAYS_SCROLL keeps the last
					// rows in view while the keyboard opens; onScrollStateChanged switches it back
					// to NORMAL once the user scrolls.
					chatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
				} catch (Exception e) {
					e.printStackTrace();
				}
				picSelectGrid.setVisibility(View.GONE);
				plusButton.setBackgroundResource(R.drawable.icon_gengduo);
				hideEmotionPanel();
				return false;
            }
        }
        return false;
	}

	/**
	 * Does nothing when chatManager is null; initViews creates one just before calling this.
	 */
	private void registerChatListener(){
		//注册监听
		if(chatManager != null){
			chatManager.registerListener(this,userId,messageHandler);
		}
	}
	
	/**
	 * 加载用户的头像和背景图片
	 */
    private void loadAvatar() {
    	String uri = "http://" + userId + "@true@80@80@uid";
		DisplayImageOptions options = ImageOptionsFactory.createRoundedOptions(this, 80);
		if(!TextUtils.isEmpty(headPic)){
			options = ImageOptionsFactory.createAvatarOptions(this);
			uri = "baiducloud_img://" + headPic;
		}
		imageLoader.displayImage(uri, avatarImage,options, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String uri, View view) {
				
			}

			@Override
			public void onLoadingFailed(String uri, View view,
					FailReason failReason) {
				// The fallback bitmap is loaded synchronously, and the blur is skipped if it is
				// also null.
				Bitmap temp = imageLoader.loadImageSync("drawable://2130839089");
				if(temp!=null){
					BitmapUtil.setBlurBackground(CallBaseActivity.this, temp, backgroundView);
				}
			}

			@Override
			public void onLoadingComplete(String uri, View view,
					Bitmap bitmap) {
				if(bitmap == null){
					bitmap = imageLoader.loadImageSync("drawable://2130839089");
				}
				if (bitmap!=null) {
					BitmapUtil.setBlurBackground(CallBaseActivity.this,bitmap, backgroundView);
				}
			}

			@Override
			public void onLoadingCancelled(String uri, View view) {
			}
		});
    }
    
    /**
     * Reuses this screen for a new intent: the input is cleared and chatManager is released and
     * nulled before initViews rebuilds everything for the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	chatEditText.getText().clear();
    	if(chatManager != null){
    		chatManager.release();
    		chatManager = null;
    	}
        initViews();
    }

    /**
     * 聊天信息列表部分的滑动监听
     */
	@Override
	public void onScrollStateChanged(AbsListView pullListView, int scrollState) 
	{
        switch (scrollState)
		{
		// Idle at the bottom means the last visible position equals count minus 1; for example 20
		// rows with last visible 19 gives true, and 18 gives false.
		case SCROLL_STATE_IDLE:
			//停止滑动时记录是否停在最底部
			if(chatListView.getRefreshableView().getLastVisiblePosition() 
					== (chatListView.getRefreshableView().getCount()-1)){
				scrolledToBottom = true;
			}else{
				scrolledToBottom = false;
			}
			break;
		// Touch scrolling and flinging both set transcript mode NORMAL, so incoming rows no longer
		// pull the list down while the user reads older messages.
		case SCROLL_STATE_TOUCH_SCROLL:
			chatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
			scrolledToBottom = false;
			break;
		case SCROLL_STATE_FLING:
			chatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
			scrolledToBottom = false;
			break;
		default:
			break;
        }
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
	/**
	 * Called from the list's chat listener; closes the keyboard and the emotion panel, and resets
	 * the plus icon only if the menu grid was open.
	 */
	@Override
	public void onListTouched() {
		ToastUtil.hideSoftInput(this, chatEditText);
		if (picSelectGrid.getVisibility() == View.VISIBLE) {
			picSelectGrid.setVisibility(View.GONE);
			plusButton.setBackgroundResource(R.drawable.icon_gengduo);
		}
		hideEmotionPanel();
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK)
		{
			switch (requestCode) {
			//拍照
			case 1010:
				// Code 1010 sends the image saved to StreamUtil's camera file; code 1020 resolves
				// the gallery uri to a path first.
				sendImage(null, StreamUtil.getCameraFile().getAbsolutePath(), false);
                break;
                
			case 1020:
                if(data != null) {
                    Uri uri = data.getData();
                    if(uri != null) {
                    	sendImage(null, StreamUtil.getPathFromUri(uri, getContentResolver()), false);
                    }
                }
                break;
			// Code 1012 returns a video choice: values 0 and 2 send the returned uri, and value 1
			// posts code 4612 with "formatted size,compressed path", where the size comes from
			// ChatFileUtils.formatFileSize.
			case 1012:{
				if(data != null){
					int selectValue = data.getIntExtra("video_select_value", -1);
					if(selectValue == 0 || selectValue == 2){
						sendVideoUri((Uri)data.getParcelableExtra("video_select_uri"));
					}else if(selectValue == 1){
						long fileSize = data.getLongExtra("video_select_file_size", 0L);
						String path = ChatFileUtils.formatFileSize(fileSize)
								+","+data.getStringExtra("compressGoodVideoPath");
						messageHandler.sendMessage(messageHandler.obtainMessage(4612, path));
					}
				}
				break;
			}
				
			default:
				break;
			}
		}
	}
		 
	/**
	 * 向聊天列表追加一条消息，与上一条间隔超过一分钟时显示时间
	 */
    protected void appendMessage(ChatMessage chatMessage){
    	if(chatMessage != null)
    	{
    		if(chatAdapter.getList().size()>0){
				long lastTime = chatAdapter.getList().get(chatAdapter.getCount()-1).getTime();
	        	long currTime = chatMessage.getTime();
	        	if((currTime - lastTime) > 60000L){
	        		chatMessage.setShowTime(true);
	    		}
    		}
    		
    		chatAdapter.addItem(chatMessage);
            // Auto-scroll happens only when the user was at the bottom, so reading older messages
            // is not interrupted.
            if (scrolledToBottom) {
                // Scroll to the bottom of the ListView
                chatListView.getRefreshableView().setSelection(chatAdapter.getCount() - 1);
            }
        }
    }
    /**
     * 发送视频为Uri形式
     * @param uri
     */
	private void sendVideoUri(final Uri uri){
		if(uri!=null){
			TaskExecutor.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					ChatFileUtils.sendVideo(CallBaseActivity.this, uri, messageHandler);
				}
			});
		}
	}
	
	/**
	 * 发送一张图片
	 * @param message 重发时的原消息
	 * @param path    图片路径
	 * @param echo    是否重发
	 */
    private void sendImage(final ChatMessage message,final String path,final boolean echo) {
        if(!TextUtils.isEmpty(path))
        {
        	try{
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.imageScaleType(ImageScaleType.EXACTLY).considerExifParams(true)
						.cacheOnDisk(false).cacheInMemory(false)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.build();
		        ImageSize imageSize = new ImageSize(ScreenUtils.getScreenWidth(this),ScreenUtils.getScreenHeight(this));
		        imageLoader.loadImage("file://" + path, imageSize, options, new ImageLoadingListener() {
		            @Override
		            public void onLoadingStarted(String imageUri, View view) {
		
		            }
		
		            @Override
		            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		
		            }
		
		            @Override
		            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		                if(loadedImage != null) {
		                	byte[] imageBytes = BitmapUtil.toByteArray(loadedImage);
		                	ContentType.GOGIRL_DATA_TYPE_CALL_IMAGE.getValue();
		                	// burnMode is read when decoding finishes, and it picks the burn image
		                	// type or the plain call image type.
		                	int typeValue = burnMode ? ContentType.GOGIRL_DATA_TYPE_CALL_BURN_IMAGE.getValue() : ContentType.GOGIRL_DATA_TYPE_CALL_IMAGE.getValue();
		                	File file = new File(path);
		                	uploadImage(message, echo, file, typeValue, imageBytes);
		                }
		            }
		            @Override
		            public void onLoadingCancelled(String imageUri, View view) {
                		  
		            }
		        });
        	}catch (Exception e) {
					e.printStackTrace();
			}	
        }else{
        	ToastUtil.showToast(this, R.string.msg_rechoice_gallery);
        }
    }

    /**
     * 保存图片消息并上传图片，上传成功后发送消息
     */
	protected void uploadImage(final ChatMessage message, final boolean echo, final File file, final int typeValue, final byte[] imageBytes) {
        new Thread(new Runnable() {
			@Override
			public void run() {
				if (file != null && file.exists()) {
	           		String imagePath = ChatFileUtils.getFileName(file);
					// Continues only when the file exists, has a name and
					// ChatBurnNotifier.saveImageMessage reports success.
					if(!TextUtils.isEmpty(imagePath) && ChatBurnNotifier.saveImageMessage(CallBaseActivity.this, imageBytes, typeValue,
							userId, userNick, userSex, message, echo, imagePath))
	            	{
						MessageStore messageStore = MessageStore.getInstance(CallBaseActivity.this, userId, isUiLocked);
						if (messageStore != null) {
	                		HashMap<String, String> imageSizeMap = new HashMap<String, String>();
	        				// Size is reported in whole kilobytes by integer division; 250000
	        				// bytes gives "244".
	        				imageSizeMap.put("image_size", String.valueOf(imageBytes.length/1024));
	                		// The message just saved is taken to be the store's last message, and
	                		// that object is both displayed and later sent.
	                		ChatMessage sentMsg = messageStore.getLastMessage();
							messageHandler.sendMessage(messageHandler.obtainMessage(4633, sentMsg));
	                		
	        				boolean uploadSuccess;
	        				
					        /***
					         * 如果已存在于baidu云中，直接跳过。
					         */
			    			if(VoiceFileDownloader.existsOnCloud("/peipei/" + imagePath))
			    			{
			    				uploadSuccess = true;
			    			}
			    			else
			    			{
			    				/***
		                		 * 上传图片并统计结果
		                		 */
		                		try {
		        					// Start, success and failure statistics events all carry the
		        					// same size map, so their counts can be compared.
		        					StatAgent.onEvent(
		        							BAApplication.getInstance(),
		        							"baidu_start_upload_image",
		        							imageSizeMap);
		        					VoiceFileDownloader.uploadFile(file);
		        					StatAgent.onEvent(
		        							BAApplication.getInstance(),
		        							"baidu_upload_image_success",
		        							imageSizeMap);
		        					uploadSuccess = true;
	            				} catch (Exception e) {
	            					StatAgent.onEvent(
	            							BAApplication.getInstance(),
	            							"baidu_upload_image_failed",
	            							imageSizeMap);
	            					e.printStackTrace();
	            					uploadSuccess = false;
	            				}
			    			}

	            			if(uploadSuccess)
	            			{
			                	messageHandler.sendMessage(messageHandler.obtainMessage(13576,0,0,sentMsg));
	            			}
						}
	            	}
				}
			}
		}).start();
	}
	
    // 点击+号
	private void showPicSelectMenu() {
		hideEmotionPanel();
		picSelectGrid.setAdapter(new CallChatButtonAdapter(this));
        picSelectGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    				String text = (String) parent.getAdapter().getItem(position);
					if (!TextUtils.isEmpty(text))
    				{
						 //相册
						if (text.equals("照片"))
    					{
							picSelectGrid.setVisibility(View.GONE);
							ImagePicker.pick(CallBaseActivity.this, true, 1020);
    					}
						// 拍照
						else if (text.equals("拍照"))
    					{
							picSelectGrid.setVisibility(View.GONE);
							
							ImagePicker.pick(CallBaseActivity.this, false, 1010);
    					}
						//阅后即焚
						else if (text.equals("阅后即焚")) 
						{
							enterBurnMode();
						}
						//表情
						else if (text.equals(getResources().getString(R.string.str_emoji))) {
							// The stub is inflated and the emotion views and their click listeners
							// are bound only once, the first time the emoji item is chosen.
							if(!emotionInflated){
								View mView = emotionViewStub.inflate();
								
								emotionLayout = (LinearLayout) mView.findViewById(R.id.ll_emotion);
 								emojiViewPager = (ViewPager) mView.findViewById(R.id.emoji_viewpager);
								pageControl = (PageControlView) mView.findViewById(R.id.pageControlView);
								
								commonEmotionButton = (ImageView) mView.findViewById(R.id.iv_common_emotion);
								commonEmotionButton.setOnClickListener(CallBaseActivity.this);
								
								emojiEmotionButton= (ImageView) mView.findViewById(R.id.iv_emoji_emotion);
								emojiEmotionButton.setOnClickListener(CallBaseActivity.this);
								
								haremEmotionButton= (ImageView) mView.findViewById(R.id.iv_harem_emotion);
								haremEmotionButton.setOnClickListener(CallBaseActivity.this);
								
								emotionInflated = true;
							}
							picSelectGrid.setVisibility(View.GONE);
							ToastUtil.hideSoftInput(CallBaseActivity.this, chatEditText);
							if (emotionLayout!=null) {
								commonEmotionButton.setBackgroundColor(getResources().getColor(R.color.upload));
								emojiEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
								haremEmotionButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
								// A second choice of the emoji item hides the panel. Opening it
								// builds a new FacePagerController, which reports selections
								// through onFaceSelected.
								if(emotionLayout.isShown()){
									emotionLayout.setVisibility(View.GONE);
								}else {
									new FacePagerController(CallBaseActivity.this, chatEditText,
											pageControl, emojiViewPager, commonEmotionButton,
											emojiEmotionButton, haremEmotionButton,CallBaseActivity.this);
									
									try {
										chatListView.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
									} catch (Exception e) {
										e.printStackTrace();
									}
									
									emotionLayout.setVisibility(View.VISIBLE);
								}
							}
						}
					}

    			}
            }
        );
        togglePicSelect();
    }

    // 显示或隐藏图片选择界面
    private void togglePicSelect() {
		ToastUtil.hideSoftInput(this, chatEditText);
		if (picSelectGrid != null) {
			if (picSelectGrid.getVisibility() == View.GONE) {
				showPicSelectWithAnimation(300,AnimationUtils.loadAnimation(this, R.anim.popwin_bottom_in));
			} else {
				picSelectGrid .setVisibility(View.GONE);
			}
		}
    }
    
    //进入阅后即焚模式
    public void enterBurnMode() {
    	burnMode = true;
    	picSelectGrid.setVisibility(View.GONE);
    	chatSentLayout.setVisibility(View.GONE);
    	chatSentBurnLayout.setVisibility(View.VISIBLE);
    	showBurnPrompt();
	}
	
    /**
     * The burn hint shows, replacing the first-chat hint, only while the "peipei_chat_prompt"
     * preference reads false.
     */
    private void showBurnPrompt(){
    	PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
    	if(!preferenceStore.getBoolean("peipei_chat_prompt")){
    		chatHintLayout.setVisibility(View.VISIBLE);
    		firstHintText.setVisibility(View.GONE);
    	}
    }
	
    /**
     * 延迟显示图片选择菜单
     * @param delay
     * @param animation
     */
    private void showPicSelectWithAnimation(int delay, final Animation animation) {
    	messageHandler.postDelayed(new Runnable() {
    		@Override
    		public void run() {
    			picSelectGrid.startAnimation(animation);
    			picSelectGrid.setVisibility(View.VISIBLE);
    		}
    	}, delay);
    }
    
	/**
	 * emotionLayout stays null until the stub is inflated, so this is a no-op before the emoji
	 * panel is first opened.
	 */
	protected void hideEmotionPanel(){
		if (emotionLayout != null) {
			emotionLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 发送文字消息
	 * @param text    文字内容
	 * @param message 重发时的原消息
	 * @param resend  是否重发
	 */
	private void sendText(String text, ChatMessage message, boolean resend){
		Logger.debug("Ravi", "前内容--" + text);
		ExpressionChatSender.getInstance().sendText(this, text, userId, userNick, userSex, messageHandler, message, resend);
	}
	
	/**
	 * 发送选中的表情
	 * @param faceItem
	 */
	@Override
	public void onFaceSelected(FaceItem faceItem) {
		if(faceItem!=null&&!TextUtils.isEmpty(faceItem.getCode())){
			ExpressionChatSender.getInstance().sendSmile(this, faceItem.getCode(), userId, userNick, userSex, messageHandler, null, false);
		}

	}

	/**
	 * 按消息类型重发
	 */
	@Override
	public void onResendMessage(ChatMessage message, int position) {
		if (message != null) {
			if (message.getType() == ContentType.GOGIRL_DATA_TYPE_CALL_TEXT.getValue()) {
				sendText(message.getContent(), message, true);
			} else if (message.getType() == ContentType.GOGIRL_DATA_TYPE_CALL_IMAGE.getValue()) {
				sendImage(message, PhoneValidator.getChatDir(this, userId, ContentType.IMAGE.getValue()) + File.separator
						+ message.getLocalId(), true);
			} else if (message.getType() == ContentType.GOGIRL_DATA_TYPE_CALL_SMILE.getValue()) {
				ExpressionChatSender.getInstance().sendSmile(this, message.getContent(), userId, userNick, userSex, messageHandler, message, true);
			}
		}
	}

	@Override
	public void onTextClicked(String text) {
	}

	@Override
	public void onNickClick(String nick) {
		chatEditText.setText("@" + nick + " ");
	}
	
	/**
	 * 阅后即焚列表中点击当前项的响应事件处理
	 */
	@Override
	public void onBurnImageClicked(View view, int parentPosition, long id,boolean expired,String text,ProgressBar pBar) {
		String path = PhoneValidator.getChatDir(this, userId, ContentType.IMAGE.getValue()) + File.separator + id; 
		
		if(!expired){
			if(parentPosition == -1){
				burnPicView.setVisibility(View.GONE);
				chatListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				((RepeatButton)view).setBurn(true);
			}else{
				// 隐藏软键盘
				if (inputMethodManager.isActive()) {
					ToastUtil.hideSoftInput(this, chatEditText);
				}
				
				burnPicView.setPreButton((RepeatButton)view);
	            chatListView.setMode(PullToRefreshBase.Mode.BOTH);
				burnPicView.show(this, -1,path);
				burnPicView.setVisibility(View.VISIBLE);
			}
		}
		
	}
	/**
	 * Forwards the change to listAdapter, which redraws the row.
	 */
	@Override
	public void onBurnItemChanged(int position, View convertView,
			boolean doingBurn) {
		listAdapter.updateBurnItem(position, convertView, doingBurn);
	}
	/**
	 * 阅后即焚图片销毁后，发送送达状态到服务器。
	 */
	@Override
	public void onBurnFinished(String id) {
		
		if (BAApplication.userInfo != null) {
			ChatBiz.getInstance(this).updateMessageStatus(this,userId, MessageStatus.READED_BURN.getValue(),id,false);
			chatAdapter.setStatusByKey(MessageStatus.READED_BURN.getValue(),id);
			messageHandler.sendEmptyMessageAtTime(131, 0L);
			ChatBiz.getInstance(this).sendMessage(BAApplication.userInfo.auth, BAApplication.appVersion,
					BAApplication.userInfo.uid, id.getBytes(), ContentType.RECEIPT.getValue(), -1, userId,
					id, new String(BAApplication.userInfo.nick), userNick, BAApplication.userInfo.sex, userSex, this, 0);
		}
	}
	@Override
	public void onBurnStarted(String id) {
		burnPicView.setVisibility(View.GONE);
		chatListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		
		if(BAApplication.userInfo!=null){
			ChatBiz.getInstance(this).sendMessage(BAApplication.userInfo.auth, BAApplication.appVersion, 
					BAApplication.userInfo.uid, id.getBytes(),
	        		ContentType.RECEIPT.getValue(), -1, userId, 
	        		id, new String(BAApplication.userInfo.nick), userNick,  
	        		BAApplication.userInfo.sex, userSex, this, 0);
		}
	}
	@Override
	public void onBurnCountdown(View btnView, String burnId, int progress,long messageId) {
		String path = PhoneValidator.getChatDir(this, userId, ContentType.IMAGE.getValue()) + File.separator + messageId; 
		
		// 隐藏软键盘
		ToastUtil.hideSoftInput(this, chatEditText);
		
		burnPicView.setPreButton((RepeatButton)btnView);
		if(progress>0){
			chatListView.setMode(PullToRefreshBase.Mode.BOTH);
			burnPicView.show(this, progress,path);
			burnPicView.setVisibility(View.VISIBLE);
		}else{
			burnPicView.setVisibility(View.GONE);
			chatListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			messageHandler.sendEmptyMessage(131);
		}
	}
	
	@Override
	public void sendReceipt(int type, ChatMessageReceiptEntity receipt) {
		sendFullMessage(messageHandler, 20, type, 0, receipt);
	}

	@Override
	public void onVoiceClick(ChatMessage item, int position, ImageButton button, boolean isLeft) {
		playPendingVideo(item.getContent(),false);
	}
	/**
	 * 正在与该用户通话时，绑定当前通话
	 */
	private void initCallSession(){
		if(CallManager.getInstance().getCurrentSession() != null
		&& (userId == CallManager.getInstance().getCurrentSession().getCallee().getUid()
		|| userId == CallManager.getInstance().getCurrentSession().getCaller().getUid()
		)){
			if(chatManager == null){
				chatManager = new CompanyModel();
			}
			chatManager.bindCall(this,messageHandler);
		}
	}
	/**
	 * 播放本地已下载的语音
	 * @param videoUrl	地址
	 * @param force		是否来自待播放列表，为true时没有文件则通知播放结束
	 */
	protected void playPendingVideo(String videoUrl,boolean force){
		if(BAApplication.voicePlayer!= null){
			//正在播放则先停止
			if(BAApplication.voicePlayer.isPlaying()){
        		BAApplication.voicePlayer.stop();
        	}
			String dirUrl = StorageHelper.getInstance().getVoiceDir(videoUrl);
			File dirFile = new File(dirUrl);
			if(dirFile.isDirectory()){
				File[] videoFiles = dirFile.listFiles();
				if(videoFiles!=null&&videoFiles.length!=0){
					int which = force?0:-1;
            		BAApplication.voicePlayer.setLooping(false);
            		BAApplication.voicePlayer.play(videoFiles[0].getAbsolutePath(), which);
				}else{
					if(force){
						MessageSender.send(messageHandler, SoundRecorder.MSG_PLAY_COMPLETE, 0,0);
					}
				}
        	}else if(force){
        		MessageSender.send(messageHandler, SoundRecorder.MSG_PLAY_COMPLETE, 0,0);
        	}
		}
    }
	@Override
	public void deleteMessages(AbsListView listView,int[] positions) {
		int[] sortedPositions = positions.clone();
		Arrays.sort(sortedPositions);
		for(int i = sortedPositions.length - 1; i >= 0; i--){
			int position = sortedPositions[i];
			if(position < 0 ||chatAdapter == null 
					||chatAdapter.getCount()<0){
				break;
			}else{
				try{
					if (chatAdapter != null
							&& position < chatAdapter.getCount()) {
						ChatMessage message = chatAdapter.getItem(position);
						//消息id为空或为0的不删除
						if(!TextUtils.isEmpty(message.getMsgId()) 
								&&!message.getMsgId().equals("0")){
							ChatBiz.deleteMessage(this,userId,message.getMsgId(),isUiLocked);
							chatAdapter.removeItem(position);
							// The countdown timer key is msgId + "_" + msgId, the key used when the
							// timer was registered.
							BurnCountDownRegistry.getInstance().getMap().remove(message.getMsgId()+"_"+message.getMsgId());
							messageHandler.sendEmptyMessage(131);
							//删除的是最后一条时，更新会话显示的内容
							if(position == chatAdapter.getCount()){
								String detail = null;
								if(position -1 <0){
									detail = getString(R.string.no_message);
								}else{
									ChatMessage message2 = chatAdapter.getItem(position-1);
									ContentType contentType = ContentType.fromValue(message2.getType());
									if(contentType != null){
										switch(contentType){
										case GOGIRL_DATA_TYPE_CALL_TEXT:
											detail = message2.getContent();
											break;
										case GOGIRL_DATA_TYPE_CALL_IMAGE:
											detail = getString(R.string.session_image);
											break;
										default:
											detail = getString(R.string.no_message);
											break;
										}
									}
								}
								if(detail!=null){
									BaseChatModel.updateSession(this, userNick, userSex, userId, 5, detail, 
											System.currentTimeMillis());
								}
							}
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(BAApplication.userInfo!=null){
			ChatBiz.getInstance(this).setCurrentChat(null, 0, isUiLocked);
		}
		if(chatManager!=null){
			chatManager.release();
		}
		CallSession callSession = CallManager.getInstance().getCurrentSession();
		if(callSession != null
		&& CallManager.getInstance().getCallState() == CallState.CALL_ESTABLISED
		&& sessionId == callSession.getSessionId()){
			Activity activity = BAApplication.getInstance().getTopActivity();
			if(activity != null){
				CallViewHelper.getInstance().showCallView(activity);
			}
		}
	}

	@Override
	public void onBurnImageListenerRetry(ChatMessage msg, int result) {
		MessageSender.send(messageHandler, 4648, result, result, msg);
	}
	
	 /**
	  * With an established call to this user, the call controls and chat row show; reward and more
	  * show only when this user is the callee. Otherwise the chat row and call controls hide, and
	  * isFriendCall picks the idle layout.
	  */
	 protected void refreshCallControls() {
	        if (CallManager.getInstance().getCallState() == CallState.CALL_ESTABLISED
	                && (userId == CallManager.getInstance().getCurrentSession().getCallee().getUid() || userId == CallManager.getInstance().getCurrentSession()
	                        .getCaller().getUid())) {
	            callActionLayout.setVisibility(View.VISIBLE);
	            callStatusLayout.setVisibility(View.VISIBLE);
	            bottomCompanyLayout.setVisibility(View.GONE);
	            chatBottomLayout.setVisibility(View.VISIBLE);
	            callStateImage.setVisibility(View.GONE);
	            if (userId == CallManager.getInstance().getCurrentSession().getCallee().getUid()) {
	                rewardButton.setVisibility(View.VISIBLE);
	                moreButton.setVisibility(View.VISIBLE);
	            } else {
	                rewardButton.setVisibility(View.GONE);
	                moreButton.setVisibility(View.GONE);
	            }
	        } else {
	            if (isFriendCall) {
	                bottomCompanyLayout.setVisibility(View.VISIBLE);
	                callStateImage.setVisibility(View.VISIBLE);
	                moreButton.setVisibility(View.VISIBLE);
	                
	            } else {
	                bottomCompanyLayout.setVisibility(View.GONE);
	                callStateImage.setVisibility(View.GONE);
	                moreButton.setVisibility(View.GONE);
	            }
	            chatBottomLayout.setVisibility(View.GONE);
	            callActionLayout.setVisibility(View.GONE);
	            callStatusLayout.setVisibility(View.GONE);

	            rewardButton.setVisibility(View.GONE);
	        }
	    }
}
